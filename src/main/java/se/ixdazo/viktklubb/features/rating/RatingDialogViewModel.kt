/*
 * Holds the dialog's title, rating and half-step flag as LiveData for binding, and turns clicks
 * into events that the fragment acts on. setInitialData supplies the starting values.
 */
package se.ixdazo.viktklubb.features.rating

import androidx.lifecycle.MutableLiveData
import se.ixdazo.viktklubb.core.DismissDialog
import se.ixdazo.viktklubb.core.RatingSelected
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.loggbok.R

class RatingDialogViewModel : DataBindingViewModel() {
    val titleData = MutableLiveData<String>()
    val ratingData = MutableLiveData<Float>()
    val allowHalfData = MutableLiveData<Boolean>()

    var allowDelete = false
        private set


    fun setInitialData(title: String?, rating: Float?, allowHalf: Boolean, allowDelete: Boolean) {
        // A null title falls back to the label_rating string.
        titleData.value = title ?: res.getString(R.string.label_rating)
        ratingData.value = rating
        allowHalfData.value = allowHalf
        this.allowDelete = allowDelete
    }

    fun onConfirmClicked() {
        sendEvent(RatingSelected(ratingData.value ?: 0f))
    }

    fun onDeleteRatingClicked() {
        // A deletion is sent as a rating of 0f.
        sendEvent(RatingSelected(0f))
    }

    fun onCancelClicked() {
        sendEvent(DismissDialog)
    }
}
