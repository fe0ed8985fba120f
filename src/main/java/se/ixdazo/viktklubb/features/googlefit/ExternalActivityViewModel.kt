/*
 * Turns one ExternalActivityItem into display values for a data-bound screen. Setting itemLiveData
 * runs the mediator callback, which fills the name, description, kcal text and section visibility,
 * and also fills the source app name and icon for Google Fit items. Because only nameLiveData is
 * the mediator, these updates happen only while nameLiveData has an active observer.
 */
package se.ixdazo.viktklubb.features.googlefit

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.utils.UnitFormatter

class ExternalActivityViewModel(private val uf: UnitFormatter) : DataBindingViewModel() {

    companion object {
        /**
         * Prints day, short month and 24-hour time, as in "5 Mar, 14:30".
         */
        private val descriptionDateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("d MMM, HH:mm")
    }

    val itemLiveData = MutableLiveData<ExternalActivityItem>()

    val nameLiveData = MediatorLiveData<String>()
    val descriptionLiveData = MutableLiveData<String>()
    val kcalLiveData = MutableLiveData<String>()
    val sourceAppNameLiveData = MutableLiveData<String>()
    val sourceAppIconLiveData = MutableLiveData<Drawable>()
    val importedFromSectionVisibilityLiveData = MutableLiveData<Int>()

    init {
        nameLiveData.addSource(itemLiveData, {
            nameLiveData.value = it.name
            // The duration suffix appears only for positive minutes, giving "5 Mar, 14:30 • " plus
            // uf.min(45); a zero or negative duration leaves just the date.
            descriptionLiveData.value = "${descriptionDateFormatter.print(it.startTime.dateTime)}${if (it.getDurationInMinutes() > 0) " • ${uf.min(it.getDurationInMinutes())}" else ""}"
            importedFromSectionVisibilityLiveData.value = if (it.isGoogleFitActivity()) View.VISIBLE else View.GONE
            // Non-Google-Fit items leave the app name and icon at their earlier values, but the
            // section that shows them is hidden.
            if (it.isGoogleFitActivity()) {
                sourceAppNameLiveData.value = res.getExternalActivitySourceAppName(it.source)
                sourceAppIconLiveData.value = res.getExternalActivitySourceAppIcon(it.source)
            }
            kcalLiveData.value = uf.kcal(it.kcal)
        })
    }

    /**
     * Sends a CloseActivity event, which the hosting activity observes and handles by finishing.
     */
    override val onNavigationUpClicked: () -> Unit = { sendEvent(CloseActivity()) }
}
