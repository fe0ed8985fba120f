/*
 * Shows a feedback form in a WebView and lets the page attach files picked through EasyImage.
 * onCreate sets the layout, then builds the toolbar, the EasyImage instance and the WebView
 * client, then loads the form. The chrome client needs easyImage to exist before any chooser
 * request. When the page asks for a file, its callback is parked in uploadFileCallback and the
 * picker opens. onActivityResult later hands the picked files' Uris, or null on cancel or error,
 * to that callback and clears it.
 */
package se.ixdazo.viktklubb.features.feedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

import se.ixdazo.viktklubb.core.extensions.setup
import se.ixdazo.viktklubb.core.variants.BuildVariants
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.core.view.TransparentToolbar
import se.ixdazo.viktklubb.loggbok.R

import timber.log.Timber

class FeedbackActivity : TransparentNavigationActivity() {

    companion object {}

    /**
     * Names the root of activity_web_view, so it only resolves after setContentView.
     */
    override fun getRootView(): ViewGroup =
         findViewById(R.id.rootAtWebViewActivity)

    /**
     * The lazy lookups first run inside setupView, which comes after setContentView, so the ids
     * exist in the inflated layout.
     */
    private val toolbar: TransparentToolbar by lazy {
        findViewById(R.id.toolbarAtWebViewActivity)
    }
    private val webView: WebView by lazy {
        findViewById(R.id.webViewAtWebViewActivity)
    }

    /**
     * Holds the WebView's pending chooser callback between onShowFileChooser and onActivityResult.
     * It is null whenever no request is waiting.
     */
    private var uploadFileCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Is assigned in setupEasyImage during onCreate. Reading it before then throws, because it is
     * lateinit.
     */
    private lateinit var easyImage: EasyImage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setupView, because the lazy views and getRootView search this layout.
        setContentView(R.layout.activity_web_view)
        setupView()
        loadForm()
    }

    private fun setupView() {
        setupToolbar()
        setupEasyImage()
        setupWebViewView()
    }

    private fun setupToolbar() {
        toolbar.apply {
            title = getString(R.string.button_title_send_feedback)
            setNavigationIcon(R.drawable.ic_close_24dp)
            setNavigationOnClickListener {
                finish()
            }
        }
    }

    private fun setupEasyImage() {
        easyImage = EasyImage.Builder(this)
            .build()
    }

    private fun setupWebViewView() {
        webView.setup()
        webView.webChromeClient = object : WebChromeClient() {

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true tells the WebView this activity will answer the callback itself.
                // Each result path below therefore calls onReceiveValue exactly once.
                uploadFileCallback = filePathCallback
                easyImage.openDocuments(this@FeedbackActivity)
                return true
            }
        }
    }

    private fun loadForm() {
        // A null url loads nothing, which leaves the WebView empty.
        BuildVariants.feedbackFormUrl?.let { webView.loadUrl(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        easyImage.handleActivityResult(requestCode, resultCode, data, this, object : EasyImage.Callbacks {

            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                // Turns each picked MediaFile's file into a file-scheme Uri, keeping the picker's
                // order.
                uploadFileCallback?.onReceiveValue(imageFiles.map {
                    Uri.fromFile(it.file)
                }.toTypedArray())
                // Clearing the field stops a later result from reusing a callback that has already
                // been answered.
                uploadFileCallback = null
            }

            override fun onCanceled(source: MediaSource) {
                // Passing null tells the WebView that no file was chosen.
                uploadFileCallback?.onReceiveValue(null)
                uploadFileCallback = null
            }

            override fun onImagePickerError(error: Throwable, source: MediaSource) {
                // Logs only the error message and then cancels the request the same way as
                // onCanceled does.
                Timber.e("Feedback image picking error: ${error.message}")
                uploadFileCallback?.onReceiveValue(null)
                uploadFileCallback = null
            }
        })
    }
}
