/*
 * Concrete binding for the setting row: mapBindings collects six views, the root at slot 0 and
 * five found by id, the private constructor casts them into the parent's fields, and invalidateAll
 * requests a first rebind. Because the layout carries no expressions, executeBindings only clears
 * the dirty flag, so hasPendingBindings reports true until that first pass runs.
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

public class ViewSettingItemBindingImpl extends ViewSettingItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 5 follow these id entries, and the constructor reads slot 5 as bottomDivider, 4
    // as leadingIcon, 1 as trailingIcon, 2 as titleText and 3 as divider.
    sViewsWithIds.put(R.id.t6, 1);
    sViewsWithIds.put(R.id.u6, 2);
    sViewsWithIds.put(R.id.v6, 3);
    sViewsWithIds.put(R.id.s6, 4);
    sViewsWithIds.put(R.id.P3, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ViewSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ViewSettingItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[5], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (View) bindings[3]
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
    // No variables exist here: the argument is ignored and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the same lock that invalidateAll and hasPendingBindings take keeps the flag
    // consistent across threads.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
