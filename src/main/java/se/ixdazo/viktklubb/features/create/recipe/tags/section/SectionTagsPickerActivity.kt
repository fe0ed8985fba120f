/*
 * Lets the user pick tags for one recipe section and hands the picked tags back to the calling
 * screen. start launches it with a category and the current tags as extras. onCreate reads them,
 * gives them to the view model and binds the layout. When the view model emits a
 * RecipeSectionTagsPicked event, the category and tags go back as a RESULT_OK intent and the
 * activity finishes.
 */
package se.ixdazo.viktklubb.features.create.recipe.tags.section

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.RecipeSectionTagsPicked
import se.ixdazo.viktklubb.core.extensions.toArrayList
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivitySectionTagsPickerBinding
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Tag

class SectionTagsPickerActivity : TransparentNavigationActivity() {

    companion object {
        /**
         * The calling activity must match request code 63 in onActivityResult to receive the
         * picked tags.
         */
        fun start(activity: Activity, sectionCategory: String, selectedTags: List<Tag>) {
            Intent(activity, SectionTagsPickerActivity::class.java)
                .putExtra("com.oblera.ship_recipe_tag_category", sectionCategory)
                .putParcelableArrayListExtra("com.oblera.ship_recipe_tags", selectedTags.toArrayList())
                .run {
                    activity.startActivityForResult(this, 63)
                }
        }
    }

    /**
     * The layout is inflated and set as content on first access of binding, not when the activity
     * is constructed.
     */
    private val binding: ActivitySectionTagsPickerBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_section_tags_picker)
    }

    override fun getRootView(): ViewGroup = binding.rootViewAtSectionTagsPickerActivity

    val viewModel by viewModel<SectionTagsPickerViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both extras are required here, and start always supplies them.
        val sectionCategory = intent.getStringExtra("com.oblera.ship_recipe_tag_category")!!
        val selectedTags = intent.getParcelableArrayListExtra<Tag>("com.oblera.ship_recipe_tags")!!

        viewModel.setInitialData(sectionCategory, selectedTags)

        binding.viewModel = viewModel
        // The lifecycle owner lets the bound layout observe the view model's LiveData.
        binding.lifecycleOwner = this

        setupEventsObserver()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to this screen is tracked again.
        viewModel.trackScreenView()
    }

    private fun setupEventsObserver() {
        viewModel.events.observe(this) {
            it.contentIfNotHandled.let {
                // Only a RecipeSectionTagsPicked value is acted on; any other value is ignored.
                when (it) {
                    is RecipeSectionTagsPicked -> {
                        // The result reuses the extra keys from start, so the caller reads
                        // category and tags under the keys it sent.
                        val result = Intent()
                            .putExtra("com.oblera.ship_recipe_tag_category", it.category)
                            .putExtra("com.oblera.ship_recipe_tags", it.selectedTags.toArrayList())
                        setResult(Activity.RESULT_OK, result)
                        finish()
                    }
                }
            }
        }
    }

}
