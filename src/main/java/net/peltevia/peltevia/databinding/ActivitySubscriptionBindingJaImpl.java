/*
 * Binds a subscription layout to a SubscriptionViewModel: two LiveData strings from the view model
 * fill the first and second plan texts, and clicks on those texts and the skip button call
 * view-model methods. mDirtyFlags holds four bits: 0x1 and 0x2 for changes in the first and second
 * LiveData, 0x4 for a new view model and 0x8 for a full invalidation. Change callbacks and setters
 * set bits under the lock and request a rebind. executeBindings then reads only the LiveData whose
 * bits call for it and updates the matching text.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

public class ActivitySubscriptionBindingJaImpl extends ActivitySubscriptionBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // These four views are found by resource id into slots 4 to 7 of the bindings array; slots 1
    // to 3 hold the views whose tags are cleared in the constructor.
    sViewsWithIds.put(net.peltevia.peltevia.R.id.z8, 4);
    sViewsWithIds.put(net.peltevia.peltevia.R.id.I4, 5);
    sViewsWithIds.put(net.peltevia.peltevia.R.id.q0, 6);
    sViewsWithIds.put(net.peltevia.peltevia.R.id.A0, 7);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final android.view.View.OnClickListener mCallback5;
  private final android.view.View.OnClickListener mCallback3;
  private final android.view.View.OnClickListener mCallback4;

  public ActivitySubscriptionBindingJaImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivitySubscriptionBindingJaImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots are used: 0 observes the first plan text LiveData and 1 observes the
    // second.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        );
    this.firstPlanText.setTag(null);
    this.secondPlanText.setTag(null);
    this.skipButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 3);
    mCallback3 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
    mCallback4 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone passes every test in executeBindings, because 0xf, 0xd, 0xe and 0x8 all
        // contain it.
        mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
    if (10 == variableId) {
      setViewModel((net.peltevia.peltevia.viewModel.SubscriptionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(net.peltevia.peltevia.viewModel.SubscriptionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x4 is in both masks 0xd and 0xe, so a new view model re-reads both texts and
        // re-registers both observers, but the listeners are not reattached.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFirstPlanText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelSecondPlanText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelFirstPlanText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstPlanText, int fieldId) {
    // Only field id 0 counts as a change; the new value is read on the next pass.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSecondPlanText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondPlanText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so bits set during this pass are kept for the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelSecondPlanTextGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondPlanText = null;
    java.lang.String viewModelFirstPlanTextGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstPlanText = null;
    net.peltevia.peltevia.viewModel.SubscriptionViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {


        // Mask 0xd is 0x8|0x4|0x1, so the first text is refreshed on full invalidation, on a new
        // view model, or on a change in its own LiveData. For example, a change in only the second
        // LiveData gives flags 0x2, and 0x2 & 0xd is 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstPlanText
                    viewModelFirstPlanText = viewModel.i();
                }
                // Registering on every matching pass keeps slot 0 watching the LiveData of the
                // current view model, and it receives null when there is no view model.
                updateLiveDataRegistration(0, viewModelFirstPlanText);


                if (viewModelFirstPlanText != null) {
                    // read viewModel.firstPlanText.getValue()
                    viewModelFirstPlanTextGetValue = viewModelFirstPlanText.getValue();
                }
        }
        // Mask 0xe is 0x8|0x4|0x2, which applies the same rule to the second text using its own
        // bit 0x2.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.secondPlanText
                    viewModelSecondPlanText = viewModel.h();
                }
                updateLiveDataRegistration(1, viewModelSecondPlanText);


                if (viewModelSecondPlanText != null) {
                    // read viewModel.secondPlanText.getValue()
                    viewModelSecondPlanTextGetValue = viewModelSecondPlanText.getValue();
                }
        }
    }
    // Listeners are attached only on full invalidation; they read mViewModel when clicked, so a
    // new view model does not need them reattached.
    if ((dirtyFlags & 0x8L) != 0) {

        this.firstPlanText.setOnClickListener(mCallback5);
        this.secondPlanText.setOnClickListener(mCallback4);
        this.skipButton.setOnClickListener(mCallback3);
    }
    // Uses the same mask as the read above, so the text is set only when its value was read in
    // this pass, null if there was no view model or LiveData.
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstPlanText, viewModelFirstPlanTextGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondPlanText, viewModelSecondPlanTextGetValue);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    net.peltevia.peltevia.viewModel.SubscriptionViewModel viewModel = mViewModel;



    // One read of mViewModel serves both the check and the call; if it is null the click is
    // dropped.
    switch(sourceId) {
      case 3: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.e();
        }
        break;
      }
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.g();
        }
        break;
      }
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.f();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
