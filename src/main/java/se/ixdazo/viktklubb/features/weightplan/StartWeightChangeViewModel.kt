/*
 * Holds the state for the start-weight screen: it loads the user profile on the IO dispatcher,
 * then publishes the current start weight and a minimum weight derived from height for two-way
 * data binding. On submit it posts the bound weight, logs an analytics event, shows a toast for
 * keep-weight plans and emits a review request that the activity turns into navigation.
 * setInitialData must run first, and its load must succeed, because origin and weightPlanType are
 * lateinit and are read by the click and tracking methods.
 */
package se.ixdazo.viktklubb.features.weightplan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.RequestStartWeightChangesReview
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackChangeStartWeightScreenView
import se.ixdazo.viktklubb.core.analytics.events.trackStartWeightChanged
import se.ixdazo.viktklubb.core.network.model.post.ChangeStartParametersApiPostModel
import se.ixdazo.viktklubb.core.repository.UserRepository
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.WeightPlanType
import se.ixdazo.viktklubb.utils.ProgramUtils

import timber.log.Timber

class StartWeightChangeViewModel(private val userData: UserRepository) : DataBindingViewModel() {

    /**
     * These starting values are what the screen shows until the profile load replaces them.
     */
    private var initialWeight: Float = 100f
    private var userHeightCm: Int = 170

    lateinit var weightPlanType: WeightPlanType
    lateinit var origin: EventOrigin

    val weightKgData = MutableLiveData(initialWeight)
    val minWeightKgData = MutableLiveData<Int>()

    /**
     * The toolbar up action behaves like goBack and closes the screen.
     */
    override val onNavigationUpClicked: () -> Unit = { goBack() }

    fun setInitialData(origin: EventOrigin) {
        showProgress()
        this.origin = origin
        val exceptionHandler = localizedExceptionHandler { throwable ->
            Timber.e(throwable)
            showError(throwable)
        }
        // The coroutine runs on Main so that LiveData values can be set directly, and only the
        // network call is moved to IO.
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            val response = withContext(Dispatchers.IO) { userData.getUserProfile() }
            weightPlanType = response.weightPlan.planType
            initialWeight = response.weightPlan.startWeightKg
            userHeightCm = response.userData.heightCm
            // The lower bound is the weight that gives a BMI of 20 at the user's height.
            minWeightKgData.value = ProgramUtils.calculateLowestKilosForGivenBMI(userHeightCm, 20)
            weightKgData.setValue(initialWeight)
            showContent()
        }
    }

    fun onChangeStartWeightClicked() {
        val exceptionHandler = localizedExceptionHandler { throwable ->
            Timber.e(throwable)
            showError(throwable)
        }
        // The weight is read when the button is clicked, before the request is launched.
        val model = ChangeStartParametersApiPostModel(
            weightKgData.value
        )
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            withContext(Dispatchers.IO) {
                userData.changeStartParameters(model)
            }
            tracking.trackStartWeightChanged(origin)
            // Keep-weight users get the toast here because their flow returns straight to the
            // caller, while lose-weight users go on to the review screen.
            if (weightPlanType == WeightPlanType.KEEP_WEIGHT) {
                res.showInfoToast(
                    R.drawable.ic_check_white_24dp,
                    R.string.label_start_weight_updated_info_toast,
                    false
                )
            }
            // This is reached only if the post succeeded; a failure goes to the exception handler,
            // and the screen stays open with an error.
            sendEvent(RequestStartWeightChangesReview(weightPlanType, origin))
        }
    }

    fun trackScreenView() {
        tracking.trackChangeStartWeightScreenView(origin)
    }

    fun goBack() {
        sendEvent(CloseActivity())
    }
}
