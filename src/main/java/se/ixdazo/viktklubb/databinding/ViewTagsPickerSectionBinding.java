/*
 * Keeps typed references to a tag category row that has tags chosen: its headline, the flow layout
 * holding the deletable tags and the change button, next to the SectionVHM they show.
 * ViewTagsPickerSectionBindingImpl fills these views and routes the change button's clicks to the
 * item.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

import se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5;
import se.ixdazo.viktklubb.features.create.recipe.tags.DeletableTagsFlowLayout;
import se.ixdazo.viktklubb.features.create.recipe.tags.TagsPickerAdapter.SectionVHM;

/**
 * Holds a tag category with its chosen tags and the SectionVHM bound to it.
 */
public abstract class ViewTagsPickerSectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton changeButtonAtTagsPickerSection;

  @NonNull
  public final UnderlinedHeadline5 headlineAtTagsPickerSection;

  @NonNull
  public final DeletableTagsFlowLayout tagsAtTagsPickerSection;

  @Bindable
  protected SectionVHM mItem;

  /**
   * The views arrive here in name order, which differs from their index order in the array that
   * ViewTagsPickerSectionBindingImpl receives from mapBindings.
   */
  protected ViewTagsPickerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton changeButtonAtTagsPickerSection,
      UnderlinedHeadline5 headlineAtTagsPickerSection,
      DeletableTagsFlowLayout tagsAtTagsPickerSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeButtonAtTagsPickerSection = changeButtonAtTagsPickerSection;
    this.headlineAtTagsPickerSection = headlineAtTagsPickerSection;
    this.tagsAtTagsPickerSection = tagsAtTagsPickerSection;
  }
}
