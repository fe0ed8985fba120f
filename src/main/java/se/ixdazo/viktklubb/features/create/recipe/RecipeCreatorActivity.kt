/*
 * Runs the screen that creates, edits or copies a recipe, and turns view model events into
 * navigation, permission requests, dialogs and a final result. Callers start it through the
 * companion functions, which pack a presentation model and an event origin into the intent. The
 * tag, ingredient and instruction screens return their results through onActivityResult, and those
 * results go back into the view model. An image takes two hops: the picker returns a file, the
 * file opens in a fixed-ratio cropper, and only the cropped file reaches the view model.
 */
package se.ixdazo.viktklubb.features.create.recipe

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import se.ixdazo.viktklubb.core.AddPictureClicked
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.DisplayWarningMessage
import se.ixdazo.viktklubb.core.EditPictureClicked
import se.ixdazo.viktklubb.core.RecipeDetailsRequestedWithRecipe
import se.ixdazo.viktklubb.core.RequestPermissions
import se.ixdazo.viktklubb.core.RequestRecipeIngredientsPicker
import se.ixdazo.viktklubb.core.RequestRecipeInstructionsEditor
import se.ixdazo.viktklubb.core.RequestRecipeTagsPicker
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.constants.AppConfig
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityRecipeCreatorBinding
import se.ixdazo.viktklubb.features.create.recipe.ingredients.IngredientsActivity
import se.ixdazo.viktklubb.features.create.recipe.instructions.RecipeInstructionsActivity
import se.ixdazo.viktklubb.features.create.recipe.tags.TagsPickerActivity
import se.ixdazo.viktklubb.features.recipe.RecipeActivity
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Ingredient
import se.ixdazo.viktklubb.model.Recipe
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.model.Tags
import timber.log.Timber
import java.io.File

class RecipeCreatorActivity : TransparentNavigationActivity() {
    companion object {
        /**
         * Starts the screen in create mode for a category and a day. All three starters use the
         * same request code, so the caller gets one kind of result whichever mode was used.
         */
        fun startToCreate(activity: Activity, category: SectionCategory, dayDate: Date, origin: EventOrigin) {
            val intent = Intent(activity, RecipeCreatorActivity::class.java)
                .putExtra("com.oblera.ship_presentation_model", RecipeCreatorModel.createModeInstance(category, dayDate))
                .putExtra("com.oblera.ship_event_origin", origin)
            // 23: recipe creator request code
            activity.startActivityForResult(intent, 23)
        }

        fun startToEdit(activity: Activity, recipe: Recipe, origin: EventOrigin) {
            val intent = Intent(activity, RecipeCreatorActivity::class.java)
                .putExtra("com.oblera.ship_presentation_model", RecipeCreatorModel.editModeInstance(recipe))
                .putExtra("com.oblera.ship_event_origin", origin)
            activity.startActivityForResult(intent, 23)
        }

        fun startToCopy(activity: Activity, recipe: Recipe, origin: EventOrigin) {
            val intent = Intent(activity, RecipeCreatorActivity::class.java)
                .putExtra("com.oblera.ship_presentation_model", RecipeCreatorModel.copyModeInstance(activity, recipe))
                .putExtra("com.oblera.ship_event_origin", origin)
            activity.startActivityForResult(intent, 23)
        }
    }

    /**
     * The layout is inflated and set as content the first time binding is read, which in onCreate
     * happens when the view model is assigned.
     */
    private val binding: ActivityRecipeCreatorBinding by lazy {
        DataBindingUtil.setContentView<ActivityRecipeCreatorBinding>(this, R.layout.activity_recipe_creator)
    }

    /**
     * Stays null until setupEasyImage runs. The safe calls below then do nothing if the builder
     * has not run.
     */
    private var easyImage: EasyImage? = null
    val viewModel: RecipeCreatorViewModel by viewModel()

    override fun getRootView(): ViewGroup = binding.rootViewAtRecipeCreatorActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model outlives configuration changes, so the intent data is applied only while
        // it has no recipe data. This keeps a rotation from wiping out edits already made.
        if (viewModel.recipeModelData.value == null) {
            val presentationModel = intent.getParcelableExtra<RecipeCreatorModel>("com.oblera.ship_presentation_model")!!
            val eventOrigin = intent.getParcelableExtra<EventOrigin>("com.oblera.ship_event_origin")!!
            viewModel.setInitialData(presentationModel, eventOrigin)
        }

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        setupView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a picker or editor screen records another
        // screen view.
        viewModel.trackScreenView()
    }

    private fun setupView() {
        setupEasyImage()
        setupEventsObserver()
    }

    private fun setupEventsObserver() {
        // A null from getContentIfNotHandled ends the callback without acting, so an event that
        // was already consumed is not acted on again when the observer re-attaches.
        viewModel.events.observe(this, Observer { event ->
            when (val data = event.getContentIfNotHandled() ?: return@Observer) {
                is AddPictureClicked -> easyImage?.openChooser(this)
                is EditPictureClicked -> displayEditImageActionSheet()
                is RequestRecipeTagsPicker -> TagsPickerActivity.start(this, data.currentTags)
                is RequestRecipeIngredientsPicker -> IngredientsActivity.start(this, data.currentIngredients, data.portions)
                is RequestRecipeInstructionsEditor -> RecipeInstructionsActivity.start(this, data.currentInstructions)
                is DisplayWarningMessage -> displayWarningMessage(data.title, data.message, data.positiveActionTitle, data.onPositiveActionClicked, negativeText = data.negativeActionTitle, negativeAction = data.onNegativeActionClicked)
                is RecipeDetailsRequestedWithRecipe -> RecipeActivity.startWithPayload(this, data)
                is RequestPermissions -> ActivityCompat.requestPermissions(this, data.permissions, data.requestCode)
                is CloseActivity -> {
                    // Sends the view model's result code and data back to the caller that started
                    // this screen with request code 23.
                    setResult(data.result, data.data)
                    finish()
                }
            }
        })
    }

    private fun setupEasyImage() {
        // Sets an empty chooser title and offers both camera and gallery. Captured files go into a
        // folder named after the app name string.
        easyImage = EasyImage.Builder(this)
            .setChooserTitle("")
            .setChooserType(ChooserType.CAMERA_AND_GALLERY)
            .setFolderName(getString(R.string.app_name)).build()
    }

    private fun displayEditImageActionSheet() {
        // A new sheet is created on each request and shown under the class's simple name as its
        // fragment tag.
        val bottomSheet = EditImageBottomSheetDialogFragment()
        bottomSheet.show(supportFragmentManager, EditImageBottomSheetDialogFragment::class.java.simpleName)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 61: image picker permissions request code
        if (requestCode == 61 && grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            viewModel.onImagePickerPermissionsGranted()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled screens and results without data are ignored here. The crop and picker
        // handling below still runs whatever the outcome.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // 47: tags picker, 65: ingredients picker, 69: instructions editor
            when (requestCode) {
                47 -> {
                    val tags = data.getParcelableExtra<Tags>("com.oblera.ship_recipe_tags")!!
                    viewModel.onTagsSelected(tags)
                }
                65 -> {
                    // A missing list becomes empty, so the view model receives an empty selection
                    // and not null.
                    val pickedIngredients = data.getParcelableArrayListExtra<Ingredient>("com.oblera.ship_ingredients")?: emptyList()
                    viewModel.onIngredientsSelected(pickedIngredients)
                }
                69 -> {
                    val instructions = data.getStringArrayListExtra("com.oblera.ship_recipe_instructions") ?: emptyList()
                    viewModel.onInstructionsChanged(instructions)
                }
            }
        }

        // Cropper results arrive under the library's own request code. They are checked separately
        // from the result-OK block because a crop error carries its own result code.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val resultUri = result.uri
                    // The file path of the cropped output URI is wrapped in a File and passed on
                    // as the recipe image.
                    val imagePath = resultUri.path!!
                    viewModel.onRecipeImagePicked(File(imagePath))
                }
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                    val error = result.error
                    Timber.e(error)
                }
            }
        }

        // Every result is offered to EasyImage, which reacts only to results from its own chooser
        // and passes them to these callbacks.
        easyImage?.handleActivityResult(requestCode, resultCode, data, this, object : EasyImage.Callbacks {
            override fun onCanceled(source: MediaSource) {
            }

            override fun onImagePickerError(error: Throwable, source: MediaSource) {
                Timber.e(error, "Image couldn't be picked")
            }

            // Only the first picked file is used. It opens in the cropper with guidelines shown
            // and the aspect ratio locked to the configured recipe ratio, and JPEG-style
            // compression quality is set to 90. The cropper's result comes back to
            // onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                Timber.d("Image returned from picker. Opening cropper.")
                val imageAspectRatio = AppConfig.RECIPE_IMAGE_ASPECT_RATIO
                CropImage.activity(Uri.fromFile(imageFiles[0].file))
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setAspectRatio(imageAspectRatio.width, imageAspectRatio.height)
                    .setFixAspectRatio(true)
                    .setOutputCompressQuality(90)
                    .start(this@RecipeCreatorActivity)
            }
        })
    }
}
