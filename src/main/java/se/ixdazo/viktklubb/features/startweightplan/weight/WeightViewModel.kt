/*
 * Holds the weight chosen at the start of a weight plan and decides whether to show an info line
 * under it. setInitialData stores the user's height and the starting weight, sets the lowest
 * selectable weight and attaches two chained observers. A new weight goes to weightObserver, which
 * picks an info type; the info type goes to infoTypeObserver, which sets the title text and its
 * visibility. onLearnMoreClicked turns the current info type into a learn-more event, and
 * onCleared detaches the observers.
 */
package se.ixdazo.viktklubb.features.startweightplan.weight

import android.text.SpannedString
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import se.ixdazo.viktklubb.core.StartWeightPlanLearnMoreClicked
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.utils.ProgramUtils
import se.ixdazo.viktklubb.utils.UnitFormatter

class WeightViewModel(private val uf: UnitFormatter) : DataBindingViewModel() {

    /**
     * Placeholder values that setInitialData replaces; userHeightCm is read by every BMI
     * calculation below.
     */
    private var initialWeight = 100f
    private var userHeightCm = 170

    val minWeightKgData = MutableLiveData<Int>()
    val weightKgData = MutableLiveData(initialWeight)
    val infoTitleTextData = MutableLiveData<String>()

    private val infoTypeData = MutableLiveData<Int?>()
    val infoVisibilityData = MutableLiveData(View.INVISIBLE)

    /**
     * The low-BMI check wins when both hold: a weight below BMI 20 is also below the weight for
     * BMI 25, and it gets INFO_TYPE_BMI_TOO_LOW, not INFO_TYPE_NORMAL_BMI.
     */
    private val weightObserver = Observer<Float> {
        val calculatedBMI = ProgramUtils.calculateBMI(it, userHeightCm)
        val isBMITooLow = calculatedBMI < BMI_CAUTION_THRESHOLD
        val lowestWeightAllowed =
            ProgramUtils.calculateLowestWeightForGivenBMI(userHeightCm, BMI_NORMAL_UPPER_LIMIT)
        val isMinimumWeightBMIReached = it <= lowestWeightAllowed
        infoTypeData.value = when {
            isBMITooLow -> INFO_TYPE_BMI_TOO_LOW
            isMinimumWeightBMIReached -> INFO_TYPE_NORMAL_BMI
            else -> null
        }
    }

    private val infoTypeObserver = Observer<Int?> {
        // Any value other than the two known types, including null, gives an empty title, which
        // makes the info line INVISIBLE.
        val infoTitle = when (it) {
            INFO_TYPE_BMI_TOO_LOW -> res.getString(R.string.label_min_weight_reached_warning)
            INFO_TYPE_NORMAL_BMI -> res.getString(R.string.label_normal_bmi)
            else -> ""
        }
        infoTitleTextData.value = infoTitle
        infoVisibilityData.value =
            if (infoTitle.isNotEmpty()) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Must run before the weight is used, because the observers are attached only here.
     */
    fun setInitialData(initialWeight: Float, userHeightCm: Int) {
        this.initialWeight = initialWeight
        this.userHeightCm = userHeightCm

        minWeightKgData.value = ProgramUtils.calculateLowestKilosForGivenBMI(
            userHeightCm,
            BMI_CAUTION_THRESHOLD
        )
        // The observers are attached before the weight is assigned, so the assignment below
        // reaches both and fills the title and visibility at once.
        weightKgData.observeForever(weightObserver)
        infoTypeData.observeForever(infoTypeObserver)
        weightKgData.value = initialWeight
    }

    /**
     * observeForever observers are not tied to a lifecycle, so they stay attached until they are
     * removed here.
     */
    override fun onCleared() {
        super.onCleared()
        weightKgData.removeObserver(weightObserver)
        infoTypeData.removeObserver(infoTypeObserver)
    }

    /**
     * When no info type is set, no event is sent. The weight is never null here, because
     * weightKgData starts at 100f and only Float values are assigned. Both messages show the
     * weight and the BMI to one decimal.
     */
    fun onLearnMoreClicked() {
        val infoType = infoTypeData.value
        val weightKg = weightKgData.value!!
        val bmi = ProgramUtils.calculateBMI(weightKg, userHeightCm)
        when (infoType) {
            INFO_TYPE_BMI_TOO_LOW -> {
                val title = res.getString(R.string.label_min_weight_reached_warning)
                sendEvent(
                    StartWeightPlanLearnMoreClicked(
                        title,
                        SpannedString(
                            res.getString(
                                R.string.label_start_weightplan_min_weight_reached_warning,
                                uf.kg(weightKg),
                                uf.formatNumber(bmi, 1)
                            )
                        )
                    )
                )
            }
            INFO_TYPE_NORMAL_BMI -> {
                val title = res.getString(R.string.label_about_bmi)
                sendEvent(
                    StartWeightPlanLearnMoreClicked(
                        title,
                        SpannedString(
                            res.getString(
                                R.string.label_start_weightplan_about_bmi,
                                uf.kg(weightKg),
                                uf.formatNumber(bmi, 1)
                            )
                        )
                    )
                )
            }
        }
    }

    companion object {
        /**
         * BMI bounds used by the checks above: below 20 warns, and at or below the weight for 25
         * shows the normal-BMI note.
         */
        private const val BMI_CAUTION_THRESHOLD = 20
        private const val BMI_NORMAL_UPPER_LIMIT = 25
        private const val INFO_TYPE_BMI_TOO_LOW = 2
        private const val INFO_TYPE_NORMAL_BMI = 1
    }
}
