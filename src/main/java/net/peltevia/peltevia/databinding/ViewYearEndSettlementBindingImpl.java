/*
 * Concrete binding for the settlement layout: mapBindings fills an 18-slot array, the private
 * constructor casts seventeen of those slots into the parent's fields, and invalidateAll schedules
 * the first rebind. On that pass executeBindings gives titleText and subtitleText a bordered
 * background, each with its own color resource and the value 8. No variables or observable fields
 * exist, so only invalidateAll sets the dirty bit, and the backgrounds are reapplied only after
 * it.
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
import net.peltevia.peltevia.util.BindingAdapterKt;

public class ViewYearEndSettlementBindingImpl extends ViewYearEndSettlementBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Fifteen ids fill slots 3 to 17; slots 0, 1 and 2 are not listed and are located from the
    // views' tags, which is why titleText and subtitleText have their tags cleared below.
    sViewsWithIds.put(R.id.Y3, 3);
    sViewsWithIds.put(R.id.H0, 4);
    sViewsWithIds.put(R.id.H9, 5);
    sViewsWithIds.put(R.id.p8, 6);
    sViewsWithIds.put(R.id.z8, 7);
    sViewsWithIds.put(R.id.R, 8);
    sViewsWithIds.put(R.id.L4, 9);
    sViewsWithIds.put(R.id.Y6, 10);
    sViewsWithIds.put(R.id.x6, 11);
    sViewsWithIds.put(R.id.Z6, 12);
    sViewsWithIds.put(R.id.y6, 13);
    sViewsWithIds.put(R.id.a7, 14);
    sViewsWithIds.put(R.id.z6, 15);
    sViewsWithIds.put(R.id.m0, 16);
    sViewsWithIds.put(R.id.R0, 17);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ViewYearEndSettlementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ViewYearEndSettlementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order, and slot 0 is
    // left out because it is kept as mboundView0.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[16], (ConstraintLayout) bindings[4], (AppCompatImageButton) bindings[17], (AppCompatTextView) bindings[1], (LottieAnimationView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[14], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5]
        );
    this.titleText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // Must come after the fields are set, because the rebind it requests reads titleText and
    // subtitleText.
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
    // Both default to 0 and receive resource ids only when bit 0x1 is set, and the adapter calls
    // are guarded by the same bit, so 0 is never passed.
    int colorPrimary=0;
    int colorSecondary=0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        colorPrimary = R.color.a;
        colorSecondary = R.color.y0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // The adapter receives a color resource id rather than a resolved color, together with 8
        // and two null arguments.
        BindingAdapterKt.setBorderBackground(this.titleText, colorPrimary, 8, null, null);
        BindingAdapterKt.setBorderBackground(this.subtitleText, colorSecondary, 8, null, null);
    }
  }
}
