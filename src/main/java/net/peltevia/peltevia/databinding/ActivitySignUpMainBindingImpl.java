/*
 * Binds the sign-up layout to a SignUpViewModel: the views are located once, the left and right
 * layouts get click listeners, and each click is forwarded to a view-model method. mDirtyFlags
 * records pending work, with 0x1 for a change in the included title binding, 0x2 for a new view
 * model and 0x4 for a full invalidation. Setters and callbacks set bits under the object lock and
 * request a rebind. executeBindings then wires the listeners only when 0x4 is set, and rebinds the
 * included binding on every pass.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public class ActivitySignUpMainBindingImpl extends ActivitySignUpMainBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"view_title_close"},
            new int[] {3},
            new int[] {net.peltevia.peltevia.R.layout.U2});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(net.peltevia.peltevia.R.id.E6, 4);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final android.view.View.OnClickListener mCallback1;
  private final android.view.View.OnClickListener mCallback2;

  public ActivitySignUpMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings fills five slots: 0 is the root, 1 and 2 are the two LinearLayoutCompat views, 3
    // is the included binding and 4 is the pager found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivitySignUpMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, 0, is used for the included binding; bindings[2] becomes leftLayout
    // and bindings[1] becomes rightLayout.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        , (net.peltevia.peltevia.databinding.ViewTitleCloseBinding) bindings[3]
        );
    this.leftLayout.setTag(null);
    this.rightLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.titleClose);
    setRootTag(root);
    // listeners
    mCallback1 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
    mCallback2 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
    // Sets only 0x4, replacing the all-ones starting value, so the first pass wires the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The included binding keeps its own flags, so it is invalidated as well.
    titleClose.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleClose.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 10 is accepted, which is the same id announced in setViewModel; any other
    // id returns false and changes nothing.
    if (10 == variableId) {
      setViewModel((net.peltevia.peltevia.viewModel.SignUpViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(net.peltevia.peltevia.viewModel.SignUpViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // executeBindings tests only 0x4, so this bit alone rebinds no views; the click handler
        // reads mViewModel at click time instead.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleClose.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleClose((net.peltevia.peltevia.databinding.ViewTitleCloseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleClose(net.peltevia.peltevia.databinding.ViewTitleCloseBinding TitleClose, int fieldId) {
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
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so any bits set while views are being updated
    // are kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {

        this.leftLayout.setOnClickListener(mCallback2);
        this.rightLayout.setOnClickListener(mCallback1);
    }
    executeBindingsOn(titleClose);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    net.peltevia.peltevia.viewModel.SignUpViewModel viewModel = mViewModel;



    // mViewModel is read once into a local, so the null check and the call use the same object;
    // with no view model a click does nothing.
    switch(sourceId) {
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.n();
        }
        break;
      }
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.m();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
