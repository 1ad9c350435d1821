/*
 * Locates the eight views of a chapter item layout and applies one fixed background tint to
 * chapterImage. The root and chapterImage are located by their tags, the other six views by id.
 * The only dirty bit is 0x1: invalidateAll sets it, and executeBindings takes and clears it, then
 * tints the image with R.color.E. With no variables or observables, the tint is applied only after
 * an invalidation.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

public class ItemChapterDetailBindingImpl extends ItemChapterDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.h3, 2);
    sViewsWithIds.put(R.id.d4, 3);
    sViewsWithIds.put(R.id.z8, 4);
    sViewsWithIds.put(R.id.p8, 5);
    sViewsWithIds.put(R.id.E7, 6);
    sViewsWithIds.put(R.id.L, 7);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemChapterDetailBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 8 slots: 0 for the root, 1 for the other tagged view, and 2 to 7 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemChapterDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.chapterImage.setTag(null);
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
  public boolean setVariable(int variableId, Object variable)  {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock so that an invalidation during the bind is kept for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int chapterImageTint = 0;

    // With flags 0x1 the colour resource id is chosen; with 0 the tint step is skipped entirely,
    // so chapterImage keeps whatever tint it already had.
    if ((dirtyFlags & 0x1L) != 0) {
        chapterImageTint = R.color.E;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        net.peltevia.peltevia.util.BindingAdapterKt.setBackgroundTint(this.chapterImage, chapterImageTint);
    }
  }
}
