/*
 * Lets the user edit a recipe's tags on a screen started for a result, then hands the edited Tags
 * back to the caller. The caller's Tags arrive in the intent and seed the view model, which then
 * drives the screen through one-time events: one opens the section picker for a category, the
 * other ends the screen with the final tags. Results from the section picker come back through
 * onActivityResult and are passed into the view model.
 */
package se.ixdazo.viktklubb.features.create.recipe.tags

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.RecipeTagsPicked
import se.ixdazo.viktklubb.core.RequestRecipeSectionTagsPicker
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityTagsPickerBinding
import se.ixdazo.viktklubb.features.create.recipe.tags.section.SectionTagsPickerActivity
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Tag
import se.ixdazo.viktklubb.model.Tags

class TagsPickerActivity : TransparentNavigationActivity() {

    val viewModel: TagsPickerViewModel by viewModel()

    /**
     * Lazy, so the layout is inflated and set as the content view only when binding is first
     * accessed.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityTagsPickerBinding>(
            this,
            R.layout.activity_tags_picker
        )
    }

    override fun getRootView(): ViewGroup = binding.rootViewAtTagsPickerActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val initialTags = intent.getParcelableExtra<Tags>("com.oblera.ship_recipe_tags")!!
        viewModel.setInitialData(initialTags)
        binding.viewModel = viewModel
        // Lets LiveData used in the layout's binding expressions update the views while this
        // activity is active.
        binding.lifecycleOwner = this
        setupEventsObserver()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the section picker counts as another screen
        // view.
        viewModel.trackScreenView()
    }

    private fun setupEventsObserver() {
        viewModel.events.observe(this) { event ->
            when (val content = event.getContentIfNotHandled()) {
                is RequestRecipeSectionTagsPicker -> SectionTagsPickerActivity.start(
                    this,
                    content.category,
                    content.selectedTags
                )
                is RecipeTagsPicked -> onTagsPicked(content.tags)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 63 is the request code of the section tags picker
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 63) {
            viewModel.onTagsSelected(
                category = data.getStringExtra(
                    "com.oblera.ship_recipe_tag_category"
                )!!,
                selectedTags = data.getParcelableArrayListExtra<Tag>("com.oblera.ship_recipe_tags")!!
            )
        }
    }

    /**
     * The tags go back under the same extra key that start writes and onCreate reads.
     */
    private fun onTagsPicked(tags: Tags) {
        val data = Intent().apply {
            putExtra("com.oblera.ship_recipe_tags", tags)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    companion object {

        fun start(
            activity: Activity,
            currentTags: Tags
        ) {
            val intent = Intent(activity, TagsPickerActivity::class.java).apply {
                putExtra("com.oblera.ship_recipe_tags", currentTags)
            }
            // The caller receives the result in its own onActivityResult under request code 47.
            activity.startActivityForResult(intent, 47)
        }
    }
}
