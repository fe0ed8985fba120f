/*
 * Holds typed references to the text editor screen's root, button, text field and toolbar, plus
 * its bindable view model. The constructor keeps each view passed in as a final field. Setting the
 * model is left to a subclass, and the getter returns whatever it stored.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.ixdazo.viktklubb.features.texteditor.TextEditorViewModel;

/**
 * The views must already be resolved when passed in, and the fields are never reassigned.
 */
public abstract class ActivityTextEditorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootViewAtTextEditorActivity;

  @NonNull
  public final MaterialButton showWeeklyInsightsButtonAtLogbookFragment;

  @NonNull
  public final AppCompatEditText textFieldAtTextEditorActivity;

  @NonNull
  public final Toolbar toolbarAtTextEditorActivity;

  /**
   * This is null until setViewModel runs. Being bindable lets model changes be reported to
   * observers.
   */
  @Bindable
  protected TextEditorViewModel mViewModel;

  protected ActivityTextEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootViewAtTextEditorActivity,
      MaterialButton showWeeklyInsightsButtonAtLogbookFragment,
      AppCompatEditText textFieldAtTextEditorActivity, Toolbar toolbarAtTextEditorActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootViewAtTextEditorActivity = rootViewAtTextEditorActivity;
    this.showWeeklyInsightsButtonAtLogbookFragment = showWeeklyInsightsButtonAtLogbookFragment;
    this.textFieldAtTextEditorActivity = textFieldAtTextEditorActivity;
    this.toolbarAtTextEditorActivity = toolbarAtTextEditorActivity;
  }

  /**
   * Implementations store the model in mViewModel. Null is accepted.
   */
  public abstract void setViewModel(@Nullable TextEditorViewModel viewModel);

  @Nullable
  public TextEditorViewModel getViewModel() {
    return mViewModel;
  }
}
