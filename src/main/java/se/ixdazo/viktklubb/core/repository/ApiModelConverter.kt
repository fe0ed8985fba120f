/*
 * Converts network response models into the app's domain models. It adds defaults for missing
 * values, picks image sizes and units, and redistributes meal kcal. ApiModelConverter keeps no
 * mutable fields of its own; it reads screen and string data through the resources provider and
 * resolves unit names through the units provider. Most methods are overloads of translateApiModel
 * that Kotlin picks by parameter type, and larger conversions call smaller ones. For example, a
 * day builds its meals, each meal builds its food items, and each food item builds its image,
 * macronutrients and energy distribution. Most absent fields become zero, empty strings or
 * placeholder objects, but enum lookups via valueOf throw on names they do not know.
 */
package se.ixdazo.viktklubb.core.repository

import java.util.Locale

import kotlin.math.roundToInt

import org.koin.core.error.MissingPropertyException

import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.core.extensions.toLowerCaseCurrentLocale
import se.ixdazo.viktklubb.core.network.model.get.ActivitySearchResultApiModel
import se.ixdazo.viktklubb.core.network.model.get.ArticleApiModel
import se.ixdazo.viktklubb.core.network.model.get.ArticleImageApiModel
import se.ixdazo.viktklubb.core.network.model.get.ArticlesSectionApiModel
import se.ixdazo.viktklubb.core.network.model.get.BodyMeasurementApiModel
import se.ixdazo.viktklubb.core.network.model.get.CalRestrictedDaysStartApiModel
import se.ixdazo.viktklubb.core.network.model.get.DayApiModel
import se.ixdazo.viktklubb.core.network.model.get.DietApiModel
import se.ixdazo.viktklubb.core.network.model.get.EnergyDistributionApiModel
import se.ixdazo.viktklubb.core.network.model.get.FavouriteFoodstuffSearchResultApiModel
import se.ixdazo.viktklubb.core.network.model.get.FoodItemApiModel
import se.ixdazo.viktklubb.core.network.model.get.FoodSearchResultApiModel
import se.ixdazo.viktklubb.core.network.model.get.FoodstuffApiModel
import se.ixdazo.viktklubb.core.network.model.get.GtinsApiModel
import se.ixdazo.viktklubb.core.network.model.get.HealthConsentTemplateApiModel
import se.ixdazo.viktklubb.core.network.model.get.ImageApiModel
import se.ixdazo.viktklubb.core.network.model.get.IngredientApiModel
import se.ixdazo.viktklubb.core.network.model.get.LastLoggedMealApiModel
import se.ixdazo.viktklubb.core.network.model.get.MacronutrientsPerUnitApiModel
import se.ixdazo.viktklubb.core.network.model.get.ManualTrainingSessionApiModel
import se.ixdazo.viktklubb.core.network.model.get.MealAPiModel
import se.ixdazo.viktklubb.core.network.model.get.MeasurementResultApiModel
import se.ixdazo.viktklubb.core.network.model.get.MeasurementResultMetaDataApiModel
import se.ixdazo.viktklubb.core.network.model.get.MeasurementResultsApiModel
import se.ixdazo.viktklubb.core.network.model.get.MoodRatingApiModel
import se.ixdazo.viktklubb.core.network.model.get.PaceLevelApiModel
import se.ixdazo.viktklubb.core.network.model.get.PaceLevelsApiModel
import se.ixdazo.viktklubb.core.network.model.get.PartialGoalApiModel
import se.ixdazo.viktklubb.core.network.model.get.PartialGoalsApiModel
import se.ixdazo.viktklubb.core.network.model.get.RecipeApiModel
import se.ixdazo.viktklubb.core.network.model.get.RecipeInstructionsStepApiModel
import se.ixdazo.viktklubb.core.network.model.get.RecipeRatingApiModel
import se.ixdazo.viktklubb.core.network.model.get.RecipeSearchResultApiModel
import se.ixdazo.viktklubb.core.network.model.get.TagApiModel
import se.ixdazo.viktklubb.core.network.model.get.TagsApiModel
import se.ixdazo.viktklubb.core.network.model.get.TrainingApiModel
import se.ixdazo.viktklubb.core.network.model.get.UserFoodstuffSearchResultApiModel
import se.ixdazo.viktklubb.core.network.model.get.WeightPlanApiModel
import se.ixdazo.viktklubb.core.network.model.uni.UserSettingsApiModel
import se.ixdazo.viktklubb.core.variants.BuildVariants
import se.ixdazo.viktklubb.features.healthconsent.HealthConsentTemplate
import se.ixdazo.viktklubb.features.logging.activity.Training
import se.ixdazo.viktklubb.features.mood.MoodRating
import se.ixdazo.viktklubb.features.mood.SmileyRating
import se.ixdazo.viktklubb.features.settings.UserSettings
import se.ixdazo.viktklubb.features.settings.hiddenmeals.MealVisibility
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.AchievementData
import se.ixdazo.viktklubb.model.ActivitySearchResult
import se.ixdazo.viktklubb.model.ArticleItem
import se.ixdazo.viktklubb.model.ArticlesSection
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Day
import se.ixdazo.viktklubb.model.DayStatus
import se.ixdazo.viktklubb.model.Diet
import se.ixdazo.viktklubb.model.EnergyDistribution
import se.ixdazo.viktklubb.model.FavouriteFoodstuffSearchResult
import se.ixdazo.viktklubb.model.FoodImage
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.FoodSearchResult
import se.ixdazo.viktklubb.model.FoodType
import se.ixdazo.viktklubb.model.Foodstuff
import se.ixdazo.viktklubb.model.FoodstuffPossibleUnits
import se.ixdazo.viktklubb.model.FoodstuffUnit
import se.ixdazo.viktklubb.model.Gender
import se.ixdazo.viktklubb.model.Gtins
import se.ixdazo.viktklubb.model.Ingredient
import se.ixdazo.viktklubb.model.KcalRestriction
import se.ixdazo.viktklubb.model.LastLoggedMeal
import se.ixdazo.viktklubb.model.MacronutrientsGrams
import se.ixdazo.viktklubb.model.MacronutrientsPerUnit
import se.ixdazo.viktklubb.model.MacronutrientsShare
import se.ixdazo.viktklubb.model.ManualTrainingSession
import se.ixdazo.viktklubb.model.Meal
import se.ixdazo.viktklubb.model.Meals
import se.ixdazo.viktklubb.model.MeasurementResult
import se.ixdazo.viktklubb.model.MeasurementResults
import se.ixdazo.viktklubb.model.PaceLevel
import se.ixdazo.viktklubb.model.PaceLevels
import se.ixdazo.viktklubb.model.PartialGoals
import se.ixdazo.viktklubb.model.Recipe
import se.ixdazo.viktklubb.model.RecipeRating
import se.ixdazo.viktklubb.model.RecipeSearchResult
import se.ixdazo.viktklubb.model.SearchResourceType
import se.ixdazo.viktklubb.model.Tag
import se.ixdazo.viktklubb.model.Tags
import se.ixdazo.viktklubb.model.UserData
import se.ixdazo.viktklubb.model.UserFoodstuffSearchResult
import se.ixdazo.viktklubb.model.UserProfile
import se.ixdazo.viktklubb.model.Waist
import se.ixdazo.viktklubb.model.Weekday
import se.ixdazo.viktklubb.model.Weight
import se.ixdazo.viktklubb.model.WeightPlan
import se.ixdazo.viktklubb.model.WeightPlanType
import se.ixdazo.viktklubb.utils.CategoriesLocal
import se.ixdazo.viktklubb.utils.NumberFormatter
import se.ixdazo.viktklubb.utils.date.DateUtils

import timber.log.Timber

/**
 * The two providers are the only dependencies: res supplies localized strings, screen resolution
 * and category names, and unitsProvider turns API unit names into unit objects and supplies the
 * empty, gram and portion units.
 */
class ApiModelConverter constructor(
    private val res: ContextResourcesProvider,
    private val unitsProvider: UnitsProvider
) {

    /**
     * Builds one FoodstuffUnit per entry of possibleUnits, where each key is a unit name and each
     * value is the amount. All entries share the foodstuff's gramsPerUnit. defaultUnitApiName
     * decides which entry may get a grams label.
     */
    fun translateApiModel(foodstuffApiModel: FoodstuffApiModel, defaultUnitApiName: String): FoodstuffPossibleUnits {
        // An empty possibleUnits map gives a FoodstuffPossibleUnits with no units.
        val foodstuffUnits = foodstuffApiModel.possibleUnits.entries.map { (unitName, amount) ->
            val formatter = NumberFormatter()
            // A missing gramsPerUnit becomes 0, which also keeps the grams label off because the
            // check below needs a value above zero.
            val gramsPerUnit = foodstuffApiModel.gramsPerUnit ?: 0.0F
            val unit = unitsProvider.getAmountUnit(unitName)
            // Only the default unit gets the label, and only when it is a custom unit with a
            // positive weight. For example, with gramsPerUnit 30 it shows its local name followed
            // by the formatted 30 and the gram string in parentheses. Other units keep their plain
            // local name.
            val localName =
                if (unit.apiName == defaultUnitApiName && unit.isCustomUnit && gramsPerUnit > 0.0F)
                    "${unit.localName} (${formatter.formatNumber(gramsPerUnit, 0)}${res.getString(R.string.generic_unit_g)})"
                else
                    unit.localName

            // The amount from the map is converted to Float; the label computed above is stored
            // next to the unit object.
            FoodstuffUnit(unit, gramsPerUnit, amount.toFloat(), localName)
        }

        return FoodstuffPossibleUnits(foodstuffUnits)
    }

    /**
     * Missing title or subtitle become empty strings. The article URL is the web API base joined
     * to the link with no separator added. The image URL stays null when the article has no image.
     */
    fun translateApiModel(apiModel: ArticleApiModel): ArticleItem = ArticleItem(
        id = apiModel.id,
        title = apiModel.title ?: "",
        text = apiModel.subtitle ?: "",
        articleUrl = BuildVariants.webApiUrl + apiModel.link,
        imageUrl = apiModel.image?.run { getImageUrl(this) }
    )

    /**
     * Maps a logged training session. Missing numbers default to 0, and start and end times are
     * parsed only when present, otherwise they stay null.
     */
    fun translateApiModel(apiModel: ManualTrainingSessionApiModel): ManualTrainingSession {
        // MET falls back to 0 when the activity has no value.
        val met = apiModel.activity.metValue ?: 0f
        val isStrength = apiModel.activity.strength

        return ManualTrainingSession(
            id = apiModel.userExerciseActivityId,
            name = apiModel.activity.name ?: "",
            kcal = apiModel.kcal ?: 0f,
            durationMinutes = apiModel.durationMinutes ?: 0,
            trainingId = apiModel.activity.activityId,
            sets = apiModel.sets ?: 0,
            reps = apiModel.reps ?: 0,
            kg = apiModel.kg?.roundToInt() ?: 0,
            met = met,
            strengthOrStretch = isStrength,
            externalId = apiModel.externalId,
            startTime = apiModel.startTime?.run { DateUtils.parseTrainingSessionTime(this) },
            endTime = apiModel.endTime?.run { DateUtils.parseTrainingSessionTime(this) },
            distanceInMeters = apiModel.distanceInMeters ?: 0,
            type = apiModel.type,
            source = apiModel.source,
            sourcePlatform = apiModel.sourcePlatform,
        )
    }

    /**
     * Maps a selectable training activity and decides whether it counts as strength or stretch.
     */
    fun translateApiModel(apiModel: TrainingApiModel): Training {
        val isStrength = apiModel.strength ?: false
        // An activity with MET exactly 0 that is not marked strength is treated as fixed. Fixed
        // activities are grouped with strength ones, so MET 0 always yields strengthOrStretch
        // true.
        val isFixed = (apiModel.met == 0f && !isStrength)
        return Training(
            id = apiModel.id,
            name = apiModel.name ?: "",
            kcalBurnedIn30Minutes = apiModel.kcalBurnedIn30Minutes ?: 0f,
            strengthOrStretch = isStrength || isFixed
        )
    }

    /**
     * Builds a whole day. Meals are built by translateApiModelToMeals, which converts the diet
     * again to get the calorie goal. Exercise items reuse the ManualTrainingSession overload.
     */
    fun translateApiModel(apiModel: DayApiModel, userSettings: UserSettings): Day {
        // A missing status defaults to LOGGED. A present one is uppercased with the device's
        // default locale and must match a DayStatus name exactly, or valueOf throws.
        val dayStatus = apiModel.status?.run { DayStatus.valueOf(this.uppercase(Locale.getDefault())) } ?: DayStatus.LOGGED
        return Day(
            apiModel.updateUrl,
            translateApiModelToMeals(apiModel, userSettings),
            apiModel.exerciseItems.map { translateApiModel(it) },
            DateUtils.parseApiDateTime(apiModel.dateString).toParcelableDate(),
            translateApiModel(apiModel.diet),
            dayStatus,
            apiModel.weekNumber ?: 1,
            apiModel.note ?: "",
            apiModel.rating ?: 0
        )
    }

    /**
     * A missing maxKcal is passed on as 0.
     */
    fun translateApiModel(apiModel: DietApiModel): Diet {
        return Diet(apiModel.calorieRestricted, apiModel.maxKcal ?: 0f)
    }

    /**
     * Each of the four shares is converted to Float with 0 for a missing value, in the order fat,
     * carbs, protein, alcohol.
     */
    fun translateApiModel(apiModel: EnergyDistributionApiModel): EnergyDistribution {
        // Any exception thrown while converting is caught here, so callers always get a
        // distribution back.
        try {
            return EnergyDistribution(
                apiModel.energyPercentageFromFat?.toFloat() ?: 0f,
                apiModel.energyPercentageFromCarbs?.toFloat() ?: 0f,
                apiModel.energyPercentageFromProtein?.toFloat() ?: 0f,
                apiModel.energyPercentageFromAlcohol?.toFloat() ?: 0f
            )
        } catch (e: Throwable) {
            // The whole model is written into the log message so the failing values can be seen.
            Timber.e(e, "Can't parse energy distribution: $apiModel")
            // On failure every share is 0 rather than only the one that failed.
            return EnergyDistribution(0f, 0f, 0f, 0f)
        }
    }

    /**
     * Brand name and kcal per 100 g fall back to empty and 0; id and name are passed through
     * unchanged.
     */
    fun translateApiModel(apiModel: FavouriteFoodstuffSearchResultApiModel): FavouriteFoodstuffSearchResult {
        return FavouriteFoodstuffSearchResult(apiModel.id, apiModel.name, apiModel.brandName ?: "", apiModel.kcalPer100g ?: 0f)
    }

    /**
     * Chooses three image URLs from the variants by screen width. Each URL falls back on its own
     * to a fixed placeholder image.
     */
    fun translateApiModel(apiModel: ImageApiModel): FoodImage {
        val defaultImageUrl = "https://assets.example/img/recipe_placeholder.jpg"
        // Variants are sorted by width, smallest first, so firstOrNull picks the narrowest variant
        // that meets a minimum width. A null list makes all three URLs the placeholder.
        val sortedVariants = apiModel.variants?.sortedBy { it.width }
        val width = res.getScreenResolution().width
        // The thumbnail minimum is 180, 120 or 60 pixels for screens at least 1080, at least 720,
        // or narrower. For example, at width 1080 with variants 100, 200 and 1500 the thumbnail is
        // the 200 variant.
        val smallUrl = when {
            width >= 1080 -> sortedVariants?.firstOrNull { it.width >= 180 }?.url
            width >= 720 -> sortedVariants?.firstOrNull { it.width >= 120 }?.url
            else -> sortedVariants?.firstOrNull { it.width >= 60 }?.url
        } ?: defaultImageUrl
        // The high-res minimum is 1400, 1000 or 600. When no variant is wide enough, the result is
        // the placeholder, not the widest variant. At width 800 with variants up to 900,
        // highResUrl is the placeholder.
        val mediumUrl = when {
            width >= 1080 -> sortedVariants?.firstOrNull { it.width >= 1400 }?.url
            width >= 720 -> sortedVariants?.firstOrNull { it.width >= 1000 }?.url
            else -> sortedVariants?.firstOrNull { it.width >= 600 }?.url
        } ?: defaultImageUrl
        // The full-res URL is always the widest variant, whatever the screen size.
        val largeUrl = sortedVariants?.lastOrNull()?.url ?: defaultImageUrl
        return FoodImage(
            thumbnailUrl = smallUrl,
            highResUrl = mediumUrl,
            fullResUrl = largeUrl
        )
    }

    /**
     * Reads the grams logged for this food item, not per-unit values. Each missing nutrient
     * becomes 0.
     */
    fun translateApiModelToMacronutrientsGrams(apiModel: FoodItemApiModel): MacronutrientsGrams {
        return MacronutrientsGrams(
            fat = apiModel.fatGrams ?: 0f,
            carbohydrates = apiModel.carbsGrams ?: 0f,
            protein = apiModel.proteinGrams ?: 0f,
            alcohol = apiModel.alcoholGrams ?: 0f
        )
    }

    /**
     * Maps one logged food item. Only the first image of the food is used, and missing nested
     * parts are replaced with empty instances instead of nulls.
     */
    fun translateApiModel(apiModel: FoodItemApiModel): FoodItem {
        val imageModel = apiModel.food.images?.firstOrNull()

        return FoodItem(
            id = apiModel.foodItemId,
            foodId = apiModel.food.id,
            name = apiModel.food.name ?: "",
            brandName = apiModel.food.brandName ?: "",
            amount = apiModel.amount,
            position = apiModel.position,
            unit = apiModel.unit?.run { unitsProvider.getAmountUnit(this) } ?: unitsProvider.emptyUnit,
            kcal = apiModel.kcal ?: 0f,
            macronutrientsPerUnit = apiModel.food.macronutrients?.run { translateApiModel(this) } ?: MacronutrientsPerUnit.newInstance(),
            energyDistribution = apiModel.food.energyDistribution?.run { translateApiModel(this) } ?: EnergyDistribution.newInstance(),
            macronutrientsGrams = translateApiModelToMacronutrientsGrams(apiModel),
            quickLogItem = apiModel.food.quickStore,
            searchResourceType = SearchResourceType.valueOf(apiModel.food.kind.uppercase(Locale.ROOT)),
            image = imageModel?.run { translateApiModel(this) },
            ratingAverage = apiModel.ratingAverage ?: 0F
        )
    }

    /**
     * Maps a food search hit. The resource type decides the display unit, and the tags are
     * flattened through the private list overload.
     */
    fun translateApiModel(apiModel: FoodSearchResultApiModel): FoodSearchResult {
        val imageModel = apiModel.images?.firstOrNull()
        val resourceType = SearchResourceType.fromString(apiModel.resType)

        return FoodSearchResult(
            id = apiModel.id,
            name = apiModel.name,
            brandName = apiModel.brandName ?: "",
            searchResourceType = resourceType,
            kcal = apiModel.kcal,
            rating = apiModel.rating ?: 0f,
            cookingTime = apiModel.cookingTime ?: 0,
            ratingAverage = apiModel.ratingAverage ?: 0f,
            image = imageModel?.run { translateApiModel(this) },
            unit = if (resourceType == SearchResourceType.RECIPE) unitsProvider.portionAmountUnit else unitsProvider.gramAmountUnit,
            tags = translateApiModel(apiModel.tags)
        )
    }

    /**
     * Maps an activity search hit. It uses the same rule as the Training overload: MET 0 counts as
     * strength even when the strength flag is false.
     */
    fun translateApiModel(apiModel: ActivitySearchResultApiModel): ActivitySearchResult {
        return ActivitySearchResult(
            id = apiModel.id,
            name = apiModel.name,
            met = apiModel.met,
            isStrength = apiModel.strength || apiModel.met == 0f,
            kcalBurnedIn30Minutes = apiModel.kcalBurnedIn30Minutes
        )
    }

    /**
     * Flattens the tag groups into one mutable list in a fixed order: diet, main ingredient, meal,
     * type of dish, theme. A null model or null group adds nothing, so the result can be empty but
     * never null.
     */
    private fun translateApiModel(model: TagsApiModel?) = mutableListOf<Tag>().also { list ->
        model?.run {
            model.diet?.let { list.addAll(translateApiModel("DIET", it)) }
            model.mainIngredient?.let { list.addAll(translateApiModel("MAIN_INGREDIENT", it)) }
            model.mealType?.let { list.addAll(translateApiModel("MEAL", it)) }
            model.typeOfDish?.let { list.addAll(translateApiModel("TYPE_OF_DISH", it)) }
            model.theme?.let { list.addAll(translateApiModel("THEME", it)) }
        }
    }

    /**
     * Maps a full foodstuff. The foodstuff's own unit is resolved first because its API name marks
     * which possible unit gets the grams label.
     */
    fun translateApiModel(apiModel: FoodstuffApiModel): Foodstuff {
        val unit = unitsProvider.getAmountUnit(apiModel.unitName)
        // Food type is uppercased with Locale.ROOT and must match a FoodType name, or valueOf
        // throws.
        val foodType = FoodType.valueOf(apiModel.foodType.uppercase(Locale.ROOT))

        return Foodstuff(
            id = apiModel.id,
            name = apiModel.name,
            brandName = apiModel.brandName ?: "",
            isFavourite = apiModel.isFavourite,
            energyDistribution = translateApiModel(apiModel.energyDistribution),
            macronutrientsShare = translateApiModelToMacronutrientsShare(apiModel),
            gramsPerMilliliter = apiModel.gramsPerMilliliter ?: 0f,
            gramsPerUnit = apiModel.gramsPerUnit ?: 0f,
            unit = unit,
            kcalPer100g = apiModel.kcalPer100g ?: 0f,
            kcalPerUnit = apiModel.kcalPerUnit ?: 0f,
            possibleUnits = translateApiModel(apiModel, unit.apiName),
            descriptivePackageSize = apiModel.descriptivePackageSize ?: "",
            macronutrientsPerUnit = translateApiModel(apiModel.macronutrients),
            gtins = apiModel.gtins?.let { translateApiModel(it) } ?: Gtins.newInstance(),
            foodType = foodType,
            isDeleted = apiModel.visibilityStatus.equals("HIDDEN") && foodType == FoodType.USER_FOODSTUFF,
        )
    }

    /**
     * A missing user GTIN list becomes empty; the system list is passed through as is.
     */
    fun translateApiModel(apiModel: GtinsApiModel) = Gtins(apiModel.system, apiModel.user ?: emptyList())

    /**
     * Converts the nested foodstuff first, because the ingredient's unit is looked up among that
     * foodstuff's possible units.
     */
    fun translateApiModel(apiModel: IngredientApiModel): Ingredient {
        val foodstuff = translateApiModel(apiModel.foodstuff)

        return Ingredient(
            id = apiModel.ingredientId,
            alternativeName = apiModel.alternativeName ?: "",
            foodstuff = foodstuff,
            comment = apiModel.comment ?: "",
            unit = foodstuff.possibleUnits.getUnit(apiModel.unit),
            amount = apiModel.amount ?: 0f,
            displayAmount = apiModel.displayAmount
        )
    }

    /**
     * Passes the four per-unit values through as given, with no defaults.
     */
    fun translateApiModel(apiModel: MacronutrientsPerUnitApiModel): MacronutrientsPerUnit {
        return MacronutrientsPerUnit(
            apiModel.fatGramsPerUnit,
            apiModel.carbsGramsPerUnit,
            apiModel.proteinGramsPerUnit,
            apiModel.alcoholGramsPerUnit
        )
    }

    /**
     * Picks one article image by screen density. The target width is 1400 from 420 dpi, 1000 from
     * 360 dpi and 600 below that.
     */
    @Suppress("MagicNumber")
    private fun getImageUrl(variants: List<ArticleImageApiModel>): String? {
        val sortedVariants = variants.sortedBy { it.width }
        val densityDpi = res.getScreenResolution().densityDpi

        val maxWidth = when {
            densityDpi >= 420 -> 1400
            densityDpi >= 360 -> 1000
            else -> 600
        }

        // Uses the narrowest variant at least as wide as the target, otherwise the widest one. For
        // example, at 400 dpi with variants 600 and 800 the target is 1000, so 800 is used. An
        // empty list returns null.
        val imageUrl = sortedVariants.firstOrNull { it.width >= maxWidth }?.url
            ?: sortedVariants.lastOrNull()?.url

        return imageUrl
    }

    /**
     * Reads the percentage split of the foodstuff; each missing share becomes 0.
     */
    fun translateApiModelToMacronutrientsShare(apiModel: FoodstuffApiModel) = MacronutrientsShare(
        fatPercent = apiModel.fatPercent ?: 0f,
        carbohydratePercent = apiModel.carbohydratePercent ?: 0f,
        proteinPercent = apiModel.proteinPercent ?: 0f,
        alcoholPercent = apiModel.alcoholPercent ?: 0f
    )

    /**
     * The kcal given here is used directly as the meal's recommended kcal, so any redistribution
     * must already be added by the caller.
     */
    fun translateApiModel(apiModel: MealAPiModel, dailyAssignedKcal: Float, isHidden: Boolean): Meal {
        return Meal(
            updateUrl = apiModel.updateUrl,
            foodItems = apiModel.foodItems.map { translateApiModel(it) },
            hidden = isHidden,
            recommendedKcal = dailyAssignedKcal
        )
    }

    /**
     * A hidden meal is only hidden if it has zero entries
     * And we want to redistribute the kcals it would have assigned
     * (based on the mealCategory relative daily kcal intake)
     * by evenly taking that hidden kcal and adding it to the other meals.
     *
     */
    fun translateApiModelToMeals(dayApiModel: DayApiModel, userSettings: UserSettings): Meals {
        // The calorie goal comes from the day's own diet, so each day is split by its own goal.
        val diet = translateApiModel(dayApiModel.diet)
        val calorieGoal = diet.recommendedKcal
        // The same category list drives the count, the pool and the final mapping. Meals are
        // therefore returned in the order mealCategories gives.
        val categories = CategoriesLocal.mealCategories()
        // This uses the same per-meal isHidden test as below, so a hidden meal that has entries
        // counts as visible.
        val visibleCategories = categories.count { category ->
            !(dayApiModel.getMealApiModel(category).foodItems.isEmpty() && userSettings.isMealHidden(category))
        }

        // Adds up the share of the goal that hidden meals would have had. For example, with a goal
        // of 2000 and hidden categories with shares 0.1 and 0.05, the pool is 300 kcal.
        var hiddenRedistributedKcal = categories.fold(initial = 0f) { acc, category ->
            val items = dayApiModel.getMealApiModel(category).foodItems
            // A meal is hidden only when it is both empty and set hidden by the user; a hidden
            // setting alone does not remove a meal that has food.
            val isHidden = items.isEmpty() && userSettings.isMealHidden(category)
            val dailyAssignedKcal = calorieGoal * CategoriesLocal.dailyKcalIntakeShare(category)

            if (isHidden) {
                acc + dailyAssignedKcal
            } else {
                acc
            }
        }

        return Meals(
            categories.map { category ->
                val mealApiModel = dayApiModel.getMealApiModel(category)
                // The same hidden test as above is repeated, so the count, the pool and each
                // meal's flag agree.
                val isHidden = mealApiModel.foodItems.isEmpty() && userSettings.isMealHidden(category)
                val mealShare = CategoriesLocal.dailyKcalIntakeShare(category)
                // Each meal first gets its own share of the goal; visible meals then get their
                // part of the pool on top.
                val dailyAssignedKcal = calorieGoal * mealShare
                // The pooled kcal is split evenly and added to every visible category.
                // Example: 200 kcal over 4 visible categories gives 50 each.
                val redistributedKcal = if (isHidden) 0f else hiddenRedistributedKcal / visibleCategories

                // When every category is hidden, visibleCategories is 0. No division happens then,
                // because each meal takes the hidden branch and gets 0.
                translateApiModel(
                    apiModel = mealApiModel,
                    dailyAssignedKcal = dailyAssignedKcal + redistributedKcal,
                    isHidden = isHidden
                )
            },
            diet.recommendedKcal
        )
    }

    /**
     * Missing goal fields become 0, false or an empty type string.
     */
    fun translateApiModel(apiModel: MeasurementResultMetaDataApiModel): AchievementData {
        return AchievementData(
            partialGoalId = apiModel.partialGoalId ?: 0L,
            isFinalGoal = apiModel.finalGoal ?: false,
            partialGoalType = apiModel.partialGoalType ?: "",
            targetDelta = apiModel.targetDelta ?: 0F,
            targetUserWeight = apiModel.targetUserWeight ?: 0F
        )
    }

    fun translateApiModel(apiModel: MeasurementResultApiModel): MeasurementResult {
        return MeasurementResult(
            notificationType = apiModel.notificationType,
            data = translateApiModel(apiModel.metaData)
        )
    }

    /**
     * Keeps only partial-goal notifications for weight loss in kilos or percent, sorted from
     * highest to lowest target weight.
     */
    fun translateApiModel(apiModel: MeasurementResultsApiModel): MeasurementResults {
        return MeasurementResults(
            results = apiModel.notifications
                .filter { it.notificationType == "PARTIAL_GOAL_ACHIEVED" }
                .sortedByDescending { it.metaData.targetUserWeight }
                .filter {
                    it.metaData.partialGoalType == "weight_loss_in_kilos" || it.metaData.partialGoalType == "weight_loss_in_percent"
                }
                .map { translateApiModel(it) }
        )
    }

    /**
     * Maps a full recipe, including its ingredients, tags, rating and instruction steps.
     */
    fun translateApiModel(apiModel: RecipeApiModel): Recipe {
        val foodType = FoodType.valueOf(apiModel.foodType.uppercase(Locale.ROOT))
        val imageModel = apiModel.images?.firstOrNull()

        // Falls back to the single instructions string when there are no instruction steps
        val instructionSteps = mutableListOf<RecipeInstructionsStepApiModel>().apply {
            // Given steps are used as they are. The single instructions string is only used when
            // the step list is null or empty.
            apiModel.instructionSteps?.let { addAll(it) }
            if (isEmpty()) {
                apiModel.instructions?.let {
                    // A blank instructions string adds no step, so the recipe can end up with no
                    // instructions.
                    if (it.isNotBlank()) {
                        add(RecipeInstructionsStepApiModel(it))
                    }

                }
            }
        }

        return Recipe(
            id = apiModel.id,
            name = apiModel.name,
            isFavourite = apiModel.isFavourite,
            unit = unitsProvider.getAmountUnit(apiModel.unitName),
            ingredients = apiModel.ingredients.map { translateApiModel(it) },
            energyDistribution = translateApiModel(apiModel.energyDistribution),
            image = imageModel?.run { translateApiModel(this) },
            macronutrientsPerUnit = translateApiModel(apiModel.macronutrients),
            tags = translateApiModel(apiModel.tags),
            cookingTimeMinutes = apiModel.cookingTimeMinutes,
            rating = translateApiModel(apiModel.rating),
            instructions = instructionSteps.map { it.text },
            kcalPerUnit = apiModel.kcalPerUnit ?: 0f,
            portions = apiModel.portions,
            dryWeightGramsPerPortion = apiModel.dryWeightGramsPerPortion ?: 0f,
            foodType = foodType,
            isDeleted = apiModel.visibilityStatus.equals("HIDDEN") && foodType == FoodType.USER_RECIPE,
        )
    }

    /**
     * Missing rating values become 0; recipeId is passed through.
     */
    fun translateApiModel(apiModel: RecipeRatingApiModel): RecipeRating {
        return RecipeRating(
            recipeId = apiModel.recipeId,
            average = apiModel.ratingAverage ?: 0f,
            ratingSum = apiModel.ratingSum ?: 0,
            count = apiModel.ratingCount ?: 0,
            userRating = apiModel.userRecipeRating ?: 0
        )
    }

    /**
     * Recipe hits always use the portion unit, whatever unit the recipe has.
     */
    fun translateApiModel(apiModel: RecipeSearchResultApiModel): RecipeSearchResult {
        val imageModel = apiModel.images?.firstOrNull()

        return RecipeSearchResult(
            id = apiModel.id,
            name = apiModel.name,
            kcalPerPortion = apiModel.kcalPerPortion ?: 0f,
            ratingAverage = apiModel.ratingAverage ?: 0f,
            unit = unitsProvider.portionAmountUnit,
            image = imageModel?.run { translateApiModel(this) }
        )
    }

    /**
     * Non-null counterpart of the private list builder. It uses the same group order and the same
     * type strings, and wraps the result in Tags.
     */
    fun translateApiModel(apiModel: TagsApiModel): Tags {
        val tags = translateApiModel("DIET", apiModel.diet) +
                translateApiModel("MAIN_INGREDIENT", apiModel.mainIngredient) +
                translateApiModel("MEAL", apiModel.mealType) +
                translateApiModel("TYPE_OF_DISH", apiModel.typeOfDish) +
                translateApiModel("THEME", apiModel.theme)

        return Tags(
            allTags = tags
        )
    }

    /**
     * Stamps every tag in the group with the given type string. A null group gives an empty list.
     */
    private fun translateApiModel(tagType: String, tagsApiModel: List<TagApiModel>?): List<Tag> {
        return tagsApiModel?.map { Tag(it.id, tagType, it.name) } ?: emptyList()
    }

    /**
     * Resolves the unit by name. Missing macronutrients become an empty instance and missing brand
     * or kcal become empty or 0.
     */
    fun translateApiModel(apiModel: UserFoodstuffSearchResultApiModel): UserFoodstuffSearchResult {
        return UserFoodstuffSearchResult(
            id = apiModel.id,
            name = apiModel.name,
            brandName = apiModel.brandName ?: "",
            unit = unitsProvider.getAmountUnit(apiModel.unitName),
            kcalPerUnit = apiModel.kcalPerUnit ?: 0f,
            macronutrientsPerUnit = apiModel.macronutrients?.run { translateApiModel(this) } ?: MacronutrientsPerUnit.newInstance()
        )
    }

    /**
     * Waist and weight are read from the same body measurement shape and differ only in the result
     * type.
     */
    fun translateWaistApiModel(apiModel: BodyMeasurementApiModel): Waist {
        return Waist(
            value = apiModel.value,
            day = apiModel.day.toParcelableDate()
        )
    }

    fun translateWeightApiModel(apiModel: BodyMeasurementApiModel): Weight {
        return Weight(
            value = apiModel.value,
            day = apiModel.day.toParcelableDate()
        )
    }

    /**
     * Builds user data and weight plan from the same response.
     */
    fun translateApiModel(apiModel: WeightPlanApiModel) = UserProfile(
        userData = translateUserDataApiModel(apiModel),
        weightPlan = translateWeightPlanApiModel(apiModel),
    )

    /**
     * Picks the plan type from keepWeight and takes the matching daily kcal. It also turns the
     * restricted-day schedule into KcalRestriction values.
     */
    private fun translateWeightPlanApiModel(apiModel: WeightPlanApiModel): WeightPlan {
        val restrictions = apiModel.program.calRestrictedDaysStarts ?: emptyList()
        val weightPlanType = if (apiModel.plan.keepWeight) WeightPlanType.KEEP_WEIGHT else WeightPlanType.LOSE_WEIGHT
        val startWeight = apiModel.plan.startWeight
        // Start waist is rounded to whole centimetres; 80.5 becomes 81.
        val startWaist = apiModel.plan.startWaist.roundToInt()
        val desiredWeight = apiModel.plan.desiredWeight
        val desiredKeepWeightWarningKg = apiModel.program.desiredKeepWeightWarningKg ?: 0

        val startDate = apiModel.plan.weightPlanStartDate.toParcelableDate()
        val estimatedEndDate = apiModel.plan.estimatedEndDate.toParcelableDate()
        val expectedEndDate = apiModel.program.expectedEndDate.toParcelableDate()
        // Stays null while the goal has not been reached.
        val dateAchieved = apiModel.plan.dateAchieved?.let { it.toParcelableDate() }
        // Lose-weight plans get the lose-weight kcal, and keep-weight plans get the keep-weight
        // kcal.
        val kcal = if (weightPlanType == WeightPlanType.LOSE_WEIGHT) {
            apiModel.program.loseWeightKcalPerDay
        } else {
            apiModel.program.keepWeightKcalPerDay
        }
        val pacePerWeekInKilos = apiModel.program.pacePerWeekInKilos ?: 0.0f
        val calorieRestriction = apiModel.program.calRestrictedKcalPerDay
        // An empty or missing schedule gives null rather than an empty list.
        val kcalRestrictions = if (restrictions.isNotEmpty()) translateApiModel(restrictions) else null
        val allowedToUpdateStartWeight = apiModel.allowedToUpdateStartWeight

        return WeightPlan(
            startWeightKg = startWeight,
            startWaistCm = startWaist,
            desiredWeightKg = desiredWeight,
            keepWeightMaxDeltaKg = desiredKeepWeightWarningKg,
            planType = weightPlanType,
            startDate = startDate,
            dateAchieved = dateAchieved,
            estimatedEndDate = estimatedEndDate,
            expectedEndDate = expectedEndDate,
            kcalRestrictions = kcalRestrictions,
            kcalRestrictedPerDay = calorieRestriction,
            kcalPerDay = kcal,
            paceKgPerWeek = pacePerWeekInKilos,
            allowedToUpdateStartWeight = allowedToUpdateStartWeight
        )
    }

    /**
     * Converts each start date together with its list of restricted weekdays.
     */
    private fun translateApiModel(apiModel: List<CalRestrictedDaysStartApiModel>): List<KcalRestriction> {
        return apiModel.map {
            KcalRestriction(
                startDate = it.startDate.toParcelableDate(),
                days = it.calRestrictedDays.map { day -> Weekday.valueOf(day) }
            )
        }
    }

    /**
     * Latest waist and weight are each paired with their own measurement date.
     */
    private fun translateUserDataApiModel(apiModel: WeightPlanApiModel) = UserData(
        shipId = apiModel.user.userId,
        heightCm = apiModel.plan.height,
        age = apiModel.user.userAttributes.age,
        birthday = apiModel.user.birthdate.toParcelableDate(),
        gender = if (apiModel.user.male) Gender.MALE else Gender.FEMALE,
        latestWaistCm = Waist(
            value = apiModel.user.latestWaistCentimeter,
            day = apiModel.user.latestWaistDate.toParcelableDate()
        ),
        latestWeightKg = Weight(
            value = apiModel.user.latestWeightKilo,
            day = apiModel.user.latestWeightDate.toParcelableDate()
        ),
    )

    /**
     * Keeps the recommended initial pace and maps each level through the private PaceLevelApiModel
     * overload, which method reference resolution picks by type.
     */
    fun translateApiModel(apiModel: PaceLevelsApiModel) = PaceLevels(
        recommendedInitialPacePerWeek = apiModel.recommendedInitialPace,
        levels = apiModel.levels.map(::translateApiModel)
    )

    /**
     * Copies the level fields and turns the target date into a parcelable date.
     */
    private fun translateApiModel(apiModel: PaceLevelApiModel) = PaceLevel(
        weeks = apiModel.weeks,
        kcal = apiModel.kcal,
        recommendedInitialPace = apiModel.recommendedInitialPace,
        pacePerWeek = apiModel.pacePerWeek,
        targetDate = apiModel.targetDate.toParcelableDate()
    )

    /**
     * Maps every partial goal in list order.
     */
    fun translateApiModel(apiModel: PartialGoalsApiModel) = PartialGoals(
        goals = apiModel.partialGoals.map(::translateApiModel)
    )

    private fun translateApiModel(apiModel: PartialGoalApiModel) = PartialGoals.Goal(
        id = apiModel.id,
        achieved = apiModel.achieved,
        confirmedByUser = apiModel.confirmedByUser,
        finalGoal = apiModel.finalGoal,
        goalDelta = apiModel.goalDelta,
        type = if (apiModel.partialGoalType == "WEIGHT_LOSS_IN_KILOS") PartialGoals.GoalType.KILOS else PartialGoals.GoalType.PERCENT,
        targetDelta = apiModel.targetDelta,
        targetUserWeight = apiModel.targetUserWeight,
        estimatedEndDate = apiModel.estimatedEndDate?.let { it.toParcelableDate() },
        expectedEndDate = apiModel.expectedEndDate?.let { it.toParcelableDate() },
        dateAchieved = apiModel.dateAchieved?.let { it.toParcelableDate() }
    )

    /**
     * The numeric mood value is turned into a smiley rating; the day becomes a parcelable date.
     */
    fun translateApiModel(apiModel: MoodRatingApiModel): MoodRating = MoodRating(
        day = apiModel.day.toParcelableDate(),
        rating = SmileyRating.fromRating(apiModel.value)
    )

    /**
     * Picks the consent text for the build's locale, falls back to US English, and rewrites its
     * HTML for display.
     */
    fun translateApiModel(apiModel: HealthConsentTemplateApiModel): HealthConsentTemplate {
        val locale = BuildVariants.getLocale()
        // If neither locale is present, a MissingPropertyException is thrown, so callers must
        // handle a failed conversion.
        val templateData = (apiModel.contents.firstOrNull { it.locale == locale }
            ?: apiModel.contents.firstOrNull { it.locale == Locale.US })?.content
            ?: throw MissingPropertyException("There is no consent template matching locale: $locale")

        // Replaces headings with bold and lists with line breaks. For example, <ul><li>A</li></ul>
        // becomes two line breaks, five non-breaking spaces, a bullet, two non-breaking spaces, A,
        // then two more line breaks.
        val description = templateData.description
            .replace("<h2>", "<b>")
            .replace("</h2>", "</b>")
            .replace("<ul>", "<br/>")
            .replace("</ul>", "<br/><br/>")
            .replace("<li>", "<br/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\u2022&nbsp;&nbsp;")
            .replace("</li>", "")

        // Only the description is rewritten; content and boilerplate are passed on unchanged.
        return HealthConsentTemplate(
            id = apiModel.key.id,
            version = apiModel.key.ver,
            title = templateData.title,
            descriptionHtml = description,
            content = templateData.content,
            boilerplateHtml = templateData.boilerplate
        )
    }

    /**
     * The section's statistics name is stored as its statisticsId.
     */
    fun translateApiModel(apiModel: ArticlesSectionApiModel) = ArticlesSection(
        id = apiModel.id,
        statisticsId = apiModel.statisticsName,
        name = apiModel.name
    )

    /**
     * A category is hidden when hideMeals contains its name lowercased in the current locale. Each
     * category gets its localized name from res.
     */
    fun translateApiModel(apiModel: UserSettingsApiModel) = UserSettings(
        mealsVisibility = CategoriesLocal.mealCategories().map { mealCategory ->
            val isHidden = apiModel.hideMeals.contains(mealCategory.toString().toLowerCaseCurrentLocale())
            MealVisibility(mealCategory, isHidden, res.getCategoryLocalizedName(mealCategory))
        }
    )

    /**
     * A missing day date or an empty item list both give the empty meal, so a returned meal with a
     * date always has items.
     */
    fun translateApiModel(apiModel: LastLoggedMealApiModel): LastLoggedMeal = when {
        apiModel.dayDate == null -> LastLoggedMeal.empty()
        apiModel.foodItems.isEmpty() -> LastLoggedMeal.empty()
        else -> LastLoggedMeal(
            day = Date.parseApiDate(apiModel.dayDate),
            foodItems = apiModel.foodItems.map { translateApiModel(it) }
        )
    }
}
