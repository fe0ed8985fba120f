/*
 * Lets the user choose recipe search filters on a screen backed by FiltersPickerViewModel, then
 * returns them to the launching activity as a result. In onCreate, the filters and persistence
 * flag from the launching Intent seed the view model. After that, the activity only reacts to
 * events the view model emits. Each event opens a calorie dialog, a rating dialog, a tag picker or
 * a warning, and every choice is handed back through view model setters. A RecipeFiltersPicked
 * event persists if needed, sets RESULT_OK and finishes, while tag picker results return through
 * onActivityResult.
 */
package se.ixdazo.viktklubb.features.search.recipes.filters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.DisplayWarningMessage
import se.ixdazo.viktklubb.core.RecipeFiltersPicked
import se.ixdazo.viktklubb.core.RequestRecipeSectionTagsPicker
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityFiltersPickerBinding
import se.ixdazo.viktklubb.features.create.recipe.tags.section.SectionTagsPickerActivity
import se.ixdazo.viktklubb.features.rating.RatingDialogFragment
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Filters
import se.ixdazo.viktklubb.model.Tag

class FiltersPickerActivity : TransparentNavigationActivity() {

    /**
     * The layout is inflated and set as content view on first access of this property, not at
     * construction.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityFiltersPickerBinding>(this, R.layout.activity_filters_picker) }
    private val viewModel: FiltersPickerViewModel by viewModel()

    override fun getRootView(): ViewGroup = binding.rootViewAtFiltersPickerActivity;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is null when start was called without filters, and the view model receives it as
        // is.
        val filters = intent.getParcelableExtra<Filters>(EXTRA_FILTER)
        // This defaults to true when start got a null flag, so persistence stays on unless the
        // caller passes false.
        val isPersistenceEnabled = intent.getBooleanExtra(EXTRA_PERSISTENCE_ENABLED, true)

        // Seeding happens before the binding receives the view model and before events are
        // observed.
        viewModel.setInitialData(filtersFromDashboard = filters, persistenceEnabled = isPersistenceEnabled)

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this

        setupEventsObserver()
    }

    override fun onResume() {
        super.onResume()

        // This runs on every return to the foreground, including after the tag picker activity
        // closes.
        viewModel.trackScreenView()
    }

    private fun setupEventsObserver() {
        // Content that getContentIfNotHandled returns as null matches no branch, so nothing
        // happens.
        viewModel.events.observe(this, { event ->
            when (val content = event.getContentIfNotHandled()) {
                is RequestRecipeSectionTagsPicker -> when (content.category) {
                    // These two categories open dialogs instead of the tag picker, with the value
                    // stored as the first tag's name. For example, a tag named "400" opens the
                    // dialog at 400, and no tag opens it at 0.
                    CATEGORY_MAX_KCAL -> {
                        val tagsSelected: Int? = content.selectedTags.firstOrNull()?.name?.toInt()
                        displayMaxKcalFilterDialog(tagsSelected ?: 0)
                    }
                    CATEGORY_MIN_RATING -> {
                        // For example, a tag named "3.5" gives 3.5f, and an empty selection gives
                        // 0f.
                        val tagsSelected: Float? = content.selectedTags.firstOrNull()?.name?.toFloat()
                        displayMinRatingFilterDialog(tagsSelected ?: 0f)
                    }
                    else -> displayTagsPicker(content.category, content.selectedTags)
                }
                is RecipeFiltersPicked -> onFiltersPicked(content.filters)
                is DisplayWarningMessage -> {
                    displayWarningMessage(
                        title = content.title,
                        message = content.message,
                        positiveText = content.positiveActionTitle,
                        positiveAction = content.onPositiveActionClicked,
                        negativeText = content.negativeActionTitle,
                        negativeAction = content.onNegativeActionClicked
                    )
                }
            }
        })
    }

    private fun displayTagsPicker(category: String, selectedTags: List<Tag>) {
        // The picked tags come back through onActivityResult.
        SectionTagsPickerActivity.start(this, category, selectedTags)
    }

    private fun displayMaxKcalFilterDialog(kCal: Int) {
        MaxKcalFilterDialog(
            context = this,
            initialKCal = kCal,
            listener = object : MaxKcalFilterDialog.ActionListener {
                override fun onConfirmed(kCal: Int) { viewModel.setMaxKcalFilter(kCal) }
            }
        ).show()
    }

    private fun displayMinRatingFilterDialog(currentRating: Float) {
        // Half-star steps are allowed and deleting the rating is not.
        val ratingDialogFragment = RatingDialogFragment.getInstance(
            title = getString(R.string.label_filters_min_rating_section_header),
            rating = currentRating,
            allowHalf = true,
            allowDelete = false,
        )

        // The confirmed rating goes straight to the view model as the new minimum.
        ratingDialogFragment.onRatingConfirmed = {
            viewModel.setMinRating(it)
        }

        ratingDialogFragment.show(supportFragmentManager, "min_rating")
    }

    private fun onFiltersPicked(filters: Filters) {
        // Persisting happens before the result is set and the activity finishes; the result
        // carries the picked filters.
        viewModel.persistFiltersIfNecessary(filters)

        val resultIntent = Intent()
        resultIntent.putExtra(EXTRA_FILTER, filters)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled pickers or results without data leave the filters unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_CODE_SECTION_TAGS_PICKER -> {
                    // Both extras are assumed present whenever the picker returns RESULT_OK.
                    val category = data.getStringExtra(EXTRA_TAG_CATEGORY)!!
                    val tags = data.getParcelableArrayListExtra<Tag>(EXTRA_TAGS)!!
                    viewModel.onTagsSelected(category, tags)
                }
            }
        }
    }

    companion object {
        /**
         * Null arguments leave their extras out, so onCreate falls back to null filters and
         * persistence on.
         */
        fun start(activity: Activity, filters: Filters?, isPersistenceEnabled: Boolean?) {
            val intent = Intent(activity, FiltersPickerActivity::class.java)
            if (filters != null) {
                intent.putExtra(EXTRA_FILTER, filters)
            }
            if (isPersistenceEnabled != null) {
                intent.putExtra(EXTRA_PERSISTENCE_ENABLED, isPersistenceEnabled)
            }
            activity.startActivityForResult(intent, REQUEST_CODE_FILTERS_PICKER)
        }

        private const val REQUEST_CODE_FILTERS_PICKER = 46
        /**
         * Only activity results carrying this request code are handled in onActivityResult.
         */
        private const val REQUEST_CODE_SECTION_TAGS_PICKER = 63

        private const val CATEGORY_MAX_KCAL = "MAX_KCAL"
        private const val CATEGORY_MIN_RATING = "MIN_RATING"

        private const val EXTRA_FILTER = "com.oblera.ship_filters"
        private const val EXTRA_PERSISTENCE_ENABLED = "com.oblera.ship_persistence_enabled"
        private const val EXTRA_TAG_CATEGORY = "com.oblera.ship_recipe_tag_category"
        private const val EXTRA_TAGS = "com.oblera.ship_recipe_tags"
    }
}
