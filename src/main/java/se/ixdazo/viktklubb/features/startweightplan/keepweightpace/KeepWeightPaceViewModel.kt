/*
 * Loads the keep-weight pace for the user's body data and turns it into bound label text.
 * setInitialData must run first, because it stores the model that loadData and the observer read.
 * The repository result goes into paceLevelData, and its forever-observer formats the labels and
 * switches to content. A failure shows an error, which onErrorActionClicked retries.
 */
package se.ixdazo.viktklubb.features.startweightplan.keepweightpace

import android.text.Html
import android.text.Spanned
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.disposables.Disposable
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.features.goal.pace.GoalPaceModel
import se.ixdazo.viktklubb.features.goal.pace.GoalPaceRepository
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.PaceLevel
import se.ixdazo.viktklubb.utils.UnitFormatter

class KeepWeightPaceViewModel(
    private val repository: GoalPaceRepository,
    private val unitFormatter: UnitFormatter
) : DataBindingViewModel() {

    // region Fields

    private lateinit var model: GoalPaceModel

    // endregion

    // region Output

    val paceLevelData = MutableLiveData<PaceLevel>()
    val currentWeightTextData = MutableLiveData<String>()
    val kcalTextData = MutableLiveData<Spanned>()
    val warningWeightTextData = MutableLiveData<Spanned>()

    // endregion

    // region Disposables

    override fun onCleared() {
        super.onCleared()
        // The request is disposed so that a result arriving after clearing is not delivered.
        disposable?.dispose()
        // This removal is required because observeForever has no lifecycle to end it, and the
        // observer holds a reference to this view model.
        paceLevelData.removeObserver(paceLevelDataObserver)
    }

    // endregion

    // region API

    fun setInitialData(initialModel: GoalPaceModel) {
        this.model = initialModel
        // A view model has no lifecycle owner, so it has to use observeForever, which onCleared
        // undoes.
        paceLevelData.observeForever(paceLevelDataObserver)
        loadData()
    }

    fun onErrorActionClicked() {
        loadData()
    }

    // endregion

    // region Private

    private fun loadData() {
        showProgress()

        // Disposing the previous request first means a retry never leaves two loads both writing
        // paceLevelData.
        disposable?.dispose()
        disposable = repository.getKeepWeightPace(
            model.startWeightKg,
            model.desiredWeightKg.toFloat(),
            model.heightCm,
            model.gender,
            model.birthday.dateTime,
            model.numberOfKCalRestrictedDays
        ).subscribe({
            paceLevelData.value = it
        }, {
            // Setting paceLevelData is skipped on failure, so the observer does not run and the
            // labels keep their earlier values.
            showError(exceptions.getLocalizedException(it))
        })
    }

    private val paceLevelDataObserver = Observer<PaceLevel> {
        // The current weight comes from the model, not from the loaded pace level.
        currentWeightTextData.value = unitFormatter.kg(model.startWeightKg)
        // The formatted kcal is wrapped in <b> before it goes into the template, so Html.fromHtml
        // renders only that value in bold.
        kcalTextData.value = Html.fromHtml(
            res.getString(
                R.string.label_daily_intake_template,
                "<b>" + unitFormatter.kcal(it.kcal) + "</b>"
            )
        )
        // The warning threshold is the start weight plus the allowed delta; for example, 80 kg
        // plus 2 gives a formatted 82 kg.
        warningWeightTextData.value = Html.fromHtml(
            res.getString(
                R.string.label_weight_warning_template,
                "<b>" + unitFormatter.kg(model.startWeightKg + model.acceptableWeightDeltaForKeepWeight) + "</b>"
            )
        )
        showContent()
    }

    // region Disposables

    private var disposable: Disposable? = null

    // endregion
}
