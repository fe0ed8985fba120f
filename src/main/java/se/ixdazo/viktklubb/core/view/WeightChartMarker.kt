/*
 * Chart popup that writes the highlighted entry's y value, formatted by UnitFormatter.kg, into the
 * valueLabel of view_chart_marker. A null entry keeps whatever text the label already had.
 */
package se.ixdazo.viktklubb.core.view

import android.content.Context
import android.widget.TextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.utils.UnitFormatter

class WeightChartMarker(context: Context) : MarkerView(context, R.layout.view_chart_marker) {

    private val valueLabel: TextView by lazy { findViewById<TextView>(R.id.valueLabel) }
    private val uf: UnitFormatter = UnitFormatter(context)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        e?.let {
            valueLabel.text = uf.kg(e.y)
        }
        // Runs after the text is set so the marker is measured and laid out with the new value.
        super.refreshContent(e, highlight)
    }
}
