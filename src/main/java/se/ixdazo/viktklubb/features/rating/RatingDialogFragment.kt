/*
 * Shows a rating dialog bound to RatingDialogViewModel and reports the chosen value through the
 * onRatingConfirmed callback. getInstance packs the title, rating and flags into the arguments,
 * onCreate passes them to the view model, and onViewCreated observes its events. A RatingSelected
 * event calls the callback and dismisses, while DismissDialog only dismisses.
 */
package se.ixdazo.viktklubb.features.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.DismissDialog
import se.ixdazo.viktklubb.core.RatingSelected
import se.ixdazo.viktklubb.databinding.DialogRatingBinding

class RatingDialogFragment : DialogFragment() {
    val viewModel: RatingDialogViewModel by viewModel()

    /**
     * When null, confirming still dismisses the dialog but reports no value.
     */
    var onRatingConfirmed: ((Float) -> Unit)? = null

    companion object {
        private const val ARG_TITLE = "com.oblera.ship_title"
        private const val ARG_RATING = "com.oblera.ship_rating"
        private const val ARG_ALLOW_HALF = "com.oblera.ship_allow_half"
        private const val ARG_ALLOW_DELETE = "com.oblera.ship_allow_delete"

        fun getInstance(title: String?, rating: Float?, allowHalf: Boolean, allowDelete: Boolean): RatingDialogFragment {
            return RatingDialogFragment().apply {
                arguments = Bundle().apply {
                    // Title and rating are only stored when given
                    title?.let { putString(ARG_TITLE, it) }
                    rating?.let { putFloat(ARG_RATING, it) }
                    putBoolean(ARG_ALLOW_HALF, allowHalf)
                    putBoolean(ARG_ALLOW_DELETE, allowDelete)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing title reads back as null, so the view model uses its default label, and a
        // missing rating reads back as 0f from getFloat. This runs on every onCreate, so the
        // arguments are applied to the view model again each time.
        viewModel.setInitialData(requireArguments().getString(ARG_TITLE), requireArguments().getFloat(ARG_RATING), requireArguments().getBoolean(ARG_ALLOW_HALF, false), requireArguments().getBoolean(ARG_ALLOW_DELETE, false))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogRatingBinding.inflate(inflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupEventsObserver()
    }

    private fun setupEventsObserver() {
        // The observer is tied to the view lifecycle. When getContentIfNotHandled returns null, no
        // branch matches and nothing happens.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (val content = event.getContentIfNotHandled()) {
                is RatingSelected -> onRatingConfirmed(content.rating)
                is DismissDialog -> dismiss()
            }

        }
    }

    private fun onRatingConfirmed(rating: Float) {
        onRatingConfirmed?.invoke(rating)
        dismiss()
    }
}
