/*
 * Builds the ordered row list for one logbook day: calendar picker, optional weight and waist
 * reminders with a spacer, visible meals, activity section, Google Fit prompt, nutrition charts
 * when energy data exists, then the note and, in the Swedish variant, a mood rating. Reminder
 * views are reported to tracking at most once per view model, guarded by its two flags, even
 * though the list is rebuilt on each load. The note and mood rows get the view model's callbacks
 * attached before they are added.
 */
package se.ixdazo.viktklubb.features.logbook

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.format.DateTimeFormat

import se.ixdazo.viktklubb.core.analytics.events.trackBodyMeasurementReminderView
import se.ixdazo.viktklubb.core.databinding.EmptySpaceItemViewHolderModel
import se.ixdazo.viktklubb.core.databinding.SectionViewHolderModel
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.core.variants.BuildVariants
import se.ixdazo.viktklubb.features.mood.SmileyRating
import se.ixdazo.viktklubb.loggbok.R

internal fun LogbookViewModel.getLogbookItems(logbookModel: LogbookModel): List<ViewHolderModel> {
    val items = arrayListOf<ViewHolderModel>()
    val now = DateTime.now()
    val day = logbookModel.logbookDay
    val dateTime = logbookModel.logbookDay.date.dateTime
    val userProfile = logbookModel.userProfile
    items.add(getCalendarPickerItem(dateTime))

    val showWeightReminder = repository.shouldShowWeightReminder(dateTime, userProfile)
    val showWaistReminder = repository.shouldShowWaistReminder(dateTime, userProfile)

    if (showWeightReminder) {
        val lastLoggedWeight = userProfile.userData.latestWeightKg.dayDateTime

        // The "last logged" text appears only after more than 7 whole days, so exactly 7 days
        // gives null; the year is printed only when it differs from the current one, e.g. a weight
        // logged in late December seen in January prints "d MMM yyyy".
        val weightReminderText = if (Days.daysBetween(lastLoggedWeight, now).days > 7) {
            val format = if (now.year != lastLoggedWeight.year) "d MMM yyyy" else "d MMM"
            res.getString(R.string.label_last_logged_reminder, DateTimeFormat.forPattern(format).print(lastLoggedWeight))
        } else null

        // The flag pair is false, true when a waist row follows this one, and true, false when the
        // weight row stands alone.
        items.add(
            getWeightReminderItem(
                !showWaistReminder,
                showWaistReminder,
                weightReminderText
            )
        )

        // Setting the flag before tracking keeps later rebuilds of the list from sending the event
        // again.
        if (!weightMeasurementReminderTracked) {
            weightMeasurementReminderTracked = true
            tracking.trackBodyMeasurementReminderView("weight")
        }
    }
    if (showWaistReminder) {
        val lastLoggedWaist = userProfile.userData.latestWaistCm.dayDateTime
        // Waist uses a 28-day threshold instead of the 7 days used for weight, with the same year
        // rule.
        val waistReminderText = if (Days.daysBetween(lastLoggedWaist, now).days > 28) {
            val format = if (now.year != lastLoggedWaist.year) "d MMM yyyy" else "d MMM"
            res.getString(R.string.label_last_logged_reminder, DateTimeFormat.forPattern(format).print(lastLoggedWaist))
        } else null
        items.add(
            getWaistReminderItem(
                !showWeightReminder,
                waistReminderText
            )
        )

        if (!waistMeasurementReminderTracked) {
            waistMeasurementReminderTracked = true
            tracking.trackBodyMeasurementReminderView("waist")
        }
    }
    // The spacer is added once after the reminder block and never when no reminder is shown.
    if (showWeightReminder || showWaistReminder) {
        items.add(EmptySpaceItemViewHolderModel(0, res.getDimension(R.dimen.margin_large)))
    }

    // Hidden meals are dropped; the remaining meals keep their allMeals order.
    val meals = day.meals.allMeals.filterNot { it.hidden }

    items.addAll(
        meals.map { meal ->
            getMealItem(meal)
        }
    )

    items.add(SectionViewHolderModel(
        title = res.getString(R.string.label_meal_summary_logged_motion_section_header),
        textColor = res.getColor(R.color.text_secondary)
    ))
    items.add(getActivitiesItem(logbookModel))
    // The Google Fit prompt needs both conditions: not connected and not dismissed from the
    // logbook.
    if(!googleFit.isConnectedToGoogleFit() && !googleFit.isLogbookInfoDismissed())
        items.add(getGoogleFitItem())
    // With an empty energy distribution the nutrition header and both charts are left out
    // together.
    if (!day.energyDistribution.isEmpty()) {
        items.add(SectionViewHolderModel(
            title = res.getString(R.string.label_nutritions_logbook_section_header),
            textColor = res.getColor(R.color.text_secondary)
        ))
        items.add(LogbookAdapter.NutritionMassModel(day))
        items.add(LogbookAdapter.NutritionKcalModel(day))
    }

    items.add(SectionViewHolderModel(
        title = res.getString(R.string.label_misc_logbook_section_header),
        textColor = res.getColor(R.color.text_secondary)
    ))
    // The button reads as a change action when a note already exists, otherwise as a log action.
    val noteModel = LogbookAdapter.NoteModel(
        day.note,
        if (day.note.isNotEmpty())
            res.getString(R.string.action_change)
        else
            res.getString(R.string.button_title_log_into)
    )
    noteModel.onClicked = onNoteClicked

    items.add(noteModel)

    if (BuildVariants.isSweden) {
        val rating = SmileyRating.fromRating(day.rating)
        val mood = LogbookAdapter.MoodRatingModel(
            rating = rating
        )

        mood.onRatingChanged = onMoodRatingChanged

        items.add(mood)
    }

    return items
}
