/*
 * Contract between the weight-plan details table and its presenter: the presenter receives one
 * Data snapshot and pushes labels and row visibility flags into the View.
 */
package se.ixdazo.viktklubb.features.weightplan.detailstable

interface WeightPlanDetailsTableMvp {

    interface Presenter {
        fun requestViewUpdate(weightPlanDetailsTableData: WeightPlanDetailsTableView.Data)
    }

    interface View {
        fun setDietTypeRowVisibility(visible: Boolean)
        fun setFastDaysRowVisibility(visible: Boolean)
        /**
         * Takes a nullable String, unlike the other label setters, because the presenter passes
         * null when the plan has no estimated end date.
         */
        fun updateEndDateLabel(label: String?)
        fun updateProgramTypeLabel(label: CharSequence)
        fun setEditPaceRowVisibility(visible: Boolean)
        fun updateKcalLabel(label: CharSequence)
        fun updateGoalPaceLabel(label: CharSequence)
        fun updateUserHeightLabel(label: CharSequence)
        fun updateUserWaistLabel(label: CharSequence)
        fun updateFastingDaysLabel(label: CharSequence)
        fun updateWeightPlanDietTypeLabel(label: CharSequence)
    }
}
