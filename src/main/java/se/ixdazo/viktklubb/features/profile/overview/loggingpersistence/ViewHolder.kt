/*
 * Binds one calendar day cell: the model's flags show or remove the three icons, and the percent
 * label gets its text and style.
 */
package se.ixdazo.viktklubb.features.profile.overview.loggingpersistence

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import se.ixdazo.viktklubb.loggbok.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Every view is set on each bind because recycled item views keep state from their previous
     * day. GONE also takes hidden icons out of the layout.
     */
    fun bind(model: LoggingPersistenceDayViewHolderModel) {
        itemView.findViewById<ImageView>(R.id.checkMarkIconAtLoggingPersistenceCalendarDayView).apply {
            visibility = if (model.showCheckMarkIcon) View.VISIBLE else View.GONE
        }
        itemView.findViewById<ImageView>(R.id.ongoingIconAtLoggingPersistenceCalendarDayView).apply {
            visibility = if (model.showOngoingIcon) View.VISIBLE else View.GONE
        }

        itemView.findViewById<ImageView>(R.id.emptyPastDayAtLoggingPersistenceCalendarDayView).apply {
            visibility = if (model.showEmptyPastDayIcon) View.VISIBLE else View.GONE
        }

        itemView.findViewById<TextView>(R.id.percentsLabelAtLoggingPersistenceCalendarDayView).text = model.percentLabelText
        itemView.findViewById<TextView>(R.id.percentsLabelAtLoggingPersistenceCalendarDayView)
                .setTextAppearance(itemView.context, model.percentTextStyleResId)
    }
}
