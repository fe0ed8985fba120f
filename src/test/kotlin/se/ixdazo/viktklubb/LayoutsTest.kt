/*
 * Inflates every layout registered with the data binding mapper into its generated binding under
 * the app theme, reporting every failure at once, and pins the number of mapped layouts.
 */
package se.ixdazo.viktklubb

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class LayoutsTest : AppTest() {

    /** Every layout of DataBinderMapperImpl inflates into its binding, as the generated classes read them. */
    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        // The mapper's private lookup is read by reflection; its keys are used as the layout
        // resource ids to inflate.
        val lookup = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        // A bare fragment activity serves as the inflation context, with the app theme set before
        // any layout is inflated.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.setTheme(se.ixdazo.viktklubb.loggbok.R.style.AppTheme)
        // Each failure is reduced to the deepest cause in its chain and labelled with the layout's
        // resource entry name.
        val failures = (0 until lookup.size()).map { lookup.keyAt(it) }.mapNotNull { id ->
            runCatching { DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(LayoutInflater.from(host), id, FrameLayout(host), false)!! }
                .exceptionOrNull()?.let { e -> generateSequence(e) { it.cause }.last().let { "${app.resources.getResourceEntryName(id)}: $it" } }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        // Fails whenever the number of mapped layouts differs from 166.
        assertEquals(166, lookup.size())
    }
}
