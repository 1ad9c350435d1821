/*
 * Declares the FAQ screen's views, which are two RecyclerViews and a root ConstraintLayout. It
 * also holds three bindable variables: a category adapter, an FAQ adapter and an FAQViewModel.
 * Their setters are abstract, so the subclass decides how a new value reaches the views.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.peltevia.peltevia.adapter.WhiteCategoryAdapter;
import net.peltevia.peltevia.adapter.WhiteFAQAdapter;
import net.peltevia.peltevia.viewModel.FAQViewModel;

public abstract class ActivityFaqBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerCategories;

  @NonNull
  public final RecyclerView recyclerFaq;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * The adapters are held here so the binding can attach them to the two lists during its binding
   * pass; each is null until its setter runs.
   */
  @Bindable
  protected WhiteCategoryAdapter categoryAdapter;

  @Bindable
  protected WhiteFAQAdapter faqAdapter;

  @Bindable
  protected FAQViewModel viewModel;

  protected ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerCategories, RecyclerView recyclerFaq, ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerCategories = recyclerCategories;
    this.recyclerFaq = recyclerFaq;
    this.layoutRoot = layoutRoot;
  }

  public abstract void setCategoryAdapter(@Nullable WhiteCategoryAdapter categoryAdapter);

  public abstract void setFaqAdapter(@Nullable WhiteFAQAdapter faqAdapter);

  @Nullable
  public WhiteFAQAdapter getFaqAdapter() {
    return faqAdapter;
  }

  public abstract void setViewModel(@Nullable FAQViewModel viewModel);

  /**
   * Returns the stored model, which may be null.
   */
  @Nullable
  public FAQViewModel getViewModel() {
    return viewModel;
  }
}
