/*
 * Loads the user's current start waist into waistCmData and sends an edited value back through the
 * user repository. setInitialData must be called first, because it stores the analytics origin
 * that later tracking calls read and it starts the load. Repository calls run on the IO dispatcher
 * inside coroutines started on Main. Any failure is logged and passed to showError. Results reach
 * the activity as events: StartWaistChanged after a successful save, and CloseActivity on
 * navigation up.
 */
package se.ixdazo.viktklubb.features.weightplan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.StartWaistChanged
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackChangeStartWaistScreenView
import se.ixdazo.viktklubb.core.analytics.events.trackStartWaistChanged
import se.ixdazo.viktklubb.core.network.model.post.ChangeStartParametersApiPostModel
import se.ixdazo.viktklubb.core.repository.UserRepository
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.loggbok.R

class StartWaistChangeViewModel(
    private val userData: UserRepository
) : DataBindingViewModel() {
    /**
     * Calling trackScreenView or saving before setInitialData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var origin: EventOrigin

    /**
     * Holds the loaded start waist, and onChangeStartWaistClicked sends whatever value it holds at
     * click time.
     */
    val waistCmData = MutableLiveData<Int>()

    override val onNavigationUpClicked = { goBack() }

    fun setInitialData(
        origin: EventOrigin
    ) {
        this.origin = origin
        loadData()
    }

    private fun loadData() {
        // Progress stays visible until showContent runs on success or showError runs through
        // errorHandler.
        showProgress()
        val errorHandler = localizedExceptionHandler { error ->
            Timber.e(error)
            showError(error)
        }
        viewModelScope.launch(Dispatchers.Main + errorHandler) {
            val userProfile = withContext(Dispatchers.IO) { userData.getUserProfile() }
            // The assignment happens back on Main, since LiveData's setValue must run on the main
            // thread.
            waistCmData.value =
                userProfile.weightPlan.startWaistCm
            showContent()
        }
    }


    fun onChangeStartWaistClicked() {
        val errorHandler = localizedExceptionHandler { error ->
            Timber.e(error)
            showError(error)
        }

        // The value is converted to Float for the API model, so 85 becomes 85.0f. If nothing is
        // loaded yet, startWaist is sent as null.
        val waistCm = waistCmData.value?.toFloat()

        val model = ChangeStartParametersApiPostModel(
            startWaist = waistCm
        )
        viewModelScope.launch(Dispatchers.Main + errorHandler) {
            // If this call throws, the tracking, toast and event below are skipped and
            // errorHandler runs instead.
            withContext(Dispatchers.IO) { userData.changeStartParameters(model) }
            tracking.trackStartWaistChanged(origin)
            res.showInfoToast(
                R.drawable.ic_check_white_24dp,
                R.string.label_start_waist_updated_info_toast,
                false
            )
            // The activity answers this event by finishing with RESULT_OK.
            sendEvent(StartWaistChanged)
        }
    }

    fun trackScreenView() =  tracking.trackChangeStartWaistScreenView(origin)

    /**
     * Each call sends a new CloseActivity instance, which the activity handles by finishing
     * without a result.
     */
    fun goBack() = sendEvent(CloseActivity())
}
