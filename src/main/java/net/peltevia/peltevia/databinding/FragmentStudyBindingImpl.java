/*
 * Wires a scrolling layout whose only live binding is an included achievements layout. This class
 * forwards invalidation, pending-work checks, the lifecycle owner and execution to that child. Two
 * other nested bindings are attached once through their bind methods and are not tracked
 * afterwards. In mDirtyFlags, 0x2 marks a full invalidation and 0x1 a change reported by the
 * child.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.peltevia.peltevia.R;

public class FragmentStudyBindingImpl extends FragmentStudyBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // 7 matches the size of the bindings array; the include sits under the view at slot 1 and its
    // binding is stored at slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"layout_achievements"},
            new int[] {4},
            new int[] {R.layout.B2});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.G3, 2);
    sViewsWithIds.put(R.id.H3, 3);
    sViewsWithIds.put(R.id.M5, 5);
    sViewsWithIds.put(R.id.S, 6);
  }

  // views
  private final androidx.core.widget.NestedScrollView mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentStudyBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentStudyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The single observable slot is used by setContainedBinding for the achievements child. Slots
    // 2 and 3 hold plain views that are wrapped with bind, giving null when the view is absent.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (net.peltevia.peltevia.databinding.LayoutAchievementsBinding) bindings[4]
        , bindings[2] != null ? LayoutFriendNewFeedViewBinding.bind((android.view.View) bindings[2]) : null
        , bindings[3] != null ? LayoutStatisticsBinding.bind((android.view.View) bindings[3]) : null
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    // Registers the child so that its changes reach onFieldChange as slot 0.
    setContainedBinding(this.achievementsLayout);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    // Invalidating the child as well means its first bind runs together with this one.
    achievementsLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (achievementsLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Accepts any id and reports it as set without storing anything.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    achievementsLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onAchievementsChanged((net.peltevia.peltevia.databinding.LayoutAchievementsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onAchievementsChanged(net.peltevia.peltevia.databinding.LayoutAchievementsBinding Achievements, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No dirty bit selects any work of its own here; executeBindingsOn runs the child's pending
      // bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(achievementsLayout);
  }
}
