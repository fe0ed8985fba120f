/*
 * Keeps typed references to the headline and set button of a tag category row that has no tags
 * chosen, next to the EmptySectionVHM they show. ViewTagsPickerEmptySectionBindingImpl fills the
 * headline and routes the button's clicks to the item.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

import se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5;
import se.ixdazo.viktklubb.features.create.recipe.tags.TagsPickerAdapter.EmptySectionVHM;

/**
 * Holds a tag category without chosen tags and the EmptySectionVHM bound to it.
 */
public abstract class ViewTagsPickerEmptySectionBinding extends ViewDataBinding {
  @NonNull
  public final UnderlinedHeadline5 headlineAtTagsPickerEmptySection;

  @NonNull
  public final MaterialButton setButtonAtTagsPickerEmptySection;

  @Bindable
  protected EmptySectionVHM mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass shown passes 0 because it
   * observes no fields.
   */
  protected ViewTagsPickerEmptySectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UnderlinedHeadline5 headlineAtTagsPickerEmptySection,
      MaterialButton setButtonAtTagsPickerEmptySection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headlineAtTagsPickerEmptySection = headlineAtTagsPickerEmptySection;
    this.setButtonAtTagsPickerEmptySection = setButtonAtTagsPickerEmptySection;
  }
}
