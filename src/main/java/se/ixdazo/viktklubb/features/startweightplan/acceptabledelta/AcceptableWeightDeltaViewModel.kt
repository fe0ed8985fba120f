package se.ixdazo.viktklubb.features.startweightplan.acceptabledelta

import android.text.Html
import android.text.Spanned
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.PaceLevel
import se.ixdazo.viktklubb.utils.UnitFormatter

/**
 * Holds the acceptable weight delta for the keep-weight step and keeps a bold HTML label in step
 * with it. Each new delta is formatted in kilograms through UnitFormatter and appended after a
 * localized warning string.
 */
class AcceptableWeightDeltaViewModel(
    private val uf: UnitFormatter,
) : DataBindingViewModel() {

    val paceLevel = MutableLiveData<PaceLevel>()
    val acceptableWeightDelta = MutableLiveData<Int>(5)

    val acceptableWeightDeltaText = MutableLiveData<Spanned>()

    /**
     * The text starts with a space and wraps the formatted value in bold, for example " <warning>
     * <b>+5 kg</b>", and Html.fromHtml turns that into a Spanned.
     */
    private val acceptableWeightDeltaObserver = Observer<Int> { delta ->
        val text = " " + res.getString(R.string.label_keep_weight_warning) + " <b>+${uf.kg(delta)}</b>"
        acceptableWeightDeltaText.value = Html.fromHtml(text)
    }

    init {
        // observeForever fires at once with the initial 5, so the label is filled before any view
        // attaches.
        acceptableWeightDelta.observeForever(acceptableWeightDeltaObserver)
    }

    override fun onCleared() {
        super.onCleared()
        // An observeForever observer is not tied to any lifecycle, so it stays attached until it
        // is removed here.
        acceptableWeightDelta.removeObserver(acceptableWeightDeltaObserver)
    }

}
