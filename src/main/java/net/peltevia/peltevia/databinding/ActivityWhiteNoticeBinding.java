/*
 * Declares the notice screen's public views, a RecyclerView and a ConstraintLayout, and two
 * bindable slots for an adapter and a view model. Both setters are abstract, left for a subclass,
 * and each getter returns the value stored in its field.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.peltevia.peltevia.adpater.WhiteNoticeAdapter;
import net.peltevia.peltevia.viewModel.NoticeViewModel;

public abstract class ActivityWhiteNoticeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * getAdapter returns this field; it stays null until a subclass stores an adapter.
   */
  @Bindable
  protected WhiteNoticeAdapter mAdapter;

  @Bindable
  protected NoticeViewModel mViewModel;

  /**
   * Stores the two views exactly as passed and forwards the local field count to the base class.
   */
  protected ActivityWhiteNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
  }

  public abstract void setAdapter(@Nullable WhiteNoticeAdapter adapter);

  @Nullable
  public WhiteNoticeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable NoticeViewModel viewModel);

  @Nullable
  public NoticeViewModel getViewModel() {
    return mViewModel;
  }
}
