/*
 * Concrete binding for the switch row: mapBindings fills a three-slot array, with the root at 0
 * and two views found by id, the private constructor casts slot 2 to the switch and slot 1 to the
 * label, and invalidateAll schedules a first rebind. With no expressions or variables,
 * executeBindings just clears the dirty flag, after which hasPendingBindings returns false until
 * invalidateAll runs again.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

public class ViewSettingSwitchBindingImpl extends ViewSettingSwitchBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.A3, 1);
    sViewsWithIds.put(R.id.x3, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1L marks every bit dirty until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ViewSettingSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewSettingSwitchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (SwitchCompat) bindings[2], (AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag once it has been mapped, and setRootTag then ties this binding to
    // root.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
