/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, one method per request. In
 * each method the annotation gives the verb and path, @Path values fill the {braces}, @Query and
 * @QueryMap values are added as query text, and @Body or @Part values become the request body.
 * Many endpoints are declared twice: once returning an RxJava Single that sends its request when
 * subscribed, and once as a suspend function that returns the decoded result inside a coroutine.
 * Callers in either style therefore reach the same server path. The interface holds no state of
 * its own.
 */
package se.ixdazo.viktklubb.core.network

import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import se.ixdazo.viktklubb.core.network.model.get.ActivityLogHistoryApiModel
import se.ixdazo.viktklubb.core.network.model.get.ActivitySearchResultApiModel
import se.ixdazo.viktklubb.core.network.model.get.ArticleApiModel
import se.ixdazo.viktklubb.core.network.model.get.ArticlesSectionApiModel
import se.ixdazo.viktklubb.core.network.model.get.BodyMeasurementApiModel
import se.ixdazo.viktklubb.core.network.model.get.DayApiModel
import se.ixdazo.viktklubb.core.network.model.get.FavouriteFoodstuffSearchResultApiModel
import se.ixdazo.viktklubb.core.network.model.get.FoodItemApiModel
import se.ixdazo.viktklubb.core.network.model.get.FoodLogHistoryApiModel
import se.ixdazo.viktklubb.core.network.model.get.FoodSearchResultApiModel
import se.ixdazo.viktklubb.core.network.model.get.FoodstuffApiModel
import se.ixdazo.viktklubb.core.network.model.get.HealthConsentTemplateApiModel
import se.ixdazo.viktklubb.core.network.model.get.LastLoggedMealApiModel
import se.ixdazo.viktklubb.core.network.model.get.ManualTrainingSessionApiModel
import se.ixdazo.viktklubb.core.network.model.get.MeasurementResultsApiModel
import se.ixdazo.viktklubb.core.network.model.get.MoodHistoryApiModel
import se.ixdazo.viktklubb.core.network.model.get.PaceLevelsApiModel
import se.ixdazo.viktklubb.core.network.model.get.PartialGoalChartDataApiModel
import se.ixdazo.viktklubb.core.network.model.get.PartialGoalsApiModel
import se.ixdazo.viktklubb.core.network.model.get.RecipeApiModel
import se.ixdazo.viktklubb.core.network.model.get.RecipeSearchResultApiModel
import se.ixdazo.viktklubb.core.network.model.get.TagsApiModel
import se.ixdazo.viktklubb.core.network.model.get.ThirdPartiesApiModel
import se.ixdazo.viktklubb.core.network.model.get.TrainingApiModel
import se.ixdazo.viktklubb.core.network.model.get.UserFoodstuffSearchResultApiModel
import se.ixdazo.viktklubb.core.network.model.get.UserIdsApiModel
import se.ixdazo.viktklubb.core.network.model.get.WaistHistoryApiModel
import se.ixdazo.viktklubb.core.network.model.get.WeightHistoryApiModel
import se.ixdazo.viktklubb.core.network.model.get.WeightPlanApiModel
import se.ixdazo.viktklubb.core.network.model.get.WeightPlanChartDataApiModel
import se.ixdazo.viktklubb.core.network.model.post.ActivityItemApiPostModel
import se.ixdazo.viktklubb.core.network.model.post.ChangeStartParametersApiPostModel
import se.ixdazo.viktklubb.core.network.model.post.FoodItemApiPostModel
import se.ixdazo.viktklubb.core.network.model.post.FoodstuffApiPostModel
import se.ixdazo.viktklubb.core.network.model.post.GoogleFitSyncPostModel
import se.ixdazo.viktklubb.core.network.model.post.GtinApiPostModel
import se.ixdazo.viktklubb.core.network.model.post.HealthDataConsentApiPostModel
import se.ixdazo.viktklubb.core.network.model.post.KeepWeightPlanApiPostModel
import se.ixdazo.viktklubb.core.network.model.post.LoseWeightPlanApiPostModel
import se.ixdazo.viktklubb.core.network.model.post.PaceLevelPostApiModel
import se.ixdazo.viktklubb.core.network.model.post.QuickKcalIntakeApiPostModel
import se.ixdazo.viktklubb.core.network.model.post.RecipeApiPostModel
import se.ixdazo.viktklubb.core.network.model.post.ReportFoodstuffApiPostModel
import se.ixdazo.viktklubb.core.network.model.post.WaistApiPostModel
import se.ixdazo.viktklubb.core.network.model.post.WeightApiPostModel
import se.ixdazo.viktklubb.core.network.model.uni.UserSettingsApiModel
import se.ixdazo.viktklubb.core.variants.BuildVariants
import se.ixdazo.viktklubb.model.ActivitySearchResultLegacy
import se.ixdazo.viktklubb.model.CalorieTrends
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.LegacyWeightPlan
import se.ixdazo.viktklubb.model.ProgramGoals
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.model.UserNames
import se.ixdazo.viktklubb.model.WeightPlanConfig
import se.ixdazo.viktklubb.utils.date.PathDate

/**
 * In many paths _userId_ is literal text, not a {placeholder}, so no parameter here supplies it.
 * Paths without a leading slash resolve relative to the base URL. Paths that start with / resolve
 * from the host root and drop any path the base URL carries.
 */
interface ShipApi {

    /**
     * Uses PUT on the same weightplan path that the start*Plan methods POST to and getWeightPlan
     * reads. Because the suspend function returns Unit, any response body is discarded, and a
     * non-2xx status reaches the caller as an HttpException.
     */
    @PUT("api/v5/user/_userId_/weightplan")
    suspend fun changeStartParameters(@Body parameters: ChangeStartParametersApiPostModel)

    /**
     * The leading slash makes this path resolve from the host root rather than from the base URL's
     * path. getUserSettings below reads the same path into the same model.
     */
    @PUT("/api/v5/user/_userId_/settings")
    suspend fun saveUserSettings(@Body settings: UserSettingsApiModel)

    // Declared as a property so the Single variant can coexist with the suspend getUserNames()
    @get:GET("api/v5/user/_userId_/names")
    val userNames: Single<UserNames>

    /**
     * Suspend twin of the userNames property. It sends the same GET but returns the decoded
     * UserNames directly instead of a Single.
     */
    @GET("api/v5/user/_userId_/names")
    suspend fun getUserNames(): UserNames

    // Declared as a property so the Single variant can coexist with the suspend getUserId()
    @get:GET("api/v5/userids")
    val userId: Single<UserIdsApiModel>

    /**
     * Suspend twin of the userId property, sending the same GET to api/v5/userids. Unlike most
     * paths here, this one has no _userId_ segment.
     */
    @GET("api/v5/userids")
    suspend fun getUserId(): UserIdsApiModel

    /**
     * Reads into the same UserSettingsApiModel type that saveUserSettings sends, so a read, edit
     * and save round trip keeps one model shape.
     */
    @GET("/api/v5/user/_userId_/settings")
    suspend fun getUserSettings(): UserSettingsApiModel

    /**
     * Returns a cold Single: nothing is sent until it is subscribed, and each new subscription
     * sends a fresh request.
     */
    @GET("api/v5/user/_userId_/settings/externalsources")
    fun checkConnections(): Single<ThirdPartiesApiModel>

    /**
     * This GET is also declared as legacyWeightPlan below. The two methods decode the same
     * response into different model types.
     */
    @GET("api/v5/user/_userId_/weightplan")
    suspend fun getWeightPlan(): WeightPlanApiModel

    /**
     * startLoseWeightPlan, startKeepWeightPlan and startWeightPlan all POST to this one path. They
     * differ only in the body type, so the server receives whatever JSON the converter produces
     * for each model.
     */
    @POST("api/v5/user/_userId_/weightplan")
    suspend fun startLoseWeightPlan(@Body plan: LoseWeightPlanApiPostModel)

    @POST("api/v5/user/_userId_/weightplan")
    suspend fun startKeepWeightPlan(@Body plan: KeepWeightPlanApiPostModel)

    @POST("api/v5/user/_userId_/weightplan")
    suspend fun startWeightPlan(@Body config: WeightPlanConfig)

    @GET("api/v5/user/_userId_/weightplan")
    suspend fun legacyWeightPlan(): LegacyWeightPlan

    /**
     * Suspend twin of favouriteFoodstuffs, which sends the same GET but returns a Single.
     */
    @GET("api/v5/user/_userId_/foodstuff/favourites")
    suspend fun getFavouriteFoodstuffs(): List<FavouriteFoodstuffSearchResultApiModel>

    @GET("api/v5/user/_userId_/foodstuff")
    suspend fun getUserFoodstuffs(): List<UserFoodstuffSearchResultApiModel>

    @GET("api/v5/user/_userId_/recipe")
    suspend fun getUserRecipes(): List<RecipeSearchResultApiModel>

    /**
     * The name query comes first and the filters map is appended after it. For example, query
     * "apple" with filters {"max" to "10"} gives ...search/foodstuff?name=apple&max=10.
     */
    @GET("api/v5/user/_userId_/search/foodstuff")
    suspend fun getFoodstuffs(
        @Query("name") query: String,
        @QueryMap filters: Map<String, String>
    ): List<FoodSearchResultApiModel>

    /**
     * The Long id is written as decimal text into {id}, for example 42 becomes recipe/42.
     */
    @GET("api/v5/user/_userId_/recipe/{id}")
    suspend fun getRecipe(@Path("id") id: Long): RecipeApiModel

    /**
     * The placeholder is {recipeId} while the Kotlin parameter is called id. The annotation value,
     * not the parameter name, links the two.
     */
    @PUT("api/v5/user/_userId_/recipe/{recipeId}")
    suspend fun updateRecipe(@Path("recipeId") id: Long, @Body recipe: RecipeApiPostModel)

    @DELETE("api/v5/user/_userId_/recipe/{recipeId}/image")
    suspend fun deleteRecipeImage(@Path("recipeId") id: Long)

    @Multipart
    @POST("api/v5/user/_userId_/recipe/{recipeId}/image")
    suspend fun uploadRecipeImage(@Path("recipeId") id: Long, @Part image: MultipartBody.Part)

    /**
     * Sends the same PUT as updateRecipeRating, with the rating integer as the body encoded by the
     * converter. It wraps the integer reply in a Single.
     */
    @PUT("api/v5/user/_userId_/recipe/{recipeId}/rating")
    fun updateRecipeRatingLegacy(@Path("recipeId") id: Long, @Body rating: Int): Single<Int>

    @PUT("api/v5/user/_userId_/recipe/{recipeId}/rating")
    suspend fun updateRecipeRating(@Path("recipeId") id: Long, @Body rating: Int): Int

    /**
     * Clears the rating set through the two PUT methods above. It shares their path but uses the
     * DELETE verb.
     */
    @DELETE("api/v5/user/_userId_/recipe/{recipeId}/rating")
    suspend fun removeRecipeRating(@Path("recipeId") id: Long)

    /**
     * Kotlin tells this searchRecipes overload apart from the next one by parameter types. This
     * one always sends systemProperty, max and wantedResponseAttributes and has no filters map.
     */
    @GET("api/v5/user/_userId_/search/recipe")
    fun searchRecipes(
        @Query("name") name: String,
        @Query("systemProperty") systemProperty: String,
        @Query("max") max: Int,
        @Query("wantedResponseAttributes") wantedResponseAttributes: String
    ): Single<List<FoodSearchResultApiModel>>

    /**
     * Retrofit leaves out any query parameter whose value is null and repeats a list parameter
     * once per element. For example, name "soup" with diet ["vegan","raw"] and every other
     * argument at its default gives ?name=soup&diet=vegan&diet=raw, followed by the filters
     * entries.
     */
    @GET("api/v5/user/_userId_/search/recipe")
    fun searchRecipes(
        @Query(value = "name") name: String,
        @Query(value = "maxKcal") maxCalories: Int? = null,
        @Query(value = "diet") diet: List<String>? = null,
        @Query(value = "mealType") mealType: List<String>? = null,
        @Query(value = "mainIngredient") mainIngredient: List<String>? = null,
        @Query(value = "theme") theme: List<String>? = null,
        @Query(value = "typeOfDish") typeOfDish: List<String>? = null,
        @Query(value = "minRating") minRating: Float? = null,
        @QueryMap filters: Map<String, String>
    ): Single<List<FoodSearchResultApiModel>>

    /**
     * The Kotlin defaults are filled in before Retrofit sees the call. A bare featuredRecipes()
     * therefore requests max=20 with wantedResponseAttributes=image,tags.
     */
    @GET("api/v5/user/_userId_/search/recipe/selected/featured")
    fun featuredRecipes(
        @Query("max") limit: Int = 20,
        @Query("wantedResponseAttributes") wantedResponseAttributes: String = "image,tags"
    ): Single<List<FoodSearchResultApiModel>>

    /**
     * Suspend twin of the filtered searchRecipes overload. It has the same null-omission and
     * list-repetition behavior and returns the list directly.
     */
    @GET("api/v5/user/_userId_/search/recipe")
    suspend fun getRecipesSearchResults(
        @Query(value = "name") name: String,
        @Query(value = "maxKcal") maxKcal: Int? = null,
        @Query(value = "diet") diet: List<String>? = null,
        @Query(value = "mealType") mealType: List<String>? = null,
        @Query(value = "mainIngredient") mainIngredient: List<String>? = null,
        @Query(value = "theme") theme: List<String>? = null,
        @Query(value = "typeOfDish") typeOfDish: List<String>? = null,
        @Query(value = "minRating") minRating: Float? = null,
        @QueryMap filters: Map<String, String>
    ): List<FoodSearchResultApiModel>

    /**
     * Suspend twin of featuredRecipes with the same defaults.
     */
    @GET("api/v5/user/_userId_/search/recipe/selected/featured")
    suspend fun getFeaturedRecipes(
        @Query("max") limit: Int = 20,
        @Query("wantedResponseAttributes") wantedResponseAttributes: String = "image,tags"
    ): List<FoodSearchResultApiModel>

    /**
     * This exercise search is also declared as getActivitySearchResults below. The two decode into
     * different types: ActivitySearchResultLegacy here and ActivitySearchResultApiModel there.
     */
    @GET("api/v5/user/_userId_/search/exercise")
    fun searchActivities(
        @Query(value = "name") name: String,
        @QueryMap filters: Map<String, String>
    ): Single<List<ActivitySearchResultLegacy>>

    @GET("api/v5/user/_userId_/search/exercise")
    suspend fun getActivitySearchResults(
        @Query(value = "name") name: String,
        @QueryMap filters: Map<String, String>
    ): List<ActivitySearchResultApiModel>

    /**
     * Hits search/food, not search/foodstuff as getFoodstuffs does. getFoodSearchResults is its
     * suspend twin.
     */
    @GET("api/v5/user/_userId_/search/food")
    fun searchFood(
        @Query(value = "name") name: String,
        @QueryMap filters: Map<String, String>
    ): Single<List<FoodSearchResultApiModel>>

    @GET("api/v5/user/_userId_/search/food")
    suspend fun getFoodSearchResults(
        @Query(value = "name") name: String,
        @QueryMap filters: Map<String, String>
    ): List<FoodSearchResultApiModel>

    /**
     * Path values are URL-encoded by default, so any reserved characters in the gtin string are
     * escaped before they go into the path.
     */
    @GET("api/v5/user/_userId_/foodstuff/gtin/{gtinCode}")
    suspend fun getFoodStuffByGtin(@Path("gtinCode") gtin: String): FoodstuffApiModel

    @GET("api/v5/user/_userId_/foodstuff/{id}")
    suspend fun getFoodstuff(@Path("id") id: Long): FoodstuffApiModel

    /**
     * Creates a foodstuff and decodes the reply as an Int. createFoodStuff below POSTs the same
     * model to the same path and decodes the reply as a Long.
     */
    @POST("api/v5/user/_userId_/foodstuff")
    fun createFoodStuffLegacy(@Body foodstuffApiPostModel: FoodstuffApiPostModel): Single<Int>

    @POST("api/v5/user/_userId_/foodstuff")
    suspend fun createFoodStuff(@Body foodstuffApiPostModel: FoodstuffApiPostModel): Long

    @GET("api/v5/user/_userId_/trends/partialgoal")
    suspend fun partialGoalChartData(): PartialGoalChartDataApiModel

    @GET("api/v5/user/_userId_/trends/plan")
    suspend fun weightPlanChartData(): WeightPlanChartDataApiModel

    /**
     * Sends the partialgoal GET with no query. partialGoals below sends the same path with
     * startWeight, desiredWeight and height added as query values.
     */
    @GET("api/v5/user/_userId_/partialgoal")
    suspend fun getPartialGoals()
            : PartialGoalsApiModel

    @GET("api/v5/user/_userId_/partialgoal")
    suspend fun partialGoals(
        @Query(value = "startWeight") startWeight: Float,
        @Query(value = "desiredWeight") desiredWeight: Float,
        @Query(value = "height") height: Int
    ): PartialGoalsApiModel

    /**
     * Does not send desiredWeight. paceLevels below sends the same path with desiredWeight, which
     * it takes from its goalWeight Int.
     */
    @GET("api/v5/calorielevelsbypace")
    fun paceLevelsToKeepWeight(
        @Query(value = "male") male: Boolean,
        @Query(value = "birthdate") birthdate: String,
        @Query(value = "height") height: Int,
        @Query(value = "startWeight") startWeight: Float,
        @Query(value = "startDate") startDate: String,
        @Query(value = "numberOfCalorieRestrictedDays") numberOfCalorieRestrictedDays: Int,
        @Query(value = "keepWeight") keepWeight: Boolean
    ): Single<PaceLevelsApiModel>

    @GET("api/v5/calorielevelsbypace")
    suspend fun paceLevels(
        @Query(value = "male") male: Boolean,
        @Query(value = "birthdate") birthdate: String,
        @Query(value = "height") height: Int,
        @Query(value = "startWeight") startWeight: Float,
        @Query(value = "desiredWeight") goalWeight: Int,
        @Query(value = "startDate") startDate: String,
        @Query(value = "numberOfCalorieRestrictedDays") numberOfCalorieRestrictedDays: Int,
        @Query(value = "keepWeight") keepWeight: Boolean
    ): PaceLevelsApiModel

    /**
     * The date string goes into the path as given, so the caller must supply the format the server
     * expects. Methods that take PathDate get their path text from that type instead.
     */
    @GET("api/v5/user/_userId_/log/{date}")
    suspend fun getLogbookDay(@Path("date") date: String): DayApiModel

    @GET("api/v5/user/_userId_/recipe/favourites")
    suspend fun getFavouriteRecipes(): List<RecipeSearchResultApiModel>

    @GET("api/v5/recipe/tags")
    suspend fun getAvailableRecipeTags(): TagsApiModel

    /**
     * The placeholder {foodId} is also used for the recipe favourite methods, where it carries the
     * recipe id.
     */
    @POST("api/v5/user/_userId_/foodstuff/favourites/{foodId}")
    suspend fun addFoodstuffToFavorites(@Path("foodId") foodId: Long)

    @POST("api/v5/user/_userId_/recipe/favourites/{foodId}")
    suspend fun addRecipeToFavourites(@Path("foodId") foodId: Long)

    @DELETE("api/v5/user/_userId_/foodstuff/favourites/{foodId}")
    suspend fun removeFoodstuffFromFavorites(@Path("foodId") foodId: Long)

    @DELETE("api/v5/user/_userId_/recipe/favourites/{foodId}")
    suspend fun removeRecipeFromFavourites(@Path("foodId") foodId: Long)

    /**
     * Unit return: the response body is dropped, and only a failure status is seen, as an
     * exception.
     */
    @POST("api/v5/user/_userId_/program/pace")
    suspend fun setGoalPace(@Body pace: PaceLevelPostApiModel)

    @GET("api/v5/user/_userId_/foodstuff/favourites")
    fun favouriteFoodstuffs(): Single<List<FavouriteFoodstuffSearchResultApiModel>>

    @GET("api/v5/user/_userId_/recipe/favourites")
    fun favouriteRecipes(): Single<List<RecipeSearchResultApiModel>>

    /**
     * The default date is computed at each call, not once. So getLatestWaist() on a given day
     * requests log/<that day>/waist?findLatest=true.
     */
    @GET("api/v5/user/_userId_/log/{date}/waist")
    suspend fun getLatestWaist(
        @Path("date") date: PathDate = Date.now().toPathDate(), @Query("findLatest") findLatest: Boolean = true
    ): BodyMeasurementApiModel

    /**
     * Takes a raw String date and has no defaults, so the caller must pass both arguments.
     */
    @GET("api/v5/user/_userId_/log/{date}/waist")
    fun latestWaistLegacy(
        @Path("date") date: String, @Query("findLatest") findLatest: Boolean
    ): Single<BodyMeasurementApiModel>

    @POST("api/v5/user/_userId_/log/{date}/waist")
    suspend fun logWaist(
        @Path("date") date: PathDate, @Body bodyMeasurementApiPostModel: WaistApiPostModel
    ): MeasurementResultsApiModel

    /**
     * Single twin of logWaist, posting the same body to the same path.
     */
    @POST("api/v5/user/_userId_/log/{date}/waist")
    fun logWaistLegacy(
        @Path("date") date: PathDate, @Body bodyMeasurementApiPostModel: WaistApiPostModel
    ): Single<MeasurementResultsApiModel>

    @GET("api/v5/user/_userId_/charts/waist")
    suspend fun getWaistHistory(@Query("fromDate") date: PathDate): WaistHistoryApiModel

    /**
     * The week start goes in as a startDate query value, while the fasting days travel as a JSON
     * list of strings in the body.
     */
    @POST("api/v5/user/_userId_/program/fastdays")
    suspend fun changeFastDays(
        @Query("startDate") weekStartDateString: PathDate, @Body fastingDaysDayValue: List<String>
    )

    /**
     * Both ends of the range are sent as query values, fromDate and toDate.
     */
    @GET("api/v5/user/_userId_/trends/netkcal")
    suspend fun getKcalTrends(
        @Query("fromDate") dateFrom: PathDate, @Query("toDate") dateTo: PathDate
    ): CalorieTrends

    /**
     * Single form with no defaults. getLatestWeight below adds defaults for today's date and
     * findLatest=true, and getLatestWeightLegacy takes the date as a String instead.
     */
    @GET("api/v5/user/_userId_/log/{date}/weight")
    fun getWeight(
        @Path("date") iso8601Date: PathDate, @Query("findLatest") findLatest: Boolean
    ): Single<BodyMeasurementApiModel>

    /**
     * Like getLatestWaist, the default date is worked out again on every call.
     */
    @GET("api/v5/user/_userId_/log/{date}/weight")
    suspend fun getLatestWeight(
        @Path("date") date: PathDate = Date.now().toPathDate(),
        @Query("findLatest") findLatest: Boolean = true
    ): BodyMeasurementApiModel

    @GET("api/v5/user/_userId_/log/{date}/weight")
    fun getLatestWeightLegacy(
        @Path("date") date: String, @Query("findLatest") findLatest: Boolean
    ): Single<BodyMeasurementApiModel>

    @POST("api/v5/user/_userId_/log/{date}/weight")
    suspend fun logWeight(
        @Path("date") date: PathDate, @Body bodyMeasurementApiPostModel: WeightApiPostModel
    ): MeasurementResultsApiModel

    @GET("api/v5/user/_userId_/charts/weight")
    suspend fun getWeightHistory(@Query("fromDate") date: PathDate): WeightHistoryApiModel

    /**
     * SectionCategory is turned into path text by a registered string converter or by its
     * toString(). The reply is the Long returned by the server.
     */
    @POST("api/v5/user/_userId_/log/{date}/food/{mealCategory}/item")
    suspend fun logFoodItem(
        @Path("date") date: PathDate,
        @Path("mealCategory") sectionCategory: SectionCategory,
        @Body foodItemModel: FoodItemApiPostModel
    ): Long

    /**
     * The item is chosen by itemId alone; the date and meal segments are fixed in the annotation
     * text.
     */
    @GET("api/v5/user/_userId_/log/20000101/food/meal/item/{itemId}")
    suspend fun getFoodItem(
        @Path("itemId") itemId: Long
    ): FoodItemApiModel

    /**
     * Addresses one logged item by date, meal category and id, under the same path prefix that
     * logFoodItem posts to. deleteFoodItem uses the same three segments with DELETE.
     */
    @PUT("api/v5/user/_userId_/log/{date}/food/{mealCategory}/item/{id}")
    suspend fun updateFoodItem(
        @Path("date") date: PathDate,
        @Path("mealCategory") sectionCategory: SectionCategory,
        @Path("id") id: Long,
        @Body foodItemModel: FoodItemApiPostModel
    )

    @DELETE("api/v5/user/_userId_/log/{date}/food/{mealCategory}/item/{id}")
    suspend fun deleteFoodItem(
        @Path("date") date: PathDate,
        @Path("mealCategory") sectionCategory: SectionCategory,
        @Path("id") id: Long
    )

    @POST("api/v5/user/_userId_/log/{date}/exercise")
    suspend fun logActivityItem(
        @Path("date") date: PathDate, @Body foodItemModel: ActivityItemApiPostModel
    ): Long

    /**
     * Single twin of logActivityItem, posting the same body to the same exercise path.
     */
    @POST("api/v5/user/_userId_/log/{date}/exercise")
    fun logPhysicalActivity(
        @Path("date") date: PathDate, @Body foodItemModel: ActivityItemApiPostModel
    ): Single<Long>

    /**
     * logQuickKCalActivityItem and logQuickKcalActivityItem differ only in the letter case of
     * their names. Both POST the same body type to exercise/quick and return a Long.
     */
    @POST("api/v5/user/_userId_/log/{date}/exercise/quick")
    suspend fun logQuickKCalActivityItem(
        @Path("date") date: PathDate, @Body foodItemModel: QuickKcalIntakeApiPostModel
    ): Long

    @POST("api/v5/user/_userId_/log/{date}/exercise/quick")
    suspend fun logQuickKcalActivityItem(
        @Path("date") date: PathDate, @Body foodItemModel: QuickKcalIntakeApiPostModel
    ): Long

    /**
     * Quick food entries go under the meal category path, unlike quick exercise entries, which
     * have no category segment.
     */
    @POST("api/v5/user/_userId_/log/{date}/food/{mealCategory}/item/quick")
    suspend fun logQuickKcalFoodItem(
        @Path("date") date: PathDate,
        @Path("mealCategory") sectionCategory: SectionCategory,
        @Body foodItemModel: QuickKcalIntakeApiPostModel
    ): Long

    /**
     * updateActivityItem and getActivityItem below use the same date plus id path with PUT and
     * GET.
     */
    @DELETE("api/v5/user/_userId_/log/{date}/exercise/{id}")
    suspend fun deleteActivityItem(@Path("date") date: PathDate, @Path("id") id: Long)

    @PUT("api/v5/user/_userId_/log/{date}/exercise/{id}")
    suspend fun updateActivityItem(
        @Path("date") date: PathDate,
        @Path("id") id: Long,
        @Body activityItemApiPostModel: ActivityItemApiPostModel
    )

    @GET("api/v5/user/_userId_/log/{date}/exercise/{itemId}")
    suspend fun getActivityItem(
        @Path("date") date: PathDate,
        @Path("itemId") itemId: Long
    ): ManualTrainingSessionApiModel

    /**
     * An absolute URL in the annotation overrides the base URL for this request. {host} is filled
     * from the argument, and its default BuildVariants.webApiHost is read at each call.
     */
    @GET("https://{host}/webapi/v1/pages/collections")
    suspend fun getWebArticles(
        @Path("host") host: String = BuildVariants.webApiHost,
        @QueryMap filter: Map<String, String>
    ): List<ArticleApiModel>

    @GET("https://{host}/webapi/v1/pages/sections")
    suspend fun getWebArticlesSections(
        @Path("host") host: String = BuildVariants.webApiHost
    ): List<ArticlesSectionApiModel>

    /**
     * Sends a GET to the web host with no response body kept, because the suspend function returns
     * Unit.
     */
    @GET("https://{host}/api/v5/user/_userId_/session/api")
    suspend fun getWebCookies(
        @Path("host") host: String = BuildVariants.webApiHost
    )

    @POST("/api/v5/user/_userId_/report/foodstuff")
    suspend fun reportFoodstuff(@Body body: ReportFoodstuffApiPostModel)

    /**
     * The note text is the entire request body, so how it is encoded depends on the converter
     * chosen for String.
     */
    @PUT("api/v5/user/_userId_/log/{date}/note")
    suspend fun saveDailyNote(
        @Path("date") date: PathDate,
        @Body body: String
    )

    /**
     * getActivityLogHistory below is the Single twin of this call, with the same limit query.
     */
    @GET("api/v5/user/_userId_/history/exercise")
    suspend fun getActivityDiaryHistory(
        @Query("limit") limit: Int,
    ): ActivityLogHistoryApiModel

    @GET("api/v5/user/_userId_/history/exercise")
    fun getActivityLogHistory(
        @Query("limit") limit: Int,
    ): Single<ActivityLogHistoryApiModel>

    /**
     * The mealType here is a raw String. getLastLoggedMeal takes a SectionCategory instead, and
     * getFoodLogHistory is this call's Single twin.
     */
    @GET("api/v5/user/_userId_/history/food")
    suspend fun getFoodDiaryHistory(
        @Query("mealType") mealType: String,
        @Query("limit") limit: Int,
    ): FoodLogHistoryApiModel

    @GET("api/v5/user/_userId_/trends/programgoal")
    fun goals(): Single<ProgramGoals>

    /**
     * getTraining below sends the same GET and decodes the reply into TrainingApiModel. This
     * method decodes it into ManualTrainingSessionApiModel.
     */
    @GET("api/v5/user/_userId_/exercise/{id}")
    suspend fun getTrainingSession(
        @Path("id") id: Long
    ): ManualTrainingSessionApiModel

    @GET("api/v5/user/_userId_/exercise/{id}")
    suspend fun getTraining(
        @Path("id") id: Long
    ): TrainingApiModel

    @GET("api/v5/user/_userId_/history/food")
    fun getFoodLogHistory(
        @Query("mealType") mealType: String,
        @Query("limit") limit: Int,
    ): Single<FoodLogHistoryApiModel>

    /**
     * Here SectionCategory goes into a query value rather than the path, and it is converted to
     * text in the same way as the path values.
     */
    @GET("/api/v5/user/_userId_/history/food/lastlogged")
    suspend fun getLastLoggedMeal(@Query("mealType") mealType: SectionCategory): LastLoggedMealApiModel

    /**
     * The rating is an Int placed in the path, for example 3 becomes rating/3. No request body is
     * sent.
     */
    @PUT("api/v5/user/_userId_/log/{date}/rating/{rating}")
    suspend fun updateMoodRating(@Path("date") date: PathDate, @Path("rating") rating: Int)

    /**
     * Decodes into the same DayApiModel as getLogbookDay, but reads from planning/{date} rather
     * than log/{date}.
     */
    @GET("api/v5/user/_userId_/planning/{date}")
    suspend fun getMenuPlan(@Path("date") date: PathDate): DayApiModel

    @GET("/api/v5/user/_userId_/trends/mood")
    suspend fun getMoodHistory(
        @Query("fromDate") dateFrom: PathDate, @Query("toDate") dateTo: PathDate
    ): MoodHistoryApiModel


    /**
     * Reads the current consent template. The accept and decline calls below each send a
     * HealthDataConsentApiPostModel body.
     */
    @GET("/api/v5/user/_userId_/healthconsent")
    suspend fun getCurrentHealthConsentTemplate(): HealthConsentTemplateApiModel

    @POST("/api/v5/user/_userId_/healthconsent/accept")
    suspend fun giveHealthDataConsent(@Body healthDataConsentApiPostModel: HealthDataConsentApiPostModel)

    @POST("/api/v5/user/_userId_/healthconsent/decline")
    suspend fun declineHealthDataConsent(@Body healthDataConsentApiPostModel: HealthDataConsentApiPostModel)

    @POST("api/v5/user/_userId_/healthkits/sync")
    suspend fun syncGoogleFit(@Body body: GoogleFitSyncPostModel)

    /**
     * Links a barcode by sending it in the body. disconnectBarcodeFromFoodstuff below instead
     * takes the gtin as a URL-encoded path segment.
     */
    @PUT("api/v5/user/_userId_/foodstuff/{foodstuffId}/gtin")
    suspend fun connectBarcode(@Path("foodstuffId") foodstuffId: Long, @Body gtinApiPostModel: GtinApiPostModel)

    @DELETE("api/v5/user/_userId_/foodstuff/{foodstuffId}/gtin/{gtinCode}")
    suspend fun disconnectBarcodeFromFoodstuff(@Path("foodstuffId") foodstuffId: Long, @Path("gtinCode") gtinCode: String)

    @DELETE("api/v5/user/_userId_/foodstuff/{id}")
    suspend fun deleteFoodstuff(@Path("id") id: Long)

    @PUT("api/v5/user/_userId_/foodstuff/{id}")
    suspend fun updateFoodstuff(@Path("id") id: Long, @Body foodstuffApiPostModel: FoodstuffApiPostModel)

    /**
     * Returns the new recipe's Long id. deleteRecipe and updateRecipe address the recipe by that
     * id.
     */
    @POST("api/v5/user/_userId_/recipe")
    suspend fun createRecipe(@Body recipeApiPostModel: RecipeApiPostModel): Long

    @DELETE("api/v5/user/_userId_/recipe/{id}")
    suspend fun deleteRecipe(@Path("id") id: Long)
}
