/*
 * Declares the view fields plus view-model and adapter slots for an FAQ screen with two lists. The
 * subclass setters store the model and the adapters. A rebind then attaches the adapters to
 * categoryRecycler and faqRecycler.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.peltevia.peltevia.adpater.WhiteCategoryAdapter;
import net.peltevia.peltevia.adpater.WhiteFAQAdapter;
import net.peltevia.peltevia.viewModel.FAQViewModel;

public abstract class ActivityWhiteFaqBinding extends ViewDataBinding {
  public final RecyclerView categoryRecycler;

  public final RecyclerView faqRecycler;

  public final ConstraintLayout rootLayout;

  /**
   * Written only through setViewModel; the subclass reads it when the back button is clicked.
   */
  protected FAQViewModel mViewModel;

  /**
   * Written through setCategoryAdapter and attached to categoryRecycler on rebind.
   */
  protected WhiteCategoryAdapter mCategoryAdapter;

  protected WhiteFAQAdapter mFaqAdapter;

  protected ActivityWhiteFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryRecycler, RecyclerView faqRecycler, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecycler = categoryRecycler;
    this.faqRecycler = faqRecycler;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(FAQViewModel viewModel);

  public FAQViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCategoryAdapter(WhiteCategoryAdapter categoryAdapter);

  public abstract void setFaqAdapter(WhiteFAQAdapter faqAdapter);

  /**
   * Returns null until setFaqAdapter has been called.
   */
  public WhiteFAQAdapter getFaqAdapter() {
    return mFaqAdapter;
  }
}
