package se.ixdazo.viktklubb.features.profile.overview.weekvsmonth

import se.ixdazo.viktklubb.core.errors.LocalizedException

interface `WeekVsMonthLoggingMvp$View` {
        fun setupSwitcher()
        fun setupShowMoreButton()
        fun showProgress()
        fun showErrorView(exception: LocalizedException)
        fun showContent()
        fun updateNumbers(comparison: `WeekVsMonthLoggingMvp$Comparison`?)
        /**
         * Receives text already resolved with plural rules, while the 30-day label below receives
         * a string resource id.
         */
        fun updateDaysPerWeekFor7DaysLabel(text: String)
        fun updateDaysPerWeekFor30DaysLabel(textRes: Int)
        fun showDescriptionPopup(titleRes: Int, messageRes: Int)
        fun setFeedbackMessageVisibility(visible: Boolean)
        fun updateFeedbackLabel(text: String)
        fun updateFeedbackFace(faceRes: Int)
    }
