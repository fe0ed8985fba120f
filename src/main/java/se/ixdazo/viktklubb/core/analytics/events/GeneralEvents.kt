/*
 * Builds analytics events as extension functions on Tracking and passes each one to trackEvent.
 * Each function starts from createBaseEvent, which fills in device, provider and user from the
 * receiver, then uses copy to replace the event type and event object and, where needed, the
 * intent and origin. In this file, screen views pair VIEW with a PAGE object, taps pair CLICKED
 * with a BUTTON, and finished actions pair COMPLETED with an ACTION. Many functions share one item
 * name and differ only by category or intent text, so those strings are what tells the events
 * apart. The functions keep no state of their own, and each one builds a fresh event per call.
 */
package se.ixdazo.viktklubb.core.analytics.events

import android.annotation.SuppressLint
import android.net.Uri
import androidx.annotation.IdRes
import se.ixdazo.viktklubb.core.analytics.EventIntent
import se.ixdazo.viktklubb.core.analytics.EventObject
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.EventType
import se.ixdazo.viktklubb.core.analytics.Tracking
import se.ixdazo.viktklubb.core.analytics.TrackingEvent
import se.ixdazo.viktklubb.features.mood.SmileyRating
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Filter
import se.ixdazo.viktklubb.model.Gender
import se.ixdazo.viktklubb.model.LogoutCause
import se.ixdazo.viktklubb.model.PaceLevel
import se.ixdazo.viktklubb.model.SearchResourceType
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.model.WeightPlanType
import se.ixdazo.viktklubb.utils.NumberFormatter

/**
 * Lowercases the category's toString() so that screen-view events get a lowercase category. For
 * example, a toString() of "ABC_DEF" becomes "abc_def". Calling toLowerCase() with no argument
 * follows the device's default locale. The Logging HQ, quick calories, recipe, foodstuff,
 * frequently logged, copy meal and day summary screens all get their category from here.
 */
fun translateCategoryForTracking(category: SectionCategory) =
    category.toString().toLowerCase()

/**
 * Lowercases the rating's toString() the same way as the category helper above. For example, "ABC"
 * becomes "abc".
 */
fun translateMoodForTracking(mood: SmileyRating) =
    mood.toString().toLowerCase()

/**
 * Every function in this file starts from this template. It reads eventDevice, eventProvider and
 * eventUser from the receiver at the moment it is called, so each event carries the values current
 * when it is built. Every function here overrides both eventType and eventObject through copy, so
 * the LOGGED type and the empty-named FOOD object are not what gets sent. Intent and origin are
 * left to TrackingEvent's own defaults unless a caller sets them.
 */
fun Tracking.createBaseEvent() = TrackingEvent(
    eventType = EventType.LOGGED,
    eventObject = EventObject(objectType = EventObjectType.FOOD, itemName = ""),
    device = eventDevice,
    provider = eventProvider,
    user = eventUser,
)

/**
 * The create, copy and edit recipe screens all report the page name "Create recipe". Only the
 * intent text tells the three flows apart, and origin records where the user came from.
 */
fun Tracking.trackCreateRecipeScreenView(origin: EventOrigin) {
    // copy changes only the named fields and keeps everything else from the base event. This is
    // how device, provider and user reach every event without being repeated in each function.
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            intent = EventIntent(userIntent = "Create recipe"),
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                itemName = "Create recipe",
            ),
            origin = origin,
        )
    )
}

/**
 * The ingredients step sets the category "ingredients" on the shared "Create recipe" page but sets
 * no intent. Because of that, this event does not say whether the user is creating, copying or
 * editing a recipe.
 */
fun Tracking.trackCreateRecipeIngredientsScreenView() {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                category = "ingredients",
                itemName = "Create recipe",
            ),
        )
    )
}

/**
 * The instructions step follows the same pattern as ingredients: the category "instructions" and
 * no intent.
 */
fun Tracking.trackCreateRecipeInstructionsScreenView() {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                category = "instructions",
                itemName = "Create recipe",
            ),
        )
    )
}

/**
 * Unlike the ingredients and instructions steps, the tags step also sends the fixed "Create
 * recipe" intent. It sends that intent even when the surrounding flow is a copy or an edit.
 */
fun Tracking.trackCreateRecipeTagsScreenView() {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            intent = EventIntent(userIntent = "Create recipe"),
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                category = "tags",
                itemName = "Create recipe",
            ),
        )
    )
}

/**
 * Uses the same page name as the create screen. The intent "Copy recipe" is the only thing that
 * marks this as the copy flow.
 */
fun Tracking.trackCopyRecipeScreenView(origin: EventOrigin) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            intent = EventIntent(userIntent = "Copy recipe"),
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                itemName = "Create recipe",
            ),
            origin = origin,
        )
    )
}

/**
 * Also reports the page "Create recipe". The intent "Edit recipe" is what separates it from the
 * create and copy screens.
 */
fun Tracking.trackEditRecipeScreenView(origin: EventOrigin) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            intent = EventIntent(userIntent = "Edit recipe"),
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                itemName = "Create recipe",
            ),
            origin = origin,
        )
    )
}

/**
 * The category passes through translateCategoryForTracking, so it arrives in lowercase.
 */
fun Tracking.trackLoggingHQScreenView(category: SectionCategory) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                category = translateCategoryForTracking(category),
                itemName = "Logging HQ",
            ),
        )
    )
}

/**
 * userIntent is passed through exactly as given, unlike most functions here, which hard-code their
 * intent. The category is lowercased and origin is required.
 */
fun Tracking.trackQuickKcalScreenView(
    category: SectionCategory,
    userIntent: String,
    origin: EventOrigin,
) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                category = translateCategoryForTracking(category),
                itemName = "Quick calories",
            ),
            intent = EventIntent(
                userIntent = userIntent,
            ),
            origin = origin,
        )
    )
}

/**
 * The three statistics screens share the item name "Statistics" and differ only by the fixed
 * category "body", "food" or "motion". Grouping by item name alone therefore counts all three
 * screens together.
 */
fun Tracking.trackBodyStatisticsScreenView() {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                category = "body",
                itemName = "Statistics",
            )
        )
    )
}

fun Tracking.trackFoodStatisticsScreenView() {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                category = "food",
                itemName = "Statistics",
            )
        )
    )
}

fun Tracking.trackActivityStatisticsScreenView() {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                category = "motion",
                itemName = "Statistics",
            )
        )
    )
}

fun Tracking.trackPartialGoalsScreenView() {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                itemName = "Partial goals",
            )
        )
    )
}

/**
 * Only the origin varies between calls; the page name is fixed.
 */
fun Tracking.trackReportFoodstuffScreenView(origin: EventOrigin) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                itemName = "Report foodstuff",
            ),
            origin = origin,
        )
    )
}

fun Tracking.trackSettingsScreenView(origin: EventOrigin) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                itemName = "Settings",
            ),
            origin = origin,
        )
    )
}

fun Tracking.trackProgramOverviewScreenView(origin: EventOrigin) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                itemName = "Program overview",
            ),
            origin = origin,
        )
    )
}

/**
 * The recipe and foodstuff screens both take their intent from the caller and lowercase the
 * category. Only the item name, "Recipe" or "Foodstuff", tells the two screens apart.
 */
fun Tracking.trackRecipeScreenView(
    userIntent: String,
    eventOrigin: EventOrigin,
    category: SectionCategory,
) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            intent = EventIntent(userIntent = userIntent),
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                category = translateCategoryForTracking(category),
                itemName = "Recipe",
            ),
            origin = eventOrigin,
        )
    )
}

fun Tracking.trackFoodstuffScreenView(
    userIntent: String,
    eventOrigin: EventOrigin,
    category: SectionCategory,
) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            intent = EventIntent(userIntent = userIntent),
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                category = translateCategoryForTracking(category),
                itemName = "Foodstuff",
            ),
            origin = eventOrigin,
        )
    )
}

fun Tracking.trackRecipeSearchScreenView(origin: EventOrigin) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                itemName = "Recipe search",
            ),
            origin = origin,
        )
    )
}

/**
 * No origin is set, so the origin field keeps TrackingEvent's default.
 */
fun Tracking.trackRecipeFiltersScreenView() {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                itemName = "Recipe filters",
            ),
        )
    )
}

fun Tracking.trackPlannedMenuScreenView(origin: EventOrigin) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                itemName = "Planned menu",
            ),
            origin = origin,
        )
    )
}

fun Tracking.trackBarcodeScannerScreenView(origin: EventOrigin) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                itemName = "Barcode scanner",
            ),
            origin = origin,
        )
    )
}

fun Tracking.trackWeeklyInsightsScreenView() {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                itemName = "Weekly insights",
            ),
        )
    )
}

/**
 * The four search screens share the item name "Search". The category ("food" or "activity") and
 * the intent text show which search the user opened; three of them use "food" and differ only by
 * intent.
 */
fun Tracking.trackSearchFoodstuffForBarcodeScreenView() {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                category = "food",
                itemName = "Search",
            ),
            intent = EventIntent(userIntent = "Search for foodstuff to connect barcode"),
        )
    )
}

fun Tracking.trackSearchFoodToLogScreenView() {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                category = "food",
                itemName = "Search",
            ),
            intent = EventIntent(userIntent = "Search for food to log"),
        )
    )
}

fun Tracking.trackSearchIngredientsToAddToRecipeScreenView() {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                category = "food",
                itemName = "Search",
            ),
            intent = EventIntent(userIntent = "Search for ingredients to add to recipe"),
        )
    )
}

fun Tracking.trackSearchActivityToLogScreenView() {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                category = "activity",
                itemName = "Search",
            ),
            intent = EventIntent(userIntent = "Search for activity to log"),
        )
    )
}

/**
 * origin is nullable here and is passed straight into copy. A null from the caller therefore
 * produces an event whose origin is null, not TrackingEvent's default.
 */
fun Tracking.trackCommonlyLoggedScreenView(category: SectionCategory, origin: EventOrigin?) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                category = translateCategoryForTracking(category),
                itemName = "Frequently logged",
            ),
            origin = origin,
        )
    )
}

/**
 * Same nullable-origin pass-through as the frequently logged screen.
 */
fun Tracking.trackFavouritesScreenView(origin: EventOrigin?) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                itemName = "Favourites",
            ),
            origin = origin,
        )
    )
}

/**
 * Same nullable-origin pass-through as the frequently logged screen.
 */
fun Tracking.trackUserFoodScreenView(origin: EventOrigin?) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                itemName = "My food",
            ),
            origin = origin,
        )
    )
}

fun Tracking.trackCopyMealScreenView(category: SectionCategory) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                category = translateCategoryForTracking(category),
                itemName = "Copy meal",
            )
        )
    )
}

/**
 * The create, edit and barcode-create foodstuff screens all share the page name "Create
 * foodstuff". Their intent texts are what separate them.
 */
fun Tracking.trackCreateFoodstuffScreenView(origin: EventOrigin) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                itemName = "Create foodstuff",
            ),
            intent = EventIntent(userIntent = "Create foodstuff"),
            origin = origin,
        )
    )
}

/**
 * The page name stays "Create foodstuff"; the intent "Edit foodstuff" marks the edit flow.
 */
fun Tracking.trackEditFoodstuffScreenView(origin: EventOrigin) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                itemName = "Create foodstuff",
            ),
            intent = EventIntent(userIntent = "Edit foodstuff"),
            origin = origin,
        )
    )
}

fun Tracking.trackDailySummaryScreenView(category: SectionCategory) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                category = translateCategoryForTracking(category),
                itemName = "Day summary",
            )
        )
    )
}

/**
 * The barcode flow reuses the "Create foodstuff" page and is identified by its longer intent text.
 */
fun Tracking.trackCreateFoodstuffForBarcodeScreenView(origin: EventOrigin) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                itemName = "Create foodstuff",
            ),
            intent = EventIntent(userIntent = "Create foodstuff for barcode connection"),
            origin = origin,
        )
    )
}

/**
 * stepName goes into the category unchanged, so its wording and casing are whatever the caller
 * passes in.
 */
fun Tracking.trackStartProgramScreenView(stepName: String, origin: EventOrigin) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                category = stepName,
                itemName = "Start program",
            ),
            origin = origin
        )
    )
}

/**
 * The scanned GTIN becomes the item name. The category is "found" or "not found"; for example,
 * found = false gives "not found".
 */
fun Tracking.trackBarcodeScanned(gtin: String, found: Boolean) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.SCANNED,
            eventObject = EventObject(
                objectType = EventObjectType.BARCODE,
                itemName = gtin,
                category = if (found) "found" else "not found",
            )
        )
    )
}

/**
 * itemName is Float.toString() with no unit and no rounding. For example, 72.5f gives "72.5" and
 * 80f gives "80.0".
 */
fun Tracking.trackWeightLogged(weight: Float, origin: EventOrigin) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.LOGGED,
            eventObject = EventObject(
                objectType = EventObjectType.WEIGHT,
                itemName = "$weight",
            ),
            origin = origin,
        )
    )
}

/**
 * Formats the value the same way as weight. For example, 95f gives "95.0".
 */
fun Tracking.trackWaistLogged(waist: Float, origin: EventOrigin) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.LOGGED,
            eventObject = EventObject(
                objectType = EventObjectType.WAIST,
                itemName = "$waist",
            ),
            origin = origin,
        )
    )
}

fun Tracking.trackProgramStarted(
    weightPlanType: WeightPlanType,
    userGender: Gender,
    age: Int,
    origin: EventOrigin,
) {
    // setUserData runs before createBaseEvent reads eventUser. Whatever it changes on the receiver
    // is therefore already in place when this event is built.
    setUserData(weightPlanType, userGender, age)
    // Only LOSE_WEIGHT maps to "Lose weight". Every other WeightPlanType value is reported as
    // "Keep weight".
    val programName = if (weightPlanType == WeightPlanType.LOSE_WEIGHT)
        "Lose weight"
    else
        "Keep weight"

    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.STARTED,
            eventObject = EventObject(
                objectType = EventObjectType.PROGRAM,
                itemName = programName,
            ),
            origin = origin,
        )
    )
}

fun Tracking.trackRecipeFiltersSet(filters: List<Filter>) {
    // An empty list gives "none". Otherwise the result is List.toString of each filter's category;
    // for example, two filters with categories a and b give "[a, b]". Duplicate categories are
    // kept and order follows the input list.
    val filterCategories = if (filters.isEmpty()) "none" else filters.map(Filter::category).toString()
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.SET,
            eventObject = EventObject(
                objectType = EventObjectType.FILTERS,
                itemName = filterCategories,
            ),
        )
    )
}

/**
 * The add, change and remove image buttons use short item names ("Add", "Change", "Remove"). The
 * full action is carried only in the intent text.
 */
fun Tracking.trackAddRecipeImageClicked() {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.CLICKED,
            eventObject = EventObject(
                objectType = EventObjectType.BUTTON,
                itemName = "Add",
            ),
            intent = EventIntent(userIntent = "Add recipe image"),
        )
    )
}

fun Tracking.trackChangeRecipeImageClicked() {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.CLICKED,
            eventObject = EventObject(
                objectType = EventObjectType.BUTTON,
                itemName = "Change",
            ),
            intent = EventIntent(userIntent = "Change recipe image"),
        )
    )
}

fun Tracking.trackRemoveRecipeImageClicked() {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.CLICKED,
            eventObject = EventObject(
                objectType = EventObjectType.BUTTON,
                itemName = "Remove",
            ),
            intent = EventIntent(userIntent = "Remove recipe image"),
        )
    )
}

/**
 * Recorded as ADDED on an IMAGE object with category "recipe". The matching removal below uses
 * REMOVED with the same object, so the two can be paired.
 */
fun Tracking.trackRecipeImageUploaded() {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.ADDED,
            eventObject = EventObject(
                objectType = EventObjectType.IMAGE,
                category = "recipe",
                itemName = "Image",
            ),
            intent = EventIntent(userIntent = "Upload recipe image"),
        )
    )
}

fun Tracking.trackRecipeImageRemoved() {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.REMOVED,
            eventObject = EventObject(
                objectType = EventObjectType.IMAGE,
                category = "recipe",
                itemName = "Image",
            ),
            intent = EventIntent(userIntent = "Delete recipe image"),
        )
    )
}

/**
 * Records only that the start weight was set, and from where. The new value itself is not sent.
 */
fun Tracking.trackStartWeightChanged(origin: EventOrigin) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.COMPLETED,
            eventObject = EventObject(
                objectType = EventObjectType.ACTION,
                itemName = "Start weight set"
            ),
            origin = origin,
        )
    )
}

/**
 * Same as the start-weight event, for waist.
 */
fun Tracking.trackStartWaistChanged(origin: EventOrigin) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.COMPLETED,
            eventObject = EventObject(
                objectType = EventObjectType.ACTION,
                itemName = "Start waist set"
            ),
            origin = origin,
        )
    )
}

/**
 * The recipe name typed by the user becomes the item name. Create, copy, update and delete all use
 * COMPLETED on an ACTION, so only the intent says which operation finished.
 */
fun Tracking.trackNewRecipeCreated(recipeName: String) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.COMPLETED,
            eventObject = EventObject(
                objectType = EventObjectType.ACTION,
                itemName = recipeName
            ),
            intent = EventIntent(userIntent = "Save new recipe"),
        )
    )
}

fun Tracking.trackNewRecipeCopyCreated(recipeName: String) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.COMPLETED,
            eventObject = EventObject(
                objectType = EventObjectType.ACTION,
                itemName = recipeName
            ),
            intent = EventIntent(userIntent = "Save new recipe copy"),
        )
    )
}

fun Tracking.trackRecipeUpdated(recipeName: String) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.COMPLETED,
            eventObject = EventObject(
                objectType = EventObjectType.ACTION,
                itemName = recipeName
            ),
            intent = EventIntent(userIntent = "Update recipe"),
        )
    )
}

fun Tracking.trackRecipeDeleted(recipeName: String) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.COMPLETED,
            eventObject = EventObject(
                objectType = EventObjectType.ACTION,
                itemName = recipeName
            ),
            intent = EventIntent(userIntent = "Delete recipe"),
        )
    )
}

/**
 * Foodstuff create, update and delete follow the same pattern: the name is the item and the intent
 * is the operation.
 */
fun Tracking.trackNewFoodstuffCreated(foodstuffName: String) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.COMPLETED,
            eventObject = EventObject(
                objectType = EventObjectType.ACTION,
                itemName = foodstuffName
            ),
            intent = EventIntent(userIntent = "Save new foodstuff"),
        )
    )
}

fun Tracking.trackFoodstuffUpdated(foodstuffName: String) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.COMPLETED,
            eventObject = EventObject(
                objectType = EventObjectType.ACTION,
                itemName = foodstuffName
            ),
            intent = EventIntent(userIntent = "Update foodstuff"),
        )
    )
}

fun Tracking.trackFoodstuffDeleted(foodstuffName: String) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.COMPLETED,
            eventObject = EventObject(
                objectType = EventObjectType.ACTION,
                itemName = foodstuffName
            ),
            intent = EventIntent(userIntent = "Delete foodstuff"),
        )
    )
}

fun Tracking.trackFoodstuffIssueReported(issueType: String, origin: EventOrigin) {
    // Maps report form keys to short labels; for example, "incorrect_calories" becomes "kcal". Any
    // other key gives a null category, and the event is still sent with the fixed item name.
    val issueTypeForEvent = when (issueType) {
        "incorrect_name" -> "name"
        "incorrect_calories" -> "kcal"
        "incorrect_unit" -> "unit"
        "other_issue" -> "other"
        else -> null
    }

    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.COMPLETED,
            eventObject = EventObject(
                objectType = EventObjectType.ACTION,
                itemName = "Foodstuff issue reported",
                category = issueTypeForEvent
            ),
            origin = origin,
        )
    )
}

fun Tracking.trackGoalPaceChanged(pace: Float) {
    // A new NumberFormatter is created on every call. The pace is passed to formatNumber with 2 as
    // its second argument, and the result is placed in the item name after "New pace: ".
    val formatter = NumberFormatter()
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.COMPLETED,
            eventObject = EventObject(
                objectType = EventObjectType.ACTION,
                itemName = "New pace: ${formatter.formatNumber(pace, 2)} ",
            ),
            intent = EventIntent(userIntent = "Change goal pace"),
        )
    )
}

/**
 * The category is cause.toString() as it is, not lowercased, unlike the section categories.
 */
fun Tracking.trackLoggedOut(cause: LogoutCause) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.COMPLETED,
            eventObject = EventObject(
                objectType = EventObjectType.ACTION,
                itemName = "Logged out",
                category = cause.toString()
            ),
        )
    )
}

/**
 * The code becomes the category; for example, 500 gives "500". A null message gives the intent
 * "Show error", while "Timeout" gives "Show error: Timeout". The if-expression is the right
 * operand of +, so it appends either ": message" or nothing.
 */
fun Tracking.trackErrorScreenView(code: Int, message: String?) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                itemName = "Error",
                category = code.toString(),
            ),
            intent = EventIntent(userIntent = "Show error" + if (message != null) ": $message" else ""),
        )
    )
}

fun Tracking.trackShoppingListScreenView(origin: EventOrigin) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                itemName = "Shopping list",
            ),
            intent = EventIntent(userIntent = "Manage list"),
            origin = origin,
        )
    )
}

/**
 * Uses the same code and message pattern as the error screen, with the prefix "Report issue". A
 * null message gives just "Report issue".
 */
fun Tracking.trackReportIssueClicked(code: Int, message: String?) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.CLICKED,
            eventObject = EventObject(
                objectType = EventObjectType.BUTTON,
                itemName = "Report issue",
                category = code.toString(),
            ),
            intent = EventIntent(userIntent = "Report issue" + if (message != null) ": $message" else ""),
        )
    )
}

/**
 * true gives the intent "Expand menu" and false gives "Collapse menu". The item name stays "Plus
 * menu" either way.
 */
fun Tracking.trackPlusMenuButtonClicked(isExpanded: Boolean) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.CLICKED,
            eventObject = EventObject(
                objectType = EventObjectType.BUTTON,
                itemName = "Plus menu",
            ),
            intent = EventIntent(userIntent = if (isExpanded) "Expand menu" else "Collapse menu"),
        )
    )
}

fun Tracking.trackPlusMenuItemClicked(@IdRes itemId: Int) {
    // Maps the tapped button's view id to a readable label. Ids not listed here give null.
    val itemName = when (itemId) {
        R.id.scanFloatingActionButton -> "Barcode scanner"
        R.id.searchFoodFloatingActionButton -> "Search"
        R.id.logKcalFloatingActionButton -> "Log calories"
        R.id.shoppingListFloatingActionButton -> "Shopping list"
        R.id.plannedMenuFloatingActionButton -> "Planned menu"
        R.id.commonlyLoggedFloatingActionButton -> "Commonly logged"
        else -> null
    }

    // An unknown id sends no event at all. A new plus-menu button is therefore tracked only after
    // its id is added to the when above.
    if (itemName != null) {
        // The item name is fixed as "Plus menu item", and the label of the specific item goes into
        // the category.
        trackEvent(
            createBaseEvent().copy(
                eventType = EventType.CLICKED,
                eventObject = EventObject(
                    objectType = EventObjectType.BUTTON,
                    itemName = "Plus menu item",
                    category = itemName,
                ),
            )
        )
    }
}

/**
 * The clear and add shopping-list actions use short item names. The add events below both use
 * "Add" and differ only by intent.
 */
fun Tracking.trackShoppingListCleared() {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.COMPLETED,
            eventObject = EventObject(
                objectType = EventObjectType.ACTION,
                itemName = "Clear",
            ),
            intent = EventIntent(userIntent = "Clear shopping list"),
        )
    )
}

fun Tracking.trackAddedCustomItemsToShoppingList() {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.COMPLETED,
            eventObject = EventObject(
                objectType = EventObjectType.ACTION,
                itemName = "Add",
            ),
            intent = EventIntent(userIntent = "Add custom items to shopping list"),
        )
    )
}

/**
 * Uses the same "Add" item name as adding custom items; the intent says that recipe ingredients
 * were added.
 */
fun Tracking.trackAddedIngredientsToShoppingList() {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.COMPLETED,
            eventObject = EventObject(
                objectType = EventObjectType.ACTION,
                itemName = "Add",
            ),
            intent = EventIntent(userIntent = "Add ingredients to shopping list"),
        )
    )
}

/**
 * Both reminder taps send the intent of the action they lead to, "Log weight" or "Log waist".
 */
fun Tracking.trackLogbookWeightReminderClicked() {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.CLICKED,
            eventObject = EventObject(
                objectType = EventObjectType.BUTTON,
                itemName = "Logbook weight reminder",
            ),
            intent = EventIntent(userIntent = "Log weight"),
        )
    )
}

fun Tracking.trackLogbookWaistReminderClicked() {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.CLICKED,
            eventObject = EventObject(
                objectType = EventObjectType.BUTTON,
                itemName = "Logbook waist reminder"
            ),
            intent = EventIntent(userIntent = "Log waist"),
        )
    )
}

/**
 * The three 5:2 buttons send no intent, so the item name alone identifies which button was tapped.
 */
fun Tracking.trackRead52DietTipsClicked() {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.CLICKED,
            eventObject = EventObject(
                objectType = EventObjectType.BUTTON,
                itemName = "Read tips on 5:2",
            ),
        )
    )
}

fun Tracking.trackBrowse52DietRecipesClicked() {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.CLICKED,
            eventObject = EventObject(
                objectType = EventObjectType.BUTTON,
                itemName = "Browse 5:2 recipes",
            ),
        )
    )
}

fun Tracking.trackBrowse52DietSnacksClicked() {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.CLICKED,
            eventObject = EventObject(
                objectType = EventObjectType.BUTTON,
                itemName = "Browse 5:2 snacks",
            ),
        )
    )
}

/**
 * Records only that the initial pace was changed while starting a program. The chosen pace is not
 * included.
 */
fun Tracking.trackInitialPaceChangedDuringStartProgram() {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.COMPLETED,
            eventObject = EventObject(
                objectType = EventObjectType.ACTION,
                itemName = "Change initial goal pace",
            ),
            intent = EventIntent(userIntent = "Change goal pace when starting new program"),
        )
    )
}

/**
 * The full URI string goes into the url field, including any path and query parameters.
 */
fun Tracking.trackDeepLinkIntercepted(uri: Uri) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.COMPLETED,
            eventObject = EventObject(
                objectType = EventObjectType.ACTION,
                itemName = "Deep link intercepted",
                url = uri.toString()
            )
        )
    )
}

/**
 * Sent as DEBUG on an ISSUE object rather than as a user action. The category embeds pacePerWeek
 * through a string template, for example "pace: " followed by that value.
 */
fun Tracking.trackWrongInitialPaceError(paceLevel: PaceLevel) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.DEBUG,
            eventObject = EventObject(
                objectType = EventObjectType.ISSUE,
                itemName = "Different than default pace was preselected",
                category = "pace: ${paceLevel.pacePerWeek}"
            )
        )
    )
}

fun Tracking.trackTextEditorScreenView(origin: EventOrigin) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                itemName = "Text editor",
            ),
            origin = origin,
        )
    )
}

/**
 * Suppresses Android lint's DefaultLocale warning for the toLowerCase call below, which uses the
 * device's default locale.
 */
@SuppressLint("DefaultLocale")
fun Tracking.trackSearchResultClicked(
    query: String?,
    position: Int,
    searchResourceType: SearchResourceType,
) {
    // A null query or a negative position returns before anything is built, so neither of the two
    // events is sent.
    if (query == null || position < 0)
        return

    // Each click sends two separate events. This first one puts the query length in the category;
    // for example, "milk" gives "4" and an empty query gives "0". The origin name is the resource
    // type lowercased with its first letter raised, so "ABC_DEF" becomes "Abc_def".
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.CLICKED,
            eventObject = EventObject(
                objectType = EventObjectType.BUTTON,
                itemName = "Search result",
                category = query.length.toString(),
            ),
            origin = EventOrigin(
                name = searchResourceType.toString().toLowerCase().capitalize(),
                type = EventObjectType.BUTTON
            ),
            intent = EventIntent(userIntent = "Query length in category")
        )
    )

    // The second event puts the position in the category; for example, 0 gives "0". Both events
    // share the item name and origin, so only the intent text tells length from position.
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.CLICKED,
            eventObject = EventObject(
                objectType = EventObjectType.BUTTON,
                itemName = "Search result",
                category = position.toString(),
            ),
            origin = EventOrigin(
                name = searchResourceType.toString().toLowerCase().capitalize(),
                type = EventObjectType.BUTTON
            ),
            intent = EventIntent(userIntent = "Position on the list in the category")
        )
    )
}

fun Tracking.trackLogWeightScreenView(origin: EventOrigin) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                itemName = "Log weight",
            ),
            origin = origin,
        )
    )
}

fun Tracking.trackLogWaistScreenView(origin: EventOrigin) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                itemName = "Log waist",
            ),
            origin = origin,
        )
    )
}

/**
 * Uses TRIGGERED, the only use of that type in this file, to record that the store review popup
 * was shown.
 */
fun Tracking.trackAskForReviewUi(origin: EventOrigin) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.TRIGGERED,
            eventObject = EventObject(
                objectType = EventObjectType.ACTION,
                itemName = "Show appstore review popup"
            ),
            origin = origin
        )
    )
}

/**
 * The required update is recorded as a page view. The completed and dismissed outcomes below are
 * COMPLETED actions with the same origin, so views and outcomes can be counted separately.
 */
fun Tracking.trackInAppUpdateRequired(origin: EventOrigin) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                itemName = "Forced in-app update"
            ),
            origin = origin
        )
    )
}

fun Tracking.trackInAppUpdateCompleted(origin: EventOrigin) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.COMPLETED,
            eventObject = EventObject(
                objectType = EventObjectType.ACTION,
                itemName = "Forced in-app update completed"
            ),
            origin = origin
        )
    )
}

fun Tracking.trackInAppUpdateDismissed(origin: EventOrigin) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.COMPLETED,
            eventObject = EventObject(
                objectType = EventObjectType.ACTION,
                itemName = "Forced in-app update dismissed"
            ),
            origin = origin
        )
    )
}

fun Tracking.trackNavigationTabClicked(tab: String) {
    // check throws IllegalStateException for any name outside these five, and it runs before any
    // event is built. The comparison is case-sensitive, so "logbook" throws while "Logbook"
    // passes.
    check(tab in listOf("Logbook", "Recipes", "Profile", "Social", "Menu"))

    // The tab name is used as both the item name and the category.
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.CLICKED,
            eventObject = EventObject(
                objectType = EventObjectType.BUTTON,
                itemName = tab,
                category = tab
            )
        )
    )
}
