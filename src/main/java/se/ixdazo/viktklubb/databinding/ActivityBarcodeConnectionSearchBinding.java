/*
 * Holds the four views of the barcode connection search layout as non-null final fields, and the
 * bound view model in mViewModel. The subclass finds the views in the inflated layout and passes
 * them to the constructor. It also implements setViewModel, which stores the model and schedules a
 * rebind. getViewModel only returns the field, so it is null until a model has been set.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.KeyboardDismissingRecyclerView;
import se.ixdazo.viktklubb.core.view.SearchField;
import se.ixdazo.viktklubb.features.search.barcodeconnection.BarcodeConnectionSearchViewModel;

/**
 * Holds the views of the barcode connection search and the bound BarcodeConnectionSearchViewModel.
 */
public abstract class ActivityBarcodeConnectionSearchBinding extends ViewDataBinding {
  @NonNull
  public final KeyboardDismissingRecyclerView recyclerViewAtBarcodeConnectionSearchActivity;

  @NonNull
  public final ConstraintLayout rootViewAtBarcodeConnectionSearchActivity;

  @NonNull
  public final SearchField searchViewAtBarcodeConnectionSearchActivity;

  @NonNull
  public final Toolbar toolbarAtBarcodeConnectionSearchActivity;

  @Bindable
  protected BarcodeConnectionSearchViewModel mViewModel;

  protected ActivityBarcodeConnectionSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      KeyboardDismissingRecyclerView recyclerViewAtBarcodeConnectionSearchActivity,
      ConstraintLayout rootViewAtBarcodeConnectionSearchActivity,
      SearchField searchViewAtBarcodeConnectionSearchActivity,
      Toolbar toolbarAtBarcodeConnectionSearchActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAtBarcodeConnectionSearchActivity = recyclerViewAtBarcodeConnectionSearchActivity;
    this.rootViewAtBarcodeConnectionSearchActivity = rootViewAtBarcodeConnectionSearchActivity;
    this.searchViewAtBarcodeConnectionSearchActivity = searchViewAtBarcodeConnectionSearchActivity;
    this.toolbarAtBarcodeConnectionSearchActivity = toolbarAtBarcodeConnectionSearchActivity;
  }

  /**
   * Abstract so the implementing binding can also mark itself dirty and request a rebind when the
   * model changes.
   */
  public abstract void setViewModel(@Nullable BarcodeConnectionSearchViewModel viewModel);

  @Nullable
  public BarcodeConnectionSearchViewModel getViewModel() {
    return mViewModel;
  }
}
