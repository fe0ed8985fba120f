/*
 * Shows a full-screen, swipeable gallery of images loaded from URL strings, opened through the
 * companion start method with the URL array and a starting page. The pager is built first, then
 * the toolbar, and the pager reports its current page on save so a recreated screen reopens on the
 * same image. Tapping an image switches the system bars between immersive and normal, and a system
 * UI listener fades the toolbar to match. Each page loads its image into a zoomable view and hides
 * a progress view once the image is ready.
 */
package se.ixdazo.viktklubb.features.gallery

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import me.relex.circleindicator.CircleIndicator
import se.ixdazo.viktklubb.core.activity.BaseAppCompatActivity
import se.ixdazo.viktklubb.core.extensions.fadeIn
import se.ixdazo.viktklubb.core.extensions.fadeOut
import androidx.core.graphics.drawable.toBitmap
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.utils.ScreenUtils
import timber.log.Timber

class GalleryActivity : BaseAppCompatActivity() {

    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbarAtGalleryActivity) }
    private val viewPager by lazy { findViewById<ViewPager>(R.id.viewPagerAtGalleryActivity) }
    private val pageIndicator by lazy { findViewById<CircleIndicator>(R.id.pageIndicatorAtGalleryActivity) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)
        // A saved page takes priority over the intent's starting page, so rotation keeps the page
        // the user had reached; with neither, the gallery starts at 0.
        setupView(savedInstanceState?.getInt(INITIAL_POSITION) ?: intent.getIntExtra(INITIAL_POSITION, 0))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(INITIAL_POSITION, viewPager.currentItem)
    }

    private fun setupView(initialPosition: Int) {
        setupViewPager(initialPosition)
        setupToolbar()
    }

    private fun setupToolbar() {
        toolbar.setNavigationOnClickListener {
            finish()
        }
        // On API 23 and up the toolbar grows by the top inset instead of being pushed down, e.g. a
        // 168 px toolbar with a 72 px inset becomes 240 px tall. Older versions add the status bar
        // height as a top margin instead. Returning the insets unchanged leaves them for other
        // views.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, windowInsets ->
            toolbar.layoutParams = (toolbar.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val topInset =
                        windowInsets.systemWindowInsetTop
                    val defaultToolbarHeight = ScreenUtils.getToolbarHeight(this)
                    Timber.d("Top inset: $topInset, defaultToolbarHeight: $defaultToolbarHeight")
                    it.height = defaultToolbarHeight + topInset
                } else {
                    it.topMargin = ScreenUtils.getStatusBarHeight()
                }
            }
            windowInsets
        }

        // A visibility of 0 means no system UI flags are hiding the bars, so the toolbar is shown.
        // Any other value hides the toolbar, which keeps it in step with the bars that the image
        // taps toggle.
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            if (visibility == 0) {
                showToolbar()
            } else {
                hideToolbar()
            }
        }
    }

    private fun setupViewPager(initialPosition: Int) {
        // Requires the URL extra, which start always puts on the intent.
        val urls = intent.getStringArrayExtra(URLS)!!
        viewPager.adapter = ViewPagerAdapter(urls)
        pageIndicator.setViewPager(viewPager)
        // The dot indicator appears only when there are two or more images.
        pageIndicator.visibility = if (urls.size > 1) View.VISIBLE else View.GONE
        // Registering the indicator as an observer lets it redraw its dots if the adapter's count
        // changes.
        viewPager.adapter?.registerDataSetObserver(pageIndicator.dataSetObserver)
        viewPager.currentItem = initialPosition
    }

    private fun hideSystemUi() {
        // Immersive sticky mode hides both bars while the layout flags keep the content laid out
        // full screen, so the image does not jump when the bars return.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    private fun showSystemUI() {
        // Keeps the same layout flags as the hidden state, so only the bars reappear and the
        // content stays where it is.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    private fun showToolbar() = toolbar.fadeIn(300L)
    private fun hideToolbar() = toolbar.fadeOut(300L)

    /**
     * Each page's key object is its inflated view, which is why isViewFromObject compares them
     * directly and destroyItem removes the object as a view.
     */
    inner class ViewPagerAdapter(private val urls: Array<String?>) : PagerAdapter() {

        override fun isViewFromObject(view: View, obj: Any) = view == obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            val view: View = LayoutInflater.from(container.context).inflate(R.layout.view_gallery_image, container, false)
            val imageView: SubsamplingScaleImageView = view.findViewById<SubsamplingScaleImageView>(R.id.imageViewAtGalleryImageView).also {
                it.setOnClickListener {
                    // The toolbar's visibility stands in for the bars' state here: the flag change
                    // then fires the decor view listener, which fades the toolbar.
                    if (toolbar.visibility == View.VISIBLE)
                        hideSystemUi()
                    else
                        showSystemUI()
                }
            }

            container.addView(view)

            with(Glide.with(container.context).load(urls[position])) {

                listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The image is turned into a bitmap because the zoomable view takes an
                        // ImageSource rather than a Drawable.
                        val bitmap = resource.toBitmap()
                        // Posting to the UI thread keeps the view changes safe whichever thread
                        // delivers the callback.
                        runOnUiThread {
                            imageView.visibility = View.VISIBLE
                            view.findViewById<View>(R.id.progressViewAtGalleryImageView).visibility = View.INVISIBLE
                            imageView.setImage(ImageSource.bitmap(bitmap))
                        }
                        // Returning true tells Glide the result is handled, since no view target
                        // receives it and submit only starts the load.
                        return true
                    }

                    // On failure the progress view stays visible and the image view is left as it
                    // is.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean = false
                }).submit()
            }

            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            if (obj is View) container.removeView(obj)
        }

        override fun getCount() = urls.size

        // Titles are "image" followed by the page index, e.g. "image2" for the third page.
        override fun getPageTitle(position: Int): CharSequence? = "image$position"
    }

    companion object {

        private const val URLS = "com.oblera.ship_URLS"
        private const val INITIAL_POSITION = "com.oblera.ship_INITIAL_POSITION"

        /**
         * The URLs and starting page go on the intent under private keys, and onCreate and
         * setupViewPager read them back with the same keys.
         */
        fun start(activity: Activity, urls: Array<String>, initialPosition: Int) {
            val i = Intent(activity, GalleryActivity::class.java).apply {
                putExtra(URLS, urls)
                putExtra(INITIAL_POSITION, initialPosition)
            }
            activity.startActivity(i)
        }
    }
}
