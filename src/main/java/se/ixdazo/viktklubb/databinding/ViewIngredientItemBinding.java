/*
 * Abstract binding base that holds final references to six views of its layout: two TextViews, a
 * spacer View, two Guidelines and a ConstraintLayout. It also has a protected slot for an
 * IngredientViewHolderModel. The constructor passes the binding component, root and local field
 * count to ViewDataBinding and then stores each view it is given.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.IngredientViewHolderModel;

public abstract class ViewIngredientItemBinding extends ViewDataBinding {

    public final TextView descriptionLabelAtFoodItemView;
    public final View endMarginSpace;
    public final Guideline horizontalGuidelineAtFoodItemView;
    public final ConstraintLayout ingredientItemContainer;
    public final TextView nameLabelAtFoodItemView;
    public final Guideline verticalGuidelineAtFoodItemView;

    /**
     * Stays null until a subclass assigns it; nothing in this class reads it.
     */
    protected IngredientViewHolderModel mItem;

    protected ViewIngredientItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionLabelAtFoodItemView
        , View endMarginSpace
        , Guideline horizontalGuidelineAtFoodItemView
        , ConstraintLayout ingredientItemContainer
        , TextView nameLabelAtFoodItemView
        , Guideline verticalGuidelineAtFoodItemView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionLabelAtFoodItemView = descriptionLabelAtFoodItemView;
        this.endMarginSpace = endMarginSpace;
        this.horizontalGuidelineAtFoodItemView = horizontalGuidelineAtFoodItemView;
        this.ingredientItemContainer = ingredientItemContainer;
        this.nameLabelAtFoodItemView = nameLabelAtFoodItemView;
        this.verticalGuidelineAtFoodItemView = verticalGuidelineAtFoodItemView;
    }
  }
