/*
 * Shows a list of switches for hiding meals and returns the resulting UserSettings to the caller.
 * start launches the screen with an event-origin extra, which onResume reads for screen tracking.
 * Back presses and the top bar's navigation action both go to viewModel.requestClosing, which does
 * not close anything itself. The view model answers with a CloseHiddenMealsScreen event, and
 * closeScreen puts its settings in the result before finishing. HiddenMealsScreen collects the
 * view model's state and draws either the content or an error, and each switch change goes
 * straight to changeMealVisibility.
 */
package se.ixdazo.viktklubb.features.settings.hiddenmeals

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.CloseHiddenMealsScreen
import se.ixdazo.viktklubb.core.LiveDataEvent
import se.ixdazo.viktklubb.core.activity.BaseComponentActivity
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.features.settings.UserSettings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.ixdazo.viktklubb.core.compose.ViewState
import se.ixdazo.viktklubb.core.compose.components.ErrorInfoComposer
import se.ixdazo.viktklubb.core.compose.components.Switch
import se.ixdazo.viktklubb.core.compose.components.TopNavBar
import se.ixdazo.viktklubb.core.compose.components.TransparentSystemNavEffect
import se.ixdazo.viktklubb.core.compose.theme.ShipTheme
import se.ixdazo.viktklubb.core.compose.theme.ThemeTextStyle
import se.ixdazo.viktklubb.core.compose.theme.dimens.Spacing
import se.ixdazo.viktklubb.loggbok.R

class HiddenMealsActivity : BaseComponentActivity() {
    private val viewModel by viewModel<HiddenMealsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            HiddenMealsScreen(this, viewModel)
        }

        setupEventsObserver()
    }

    override fun onResume() {
        super.onResume()
        // The extra is force-unwrapped, so launching this activity without the origin throws here.
        // start always supplies it. This runs every time the screen comes back to the foreground.
        viewModel.trackScreenView(intent.getParcelableExtra("com.oblera.ship_event_origin")!!)
    }

    override fun onDestroy() {
        // Runs before super.onDestroy on every destroy, including those caused by configuration
        // changes.
        viewModel.trackStateChanges()
        super.onDestroy()
    }

    private fun closeScreen(userSettings: UserSettings) {
        // The caller reads the settings under this key for the request code used in start.
        val data = Intent().putExtra("com.oblera.ship_user_settings", userSettings)

        setResult(RESULT_OK, data)
        finish()
    }

    private fun setupEventsObserver() {
        setupSpecialApiErrorObserver(viewModel)

        // Only CloseHiddenMealsScreen is acted on. Any other event content falls through the when
        // and is ignored.
        viewModel.events.observe(this) { event: LiveDataEvent<*> ->
            when (val action = event.contentIfNotHandled) {
                is CloseHiddenMealsScreen -> closeScreen(action.userSettings)
            }
        }
    }

    override fun onBackPressed() {
        // Back does not finish directly. The screen closes only once the view model emits
        // CloseHiddenMealsScreen.
        viewModel.requestClosing()
    }

    override fun onHealthDataConsentGranted() {
        // Consent triggers a fresh load, so the screen refreshes from the view model's data.
        viewModel.loadData()
    }

    companion object {
        fun start(activity: Activity, origin: EventOrigin) {
            val intent = Intent(activity, HiddenMealsActivity::class.java)
                .putExtra("com.oblera.ship_event_origin", origin as Parcelable)
            // Request code under which the caller receives the updated settings
            activity.startActivityForResult(intent, 76)
        }
    }
}

@Composable
fun HiddenMealsScreen(
    activity: BaseComponentActivity,
    viewModel: HiddenMealsViewModel
) {
    TransparentSystemNavEffect()
    // collectAsState starts with null, so nothing is drawn until the flow emits its first state.
    val state = viewModel.viewStateFlow.collectAsState(null).value ?: return
    when (state) {
        is ViewState.Content -> {
            HiddenMealsContent(
                model = state.getUIModel(),
                onNavigationActionClicked = { viewModel.requestClosing() },
                onMealVisibilityChanged = { meal, visible -> viewModel.changeMealVisibility(meal, visible) }
            )
        }
        is ViewState.Error -> ErrorInfoComposer().makeComposable(state.exception, state.actionTitle, state.onErrorActionClicked)
        else -> {}
    }
}

@Composable
private fun HiddenMealsContent(
    model: HiddenMealsViewModel.UIModel,
    onNavigationActionClicked: () -> Unit = {},
    onMealVisibilityChanged: (MealVisibility, Boolean) -> Unit = { _, _ -> },
) = ShipTheme {
    val mealsVisibility = model.mealsVisibility
    // Counted once per composition over all meals, then shared by every row's enabled check.
    val visibleMealsCount = mealsVisibility.count { !it.hidden }
    Column(modifier = Modifier) {
        TopNavBar(
            title = stringResource(id = R.string.screen_title_visible_meals),
            onNavigationClicked = onNavigationActionClicked
        )
        Column(Modifier.padding(
            start = Spacing.large,
            end = Spacing.large,
            top = Spacing.medium,
            bottom = Spacing.large
        )) {
            Text(
                text = stringResource(R.string.label_visible_meals_hide_info),
                modifier = Modifier.padding(bottom = Spacing.large),
                style = ThemeTextStyle.Text2()
            )
            mealsVisibility.forEach { mealVisibility ->
                Row(
                    Modifier.padding(bottom = Spacing.large),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = mealVisibility.displayName,
                        modifier = Modifier.weight(1f),
                        style = ThemeTextStyle.Label1()
                    )
                    // If the meal is not hidden we can use the switch to hide it but every meal cannot be hidden
                    val isVisible = !mealVisibility.hidden
                    // Only the last visible meal is locked. With A and B visible and C hidden,
                    // both A and B are enabled. After A is hidden, visibleMealsCount is 1, so B's
                    // switch is disabled while A and C stay enabled so they can be shown again.
                    val isEnabled = visibleMealsCount > 1 || mealVisibility.hidden
                    Switch(
                        checked = isVisible,
                        enabled = isEnabled,
                        onCheckedChange = { onMealVisibilityChanged(mealVisibility, it) }
                    )
                }
            }
        }
    }
}
