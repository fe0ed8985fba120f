/*
 * Loads the user's profile through the repository and publishes it as LiveData and observable
 * fields. A successful load sets loseWeightPlan, stops pull-to-refresh and posts the model. An
 * internal forever-observer on that same LiveData turns the weight plan into the label in
 * programTypeTextData. Every loadData disposes the previous request first. A 449 status shows
 * progress and sends a new-weight-plan event instead of an error.
 */
package se.ixdazo.viktklubb.features.profile

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import io.reactivex.disposables.Disposable

import se.ixdazo.viktklubb.core.OpenWeightPlanOverview
import se.ixdazo.viktklubb.core.analytics.events.trackProfileScreenView
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.loggbok.R

import timber.log.Timber

class ProfileViewModel(private val repository: ProfileRepository) : DataBindingViewModel() {

    private var networkDisposable: Disposable? = null

    val loseWeightPlan = ObservableField<Boolean>()

    private val pullToRefreshActiveMutableLiveData = MutableLiveData<Boolean>()
    val pullToRefreshActiveLiveData: LiveData<Boolean> = pullToRefreshActiveMutableLiveData

    private val profileMutableLiveData = MutableLiveData<ProfileModel?>()
    val profileModelLiveData: LiveData<ProfileModel?> = profileMutableLiveData

    val programTypeTextData = MutableLiveData<String>()

    /**
     * A kcal-restricted lose plan gets the _52 lose text and any other lose plan the plain lose
     * text. A kcal-restricted keep plan gets the _52 keep text, and every other plan, including
     * one that is neither lose nor keep, gets the plain keep text. A null model leaves the
     * previous label unchanged.
     */
    private val profileDataObserver = Observer<ProfileModel?> { data ->
        data?.let {
            val weigthPlan = it.userProfile.weightPlan
            val txt = when {
                weigthPlan.isLoseWeight && weigthPlan.isKcalRestrictedDietPlan() -> {
                    res.getString(R.string.label_weight_plan_lose_weight_52)
                }
                weigthPlan.isLoseWeight -> {
                    res.getString(R.string.label_weight_plan_lose_weight)
                }
                weigthPlan.isKeepWeight && weigthPlan.isKcalRestrictedDietPlan() -> {
                    res.getString(R.string.label_weight_plan_keep_weight_52)
                }
                else -> {
                    res.getString(R.string.label_weight_plan_keep_weight)
                }
            }
            programTypeTextData.value = txt
        }
    }

    init {
        // The observer has no lifecycle owner, so it stays attached until onCleared removes it.
        profileModelLiveData.observeForever(profileDataObserver)
    }

    override fun onCleared() {
        super.onCleared()
        clearNetworkDisposable()
        profileModelLiveData.removeObserver(profileDataObserver)
    }

    /**
     * Also clears the current exception, so an old error is not left showing when a new request
     * starts.
     */
    private fun clearNetworkDisposable() {
        exceptionData.value = null
        networkDisposable?.dispose()
        networkDisposable = null
    }

    fun loadData() {
        tracking.trackProfileScreenView()
        clearNetworkDisposable()
        // Progress appears only when no profile is held yet, so a pull-to-refresh reloads behind
        // the content already on screen.
        if (profileModelLiveData.value == null) {
            showProgress()
        }
        networkDisposable = repository.getData()
            .subscribe({ data ->
                showContent()
                pullToRefreshActiveMutableLiveData.value = false
                loseWeightPlan.set(data.userProfile.weightPlan.isLoseWeight)
                profileMutableLiveData.value = data
            }, { error ->
                Timber.e(error)
                exceptions.getLocalizedException(error).apply {
                    pullToRefreshActiveMutableLiveData.value = false
                    // 449: a new weight plan has to be created first
                    if (statusCode == 449) {
                        showProgress()
                        sendEvent(NewWeightPlanRequired())
                    } else {
                        showError(this)
                    }
                }
            })
    }

    fun onErrorTryAgainClicked() {
        // Clearing the model makes loadData show progress instead of the failed state.
        profileMutableLiveData.value = null
        loadData()
    }

    fun onChangePlanClicked() {
        sendEvent(OpenWeightPlanOverview)
    }
}
