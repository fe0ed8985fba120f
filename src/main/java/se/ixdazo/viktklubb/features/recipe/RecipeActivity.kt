/*
 * Shows one recipe's details. Two companion start helpers pack either a whole recipe or just its
 * id into the intent, together with category, day, redirect, flags and event origin. onCreate
 * reads these back, filling in defaults, and passes them to the view model. From then on the view
 * model drives the screen through one-shot events, which setupEventsObserver turns into
 * navigation, dialogs, app bar changes and a tutorial hint. The enter transition stays postponed
 * until the view model asks to start it. The header blur is wired at once, or only when the
 * shared-element transition ends if one was requested.
 */
package se.ixdazo.viktklubb.features.recipe

import com.getkeepsafe.taptargetview.TapTargetView
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.transition.Transition
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import eightbitlab.com.blurview.RenderScriptBlur
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.ClickableRecipeTagHintRequired
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.CopyRecipeRequested
import se.ixdazo.viktklubb.core.DisplayWarningMessage
import se.ixdazo.viktklubb.core.EditRecipeRequested
import se.ixdazo.viktklubb.core.LogRecipeRequestedWithRecipe
import se.ixdazo.viktklubb.core.RecipeDetailsRequestedWithRecipe
import se.ixdazo.viktklubb.core.RecipeDetailsRequestedWithRecipeId
import se.ixdazo.viktklubb.core.RequestImageGallery
import se.ixdazo.viktklubb.core.RequestLockCollapsingToolbar
import se.ixdazo.viktklubb.core.RequestRatingPicker
import se.ixdazo.viktklubb.core.RequestRecipeImageViewState
import se.ixdazo.viktklubb.core.RequestRecipeNoImageViewState
import se.ixdazo.viktklubb.core.RequestStartPostponedTransitions
import se.ixdazo.viktklubb.core.RequestUnlockCollapsingToolbar
import se.ixdazo.viktklubb.core.ShowShoppingList
import se.ixdazo.viktklubb.core.TagClicked
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityRecipeBinding
import se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorActivity
import se.ixdazo.viktklubb.features.gallery.GalleryActivity
import se.ixdazo.viktklubb.features.logging.recipe.LogRecipeActivity
import se.ixdazo.viktklubb.features.rating.RatingDialogFragment
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.features.search.recipes.RecipesSearchActivity
import se.ixdazo.viktklubb.features.shoppinglist.ShoppingListActivity
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitions
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Filter
import se.ixdazo.viktklubb.model.Filters
import se.ixdazo.viktklubb.model.Recipe
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.model.SystemNavigationMeasure
import se.ixdazo.viktklubb.model.Tag
import se.ixdazo.viktklubb.utils.CategoriesLocal
import se.ixdazo.viktklubb.utils.TutorialHint

class RecipeActivity : TransparentNavigationActivity() {
  companion object {
    /**
     * These keys are shared by the start helpers and onCreate; onActivityResult also reads
     * EXTRA_RECIPE_DETAILS from the intents that other screens return.
     */
    private const val EXTRA_RECIPE_DETAILS = "com.oblera.ship_recipeDetails"
    private const val EXTRA_RECIPE_ID = "com.oblera.ship_recipe_id"
    private const val EXTRA_EVENT_ORIGIN = "com.oblera.ship_event_origin"
    private const val EXTRA_SELECTED_DAY = "com.oblera.ship_selected_day"
    private const val EXTRA_SECTION_CATEGORY = "com.oblera.ship_section_category"
    private const val EXTRA_HAS_TRANSITIONS = "com.oblera.ship_has_transitions"
    private const val EXTRA_REDIRECT_SCREEN = "com.oblera.ship_redirect_screen"

    /**
     * Origin reported when this screen opens the recipe creator or the recipe search.
     */
    private val EVENT_ORIGIN = EventOrigin("Recipe details", EventObjectType.BUTTON)

    /**
     * The category is cast to Parcelable to pick that putExtra overload. A null recipeId stores a
     * null value, so onCreate's getLongExtra falls back to -1 for it.
     */
    private fun getOpeningIntent(
      activity: Activity,
      category: SectionCategory,
      date: Date,
      recipeId: Long?,
      redirect: Redirect?,
      intentFlags: Int?,
      eventOrigin: EventOrigin
    ): Intent = Intent(activity, RecipeActivity::class.java)
      .putExtra(EXTRA_EVENT_ORIGIN, eventOrigin)
      .putExtra(EXTRA_RECIPE_ID, recipeId)
      .putExtra(EXTRA_SELECTED_DAY, date)
      .putExtra(EXTRA_SECTION_CATEGORY, category as Parcelable)
      .putExtra(EXTRA_REDIRECT_SCREEN, redirect)
      .apply {
        // Flags are only added when given; null leaves the intent's default flags.
        intentFlags?.let { addFlags(it) }
      }

    private fun start(
      activity: Activity,
      intent: Intent,
      transitions: SharedElementTransitions
    ) {
      // With shared-element pairs the launch carries scene-transition options. Both branches use
      // request code 55, so the caller receives whatever result this screen sets before finishing.
      if (transitions.isNotEmpty()) {
        activity.startActivityForResult(
          intent,
          55,
          ActivityOptions.makeSceneTransitionAnimation(
            activity,
            *transitions.toBindingsUtilPairArray()
          ).toBundle()
        )
      } else {
        activity.startActivityForResult(intent, 55)
      }
    }

    /**
     * Parcels the full recipe so onCreate can skip loading by id. EXTRA_HAS_TRANSITIONS tells
     * onCreate whether to wait for the shared-element transition before setting up the blur.
     */
    fun startWithPayload(activity: Activity, payload: RecipeDetailsRequestedWithRecipe) =
      with(payload) {
        val intent = getOpeningIntent(
          activity,
          category,
          day,
          recipe.id,
          redirect,
          intentFlags,
          eventOrigin
        )
          .putExtra(EXTRA_RECIPE_DETAILS, recipe)
          .putExtra(EXTRA_HAS_TRANSITIONS, transitions.isNotEmpty())
        start(activity, intent, transitions)
      }

    /**
     * Leaves out EXTRA_RECIPE_DETAILS, so onCreate takes the id branch of setInitialData.
     */
    fun startWithPayload(activity: Activity, payload: RecipeDetailsRequestedWithRecipeId) =
      with(payload) {
        val intent = getOpeningIntent(activity, category, day, recipeId, redirect, intentFlags, eventOrigin)
          .putExtra(EXTRA_HAS_TRANSITIONS, transitions.isNotEmpty())
        start(activity, intent, transitions)
      }
  }

  /**
   * The first access inflates the layout and sets it as the content view.
   */
  private val binding: ActivityRecipeBinding by lazy {
    DataBindingUtil.setContentView(this, R.layout.activity_recipe)
  }

  override fun getRootView(): ViewGroup = binding.rootAtRecipeActivity

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Held until a RequestStartPostponedTransitions event calls startPostponedEnterTransition.
    postponeEnterTransition()
    binding.viewModel = viewModel
    binding.lifecycleOwner = this
    setupEventsObserver()
    val recipe = intent.getParcelableExtra<Recipe>(EXTRA_RECIPE_DETAILS)
    // -1 when the intent has no id value.
    val recipeId = intent.getLongExtra(EXTRA_RECIPE_ID, -1)
    // Missing category and day fall back to the current time of day and today.
    val category = intent.getParcelableExtra<SectionCategory>(EXTRA_SECTION_CATEGORY)
      ?: CategoriesLocal.withCurrentTimeOfDay()
    val date = intent.getParcelableExtra<Date>(EXTRA_SELECTED_DAY) ?: Date.now()
    val redirect = intent.getParcelableExtra<Redirect>(EXTRA_REDIRECT_SCREEN)
    // getOpeningIntent always stores an origin, so this only throws when the activity is started
    // without these helpers.
    val eventOrigin = intent.getParcelableExtra<EventOrigin>(EXTRA_EVENT_ORIGIN)!!
    // A parceled recipe takes precedence over the id.
    if (recipe != null) {
      viewModel.setInitialData(recipe, category, date, redirect, eventOrigin)
    } else {
      viewModel.setInitialData(recipeId, category, date, redirect, eventOrigin)
    }
    if (intent.getBooleanExtra(EXTRA_HAS_TRANSITIONS, false)) {
      setupTransitionListeners()
    } else {
      setupBlurView()
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so coming back from a launched screen is tracked again.
    viewModel.trackScreenView(intent.getParcelableExtra<EventOrigin>(EXTRA_EVENT_ORIGIN)!!)
  }

  /**
   * Koin resolves this lazily on first access, which is in onCreate after the binding is created.
   */
  val viewModel: RecipeViewModel by viewModel()

  private fun setupTransitionListeners() {
    // The blur is set up only on the end callback; the other callbacks do nothing.
    window.sharedElementEnterTransition.addListener(object : Transition.TransitionListener {
      override fun onTransitionEnd(transition: Transition) {
        setupBlurView()
      }

      override fun onTransitionResume(transition: Transition) {}
      override fun onTransitionPause(transition: Transition) {}
      override fun onTransitionCancel(transition: Transition) {}
      override fun onTransitionStart(transition: Transition) {}
    })
  }

  private fun setupBlurView() {
    // Auto-update is off, so the blur is not recomputed on every redraw of the image container.
    binding.blurViewAtRecipeActivity
      .setupWith(binding.imageContainerAtRecipeActivity)
      .setBlurAlgorithm(RenderScriptBlur(this))
      .setBlurRadius(16f)
      .setBlurAutoUpdate(false)

    // verticalOffset runs from 0 when expanded to -totalScrollRange when collapsed. With a range
    // of 600 and an offset of -150: 450/600 = 0.75, so the blur alpha is 0.25 and the scrim alpha
    // is 0.75. Fully collapsed gives blur 1 and scrim 0.
    binding.appBarAtRecipeActivity.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
      val scrollRangeOffset = appBarLayout.totalScrollRange + verticalOffset
      val scrollRangeOffsetPositiveFactor =
        scrollRangeOffset / appBarLayout.totalScrollRange.toFloat()
      binding.blurViewAtRecipeActivity.alpha = 1f - scrollRangeOffsetPositiveFactor
      binding.fullscreenScrimView.alpha = scrollRangeOffsetPositiveFactor
    }
  }

  override fun onTransparentNavigationMeasured(measure: SystemNavigationMeasure) {
    // Replaces the root's params with full-size ones. The bottom margin equals the nav bar height,
    // so content stays above the transparent navigation bar, while a zero top margin lets it reach
    // the top edge.
    getRootView().layoutParams = FrameLayout.LayoutParams(
      FrameLayout.LayoutParams.MATCH_PARENT,
      FrameLayout.LayoutParams.MATCH_PARENT
    ).apply {
      topMargin = 0
      bottomMargin = measure.navBarHeight
    }
  }

  private fun setupEventsObserver() {
    viewModel.events.observe(this) { event ->
      when (val action = event.getContentIfNotHandled()) {
        is CloseActivity -> {
          // Hands the result to the starting screen, then finishes with the reverse shared-element
          // transition.
          setResult(action.result, action.data)
          finishAfterTransition()
        }
        is ShowShoppingList -> ShoppingListActivity.start(this, action.origin)
        is RequestRatingPicker -> onRatingPickerRequested(action)
        is LogRecipeRequestedWithRecipe -> onLogRecipeClicked(action)
        is RequestImageGallery -> onGalleryRequested(action.urls)
        is CopyRecipeRequested -> onCopyRecipeRequested(action.recipeToCopy)
        is EditRecipeRequested -> onEditRecipeRequested(action.recipeToEdit)
        is DisplayWarningMessage -> action.run {
          displayWarningMessage(
            title = title,
            message = message,
            positiveText = positiveActionTitle,
            positiveAction = onPositiveActionClicked,
            negativeText = negativeActionTitle,
            negativeAction = onNegativeActionClicked
          )
        }
        is RequestStartPostponedTransitions -> {
          startPostponedEnterTransition()
        }
        is RequestLockCollapsingToolbar -> lockCollapsingToolbar()
        is RequestUnlockCollapsingToolbar -> unlockCollapsingToolbar()
        is RequestRecipeNoImageViewState -> setNoImageViewState()
        is RequestRecipeImageViewState -> setImageViewState()
        is TagClicked -> openRecipeSearchWithTag(action.tag)
        is ClickableRecipeTagHintRequired -> showClickableTagHint()
      }
    }
  }

  private fun onRatingPickerRequested(action: RequestRatingPicker) {
    // The listener is attached to the new instance so the chosen rating goes to the view model's
    // callback.
    RatingDialogFragment.getInstance(action.title, action.initialRating, action.allowHalf, action.allowDelete).run {
      onRatingConfirmed = action.listener
      show(supportFragmentManager, "rating")
    }
  }

  private fun onLogRecipeClicked(recipe: LogRecipeRequestedWithRecipe) {
    LogRecipeActivity.startWithPayload(this, recipe)
  }

  private fun onGalleryRequested(urls: Array<String>) {
    // The gallery opens at the first url.
    GalleryActivity.start(this, urls, 0)
  }

  private fun onEditRecipeRequested(recipe: Recipe) {
    RecipeCreatorActivity.startToEdit(this, recipe, EVENT_ORIGIN)
  }

  private fun onCopyRecipeRequested(recipe: Recipe) {
    RecipeCreatorActivity.startToCopy(this, recipe, EVENT_ORIGIN)
  }

  private fun lockCollapsingToolbar() {
    // With nested scrolling off, scrolling the list no longer collapses or expands the app bar;
    // unlocking restores it.
    binding.recyclerViewAtRecipeActivity.isNestedScrollingEnabled = false
  }

  private fun unlockCollapsingToolbar() {
    binding.recyclerViewAtRecipeActivity.isNestedScrollingEnabled = true
  }

  private fun setNoImageViewState() {
    // Without an image the app bar collapses immediately, with no animation; the image state
    // expands it the same way.
    binding.appBarAtRecipeActivity.setExpanded(false, false)
  }

  private fun setImageViewState() {
    binding.appBarAtRecipeActivity.setExpanded(true, false)
  }

  private fun openRecipeSearchWithTag(tag: Tag) {
    // Searches with a single filter built from the tag's category and name.
    val filters = Filters(listOf(Filter(tag.category, tag.name)))
    RecipesSearchActivity.start(
      activity = this,
      origin = EVENT_ORIGIN,
      filters = filters
    )
  }

  /**
   * Null when there is no layout manager or adapter position 0 is not laid out.
   */
  private fun RecyclerView.findFirstTagView(): View? =
    layoutManager?.findViewByPosition(0)

  /**
   * After the default target handling, a tap on the highlighted tag is reported to the view model.
   */
  private fun showHint(activity: RecipeActivity, view: View) {
    activity.showTutorialHint(
      TutorialHint.buildTapTargetForView(view, TutorialHint.TutorialHintFeature.CLICKABLE_RECIPE_TAGS),
      object : TapTargetView.Listener() {
        override fun onTargetClick(view: TapTargetView?) {
          super.onTargetClick(view)
          activity.viewModel.onClickableTagHintTargetClicked()
        }
      }
    )
  }

  // Looks for the tags bar among the laid out rows and points the hint at its first tag
  private fun showClickableTagHint() {
    // Only rows currently attached are checked. The loop stops at the first tags bar found, even
    // when that bar has no first tag laid out, in which case no hint is shown.
    binding.recyclerViewAtRecipeActivity.layoutManager?.let { layoutManager ->
      for (i in 0 until layoutManager.childCount) {
        val view = layoutManager.getChildAt(i)
        if (view?.id == R.id.recipeTagsBar) {
          (view as? RecyclerView)?.findFirstTagView()?.let {
            showHint(this, it)
          }
          break
        }
      }
    }
  }

  /**
   * super is not called, so the screen stays open unless goBack leads to an event that closes it.
   */
  override fun onBackPressed() {
    viewModel.goBack()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The request code is not checked, so any OK result with data is handled. A DELETE action
    // forwards the same intent to the caller and closes this screen. Otherwise a recipe returned
    // under EXTRA_RECIPE_DETAILS replaces the shown one, and results without it change nothing.
    if (resultCode == Activity.RESULT_OK && data != null) {
      if (data.action == CrudAction.DELETE.toString()) {
        setResult(Activity.RESULT_OK, data)
        finishAfterTransition()
      } else {
        data.getParcelableExtra<Recipe>(EXTRA_RECIPE_DETAILS)?.let {
          viewModel.recipeData.value = it
        }
      }
    }
  }
}
