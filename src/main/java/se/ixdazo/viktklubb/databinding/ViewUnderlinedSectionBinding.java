/*
 * Keeps typed references to an underlined section's root layout, its headline and its action
 * button, next to the UnderlinedSectionVHM they show. ViewUnderlinedSectionBindingImpl writes the
 * item's texts, visibility, listener, colour and padding into these views.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

import se.ixdazo.viktklubb.core.databinding.UnderlinedSectionVHM;
import se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline4;

/**
 * Holds an underlined section header, its action button, and the UnderlinedSectionVHM bound to it.
 */
public abstract class ViewUnderlinedSectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButtonAtUnderlinedSectionView;

  @NonNull
  public final UnderlinedHeadline4 headlineAtUnderlinedSectionView;

  /**
   * The root layout is kept as a field because background colour and padding are applied to it.
   */
  @NonNull
  public final ConstraintLayout rootAtUnderlinedSectionView;

  @Bindable
  protected UnderlinedSectionVHM mItem;

  /**
   * The views arrive in name order, not in the index order of the bindings array that the subclass
   * receives.
   */
  protected ViewUnderlinedSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButtonAtUnderlinedSectionView,
      UnderlinedHeadline4 headlineAtUnderlinedSectionView,
      ConstraintLayout rootAtUnderlinedSectionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonAtUnderlinedSectionView = actionButtonAtUnderlinedSectionView;
    this.headlineAtUnderlinedSectionView = headlineAtUnderlinedSectionView;
    this.rootAtUnderlinedSectionView = rootAtUnderlinedSectionView;
  }
}
