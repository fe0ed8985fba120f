/*
 * Shows a bottom sheet offering two image actions, change and remove. Each action forwards the
 * click to the recipe creator view model and then closes the sheet, and the host activity reacts
 * to whatever the view model emits.
 */
package se.ixdazo.viktklubb.features.create.recipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.ixdazo.viktklubb.loggbok.R

class EditImageBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Koin resolves this from the host activity's scope, so it is the same instance that the
     * activity observes.
     */
    private val sharedViewModel: RecipeCreatorViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.view_edit_image_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.changeImageActionAtEditImageBottomSheet).setOnClickListener {
            sharedViewModel.onChangePictureClicked()
            dismiss()
        }

        view.findViewById<Button>(R.id.removeImageActionAtEditImageBottomSheet).setOnClickListener {
            sharedViewModel.onRemovePictureClicked()
            dismiss()
        }
    }
}
