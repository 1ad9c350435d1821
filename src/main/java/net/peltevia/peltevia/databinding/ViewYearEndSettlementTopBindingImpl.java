/*
 * Concrete binding for the settlement top layout: mapBindings fills sixteen slots, the root at
 * slot 0 and fifteen views found by id in slots 1 to 15, and the private constructor casts all
 * fifteen into the parent's fields before invalidateAll schedules a first rebind. With no
 * expressions, variables or observed fields, executeBindings only clears the dirty flag, so
 * hasPendingBindings turns false after that pass and true again only after invalidateAll.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.peltevia.peltevia.R;

public class ViewYearEndSettlementTopBindingImpl extends ViewYearEndSettlementTopBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Every non-root view here has an id entry, so only the root's tag needs clearing in the
    // constructor.
    sViewsWithIds.put(R.id.Y3, 1);
    sViewsWithIds.put(R.id.H0, 2);
    sViewsWithIds.put(R.id.H9, 3);
    sViewsWithIds.put(R.id.p8, 4);
    sViewsWithIds.put(R.id.z8, 5);
    sViewsWithIds.put(R.id.h3, 6);
    sViewsWithIds.put(R.id.R, 7);
    sViewsWithIds.put(R.id.L4, 8);
    sViewsWithIds.put(R.id.Y6, 9);
    sViewsWithIds.put(R.id.x6, 10);
    sViewsWithIds.put(R.id.Z6, 11);
    sViewsWithIds.put(R.id.y6, 12);
    sViewsWithIds.put(R.id.a7, 13);
    sViewsWithIds.put(R.id.z6, 14);
    sViewsWithIds.put(R.id.R0, 15);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts fully dirty, and the constructor's invalidateAll narrows it to bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public ViewYearEndSettlementTopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ViewYearEndSettlementTopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's parameter order, not slot order; for example, slot 7 comes
    // first and slot 15 third.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[2], (AppCompatImageButton) bindings[15], (AppCompatImageView) bindings[6], (LottieAnimationView) bindings[1], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[13], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Nothing reads the flags, so they are just reset under the lock that invalidateAll and
    // hasPendingBindings also take.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
