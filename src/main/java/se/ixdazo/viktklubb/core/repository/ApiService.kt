/*
 * Exposes the app's backend operations as suspend functions, plus a few RxJava wrappers, over a
 * RetrofitClient for ShipApi, and turns each network model into an app model through
 * ApiModelConverter. Most calls go through makeApiCall in one of two ways: with an inline lambda
 * that receives the api, or with a prebuilt request object from a builder function. Many writes
 * are followed by a second read call, so callers get the server's stored version of an item rather
 * than their own input back. Some builders also receive the service itself. getUserProfile also
 * pushes user data into Tracking as a side effect.
 */
package se.ixdazo.viktklubb.core.repository

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.core.net.toFile

import com.oblera.account.webflows.client.RetrofitClient

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.joda.time.DateTime

import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.Tracking
import se.ixdazo.viktklubb.core.extensions.makeApiCall
import se.ixdazo.viktklubb.core.extensions.scaleDown
import se.ixdazo.viktklubb.core.extensions.toByteArray
import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.core.extensions.toPathDate
import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.post.ChangeStartParametersApiPostModel
import se.ixdazo.viktklubb.core.network.model.post.FoodstuffApiPostModel
import se.ixdazo.viktklubb.core.network.model.post.GoogleFitSyncPostModel
import se.ixdazo.viktklubb.core.network.model.post.RecipeApiPostModel
import se.ixdazo.viktklubb.core.network.model.post.ReportFoodstuffApiPostModel
import se.ixdazo.viktklubb.core.variants.BuildVariants
import se.ixdazo.viktklubb.features.healthconsent.HealthConsentTemplate
import se.ixdazo.viktklubb.features.logbook.note.Note
import se.ixdazo.viktklubb.features.logging.activity.Training
import se.ixdazo.viktklubb.features.mood.MoodHistory
import se.ixdazo.viktklubb.features.settings.UserSettings
import se.ixdazo.viktklubb.model.ActivitySearchResult
import se.ixdazo.viktklubb.model.ArticleItem
import se.ixdazo.viktklubb.model.ArticlesSection
import se.ixdazo.viktklubb.model.CalorieTrends
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Day
import se.ixdazo.viktklubb.model.FavouriteFoodstuffSearchResult
import se.ixdazo.viktklubb.model.Filters
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.FoodSearchResult
import se.ixdazo.viktklubb.model.Foodstuff
import se.ixdazo.viktklubb.model.Gender
import se.ixdazo.viktklubb.model.LastLoggedMeal
import se.ixdazo.viktklubb.model.ManualTrainingSession
import se.ixdazo.viktklubb.model.MeasurementResults
import se.ixdazo.viktklubb.model.PaceLevel
import se.ixdazo.viktklubb.model.PaceLevels
import se.ixdazo.viktklubb.model.PartialGoalChartData
import se.ixdazo.viktklubb.model.PartialGoals
import se.ixdazo.viktklubb.model.QuickKcalItem
import se.ixdazo.viktklubb.model.Recipe
import se.ixdazo.viktklubb.model.RecipeSearchResult
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.model.Tag
import se.ixdazo.viktklubb.model.Tags
import se.ixdazo.viktklubb.model.UserFoodstuffSearchResult
import se.ixdazo.viktklubb.model.UserNames
import se.ixdazo.viktklubb.model.UserProfile
import se.ixdazo.viktklubb.model.Waist
import se.ixdazo.viktklubb.model.Weekday
import se.ixdazo.viktklubb.model.Weight
import se.ixdazo.viktklubb.model.WeightPlanChartData
import se.ixdazo.viktklubb.utils.date.PathDate

/**
 * Holds no mutable state of its own, so nothing is cached here and every method issues fresh
 * requests. The converter is used by the inline lambdas and is also passed to builders such as
 * logFoodItemByIdRequest.
 */
class ApiService(internal val modelConverter: ApiModelConverter, private val apiClient: RetrofitClient<ShipApi>, private val tracking: Tracking) {

    /**
     * Each list getter maps the returned api items one by one through the converter, so an empty
     * response gives an empty list.
     */
    suspend fun getFeaturedRecipes(): List<FoodSearchResult> = makeApiCall(apiClient) { api ->
        api.getFeaturedRecipes().map { modelConverter.translateApiModel(it) }
    }

    suspend fun getUserRecipes(): List<RecipeSearchResult> = makeApiCall(apiClient) { api ->
        api.getUserRecipes().map { modelConverter.translateApiModel(it) }
    }

    suspend fun getUserFoodstuffs(): List<UserFoodstuffSearchResult> = makeApiCall(apiClient) { api ->
        api.getUserFoodstuffs().map { modelConverter.translateApiModel(it) }
    }

    suspend fun getFavouriteFoodstuffs(): List<FavouriteFoodstuffSearchResult> = makeApiCall(apiClient) { api ->
        api.getFavouriteFoodstuffs().map { modelConverter.translateApiModel(it) }
    }

    suspend fun getFavouriteRecipes(): List<RecipeSearchResult> = makeApiCall(apiClient) { api ->
        api.getFavouriteRecipes().map { modelConverter.translateApiModel(it) }
    }

    /**
     * Delegates entirely to a prebuilt request and returns the string that request resolves,
     * without any checking here.
     */
    suspend fun getAuthorizedArticleUrl(relativeUrl: String): String = makeApiCall(apiClient, getAuthorizedArticleUrlRequest(relativeUrl))

    suspend fun getArticles(options: Map<String, String>): List<ArticleItem> = makeApiCall(apiClient, getArticlesRequest(options, this))

    suspend fun getDay(date: Date): Day {
        // The day is fetched before the settings, so if this call fails the settings request is
        // never made.
        val apiDay = makeApiCall(apiClient, getDayApiModelRequest(date))
        // Only the Norway build loads the user's saved settings, which costs a second round trip.
        // Other builds translate with the initial settings, so the same api day can convert
        // differently depending on the variant.
        val userSettings = if (BuildVariants.isNorway) getUserSettings() else UserSettings.initialSettings()
        val day = modelConverter.translateApiModel(apiDay, userSettings)
        // Throws when the server returns a different day than the one requested. Both dates are
        // compared in their api path form.
        if (date.toApiPathDate() != day.date.toApiPathDate()) {
            throw IllegalStateException("Requested and received logbook days don't match. " +
                    "Requested: ${date.toApiPathDate()}, received: ${day.date.toApiPathDate()}")
        }
        return day
    }

    suspend fun logFoodItem(foodItem: FoodItem, newSelectedDate: Date, newSection: SectionCategory, eventOrigin: EventOrigin): FoodItem {
        // This first call posts the item under the new date and section and returns only its id.
        // The second call loads that id through the converter, so the caller gets the server's
        // stored item. If the second call fails, the first has already been sent and is not
        // undone.
        val foodItemId = makeApiCall(apiClient, logFoodItemLoggedItemIdRequest(newSelectedDate, newSection, foodItem, eventOrigin))
        return makeApiCall(apiClient, logFoodItemByIdRequest(modelConverter, foodItemId))
    }

    /**
     * Uses the same post-then-read shape as logFoodItem, but reads back through getFoodItem, which
     * needs only the id.
     */
    suspend fun logQuickKcalFoodItem(quickKcalItem: QuickKcalItem, newSelectedDate: Date, newSection: SectionCategory): FoodItem {
        val foodItemId = makeApiCall(apiClient, logQuickKcalFoodItemLoggedItemIdRequest(newSelectedDate, newSection, quickKcalItem))
        return getFoodItem(foodItemId)
    }

    /**
     * Activity items are read by day and id, so the read-back reuses newSelectedDate together with
     * the id returned by the first call.
     */
    suspend fun logQuickKcalActivityItem(quickKcalItem: QuickKcalItem, newSelectedDate: Date): ManualTrainingSession {
        val activityItemId = makeApiCall(apiClient, logQuickKcalActivityItemLoggedItemIdRequest(newSelectedDate, quickKcalItem))
        return getTrainingSession(newSelectedDate, activityItemId)
    }

    /**
     * The update's own response is ignored. The item is then reloaded by its existing id, which
     * relies on the update keeping that id.
     */
    suspend fun updateFoodItem(selectedDate: Date, selectedSection: SectionCategory, foodItem: FoodItem): FoodItem {
        makeApiCall(apiClient, updateFoodItemRequest(selectedDate, selectedSection, foodItem))
        return getFoodItem(foodItem.id)
    }

    suspend fun deleteFoodItem(foodItemId: Long, selectedDate: Date, selectedSection: SectionCategory) {
        makeApiCall(apiClient, deleteFoodItemRequest(selectedDate, selectedSection, foodItemId))
    }

    /**
     * The session is addressed by its day, converted to a path date, and its id; the id alone is
     * not passed.
     */
    suspend fun getTrainingSession(dayDate: Date, trainingSessionId: Long): ManualTrainingSession = makeApiCall(apiClient) { api ->
        val apiActivityItem = api.getActivityItem(dayDate.toPathDate(), trainingSessionId)
        modelConverter.translateApiModel(apiActivityItem)
    }

    /**
     * Same update-then-reload order as updateFoodItem, reading back by date and the session's
     * existing id.
     */
    suspend fun updateActivityItem(date: Date, trainingSession: ManualTrainingSession): ManualTrainingSession {
        makeApiCall(apiClient, updateActivityItemRequest(date, trainingSession))
        return getTrainingSession(date, trainingSession.id)
    }

    suspend fun logActivityItem(date: Date, trainingSession: ManualTrainingSession): ManualTrainingSession {
        val sessionId = makeApiCall(apiClient, logActivityItemLoggedItemIdRequest(date, trainingSession))
        // The id from the first call feeds logActivityItemRequest. Unlike logFoodItem, the result
        // is translated here after the second call returns, not inside the request builder.
        return modelConverter.translateApiModel(makeApiCall(apiClient, logActivityItemRequest(date, sessionId)))
    }

    suspend fun deleteActivityItem(manualTrainingSessionId: Long, date: Date) {
        makeApiCall(apiClient, deleteActivityItemRequest(date, manualTrainingSessionId))
    }

    suspend fun searchForFoodstuff(searchFor: String): List<FoodSearchResult> = makeApiCall(apiClient, searchForFoodstuffRequest(searchFor, this))

    suspend fun searchForRecipe(searchFor: String, filters: Filters? = null): List<FoodSearchResult> {
        // A null filters object sends the plain search. A non-null object with nothing selected
        // still takes the filtered path, with empty lists and null limits.
        if (filters != null) {
            // Each category becomes the list of its selected values. For example, two selected
            // diets give a two-element diets list, and a category with no selection gives an empty
            // list.
            val diets = filters.getFiltersInCategory("DIET").map { it.value }
            val mainIngredients = filters.getFiltersInCategory("MAIN_INGREDIENT").map { it.value }
            val meals = filters.getFiltersInCategory("MEAL").map { it.value }
            val typeOfDishes = filters.getFiltersInCategory("TYPE_OF_DISH").map { it.value }
            val themes = filters.getFiltersInCategory("THEME").map { it.value }
            // Only the first MAX_KCAL filter with a positive int counts. Zero or negative values
            // are skipped, and if none is left the limit is passed as null.
            val kcalUpperLimit = filters.getFiltersInCategory("MAX_KCAL").firstOrNull { it.intValue > 0 }?.intValue
            // Works the same way on the float value, so 0.0 counts as unset. A filter of 3.5
            // passes 3.5, while zero-only filters pass null.
            val starsFromRatingsFilter = filters.getFiltersInCategory("MIN_RATING").firstOrNull { it.floatValue > 0 }?.floatValue
            // Argument order matters: the builder takes meals before mainIngredients, which is not
            // the order the lists are built above.
            return makeApiCall(apiClient, searchForRecipeRequest(searchFor, kcalUpperLimit, diets, meals, mainIngredients, themes, typeOfDishes, starsFromRatingsFilter, this))
        } else {
            return makeApiCall(apiClient, searchForRecipeWithoutFiltersRequest(searchFor, this))
        }
    }

    suspend fun searchForActivity(searchFor: String): List<ActivitySearchResult> = makeApiCall(apiClient, searchForActivityRequest(searchFor, this))

    suspend fun getFoodstuff(foodstuffId: Long): Foodstuff = makeApiCall(apiClient) { api ->
        modelConverter.translateApiModel(api.getFoodstuff(foodstuffId))
    }

    suspend fun getRecipe(recipeId: Long): Recipe = makeApiCall(apiClient) { api ->
        modelConverter.translateApiModel(api.getRecipe(recipeId))
    }

    suspend fun getTraining(trainingId: Long): Training = makeApiCall(apiClient) { api ->
        modelConverter.translateApiModel(api.getTraining(trainingId))
    }

    suspend fun connectBarcodeToFoodstuff(searchResultId: Long, barcode: String) {
        makeApiCall(apiClient, connectBarcodeToFoodstuffRequest(searchResultId, barcode))
    }

    /**
     * The profile is built from the weight-plan response.
     */
    suspend fun getUserProfile(): UserProfile = makeApiCall(apiClient) { api ->
        modelConverter.translateApiModel(api.getWeightPlan())
    }.also {
        // Runs only after the call and conversion have returned, so tracking user data is
        // refreshed on each successful profile load.
        tracking.setUserData(it.weightPlan.planType, it.userData.gender, it.userData.age)
    }

    @SuppressLint("DefaultLocale")
    suspend fun getFoodDiaryHistory(mealType: SectionCategory, numberOfDays: Int): List<FoodItem> {
        // The history response's foodItems are translated one by one. mealType and numberOfDays go
        // to the builder unchanged.
        val foodItemsHistory = makeApiCall(apiClient, getFoodDiaryHistoryRequest(mealType, numberOfDays))
        return foodItemsHistory.foodItems.map { modelConverter.translateApiModel(it) }
    }

    @SuppressLint("DefaultLocale")
    suspend fun getActivityDiaryHistory(numberOfDays: Int): List<ManualTrainingSession> {
        // Same as the food history, reading exerciseItems from the activity response instead.
        val activityLogHistory = makeApiCall(apiClient, getActivityDiaryHistoryRequest(numberOfDays))
        return activityLogHistory.exerciseItems.map { modelConverter.translateApiModel(it) }
    }

    /**
     * Always translates with the initial settings, even in the Norway build where getDay uses
     * saved settings. The date is converted with PathDate.from.
     */
    suspend fun getMenuPlan(date: Date): Day = makeApiCall(apiClient) { api ->
        modelConverter.translateApiModel(api.getMenuPlan(PathDate.from(date)), UserSettings.initialSettings())
    }

    suspend fun createFoodstuff(foodstuff: FoodstuffApiPostModel): Foodstuff {
        // The create call returns only the new id. The foodstuff is then reloaded so the caller
        // gets the server's version; createRecipe below follows the same pattern.
        val foodstuffId = makeApiCall(apiClient, createFoodstuffIdRequest(foodstuff))
        return getFoodstuff(foodstuffId)
    }

    suspend fun updateFoodstuff(foodstuffId: Long, foodstuff: FoodstuffApiPostModel): Foodstuff {
        // The update response is ignored, and the foodstuff is reloaded by the id the caller
        // supplied.
        makeApiCall(apiClient, updateFoodstuffRequest(foodstuffId, foodstuff))
        return getFoodstuff(foodstuffId)
    }

    suspend fun deleteFoodstuff(foodstuffId: Long) {
        makeApiCall(apiClient, deleteFoodstuffRequest(foodstuffId))
    }

    suspend fun createRecipe(recipe: RecipeApiPostModel): Recipe {
        val recipeId = makeApiCall(apiClient, createRecipeIdRequest(recipe))
        return getRecipe(recipeId)
    }

    suspend fun updateRecipe(recipeId: Long, recipe: RecipeApiPostModel): Recipe {
        makeApiCall(apiClient, updateRecipeRequest(recipeId, recipe))
        return getRecipe(recipeId)
    }

    suspend fun deleteRecipe(recipeId: Long) {
        makeApiCall(apiClient, deleteRecipeRequest(recipeId))
    }

    suspend fun getAvailableRecipeTags(): Tags = makeApiCall(apiClient) { api ->
        modelConverter.translateApiModel(api.getAvailableRecipeTags())
    }

    /**
     * Fetches the full tag set on every call, keeps one category and sorts it with
     * TagNameComparator. Asking for several categories repeats the network request each time.
     */
    suspend fun getAvailableRecipeTags(category: String): List<Tag> {
        return getAvailableRecipeTags().getTagsInCategory(category).sortedWith(TagNameComparator)
    }

    suspend fun searchForRecipeIngredient(searchFor: String): List<FoodSearchResult> = makeApiCall(apiClient, searchForRecipeIngredientRequest(searchFor, this))

    suspend fun uploadRecipeImage(imageUri: Uri, recipeId: Long): Long {
        // toFile accepts only file-scheme URIs and throws IllegalArgumentException for others,
        // such as content URIs.
        val imageFile = imageUri.toFile()
        val bitmapImage = BitmapFactory.decodeFile(imageFile.absolutePath)
        // The decoded bitmap is reduced with scaleDown and then re-encoded, so the bytes sent are
        // not the original file's bytes.
        val bytes = bitmapImage.scaleDown(2000, false).toByteArray(true)
        // Sent as the multipart part named "file", with the local file's name and a generic image
        // media type.
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", imageFile.name, RequestBody.create("image/*".toMediaTypeOrNull(), bytes))

        makeApiCall(apiClient, uploadRecipeImageRequest(recipeId, body))
        // The upload's own response is discarded, and the method returns the recipe id it was
        // given.
        return recipeId
    }

    suspend fun deleteRecipeImage(recipeId : Long) {
        makeApiCall(apiClient, deleteRecipeImageRequest(recipeId))
    }

    suspend fun getKcalTrends(fromDate: Date, toDate: Date): CalorieTrends = makeApiCall(apiClient, getKcalTrendsRequest(fromDate, toDate))

    suspend fun getMoodHistory(fromDate: Date, toDate: Date): MoodHistory {
        // The server may return ratings outside the requested range; they are narrowed below.
        val apiMoodRatings = makeApiCall(apiClient, getMoodHistoryRequest(fromDate, toDate))
        // Keeps ratings strictly after midnight at the start of fromDate's day and strictly before
        // midnight at the start of the day after toDate. For a one-day range D, a rating at D
        // 09:00 is kept and one at D+1 00:00 is dropped. A rating stamped exactly at D
        // 00:00:00.000 is also dropped, because isAfter is exclusive.
        val ratings = apiMoodRatings.mood
                .filter { it.day.isAfter(fromDate.dateTime.withMillisOfDay(0)) && it.day.isBefore(toDate.dateTime.plusDays(1).withMillisOfDay(0)) }
        // First and last follow the order the server returned, not a sort done here. If no ratings
        // are left, both dates are null, while the range bounds stay as requested.
        val firstRatingDate = ratings.firstOrNull()?.day?.toParcelableDate()
        val lastRatingDate = ratings.lastOrNull()?.day?.toParcelableDate()
        val moodRatings = ratings.map { modelConverter.translateApiModel(it) }
        return MoodHistory(fromDate, toDate, firstRatingDate, lastRatingDate, moodRatings)
    }

    /**
     * Returns the translated measurement results rather than the logged weight; logWaist does the
     * same.
     */
    suspend fun logWeight(weight: Weight): MeasurementResults = modelConverter.translateApiModel(makeApiCall(apiClient, logWeightRequest(weight)))

    suspend fun logWaist(waist: Waist): MeasurementResults = modelConverter.translateApiModel(makeApiCall(apiClient, logWaistRequest(waist)))

    suspend fun getLatestWeight(): Weight = makeApiCall(apiClient) { api -> modelConverter.translateWeightApiModel(api.getLatestWeight()) }

    suspend fun getLatestWaist(): Waist = makeApiCall(apiClient) { api -> modelConverter.translateWaistApiModel(api.getLatestWaist()) }

    suspend fun getPartialGoals(): PartialGoals = makeApiCall(apiClient) { api -> modelConverter.translateApiModel(api.getPartialGoals()) }

    /**
     * Sends the given start weight, desired weight and height instead of reading the user's stored
     * goals.
     */
    suspend fun getPartialGoals(startWeight: Float, desiredWeight: Float, height: Int): PartialGoals = makeApiCall(apiClient) { api -> modelConverter.translateApiModel(api.partialGoals(startWeight, desiredWeight, height)) }

    suspend fun addRecipeToFavourites(recipeId: Long): Recipe {
        // The mutation runs first. Then a refresh request, built with this service, reloads the
        // recipe so the returned object shows the new state. The rating, foodstuff favourite and
        // barcode-disconnect methods below follow the same pattern.
        makeApiCall(apiClient, addRecipeToFavouritesRequest(recipeId))
        return makeApiCall(apiClient, addRecipeToFavouritesRefreshRequest(this, recipeId))
    }

    suspend fun removeRecipeFromFavourites(recipeId: Long): Recipe {
        makeApiCall(apiClient, removeRecipeFromFavouritesRequest(recipeId))
        return makeApiCall(apiClient, removeRecipeFromFavouritesRefreshRequest(this, recipeId))
    }

    suspend fun addFoodstuffToFavourites(foodstuffId: Long): Foodstuff {
        makeApiCall(apiClient, addFoodstuffToFavouritesRequest(foodstuffId))
        return makeApiCall(apiClient, addFoodstuffToFavouritesRefreshRequest(this, foodstuffId))
    }

    suspend fun removeFoodstuffFromFavourites(foodstuffId: Long): Foodstuff {
        makeApiCall(apiClient, removeFoodstuffFromFavouritesRequest(foodstuffId))
        return makeApiCall(apiClient, removeFoodstuffFromFavouritesRefreshRequest(this, foodstuffId))
    }

    suspend fun updateRecipeRating(recipeId: Long, value: Int): Recipe {
        makeApiCall(apiClient, updateRecipeRatingRequest(recipeId, value))
        return makeApiCall(apiClient, updateRecipeRatingRefreshRequest(this, recipeId))
    }

    suspend fun removeRecipeRating(recipeId: Long): Recipe {
        makeApiCall(apiClient, removeRecipeRatingRequest(recipeId))
        return makeApiCall(apiClient, removeRecipeRatingRefreshRequest(this, recipeId))
    }

    suspend fun recreateFoodItem(foodItem: FoodItem, selectedSection: SectionCategory, newSection: SectionCategory, selectedDate: Date, newSelectedDate: Date, eventOrigin: EventOrigin): FoodItem {
        // Sends the recreate request for the old date and section first. It then logs a copy under
        // the new date and section through logFoodItem, so the result is the freshly read item
        // carrying whatever id the server assigned. If logging fails, the first request is not
        // undone.
        makeApiCall(apiClient, recreateFoodItemRequest(selectedDate, selectedSection, foodItem))
        // The copy's id is set to -1L before logging; the old id is not sent again.
        val foodItemWithId = foodItem.copy(id = -1L)
        return logFoodItem(foodItemWithId, newSelectedDate, newSection, eventOrigin)
    }

    suspend fun recreateTrainingSession(trainingSession: ManualTrainingSession, selectedDate: Date, newSelectedDate: Date): ManualTrainingSession {
        // Same recreate-then-log order as recreateFoodItem. The new session is read back through
        // logActivityItem.
        makeApiCall(apiClient, recreateTrainingSessionRequest(selectedDate, trainingSession))
        val trainingSessionWithId = trainingSession.copy(id = -1L)
        return logActivityItem(newSelectedDate, trainingSessionWithId)
    }

    suspend fun getFoodItem(foodItemId: Long): FoodItem = makeApiCall(apiClient) { api ->
        modelConverter.translateApiModel(api.getFoodItem(foodItemId))
    }

    suspend fun disconnectBarcodeFromFoodstuff(barcode: String, foodstuffId: Long): Foodstuff {
        makeApiCall(apiClient, disconnectBarcodeFromFoodstuffRequest(foodstuffId, barcode))
        return makeApiCall(apiClient, disconnectBarcodeFromFoodstuffRefreshRequest(this, foodstuffId))
    }

    suspend fun getCurrentHealthConsentTemplate(): HealthConsentTemplate = makeApiCall(apiClient) { api ->
        modelConverter.translateApiModel(api.getCurrentHealthConsentTemplate())
    }

    suspend fun giveHealthDataConsent(templateId: String, templateVer: Int) {
        makeApiCall(apiClient, giveHealthDataConsentRequest(templateId, templateVer))
    }

    suspend fun declineHealthDataConsent(templateId: String, templateVer: Int) {
        makeApiCall(apiClient, declineHealthDataConsentRequest(templateId, templateVer))
    }

    suspend fun getArticlesSections(): List<ArticlesSection> = makeApiCall(apiClient) { api -> api.getWebArticlesSections().map { modelConverter.translateApiModel(it) } }

    suspend fun reportFoodstuff(apiModel: ReportFoodstuffApiPostModel) {
        makeApiCall(apiClient, reportFoodstuffRequest(apiModel))
    }

    suspend fun getUserNames(): UserNames = makeApiCall(apiClient, getUserNamesRequest())

    suspend fun getUserSettings(): UserSettings = makeApiCall(apiClient) { api -> modelConverter.translateApiModel(api.getUserSettings()) }

    suspend fun saveUserSettings(userSettings: UserSettings) {
        makeApiCall(apiClient, saveUserSettingsRequest(userSettings))
    }

    suspend fun changeStartParameters(parametersPostModel: ChangeStartParametersApiPostModel) {
        makeApiCall(apiClient, changeStartParametersRequest(parametersPostModel))
    }

    suspend fun getLastLoggedMealInCategory(category: SectionCategory): LastLoggedMeal = makeApiCall(apiClient) { api ->
        modelConverter.translateApiModel(api.getLastLoggedMeal(category))
    }

    suspend fun saveDailyNote(note: Note): Note = makeApiCall(apiClient, saveDailyNoteRequest(note))

    suspend fun findFoodstuffWithGtinSingle(gtin: String): Foodstuff = makeApiCall(apiClient) { api ->
        modelConverter.translateApiModel(api.getFoodStuffByGtin(gtin))
    }

    /**
     * Same as getMenuPlan but takes a joda DateTime, converted with toPathDate, and also always
     * uses the initial settings.
     */
    suspend fun getMenuPlanSingle(date: DateTime): Day = makeApiCall(apiClient) { api ->
        modelConverter.translateApiModel(api.getMenuPlan(date.toPathDate()), UserSettings.initialSettings())
    }

    /**
     * Passes the given day's path date to the latest-weight request, while getLatestWeight sends
     * no day.
     */
    suspend fun getLatestWeightSingle(day: DateTime): Weight = makeApiCall(apiClient) { api ->
        modelConverter.translateWeightApiModel(api.getLatestWeight(day.toPathDate()))
    }

    /**
     * rxCompletable gives a cold Completable: nothing is sent until something subscribes, each
     * subscription sends the request again, and errors thrown by makeApiCall arrive as onError.
     */
    fun updateMoodRatingCompletable(day: DateTime, rating: Int): Completable = rxCompletable {
        makeApiCall(apiClient, updateMoodRatingRequest(day, rating))
    }

    suspend fun getWeightPlanChartData(): WeightPlanChartData = makeApiCall(apiClient, getWeightPlanChartDataRequest())

    suspend fun getPartialGoalsChartData(): PartialGoalChartData = makeApiCall(apiClient, getPartialGoalsChartDataRequest())

    /**
     * All eight parameters go to the builder in declaration order, with the service added last.
     */
    suspend fun getPaceLevels(
            showFutureLevels: Boolean,
            pastDate: Date,
            failedDays: Int,
            partialWeight: Float,
            age: Int,
            finalWeightGoalDate: Date,
            startTheMonth: Int,
            intermediateGoal: Boolean
    ): PaceLevels = makeApiCall(apiClient, getPaceLevelsRequest(
        showFutureLevels, pastDate, failedDays, partialWeight, age, finalWeightGoalDate, startTheMonth, intermediateGoal, this))

    suspend fun setFastDays(rateExpectedDate: Date, numberOfDays: List<String>) {
        makeApiCall(apiClient, setFastDaysRequest(rateExpectedDate, numberOfDays))
    }

    /**
     * Returns the pace level that the request resolves to, not the one passed in.
     */
    suspend fun setGoalPace(goalPace: PaceLevel): PaceLevel = makeApiCall(apiClient, setGoalPaceRequest(goalPace))

    suspend fun startLoseWeightPlan(
        age: Int,
        currentWeight: Float,
        height: Int,
        planStart: Date,
        gender: Gender,
        weekDays: List<Weekday>,
        finalWeightGoal: Float,
        weeklyGoal: Float
    ) {
        // Nothing is read back after starting the plan, unlike the create methods above;
        // startKeepWeightPlan behaves the same way.
        makeApiCall(apiClient, startLoseWeightPlanRequest(
            age, currentWeight, height, planStart, gender, weekDays, finalWeightGoal, weeklyGoal))
    }

    suspend fun startKeepWeightPlan(
        age: Int,
        currentWeight: Float,
        height: Int,
        planStart: Date,
        gender: Gender,
        weekDays: List<Weekday>,
        startTheIntermediate: Int
    ) {
        makeApiCall(apiClient, startKeepWeightPlanRequest(
            age, currentWeight, height, planStart, gender, weekDays, startTheIntermediate
        ))
    }

    /**
     * The Rx version of getMoodHistory, using the same exclusive day-boundary window. The response
     * is streamed item by item, filtered, collected back into a list and wrapped. rxSingle is
     * cold, so each subscription makes a new request.
     */
    fun getMoodHistorySingle(dateFrom: Date, dateTo: Date): Single<MoodHistory> = rxSingle {
        val apiMoodRatings = makeApiCall(apiClient, getMoodHistorySingleRequest(dateFrom, dateTo))
        return@rxSingle apiMoodRatings
    }
        .flatMapObservable { Observable.fromIterable(it.mood) }
        .filter { it.day.isAfter(dateFrom.dateTime.withMillisOfDay(0)) && it.day.isBefore(dateTo.dateTime.plusDays(1).withMillisOfDay(0)) }
        .toList()
        .map {
            // toList emits an empty list when nothing passes the filter, which gives null first
            // and last dates, as in getMoodHistory.
            val firstRatingDate = it.firstOrNull()?.day?.toParcelableDate()
            val lastRatingDate = it.lastOrNull()?.day?.toParcelableDate()
            val moodRatings = it.map { rating -> modelConverter.translateApiModel(rating) }
            return@map MoodHistory(dateFrom, dateTo, firstRatingDate, lastRatingDate, moodRatings)
        }

    /**
     * Calls the client's makeAuthenticatedRequest directly instead of makeApiCall, and returns its
     * nullable result unchanged.
     */
    suspend fun syncGoogleFit(googleFitSyncPostModel: GoogleFitSyncPostModel): Unit? = apiClient.makeAuthenticatedRequest { api ->
        api.syncGoogleFit(googleFitSyncPostModel)
    }

    /**
     * Fixed query option maps. Each call returns a new map, so callers never share one instance.
     */
    companion object {
        /**
         * Caps results at 200 and asks for foodstuffs only, with recipes excluded.
         */
        fun foodstuffSearchOptions() = mapOf("max" to "200", "includeFoodstuff" to "true", "includeRecipes" to "false")

        /**
         * Caps results at 200 and marks the search as being for recipe ingredients.
         */
        fun ingredientsSearchOptions() = mapOf("max" to "200", "forRecipes" to "true")

        /**
         * Recipes only, asking the server to include the image and tags attributes in each result.
         */
        fun recipeSearchOptions() = mapOf("wantedResponseAttributes" to "image,tags",
                "max" to "200", "includeFoodstuff" to "false", "includeRecipes" to "true")

        fun activitySearchOptions() = mapOf("max" to "200")

        /**
         * Builds a mutable map but returns it typed as Map. section is added only when it is
         * non-null, so a null section leaves just size and the paywall option.
         */
        fun wellobeArticlesFeedOptions(section: String?): Map<String, String> {
            val options = mutableMapOf("size" to "100", "wellobe_paywall" to "member-only|automatic")
            section?.let { options.put("section", it) }
            return options
        }

        /**
         * Same shape without the paywall option. A non-null section gives two entries, size and
         * section; null gives size alone.
         */
        fun vektklubbArticlesFeedOptions(section: String?): Map<String, String> {
            val options = mutableMapOf("size" to "100")
            section?.let { options.put("section", it) }
            return options
        }
    }
}
