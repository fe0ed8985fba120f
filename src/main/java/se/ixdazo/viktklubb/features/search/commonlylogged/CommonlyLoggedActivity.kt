/*
 * Hosts the commonly logged lists for one category and day and switches between per-category
 * fragments. start puts the category, day and event origin into the intent. onCreate copies the
 * day and origin into CommonlyLoggedViewModel and sets the category only on first creation. The
 * view model answers with a CommonlyLoggedCategorySelected event, which showFragment turns into a
 * transaction. That transaction hides the last shown fragment, whose tag is kept in shared
 * preferences, and shows or adds the new one.
 */
package se.ixdazo.viktklubb.features.search.commonlylogged

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.CommonlyLoggedCategorySelected
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.extensions.sharedPreferences
import se.ixdazo.viktklubb.core.extensions.sharedPreferencesEditor
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityCommonlyLoggedBinding
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.KeyboardUtils

class CommonlyLoggedActivity : TransparentNavigationActivity() {

    override fun getRootView(): ViewGroup = binding.rootViewAtCommonlyLoggedActivity
    /**
     * Lazy, so the first access (binding.viewModel in onCreate) is what inflates the layout and
     * sets it as the content view.
     */
    private val binding: ActivityCommonlyLoggedBinding by lazy { DataBindingUtil.setContentView(this, R.layout.activity_commonly_logged) }

    val viewModel: CommonlyLoggedViewModel by viewModel()

    companion object {
        fun start(
                activity: Activity,
                category: SectionCategory,
                day: Date,
                pageViewOrigin: EventOrigin
        ) {
            val intent = Intent(activity, CommonlyLoggedActivity::class.java).apply {
                // The casts select the Parcelable overload of putExtra; onCreate reads all three
                // values back under the same keys and asserts with !! that each is present.
                putExtra("com.oblera.ship_section_category", category as Parcelable)
                putExtra("com.oblera.ship_selected_day", day)
                putExtra("com.oblera.ship_event_origin", pageViewOrigin as Parcelable)
            }

            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.selectedDay = intent.getParcelableExtra("com.oblera.ship_selected_day")!!
        viewModel.pageViewOrigin = intent.getParcelableExtra("com.oblera.ship_event_origin")!!

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        setupToolbar()
        setupEventsObserver()

        // After recreation the fragment manager restores its own fragments, so the category is
        // set, and a selection event triggered, only on a fresh start.
        if (savedInstanceState == null) {
            val category = intent.getParcelableExtra<SectionCategory>("com.oblera.ship_section_category")!!
            viewModel.setCategory(category)
        }
    }

    private fun setupToolbar() {
        binding.toolbarAtCommonlyLoggedActivity.apply {
            setNavigationOnClickListener {
                finish()
            }
        }
    }

    private fun setupEventsObserver() {
        viewModel.events.observe(this) { event ->
            when (val item = event.getContentIfNotHandled()) {
                is CommonlyLoggedCategorySelected -> {
                    showFragment(item.category, item.day)
                }
            }
        }

        // Any change of the selected category hides the soft keyboard, using the toolbar as the
        // anchor view.
        viewModel.selectedCategoryData.observe(this) {
            KeyboardUtils.hideKeyboard(binding.toolbarAtCommonlyLoggedActivity)
        }
    }

    /**
     * The stored tag can outlive this activity; if no fragment with that tag is attached here,
     * null comes back and nothing is hidden.
     */
    private fun getCurrentFragment() : Fragment? {
        return sharedPreferences(this)
                .getString("CommonlyLoggedActivity_last_fragment_tag", null)
                ?.let { tag -> supportFragmentManager.findFragmentByTag(tag) }
    }

    // Shows the fragment for the category (tagged by category name), creating it if not yet added,
    // hides the previously shown one and remembers the shown tag.
    private fun showFragment(category: SectionCategory, day: Date) {
        // Each category has a single fragment, found by its toString; MOTION maps to the
        // activities fragment and every other category to the food fragment.
        val tag = category.toString()
        var isExisting = true

        val fragment = supportFragmentManager.findFragmentByTag(tag) ?: run {
            isExisting = false

            when (category) {
                SectionCategory.MOTION -> {
                    CommonlyLoggedActivitiesFragment.newInstance(day)
                }
                else -> {
                    CommonlyLoggedFoodFragment.newInstance(category, day)
                }
            }
        }

        // commitAllowingStateLoss lets the switch run even after the activity's state was saved,
        // at the cost that such a change may not be restored.
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.anim.tab_fade_in,
                        R.anim.tab_fade_out)
                .also { fragmentTransaction ->
                    getCurrentFragment()?.let {
                        // If the same category is selected again, this hides the fragment that the
                        // same transaction then shows again.
                        fragmentTransaction.hide(it)
                    }

                    when {
                        isExisting -> {
                            fragmentTransaction.show(fragment)

                            // commit() writes synchronously, so getCurrentFragment sees the new
                            // tag on the next switch.
                            sharedPreferencesEditor(this)
                                    .putString("CommonlyLoggedActivity_last_fragment_tag", tag)
                                    .commit()
                        }
                        else -> {
                            // The tag given here is what findFragmentByTag matches the next time
                            // this category is chosen, so the fragment is reused instead of
                            // created again.
                            fragmentTransaction.add(
                                    R.id.itemsContainerAtCommonlyLoggedActivity,
                                    fragment,
                                    tag)

                            sharedPreferencesEditor(this)
                                    .putString("CommonlyLoggedActivity_last_fragment_tag", tag)
                                    .commit()
                        }
                    }
                }
                .commitAllowingStateLoss()
    }
}
