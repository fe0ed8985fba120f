/*
 * A FrameLayout that inflates the kcal track layout and shows kcal eaten, kcal burned, and the
 * remaining or exceeded kcal for the day. It animates a Lottie track to the matching progress and
 * tints that track by whether intake is within the recommended amount. Data arrives through the
 * setData binding extension, which skips null and calls update. init must run first, because it
 * creates unitFormatter, inflates the layout and attaches the shared formatter to the counting
 * labels.
 */
package se.ixdazo.viktklubb.features.logbook.carousel

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import se.ixdazo.viktklubb.core.view.CountingTextView
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.utils.UnitFormatter
import kotlin.math.absoluteValue

class CaloriesTrackView : FrameLayout {

    /**
     * Assigned in init before valueFormatter or update can read it.
     */
    private lateinit var unitFormatter: UnitFormatter
    /**
     * These lookups are lazy, so they resolve on first access, which happens in init after the
     * layout is inflated.
     */
    private val kcalLabel by lazy { findViewById<CountingTextView>(R.id.kcalLabelAtKcalTrackView) }
    private val kcalEatenLabel by lazy { findViewById<CountingTextView>(R.id.kcalEatenLabelAtLogbookFragment) }
    private val kcalBurnedLabel by lazy { findViewById<CountingTextView>(R.id.kcalBurnedLabelAtLogbookFragment) }
    private val recommendedKcalLabel by lazy { findViewById<TextView>(R.id.recommendedKcalLabelAtKcalTrackView) }
    private val kcalTrack by lazy { findViewById<LottieAnimationView>(R.id.kcalTrackAtKcalTrackView) }

    /**
     * Shared by the three counting labels so that they all show whole numbers through
     * unitFormatter.
     */
    private val valueFormatter = object : CountingTextView.ValueFormatter {
        override fun formatValue(value: Float): String = unitFormatter.formatNumber(value, 0)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * Order matters here: the formatter must exist before the labels format anything, and the
     * inflate must happen before the lazy lookups run.
     */
    private fun init(context: Context) {
        unitFormatter = UnitFormatter(context)
        View.inflate(context, R.layout.view_kcal_track, this)

        kcalLabel.setFormatter(valueFormatter)
        kcalEatenLabel.setFormatter(valueFormatter)
        kcalBurnedLabel.setFormatter(valueFormatter)
    }

    @SuppressLint("DefaultLocale")
    private fun update(data: Data) {
        kcalEatenLabel.update(data.intakeKcal)
        kcalBurnedLabel.update(data.burnedKcal)

        // A negative remaining value means the recommended amount has been exceeded.
        val remaining = data.recommendedKcal - data.intakeKcal
        val progress: Float
        val trackColor: Int
        val backgroundTrackColor: Int
        if (remaining >= 0f) {
            // The user is left of the kcal limit for the day.
            trackColor = ContextCompat.getColor(context, R.color.kcal_track_progress_default)
            backgroundTrackColor = ContextCompat.getColor(context, R.color.kcal_track_background_default)
            // This reduces to intake divided by the recommendation. Example: recommended 2000 and
            // intake 1500 leave 500 remaining, giving a progress of 0.75 and a label of 500.
            progress = (data.recommendedKcal - remaining) / data.recommendedKcal.toFloat()
            kcalLabel.update(remaining)
            recommendedKcalLabel.text = context.getString(R.string.generic_left_of) +
                    " " + unitFormatter.kcal(data.recommendedKcal, 0)
        } else {
            // The user is over the kcal limit for the day.
            trackColor = ContextCompat.getColor(context, R.color.kcal_track_progress_warning)
            backgroundTrackColor = ContextCompat.getColor(context, R.color.kcal_track_background_warning)
            // Example: recommended 2000 and intake 2500 give -500 remaining, so over is 500 and
            // progress is 0.25. In warning colors the track therefore fills again from zero with
            // the excess.
            val over = remaining.absoluteValue
            progress = over / data.recommendedKcal.toFloat()
            kcalLabel.update(over)
            recommendedKcalLabel.text = context.getString(R.string.generic_over_as_over_limit) +
                    " " + unitFormatter.kcal(data.recommendedKcal, 0)
        }

        setTrackColor(trackColor)
        setBackgroundTrackColor(backgroundTrackColor)
        // The animation starts from the track's current progress, so each update moves on from
        // where the last one stopped instead of restarting from zero.
        ValueAnimator.ofFloat(kcalTrack.progress, progress).apply {
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                kcalTrack.progress = animation.animatedValue as Float
            }
            start()
        }
    }

    // Tints the stroke of the animated track layer through a color filter.
    private fun setTrackColor(@ColorInt color: Int) {
        // The key path names the layers inside the Lottie composition, so it has to match the
        // layer names in the view_kcal_track animation.
        val keyPath = KeyPath("animated-track", "rectangle", "stroke")
        kcalTrack.addValueCallback(keyPath, LottieProperty.COLOR_FILTER) {
            PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Tints the stroke of the background track layer in the same way as setTrackColor.
     */
    private fun setBackgroundTrackColor(@ColorInt color: Int) {
        val keyPath = KeyPath("background-track", "rectangle", "stroke")
        kcalTrack.addValueCallback(keyPath, LottieProperty.COLOR_FILTER) {
            PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Carries the values for one update and is Parcelable, which means the field order in
     * writeToParcel has to match the order that CREATOR reads them back.
     */
    data class Data(
        val intakeKcal: Float,
        val burnedKcal: Float,
        val recommendedKcal: Int
    ) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeFloat(intakeKcal)
            dest.writeFloat(burnedKcal)
            dest.writeInt(recommendedKcal)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Data> {
                // Reads the two floats and then the int, which is the same order that
                // writeToParcel writes them.
                override fun createFromParcel(src: Parcel) = Data(src.readFloat(), src.readFloat(), src.readInt())
                override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * setData is a member extension, so it can only be called where a CaloriesTrackViewBindings
     * instance is the receiver in scope. With null data the view stays unchanged.
     */
    class CaloriesTrackViewBindings {
        fun CaloriesTrackView.setData(data: Data?) { data?.let { update(it) } }
    }
}
