/*
 * Models parcelable destinations that an activity follows once it is finished, each subclass
 * carrying what its destination needs. None only closes the given activity. Home brings the
 * navigation activity to the front. MealSummary and ActivitySummary first bring home to the front
 * and then start their summary screen on top of it.
 */
package se.ixdazo.viktklubb.features.redirects

import android.app.Activity
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.ixdazo.viktklubb.features.logbookday.activity.ActivitySummaryActivity
import se.ixdazo.viktklubb.features.logbookday.meal.MealSummaryActivity
import se.ixdazo.viktklubb.features.navigation.NavigationActivity
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory

sealed class Redirect : Parcelable {

    abstract fun startRedirect(activity: Activity)

    protected fun bringHomeFront(activity: Activity) {
        activity.startActivity(
            NavigationActivity.bringToFrontIntent(activity)
        )
    }

    companion object {

        /**
         * Each access builds a new instance, but data class equality makes these instances equal.
         */
        val none: None get() = None()

        val home: Home get() = Home()
    }

    /**
     * Key has a fixed default per subclass and, being a constructor property, is part of equals
     * and the parcelled state.
     */
    @Parcelize
    data class None(
        val key: String = "none"
    ) : Redirect() {
        override fun startRedirect(activity: Activity) {
            // Closes the calling activity, running its exit transition if one is set.
            activity.finishAfterTransition()
        }
    }

    @Parcelize
    data class Home(
        val key: String = "home"
    ) : Redirect() {
        override fun startRedirect(activity: Activity) {
            bringHomeFront(activity)
        }
    }

    @Parcelize
    data class MealSummary(
        val key: String = "meal_summary",
        val category: SectionCategory,
        val day: Date
    ) : Redirect() {
        override fun startRedirect(activity: Activity) {
            // Home is started before the summary so the summary opens on top of it.
            bringHomeFront(activity)
            MealSummaryActivity.start(activity, category, day)
        }
    }

    @Parcelize
    data class ActivitySummary(
        val key: String = "activity_summary",
        val day: Date
    ) : Redirect() {
        override fun startRedirect(activity: Activity) {
            bringHomeFront(activity)
            ActivitySummaryActivity.start(activity, day)
        }
    }
}
