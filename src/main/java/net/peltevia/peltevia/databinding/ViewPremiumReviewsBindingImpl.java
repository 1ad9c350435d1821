/*
 * Concrete binding for the reviews layout: the public constructor has mapBindings collect four
 * views into an array, the private one casts them into the parent's fields, and invalidateAll then
 * marks the binding dirty and requests a rebind. executeBindings later consumes that dirty bit and
 * applies a fixed item spacing to the review list. setVariable and onFieldChange store and observe
 * nothing, so invalidateAll is the only thing that sets the dirty bit.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.util.BindingAdapterKt;
import net.peltevia.peltevia.view.views.SimpleRatingBar;

public class ViewPremiumReviewsBindingImpl extends ViewPremiumReviewsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps two view ids to array slots 2 and 3; slots 0 and 1 are not listed here, so mapBindings
   * locates those views from their binding tags instead.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.T5, 2);
    sViewsWithIds.put(R.id.A5, 3);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;

  /**
   * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ViewPremiumReviewsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewPremiumReviewsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 becomes ratingBar, slot 1 reviewList and slot 2 summaryText, and this order must
    // match the parent constructor's parameters.
    super(bindingComponent, root, 0, (SimpleRatingBar) bindings[3], (RecyclerView) bindings[1], (AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.reviewList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Runs only when bit 0x1 was set, which happens only through invalidateAll.
        BindingAdapterKt.setItemSpacing(this.reviewList, 10.0F, null, null);
    }
  }
}
