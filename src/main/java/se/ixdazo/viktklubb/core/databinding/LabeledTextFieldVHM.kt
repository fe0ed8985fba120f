/*
 * Describes one labeled text input row for a list, with its label, hint, input type, padding,
 * margins, field width and background. The current text lives in a MutableLiveData rather than in
 * a plain string.
 */
package se.ixdazo.viktklubb.core.databinding

import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData

data class LabeledTextFieldVHM(
    private val id: String = LabeledTextFieldVHM::class.java.simpleName,
    val labelText: String? = null,
    val textData: MutableLiveData<String> = MutableLiveData(),
    val hintText: String? = null,
    val inputType: Int? = null,
    val padding: Padding = Padding(),
    val margins: Margins = Margins(),
    val textFieldWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    val backgroundColor: Int? = null
) : ViewHolderModel {
    /**
     * Matches only another LabeledTextFieldVHM with the same id. The default id is the class's
     * simple name, so two models left on that default count as the same item.
     */
    override fun isTheSame(other: ViewHolderModel): Boolean = id == (other as? LabeledTextFieldVHM)?.id
    /**
     * Uses data-class equality across every constructor property, including the textData holder
     * and both spacing objects.
     */
    override fun isContentTheSame(other: ViewHolderModel): Boolean = this == other
}
