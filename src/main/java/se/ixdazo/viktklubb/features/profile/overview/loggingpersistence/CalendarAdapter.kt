/*
 * Renders a list of per-day logging models as inflated day views in a RecyclerView. Submitted
 * lists are diffed so that only changed days are rebound. The diff callback keys each item by its
 * day and compares contents with data-class equality. onCreateViewHolder inflates the day layout,
 * and onBindViewHolder passes the model at a position to the holder's bind.
 */
package se.ixdazo.viktklubb.features.profile.overview.loggingpersistence

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import se.ixdazo.viktklubb.loggbok.R

class CalendarAdapter(private val context: Context) :
    ListAdapter<LoggingPersistenceDayViewHolderModel, ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object :
            DiffUtil.ItemCallback<LoggingPersistenceDayViewHolderModel>() {
            override fun areItemsTheSame(
                oldItem: LoggingPersistenceDayViewHolderModel,
                newItem: LoggingPersistenceDayViewHolderModel
            ): Boolean {
                // Identity is the day alone. A day whose icons or percent change counts as the
                // same item, so it is rebound in place rather than removed and reinserted.
                return oldItem.day == newItem.day
            }

            override fun areContentsTheSame(
                oldItem: LoggingPersistenceDayViewHolderModel,
                newItem: LoggingPersistenceDayViewHolderModel
            ): Boolean {
                // Data-class equality compares all six fields, so any changed icon flag, label or
                // style triggers a rebind.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view is inflated with attachToRoot false because the RecyclerView attaches it
        // itself.
        val layoutInflater = LayoutInflater.from(context)
            .inflate(R.layout.view_logging_persistence_day, parent, false)
        return ViewHolder(layoutInflater)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
