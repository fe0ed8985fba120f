/*
 * Hosts a barcode scanner fragment and passes each decoded barcode to a presenter, which picks the
 * next step: a logging screen, an ingredient screen, a search-and-connect screen, or a popup. The
 * activity acts as the passive view. onCreate builds the presenter from a BarcodeScannerModel, and
 * the presenter then drives the setup, progress, popup, camera and navigation methods below.
 * Lifecycle callbacks forward camera resume and stop requests to the presenter. The model is saved
 * with the instance state so a recreated activity rebuilds the same presenter state. A successful
 * logging result from a launched screen is passed on to this activity's caller before it finishes.
 */
package se.ixdazo.viktklubb.features.logging.barcodescanner

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.edwardvanraak.materialbarcodescanner.MaterialBarcodeScannerFragment
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.koin.android.ext.android.inject
import se.ixdazo.viktklubb.core.ConnectionMode
import se.ixdazo.viktklubb.core.IngredientRequestedWithFoodstuff
import se.ixdazo.viktklubb.core.LogFoodstuffRequestedWithFoodstuffId
import se.ixdazo.viktklubb.core.activity.BaseAppCompatActivity
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.Tracking
import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.core.view.ProgressIndicatorView
import se.ixdazo.viktklubb.features.logging.foodstuff.LogFoodstuffActivity
import se.ixdazo.viktklubb.features.recipe.ingredients.IngredientActivity
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.features.search.barcodeconnection.BarcodeConnectionSearchActivity
import se.ixdazo.viktklubb.features.shortcuts.ShortcutsRepository
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.CategoriesLocal
import se.ixdazo.viktklubb.utils.TutorialHint

class BarcodeScannerActivity:
  BaseAppCompatActivity(),
  BarcodeScannerMvp.View {
  companion object {
    /**
     * Any argument that is not given falls back to a default. A missing category becomes the
     * current time-of-day category, and a missing time becomes Date.now().
     */
    fun start(
      activity: Activity,
      connectionMode: ConnectionMode,
      category: SectionCategory? = null,
      time: DateTime? = null,
      onFinishRedirectTo: Redirect = Redirect.home,
      origin: EventOrigin
    ) {
      val date = time?.toParcelableDate() ?: Date.now()
      val intent =
        Intent(activity, BarcodeScannerActivity::class.java)
          .putExtra(
            "com.oblera.ship_section_category",
            (category
              ?: CategoriesLocal.withCurrentTimeOfDay()) as Parcelable
          )
          .putExtra("com.oblera.ship_selected_date", date)
          .putExtra("com.oblera.ship_connection_mode", connectionMode as Parcelable)
          .putExtra(
            "com.oblera.ship_redirect_screen",
            onFinishRedirectTo as Parcelable
          )
          .putExtra("com.oblera.ship_event_origin", origin)
      // The scanner is started for a result so that onActivityResult can later hand a logging
      // result back to the calling activity.
      activity.startActivityForResult(intent, 67)
    }
  }

  private val toolbar: Toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
  private val progressView: ProgressIndicatorView by lazy {
    findViewById<ProgressIndicatorView>(R.id.progressViewAtBarcodeScannerActivity)
  }
  /**
   * This is assigned in onCreate before anything reads it. Any view callback used before that
   * point would throw UninitializedPropertyAccessException.
   */
  lateinit var presenter: BarcodeScannerMvp.Presenter
  /**
   * This stays null until initScannerView runs from setupScanner. resumeCamera, stopCamera and
   * toggleFlash dereference it with !!, so setupScanner must be called before any of them.
   */
  private var scannerFragment: MaterialBarcodeScannerFragment? = null
  /**
   * Holds the pending flash-tutorial timer so that onDestroy and cancelScheduledTutorial can
   * cancel it.
   */
  private var tutorialDisposable: Disposable? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_barcode_scanner)

    // Saved state takes priority over the intent, so a recreated activity ignores the launch
    // extras. On a fresh start, a shortcut launch uses fixed defaults. Otherwise each extra has a
    // fallback, except the event origin, which must be present because !! throws if it is missing.
    val model =
      if (savedInstanceState == null) {
        // Only the presence of the shortcut id is checked; its value is never read.
        if (intent.hasExtra("com.oblera.ship_shortcut_id")) {
          BarcodeScannerModel(
            CategoriesLocal.withCurrentTimeOfDay(),
            DateTime.now().toParcelableDate(),
            ConnectionMode.FOODSTUFF_CONNECTION,
            Redirect.home,
            EventOrigin(
              "Barcode scanner shortcut",
              EventObjectType.SHORTCUT
            )
          )
        } else {
          BarcodeScannerModel(
            intent.getParcelableExtra<SectionCategory>("com.oblera.ship_section_category")
              ?: CategoriesLocal.withCurrentTimeOfDay(),
            intent.getParcelableExtra<Date>("com.oblera.ship_selected_date")
              ?: DateTime.now().toParcelableDate(),
            intent.getParcelableExtra<ConnectionMode>("com.oblera.ship_connection_mode")
              ?: ConnectionMode.FOODSTUFF_CONNECTION,
            intent.getParcelableExtra<Redirect>("com.oblera.ship_redirect_screen")
              ?: Redirect.home,
            intent.getParcelableExtra<EventOrigin>("com.oblera.ship_event_origin")!!
          )
        }
      } else {
        // This reads back the model that onSaveInstanceState stored under the same key.
        savedInstanceState.getParcelable<BarcodeScannerModel>("com.oblera.ship_presentation_model")!!
      }

    // Each inject(...).value resolves its dependency immediately, so the Koin definitions must
    // exist before this activity is created.
    presenter =
      BarcodeScannerPresenter(
        this,
        BarcodeScannerRepository(),
        model,
        inject<ShortcutsRepository>().value,
        inject<Tracking>().value
      )
    // This has to run after presenter is assigned, because the view callbacks it may trigger read
    // presenter.
    presenter.setupView()
  }

  override fun onResume() {
    super.onResume()

    // The camera is requested again on every resume to pair with the stop in onPause, so it is
    // only held while the activity is in the foreground.
    presenter.requestCameraResume()
    presenter.trackScreen()
  }

  override fun onPause() {
    super.onPause()

    presenter.requestCameraStop()
  }

  override fun onDestroy() {
    // Cancelling the timer here stops the tutorial from being shown on a destroyed activity.
    tutorialDisposable?.dispose()
    presenter.unsubscribeNetworkCalls()
    super.onDestroy()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // The presenter's current model is stored, not the original launch values, so any state the
    // presenter changed survives recreation.
    outState.putParcelable("com.oblera.ship_presentation_model", presenter.model)
  }

  private fun initScannerView() {
    // The hard cast requires the layout to contain a MaterialBarcodeScannerFragment with this id.
    // Otherwise the cast throws.
    scannerFragment =
      supportFragmentManager
        .findFragmentById(R.id.scanner) as MaterialBarcodeScannerFragment

    // All scanner options are applied before initScanning starts the camera.
    scannerFragment?.setOnly2DScanning()
    scannerFragment?.setEnableAutoFocus(true)
    scannerFragment?.setBleepEnabled(false)
    scannerFragment?.setBackfacingCamera()
    scannerFragment?.setCenterTracker()
    // Every detected barcode is sent to the presenter as its raw string value.
    scannerFragment?.setResultListener { barcode ->
      presenter.lookForBarcode(barcode.rawValue)
    }
    scannerFragment?.initScanning()

    // The flash hint is only scheduled while TutorialHint still says to show it.
    if (TutorialHint.shouldShowHint(this, TutorialHint.TutorialHintFeature.CAMERA_FLASH)) {
      scheduleFlashTutorial()
    }
  }

  override fun setupToolbar() {
    toolbar.setNavigationIcon(R.drawable.ic_close_white)
    toolbar.setNavigationOnClickListener { finish() }

    // The flashlight menu must be inflated before setupScanner or toggleFlash run, because both
    // read menu item 0 as the flash icon.
    toolbar.inflateMenu(R.menu.menu_flashlight)
    toolbar.setOnMenuItemClickListener { item ->
      when (item.itemId) {
        R.id.flashlight -> {
          presenter.requestFlashToggle()
          true
        }

        else -> false
      }
    }
  }

  override fun setupScanner(flashOn: Boolean) {
    initScannerView()

    // Sets the starting flash icon from the presenter's state, using the same icon mapping as
    // toggleFlash.
    toolbar.menu
      .getItem(0)
      .setIcon(
        if (flashOn) {
          R.drawable.ic_flash_on_white_24dp
        } else {
          R.drawable.ic_flash_off_white_24dp
        }
      )
  }

  /**
   * The progress indicator starts hidden; showProgress and hideProgress switch it between VISIBLE
   * and GONE.
   */
  override fun setupProgress() {
    hideProgress()
  }

  override fun showProgress() {
    progressView.visibility = View.VISIBLE
  }

  override fun hideProgress() {
    progressView.visibility = View.GONE
  }

  /**
   * The dismiss listener runs on every kind of closing: the positive button, abort, or a tap
   * outside. That means onDismissScannerClicked also follows onCreateConnectionClicked.
   */
  override fun showConnectionNotFoundPopup() {
    MaterialAlertDialogBuilder(this, R.style.AlertDialog)
      .setTitle(R.string.popup_title_unknown_barcode)
      .setMessage(R.string.popup_message_unknown_barcode)
      .setNegativeButton(R.string.action_abort, null)
      .setPositiveButton(R.string.action_search_and_connect_barcode) { _, _ ->
        presenter.onCreateConnectionClicked()
      }
      .setOnDismissListener { presenter.onDismissScannerClicked() }
      .create()
      .show()
  }

  override fun showGeneralError() {
    // setDuration(3000) overrides LENGTH_INDEFINITE, so the snackbar hides itself after 3000 ms.
    Snackbar.make(findViewById(R.id.container), getString(R.string.error_general), Snackbar.LENGTH_INDEFINITE)
      .setDuration(3000)
      .show()
  }

  override fun resumeCamera() {
    scannerFragment!!.resumeCamera()
  }

  override fun stopCamera() {
    scannerFragment!!.stopCamera()
  }

  /**
   * The torch and the toolbar icon are updated together so the icon always matches the flash state
   * the presenter sends.
   */
  override fun toggleFlash(flashOn: Boolean) {
    if (flashOn) {
      scannerFragment!!.enableTorch()
    } else {
      scannerFragment!!.disableTorch()
    }

    toolbar.menu
      .getItem(0)
      .setIcon(
        if (flashOn) {
          R.drawable.ic_flash_on_white_24dp
        } else {
          R.drawable.ic_flash_off_white_24dp
        }
      )
  }

  override
  fun openFoodstuffScreen(payload: LogFoodstuffRequestedWithFoodstuffId) {
    LogFoodstuffActivity.startWithPayload(this, payload)
  }

  override
  fun openIngredientScreen(payload: IngredientRequestedWithFoodstuff) {
    IngredientActivity.startWithPayload(this, payload)
  }

  override
  fun openFoodstuffSearchScreen(
    category: SectionCategory,
    day: DateTime,
    connectionMode: ConnectionMode,
    gtin: String,
    onFinishRedirectTo: Redirect
  ) {
    BarcodeConnectionSearchActivity.start(
      this,
      connectionMode,
      category,
      day.toParcelableDate(),
      gtin,
      onFinishRedirectTo
    )
  }

  /**
   * Any result from a launched screen finishes the scanner, whatever the request code. The result
   * is forwarded only when it is RESULT_OK with action "log_food" and a logged-category extra. In
   * every other case the caller gets the default canceled result.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    super.onActivityResult(requestCode, resultCode, intent)

    if (resultCode == Activity.RESULT_OK &&
      intent != null &&
      intent.action != null &&
      intent.action == "log_food" &&
      intent.hasExtra("com.oblera.ship_logged_category")
    ) {
      setResult(Activity.RESULT_OK, intent)
    }
    finish()
  }

  private fun scheduleFlashTutorial() {
    // The hint appears 5 seconds after the scanner is set up. It is observed on the main thread
    // because TapTargetView creates views.
    tutorialDisposable =
      Completable.timer(5, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(Action {
          val feature = TutorialHint.TutorialHintFeature.CAMERA_FLASH
          val view = TapTargetView.showFor(
            this,
            TutorialHint.buildTapTargetForToolbarAction(toolbar, R.id.flashlight, feature),
            object : TapTargetView.Listener() {
              // Tapping the highlighted target closes the hint and toggles the flash, the same as
              // tapping the menu item.
              override fun onTargetClick(view: TapTargetView) {
                view.dismiss(false)
                presenter.requestFlashToggle()
              }
            }
          )
          registerTutorial(view, feature)
        })
  }

  /**
   * This only stops a hint that has not appeared yet. A hint already on screen is not affected.
   */
  override fun cancelScheduledTutorial() {
    tutorialDisposable?.dispose()
  }
}
