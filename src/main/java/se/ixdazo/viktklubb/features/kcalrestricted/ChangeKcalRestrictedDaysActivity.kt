/*
 * Hosts the kcal-restricted day picker as a screen opened for a result. start puts the current
 * weekdays into an intent extra, and onCreate passes that list to the view model before binding
 * the layout and inserting KcalRestrictedDaysFragment, which uses the same view model as its
 * shared one. When the view model emits KcalRestrictedDaysChanged, the saved weekdays go back
 * under the same extra key with RESULT_OK and the activity finishes. The toolbar's navigation
 * button finishes without setting a result.
 */
package se.ixdazo.viktklubb.features.kcalrestricted

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import org.koin.androidx.viewmodel.ext.android.viewModel

import se.ixdazo.viktklubb.core.KcalRestrictedDaysChanged
import se.ixdazo.viktklubb.core.extensions.toArrayList
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityChangeKcalRestrictedDaysBinding
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Weekday

class ChangeKcalRestrictedDaysActivity: TransparentNavigationActivity() {

    /**
     * Lazy, so setContentView runs only when binding is first read rather than when the activity
     * is constructed.
     */
    private val binding: ActivityChangeKcalRestrictedDaysBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_change_kcal_restricted_days)
    }

    val viewModel: ChangeKcalRestrictedDaysViewModel by viewModel()

    override fun getRootView(): ViewGroup {
        
            return binding.rootAtChangeKcalRestrictedDaysActivyty
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! crashes if the activity is started without the extra, which start always
        // supplies. Seeding the view model before the fragment is added means the fragment reads
        // these weekdays as its starting selection.
        viewModel.setInitialData(intent.getParcelableArrayListExtra("com.oblera.ship_kcal_restricted_days")!!)
        setupEventsObserver()
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.fragmentContainerAtKcalRestrictedDaysActivity,
                KcalRestrictedDaysFragment()
            )
            .commit()
        setupToolbar()
    }

    private fun setupToolbar() {
        binding.toolbarAtKcalRestrictedDaysActivity.setNavigationOnClickListener { finish() }
    }

    private fun setupEventsObserver() {
        viewModel.events.observe(this) { event ->
            event.contentIfNotHandled?.let { kcalRestrictedDaysChanged ->
                if (kcalRestrictedDaysChanged is KcalRestrictedDaysChanged) {
                    val data = Intent().apply {
                        putExtra(
                            "com.oblera.ship_kcal_restricted_days",
                            kcalRestrictedDaysChanged.weekdays.toArrayList()
                        )
                    }
                    // The returned list is the one the repository emitted after saving, not the
                    // one passed in at start.
                    setResult(RESULT_OK, data)
                    finish()
                }
            }
        }
    }

    companion object {
        fun start(activity: Activity, currentDays: List<Weekday>) {
            val intent = Intent(activity, ChangeKcalRestrictedDaysActivity::class.java).apply {
                putExtra("com.oblera.ship_kcal_restricted_days", currentDays.toArrayList())
            }
            // 38 is the request code the calling activity gets back in onActivityResult together
            // with the result extra.
            activity.startActivityForResult(intent, 38)
        }
    }
}
