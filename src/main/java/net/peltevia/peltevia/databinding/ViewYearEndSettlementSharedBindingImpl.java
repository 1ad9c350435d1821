/*
 * Concrete binding for the shared settlement layout: mapBindings fills eleven slots, nine found by
 * id plus the root and titleText found from tags, the private constructor casts ten of them into
 * the parent's fields, and invalidateAll schedules the first rebind. That pass has executeBindings
 * give titleText a bordered background from one color resource with the value 8, and nothing else
 * is bound.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.util.BindingAdapterKt;

public class ViewYearEndSettlementSharedBindingImpl extends ViewYearEndSettlementSharedBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 2 to 10 follow these entries, and slot 1 is absent because that view is found by its
    // tag.
    sViewsWithIds.put(R.id.Y6, 2);
    sViewsWithIds.put(R.id.x6, 3);
    sViewsWithIds.put(R.id.b7, 4);
    sViewsWithIds.put(R.id.A6, 5);
    sViewsWithIds.put(R.id.c7, 6);
    sViewsWithIds.put(R.id.B6, 7);
    sViewsWithIds.put(R.id.z8, 8);
    sViewsWithIds.put(R.id.H7, 9);
    sViewsWithIds.put(R.id.h3, 10);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ViewYearEndSettlementSharedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ViewYearEndSettlementSharedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 10 goes to iconFirst; slots 3, 5 and 7 go to iconSecond through iconFourth; slot 1 goes
    // to titleText; slots 2, 4 and 6 go to iconFifth through iconSeventh; slot 9 goes to
    // subtitleText and slot 8 to valueText.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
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
    // Stays 0 unless bit 0x1 is set, and the adapter call is guarded by the same bit, so 0 never
    // reaches it.
    int colorPrimary=0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        colorPrimary = R.color.a;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        BindingAdapterKt.setBorderBackground(this.titleText, colorPrimary, 8, null, null);
    }
  }
}
