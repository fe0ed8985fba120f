/*
 * Runs the welcome screen's startup: a Play Services check, a forced-update check, session start,
 * loading the user's data and then routing into the app. Steps go out as events through sendEvent,
 * and the screen's callbacks (onPlayServicesChecked, onImmediateUpdateCompleted,
 * handleNotAuthedState) move the chain on. startSession leads into loadData, which leads into
 * openPaidContent. That last step reads the deepLinkUri stored earlier by setDeepLinkUri, so the
 * URI must be set before the data load finishes. It then either dispatches a matching deep link or
 * opens the logbook.
 */
package se.ixdazo.viktklubb.features.initialization

import android.net.Uri
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import com.oblera.account.webflows.activities.NotAuthed
import com.oblera.account.webflows.client.LoginError
import com.oblera.account.webflows.client.RetrofitClient
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.core.InitialChecksCompleted
import se.ixdazo.viktklubb.core.RequestImmediateAppUpdateFlow
import se.ixdazo.viktklubb.core.ShowLogbook
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackDeepLinkIntercepted
import se.ixdazo.viktklubb.core.analytics.events.trackInAppUpdateCompleted
import se.ixdazo.viktklubb.core.analytics.events.trackInAppUpdateDismissed
import se.ixdazo.viktklubb.core.analytics.events.trackInAppUpdateRequired
import se.ixdazo.viktklubb.core.analytics.events.trackObleraAccountError
import se.ixdazo.viktklubb.core.analytics.events.trackWelcomeScreenView
import se.ixdazo.viktklubb.core.errors.ExceptionsProvider
import se.ixdazo.viktklubb.core.extensions.initialize
import se.ixdazo.viktklubb.core.network.Session
import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.repository.DiaryRepository
import se.ixdazo.viktklubb.core.repository.FoodRepository
import se.ixdazo.viktklubb.core.repository.StatsRepository
import se.ixdazo.viktklubb.core.repository.UserRepository
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.core.viewmodel.ComposeViewModel
import se.ixdazo.viktklubb.features.deeplink.DeepLink
import se.ixdazo.viktklubb.features.deeplink.DeepLinksRepository
import se.ixdazo.viktklubb.features.deeplink.onActivitySearchDeepLinkIntercepted
import se.ixdazo.viktklubb.features.deeplink.onArticleDeepLinkIntercepted
import se.ixdazo.viktklubb.features.deeplink.onCategoryDaySummaryDeepLinkIntercepted
import se.ixdazo.viktklubb.features.deeplink.onCreateRecipeDeepLinkIntercepted
import se.ixdazo.viktklubb.features.deeplink.onFavouriteFoodDeepLinkIntercepted
import se.ixdazo.viktklubb.features.deeplink.onFoodSearchDeepLinkIntercepted
import se.ixdazo.viktklubb.features.deeplink.onFrequentlyLoggedDeepLinkIntercepted
import se.ixdazo.viktklubb.features.deeplink.onGoalsTimelineDeepLinkIntercepted
import se.ixdazo.viktklubb.features.deeplink.onLoggingHqDeepLinkIntercepted
import se.ixdazo.viktklubb.features.deeplink.onLoseWeightPaceDeepLinkIntercepted
import se.ixdazo.viktklubb.features.deeplink.onPlannedMenuDeepLinkIntercepted
import se.ixdazo.viktklubb.features.deeplink.onRecipeSearchDeepLinkIntercepted
import se.ixdazo.viktklubb.features.deeplink.onUserFoodDeepLinkIntercepted
import se.ixdazo.viktklubb.features.deeplink.onWeeklyInsightsDeepLinkIntercepted
import se.ixdazo.viktklubb.features.deeplink.processCopyMealDeepLink
import se.ixdazo.viktklubb.features.deeplink.processRecipeDeepLink
import se.ixdazo.viktklubb.features.googlefit.GoogleFitRepository
import se.ixdazo.viktklubb.features.shortcuts.Shortcut
import se.ixdazo.viktklubb.features.shortcuts.ShortcutsRepository
import timber.log.Timber

/**
 * The repositories marked internal rather than private can also be reached by the deep-link
 * extension functions that processDeepLink calls.
 */
class WelcomeViewModel(
    private val retrofitClient: RetrofitClient<ShipApi>,
    private val utilsRepo: UtilsRepository,
    private val googleFit: GoogleFitRepository,
    private val exceptionsRepo: ExceptionsProvider,
    private val shortcutsRepo: ShortcutsRepository,
    internal val userRepo: UserRepository,
    internal val diaryRepo: DiaryRepository,
    internal val statsRepo: StatsRepository,
    internal val foodRepo: FoodRepository,
    internal val deepLinks: DeepLinksRepository
) : ComposeViewModel() {

    companion object {
        /**
         * Passed with the in-app update analytics events (required, completed, dismissed) so they
         * are attributed to this screen.
         */
        val EVENT_ORIGIN = EventOrigin("Heimdall")
    }

    /**
     * Null, or a URI that deepLinks.isDeepLink rejects, makes openPaidContent fall back to
     * ShowLogbook.
     */
    private var deepLinkUri: Uri? = null

    /**
     * Handles any uncaught failure in a coroutine launched with this handler: the error is logged
     * and the user is sent to the logbook instead of being left on the welcome screen.
     */
    internal val deepLinkExceptionHandler = CoroutineExceptionHandler { _, error ->
        Timber.e(error)
        sendEvent(ShowLogbook)
    }

    fun setDeepLinkUri(deepLinkUri: Uri?) {
        this.deepLinkUri = deepLinkUri
    }

    /**
     * Starts the chain with the progress indicator on; nothing here hides it again, so a later
     * step has to switch the screen state.
     */
    fun runChecks() {
        Timber.d("Running initial app checks ...")
        showProgress()
        checkPlayServices()
    }

    fun onPlayServicesChecked() {
        Timber.d("Play Services OK")
        checkForImmediateUpdate()
    }

    fun onImmediateUpdateCompleted() {
        Timber.d("Immediate update completed")
        onInitialChecksCompleted()
    }

    fun onHealthDataConsentGranted() {
        Timber.d("Health data consent granted")
        loadData()
    }

    private fun checkForImmediateUpdate() {
        Timber.d("Checking for immediate update availability ...")
        // The update info arrives asynchronously through Task listeners. An update is forced only
        // when it is available, has the top Play Core priority of 5 on the 0 to 5 scale, and
        // allows the IMMEDIATE flow. For example, an available update with priority 4 goes
        // straight to InitialChecksCompleted.
        res.appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UPDATE_AVAILABLE &&
                    info.updatePriority() == 5 &&
                    info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    tracking.trackInAppUpdateRequired(EVENT_ORIGIN)
                    Timber.d("Immediate update available")
                    sendEvent(RequestImmediateAppUpdateFlow(info))
                } else {
                    onInitialChecksCompleted()
                }
            }
            .addOnFailureListener { e ->
                Timber.w(e, "Error checking for immediate update. Letting user in.")
                onInitialChecksCompleted()
            }
    }

    fun trackAppUpdateCompleted() = tracking.trackInAppUpdateCompleted(EVENT_ORIGIN)
    fun trackAppUpdateDismissed() = tracking.trackInAppUpdateDismissed(EVENT_ORIGIN)

    /**
     * The check result is read synchronously and wrapped in an event, so the screen decides how to
     * react to an outdated or missing Play Services.
     */
    private fun checkPlayServices() {
        Timber.d("Checking play services version ...")
        val playServicesCheckResult = utilsRepo.getPlayServicesCheckResult()
        sendEvent(PlayServicesChecked(playServicesCheckResult))
    }

    /**
     * Skips loadData and routes straight into the app, relying on data loaded earlier.
     */
    fun onWeightPlanStarted() {
        openPaidContent()
    }

    private fun openPaidContent() {
        addRestrictedAppShortcuts()
        // The let block returns Unit, which is non-null, so ShowLogbook is sent only when the URI
        // is null or not a deep link.
        deepLinkUri?.takeIf(deepLinks::isDeepLink)?.let {
            processDeepLink(it)
        } ?: sendEvent(ShowLogbook)
    }

    private fun addUnrestrictedAppShortcuts() {
        // Dynamic app shortcuts need API 25 (N_MR1), so on older devices this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            shortcutsRepo.addDynamicShortcut(Shortcut.SHOPPING_LIST)
        }
    }

    /**
     * Added only on the openPaidContent path, after the profile loaded or a weight plan started,
     * while the shopping list shortcut is added earlier in loadData.
     */
    private fun addRestrictedAppShortcuts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            shortcutsRepo.addDynamicShortcut(Shortcut.QUICK_KCAL)
        }
    }

    private fun onInitialChecksCompleted() {
        sendEvent(InitialChecksCompleted)
    }

    fun loadData() {
        Timber.d("Loading initial data ...")
        // If the handler flags the error as one to show, it offers a retry that reruns loadData
        // from the start. Otherwise the failure stays silent and the screen keeps its current
        // state.
        viewModelScope.launch(Dispatchers.Main + apiExceptionHandler { error, showToUser ->
            if (showToUser)
                showError(error) { loadData() }
        }) {
            addUnrestrictedAppShortcuts()
            // Runs on IO and is awaited. If it throws, the coroutine ends here, so neither the
            // sync nor openPaidContent runs.
            withContext(Dispatchers.IO) { userRepo.getUserProfile() }
            // A Google Fit failure is only logged, so a broken sync never blocks entry into the
            // app.
            try {
                if (googleFit.isConnectedToGoogleFit()) {
                    withContext(Dispatchers.IO) { googleFit.runBatchSync() }
                }
            } catch (io: Throwable) {
                Timber.e(io, "Couldn't sync Google Fit.")
            }
            openPaidContent()
        }
    }

    fun startSession() {
        Timber.d("Starting session ...")
        // A 403 offers an error whose retry calls loadData, not startSession. Any other status
        // shows the welcome content so the user can try signing in again.
        viewModelScope.launch(Dispatchers.Main + localizedExceptionHandler { error ->
            Timber.e("Error while resuming session: ${error.statusCode}")
            if (error.statusCode == 403) {
                showError(error) { loadData() }
            } else {
                showContent()
            }
        }) {
            showProgress()
            // The client is initialized before the session is started on IO, and data loads only
            // after both succeed.
            retrofitClient.initialize()
            withContext(Dispatchers.IO) { Session().startSession() }
            Timber.d("Session started.")
            loadData()
        }
    }

    /**
     * The when is a statement with no else, so a NotAuthed value not listed here changes nothing.
     * LoginFailed is matched by type because it carries the login error.
     */
    fun handleNotAuthedState(state: NotAuthed) {
        when {
            state == NotAuthed.CancelledByUser -> showContent()
            state == NotAuthed.NoLoggedInUser -> onNoLoggedInUser()
            state == NotAuthed.AuthInProgress -> showProgress()
            state is NotAuthed.LoginFailed -> onAuthError(state.error)
        }
    }

    /**
     * Reported as an account error for analytics, then the welcome screen is shown so the user can
     * sign in.
     */
    private fun onNoLoggedInUser() {
        tracking.trackObleraAccountError("User not logged in")
        showContent()
    }

    /**
     * The message holds only the error's class name: for a LoginError subclass named X, the text
     * is "Error why trying to sign in: X". Dismissing the error returns to the welcome content.
     */
    private fun onAuthError(e: LoginError) {
        val errorText = e.javaClass.simpleName
        val exception = Exception("Error why trying to sign in: $errorText")
        val error = exceptionsRepo.getUnauthorizedException(exception)
        showError(error, e.javaClass.simpleName) { showContent() }
        tracking.trackObleraAccountError(errorText)
        Timber.e(exception)
    }

    /**
     * Each call that shows content, from any path in this class, also records a welcome screen
     * view.
     */
    override fun showContent(msg: Any?) {
        super.showContent(msg)
        tracking.trackWelcomeScreenView()
    }

    /**
     * Branches are tried top to bottom and the first matching predicate wins, so a URI accepted by
     * several predicates goes to the earliest one. A deep link that matches none still opens the
     * logbook, carrying its URI.
     */
    private fun processDeepLink(uri: Uri) {
        tracking.trackDeepLinkIntercepted(uri)
        when {
            deepLinks.isLogbookDeepLink(uri) -> sendEvent(DeepLink.Logbook(uri))
            deepLinks.isFeaturedRecipesDeepLink(uri) -> sendEvent(DeepLink.FeaturedRecipes(uri))
            deepLinks.isRecipeDeepLink(uri) -> processRecipeDeepLink(uri)
            deepLinks.isCopyMealDeepLink(uri) -> processCopyMealDeepLink(uri)
            deepLinks.isRecipeSearchDeepLink(uri) -> onRecipeSearchDeepLinkIntercepted(uri)
            deepLinks.isProfileDeepLink(uri) -> sendEvent(DeepLink.Profile(uri))
            deepLinks.isLoggingHqDeepLink(uri) -> onLoggingHqDeepLinkIntercepted(uri)
            deepLinks.isCategoryDaySummaryDeepLink(uri) -> onCategoryDaySummaryDeepLinkIntercepted(uri)
            deepLinks.isArticleDeepLink(uri) -> onArticleDeepLinkIntercepted(uri)
            deepLinks.isFavouritesDeepLink(uri) -> onFavouriteFoodDeepLinkIntercepted(uri)
            deepLinks.isUserFoodDeepLink(uri) -> onUserFoodDeepLinkIntercepted(uri)
            deepLinks.isGoalsTimelineDeepLink(uri) -> onGoalsTimelineDeepLinkIntercepted(uri)
            deepLinks.isCreateRecipeDeepLink(uri) -> onCreateRecipeDeepLinkIntercepted(uri)
            deepLinks.isFrequentlyLoggedDeepLink(uri) -> onFrequentlyLoggedDeepLinkIntercepted(uri)
            deepLinks.isFoodSearchDeepLink(uri) -> onFoodSearchDeepLinkIntercepted(uri)
            deepLinks.isActivitySearchDeepLink(uri) -> onActivitySearchDeepLinkIntercepted(uri)
            deepLinks.isSettingsDeepLink(uri) -> sendEvent(DeepLink.Settings(uri))
            deepLinks.isWeightPlanOverviewDeepLink(uri) -> sendEvent(DeepLink.Program(uri))
            deepLinks.isStartProgramDeepLink(uri) -> sendEvent(DeepLink.StartProgram(uri))
            deepLinks.isBodyStatisticsDeepLink(uri) -> sendEvent(DeepLink.BodyStatistics(uri))
            deepLinks.isFoodStatisticsDeepLink(uri) -> sendEvent(DeepLink.FoodLoggingStatistics(uri))
            deepLinks.isActivityStatisticsDeepLink(uri) -> sendEvent(DeepLink.ActivityLoggingStatistics(uri))
            deepLinks.isLoseWeightPaceDeepLink(uri) -> onLoseWeightPaceDeepLinkIntercepted(uri)
            deepLinks.isPlannedMenuDeepLink(uri) -> onPlannedMenuDeepLinkIntercepted(uri)
            deepLinks.isWeeklyInsightsDeepLink(uri) -> onWeeklyInsightsDeepLinkIntercepted(uri)
            deepLinks.isLogWeightDeepLink(uri) -> sendEvent(DeepLink.LogWeight(uri))
            deepLinks.isLogWaistDeepLink(uri) -> sendEvent(DeepLink.LogWaist(uri))
            else -> sendEvent(DeepLink.Logbook(uri))
        }
    }
}
