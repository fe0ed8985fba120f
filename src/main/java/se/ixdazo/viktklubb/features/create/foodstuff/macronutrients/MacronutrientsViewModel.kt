/*
 * Holds the dialog's four macronutrient inputs as text LiveData and turns them into a
 * MacronutrientsGrams. setGrams formats incoming grams into those texts, and onOkClicked parses
 * them back. If their total exceeds 100 g, onOkClicked trims the values in place and shows an
 * error for five seconds; otherwise it posts a GramsConfirmedPayload on eventsLiveData for the
 * dialog to consume. The pending error timer is the only resource released in onCleared.
 */
package se.ixdazo.viktklubb.features.create.foodstuff.macronutrients

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import se.ixdazo.viktklubb.core.LiveDataEvent
import se.ixdazo.viktklubb.core.extensions.replaceComasWithDots
import se.ixdazo.viktklubb.model.MacronutrientsGrams
import se.ixdazo.viktklubb.utils.UnitFormatter
import timber.log.Timber

class MacronutrientsViewModel(
        private val uf: UnitFormatter
) : ViewModel() {

    /**
     * Carries one-off events wrapped in LiveDataEvent; GramsConfirmedPayload is the one posted
     * here.
     */
    val eventsLiveData = MutableLiveData<LiveDataEvent<*>>()

    val fatText = MutableLiveData<String>()
    val carbsTexts = MutableLiveData<String>()
    val proteinText = MutableLiveData<String>()
    val alcoholText = MutableLiveData<String>()
    
    /**
     * Observed by data binding; it starts hidden, becomes visible on a rejected OK and is reset to
     * GONE by the timer in onOkClicked.
     */
    val errorVisibility = ObservableField(View.GONE)
    private var errorDisposable: Disposable? = null

    override fun onCleared() {
        super.onCleared()
        // Disposing the pending timer stops it from touching errorVisibility after the view model
        // is cleared.
        clearDisposables()
    }

    private fun clearDisposables() {
        errorDisposable?.dispose()
        errorDisposable = null
    }

    fun setGrams(grams: MacronutrientsGrams) {
        fatText.value = uf.formatNumber(grams.fat, 1)
        carbsTexts.value = uf.formatNumber(grams.carbohydrates, 1)
        proteinText.value = uf.formatNumber(grams.protein, 1)
        alcoholText.value = uf.formatNumber(grams.alcohol, 1)
    }

    private fun getGramsPer100g(): MacronutrientsGrams {
        // Unparseable or unset text counts as 0, e.g. "abc" or a null value yields 0f for that
        // nutrient.
        val fat = fatText.value?.replaceComasWithDots()?.toFloatOrNull() ?: 0f
        val carbs = carbsTexts.value?.replaceComasWithDots()?.toFloatOrNull() ?: 0f
        val protein = proteinText.value?.replaceComasWithDots()?.toFloatOrNull() ?: 0f
        val alcohol = alcoholText.value?.replaceComasWithDots()?.toFloatOrNull() ?: 0f

        return MacronutrientsGrams(fat, carbs, protein, alcohol)
    }

    fun onOkClicked() {
        if (validateInput()) {
            eventsLiveData.value = LiveDataEvent<Any>(GramsConfirmedPayload(getGramsPer100g()))
        } else {
            errorVisibility.set(View.VISIBLE)
            // Disposing the previous timer restarts the five-second countdown on each rejected
            // click, so an older timer cannot hide the error early.
            errorDisposable?.dispose()
            // The delay runs on the io scheduler and the result is delivered on the main thread;
            // errors are only logged via Timber.
            errorDisposable = Single.just(View.GONE)
                    .delay(5, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                                   errorVisibility.set(it)
                               }, { Timber.e(it) })
        }
    }

    // Reduces the amounts (alcohol first, fat last) so the total fits within 100 g
    private fun validateInput(): Boolean {
        val (fatG, carbsG, proteinG, alcoholG) = getGramsPer100g()
        // Any amount above 100 becomes the surplus that the steps below take away.
        val totalGrams = getGramsPer100g().getTotal()

        if (totalGrams > 100f) {
            var total = totalGrams - 100f

            var newFat = fatG
            var newCarbs = carbsG
            var newProtein = proteinG
            var newAlcohol = alcoholG

            if (newAlcohol > 0f) {
                val res = removeSurplus(total, newAlcohol)
                total = res.first
                newAlcohol = res.second
            }

            if (newProtein > 0f) {
                val res = removeSurplus(total, newProtein)
                total = res.first
                newProtein = res.second
            }

            if (newCarbs > 0f) {
                val res = removeSurplus(total, newCarbs)
                total = res.first
                newCarbs = res.second
            }

            if (newFat > 0f) {
                val res = removeSurplus(total, newFat)
                total = res.first
                newFat = res.second
            }

            // Writing the trimmed values back to the texts shows the user the corrected amounts,
            // so a following OK can pass validation.
            fatText.value = uf.formatNumber(newFat, 1)
            carbsTexts.value = uf.formatNumber(newCarbs, 1)
            proteinText.value = uf.formatNumber(newProtein, 1)
            alcoholText.value = uf.formatNumber(newAlcohol, 1)

            return false
        }

        return true
    }

    /**
     * Takes as much of the surplus as amount allows and returns (remaining surplus, remaining
     * amount); e.g. (15, 5) gives (10, 0) and (10, 20) gives (0, 10), after which later calls with
     * surplus 0 leave their amounts unchanged.
     */
    private fun removeSurplus(surplus: Float, amount: Float): Pair<Float, Float> {
        var newSurplus = surplus
        var newAmount = amount

        if (newSurplus > 0 && newAmount > 0) {
            if (newAmount >= newSurplus) {
                newAmount -= newSurplus
                newSurplus = 0f
            } else {
                newSurplus -= newAmount
                newAmount = 0f
            }
        }
        return Pair(newSurplus, newAmount)
    }
}
