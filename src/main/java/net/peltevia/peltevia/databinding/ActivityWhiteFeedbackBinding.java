/*
 * Declares the view fields and model and adapter slots for a feedback screen: a category list, a
 * message field, two labels, a title and a submit button. A subclass passes each view into the
 * constructor and implements the two setters for mViewModel and mCategoryAdapter.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.peltevia.peltevia.adapter.WhiteCategoryAdapter;
import net.peltevia.peltevia.viewModel.FeedbackViewModel;

public abstract class ActivityWhiteFeedbackBinding extends ViewDataBinding {
  public final RecyclerView categoryRecycler;

  public final AppCompatTextView titleText;

  public final AppCompatEditText messageEditText;

  public final AppCompatTextView firstLabel;

  public final AppCompatTextView secondLabel;

  public final AppCompatButton submitButton;

  public final ConstraintLayout rootLayout;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  protected FeedbackViewModel mViewModel;

  /**
   * Written through setCategoryAdapter; only this class and its subclasses can read it.
   */
  protected WhiteCategoryAdapter mCategoryAdapter;

  protected ActivityWhiteFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryRecycler, AppCompatTextView titleText,
      AppCompatEditText messageEditText, AppCompatTextView firstLabel, AppCompatTextView secondLabel,
      AppCompatButton submitButton, ConstraintLayout rootLayout) {
    // _localFieldCount is forwarded to ViewDataBinding as the number of observable sources a
    // subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecycler = categoryRecycler;
    this.titleText = titleText;
    this.messageEditText = messageEditText;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
  }

  /**
   * Implementations store the model and request a rebind so the views pick it up.
   */
  public abstract void setViewModel(FeedbackViewModel viewModel);

  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the adapter for the category list and request a rebind.
   */
  public abstract void setCategoryAdapter(WhiteCategoryAdapter categoryAdapter);
}
