/*
 * Base binding for the fasting day suggestions card: a root LinearLayout, three MaterialButtons
 * and the bindable mItem that subclasses write. The references are final and set once by the
 * constructor from views the subclass maps.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

import se.ixdazo.viktklubb.features.fasting.FastingDayMenuSuggestionsViewHolderModel;

/**
 * Holds the fasting day suggestions card and the FastingDayMenuSuggestionsViewHolderModel bound to
 * it.
 */
public abstract class ViewFastingDayMenuSuggestionItemBinding extends ViewDataBinding {
  /**
   * Wired by the subclass to the model's browse-handpicked-recipes action.
   */
  @NonNull
  public final MaterialButton handpickedRecipesButtonAtFastingDayMenuSuggestionView;

  /**
   * Wired by the subclass to the model's read-more action.
   */
  @NonNull
  public final MaterialButton readMoreButtonAtFastingDayMenuSuggestionView;

  /**
   * Takes the model's background colour.
   */
  @NonNull
  public final LinearLayout rootAtFastingDayMenuSuggestionView;

  /**
   * Wired by the subclass to the model's browse-snacks action.
   */
  @NonNull
  public final MaterialButton snacksButtonAtFastingDayMenuSuggestionView;

  @Bindable
  protected FastingDayMenuSuggestionsViewHolderModel mItem;

  /**
   * Parameters follow the field names' alphabetical order, not layout order; the subclass maps
   * them from binding indexes 2, 1, 0 and 3.
   */
  protected ViewFastingDayMenuSuggestionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton handpickedRecipesButtonAtFastingDayMenuSuggestionView,
      MaterialButton readMoreButtonAtFastingDayMenuSuggestionView,
      LinearLayout rootAtFastingDayMenuSuggestionView,
      MaterialButton snacksButtonAtFastingDayMenuSuggestionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.handpickedRecipesButtonAtFastingDayMenuSuggestionView = handpickedRecipesButtonAtFastingDayMenuSuggestionView;
    this.readMoreButtonAtFastingDayMenuSuggestionView = readMoreButtonAtFastingDayMenuSuggestionView;
    this.rootAtFastingDayMenuSuggestionView = rootAtFastingDayMenuSuggestionView;
    this.snacksButtonAtFastingDayMenuSuggestionView = snacksButtonAtFastingDayMenuSuggestionView;
  }
}
