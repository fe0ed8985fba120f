/*
 * Builds two Gson instances, one for API payloads and one for general (de)serialization, both
 * created when a GsonProvider is constructed. The API instance adds adapters for several model
 * enums and types, plus an API-specific DateTime adapter. The default instance only handles Date,
 * and DateTime through the shared pattern from DateTimeTypeAdapter. Both are read-only properties,
 * so callers share the same Gson objects for the provider's lifetime.
 */
package se.ixdazo.viktklubb.core.koin

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.DateTypeAdapter
import java.util.Date
import org.joda.time.DateTime
import se.ixdazo.viktklubb.core.network.typeadapters.DateTimeApiTypeAdapter
import se.ixdazo.viktklubb.core.network.typeadapters.DateTimeTypeAdapter
import se.ixdazo.viktklubb.core.network.typeadapters.FeaturesTypeAdapter
import se.ixdazo.viktklubb.core.network.typeadapters.FoodTypeTypeAdapter
import se.ixdazo.viktklubb.core.network.typeadapters.GoalTypeTypeAdapter
import se.ixdazo.viktklubb.core.network.typeadapters.LogbookDayStatusTypeAdapter
import se.ixdazo.viktklubb.core.network.typeadapters.LoggableKindTypeAdapter
import se.ixdazo.viktklubb.core.network.typeadapters.SectionCategoryTypeAdapter
import se.ixdazo.viktklubb.model.DayStatus
import se.ixdazo.viktklubb.model.Features
import se.ixdazo.viktklubb.model.FoodType
import se.ixdazo.viktklubb.model.PartialGoals
import se.ixdazo.viktklubb.model.SearchResourceType
import se.ixdazo.viktklubb.model.SectionCategory

/**
 * Houses instances of [Gson] specialized for handling API responses and normal (de)serialization.
 */
class GsonProvider {
	/**
	 * A DateTypeAdapter is registered for Date right after this, so Date fields go through that
	 * adapter rather than the yyyyMMdd format. Registered adapters match their exact class, so
	 * subtypes of these types are not covered by them.
	 */
	val apiGson: Gson = GsonBuilder().setDateFormat("yyyyMMdd")
		.registerTypeAdapter(Date::class.java, DateTypeAdapter())
		.registerTypeAdapter(DateTime::class.java, DateTimeApiTypeAdapter())
		.registerTypeAdapter(PartialGoals.GoalType::class.java, GoalTypeTypeAdapter())
		.registerTypeAdapter(Features.Feature::class.java, FeaturesTypeAdapter())
		.registerTypeAdapter(SectionCategory::class.java, SectionCategoryTypeAdapter())
		.registerTypeAdapter(SearchResourceType::class.java, LoggableKindTypeAdapter())
		.registerTypeAdapter(FoodType::class.java, FoodTypeTypeAdapter())
		.registerTypeAdapter(DayStatus::class.java, LogbookDayStatusTypeAdapter())
		.create()

	/**
	 * Same structure for non-API use, with DateTime handled by the plain adapter and its PATTERN
	 * instead of the API variant.
	 */
	val defaultGson: Gson = GsonBuilder().setDateFormat(DateTimeTypeAdapter.PATTERN)
		.registerTypeAdapter(Date::class.java, DateTypeAdapter())
		.registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter())
		.create()
}
