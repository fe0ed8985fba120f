/*
 * Describes one physical activity for Gson, with the JSON keys activityId and metValue mapped to
 * id and met, and it is also Java-Serializable. It can be built from an id alone, from an id with
 * a strength flag, from a Training entry, or as a quick-logged item.
 */
package se.ixdazo.viktklubb.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import se.ixdazo.viktklubb.features.logging.activity.Training

data class PhysicalActivity(@field:SerializedName("activityId") var id: Long) : Serializable {
	var strength: Boolean = false

	var name: String = ""

	/**
	 * If no constructor or JSON sets them, kcal starts at 1 and met at 0.
	 */
	var kcal: Float = 1f
	@field:SerializedName("metValue") var met: Float = 0f

	constructor(id: Long, strength: Boolean) : this(id) {
		this.strength = strength
	}

	constructor(activityDetails: Training) : this(activityDetails.id) {
		strength = activityDetails.strengthOrStretch
		// kcal takes the Training value for 30 minutes of activity.
		kcal = activityDetails.kcalBurnedIn30Minutes
		name = activityDetails.name
		met = activityDetails.met
	}

	companion object {

		private const val QUICK_LOG = -1

		fun withQuickLoggedItem(quickLoggedItem: QuickKcalItem): PhysicalActivity {
			// The id -1 marks a quick-logged entry. The name falls back to an empty string when
			// the item has none.
			val pa = PhysicalActivity(QUICK_LOG.toLong())
			pa.name = quickLoggedItem.name ?: ""
			return pa
		}
	}

}
