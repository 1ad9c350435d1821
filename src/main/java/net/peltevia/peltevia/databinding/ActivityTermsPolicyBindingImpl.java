/*
 * Binds a terms and policy layout to a TermsPolicyViewModel: the LiveData from getPageTitle and
 * getNoticeTitle fill titleText and subtitleText, and a click on the back button calls
 * onBackClick. Bits in mDirtyFlags record what changed: 0x1 the title LiveData, 0x2 the subtitle
 * LiveData, 0x4 a new view model and 0x8 a full invalidation. Setters and change callbacks set
 * bits under the lock and request a rebind. executeBindings then refreshes only the texts whose
 * masks match. The WebView and FrameLayout are located here but not bound.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

public class ActivityTermsPolicyBindingImpl extends ActivityTermsPolicyBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // These two views are found by id into slots 4 and 5 and get no bindings in this class.
    sViewsWithIds.put(net.peltevia.peltevia.R.id.C9, 4);
    sViewsWithIds.put(net.peltevia.peltevia.R.id.a8, 5);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final android.view.View.OnClickListener mCallback21;

  public ActivityTermsPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // There are six slots: 0 is the root, 1 the back button, 2 the subtitle, 3 the title, 4 the
    // WebView and 5 the FrameLayout, as the casts below show.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityTermsPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field slots 0 and 1 observe the title and subtitle LiveData.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.webkit.WebView) bindings[4]
        );
    this.backButton.setTag(null);
    this.titleText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback21 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 passes every mask in executeBindings: 0xf, 0xd, 0xe and 0x8.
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
      setViewModel((net.peltevia.peltevia.viewModel.TermsPolicyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(net.peltevia.peltevia.viewModel.TermsPolicyViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 is in both 0xd and 0xe, so both LiveData are fetched again from the new view
        // model and re-registered.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelSubtitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleLiveData, int fieldId) {
    // Only field id 0 marks the title dirty; other ids are reported as unhandled.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubtitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitleLiveData, int fieldId) {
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
    synchronized(this) {
      // Copies and clears the flags under the lock, so bits set during this pass survive for the
      // next.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleLiveData = null;
    java.lang.String viewModelTitleLiveDataGetValue = null;
    java.lang.String viewModelSubtitleLiveDataGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitleLiveData = null;
    net.peltevia.peltevia.viewModel.TermsPolicyViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x8|0x4|0x1. For example, a title change alone gives 0x1, which passes 0xd but
        // not 0xe, so only titleText is updated.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleLiveData
                    viewModelTitleLiveData = viewModel.getPageTitle();
                }
                // Registering slot 0 on each matching pass moves observation to the current view
                // model's title LiveData, or to null when there is none.
                updateLiveDataRegistration(0, viewModelTitleLiveData);


                if (viewModelTitleLiveData != null) {
                    // read viewModel.titleLiveData.getValue()
                    viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The subtitle text is taken from getNoticeTitle.
                if (viewModel != null) {
                    // read viewModel.subtitleLiveData
                    viewModelSubtitleLiveData = viewModel.getNoticeTitle();
                }
                updateLiveDataRegistration(1, viewModelSubtitleLiveData);


                if (viewModelSubtitleLiveData != null) {
                    // read viewModel.subtitleLiveData.getValue()
                    viewModelSubtitleLiveDataGetValue = viewModelSubtitleLiveData.getValue();
                }
        }
    }
    // The back listener is set only on full invalidation, and it reads mViewModel when clicked.
    if ((dirtyFlags & 0x8L) != 0) {

        this.backButton.setOnClickListener(mCallback21);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // A null value is passed through when there is no view model or no LiveData.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleLiveDataGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleLiveDataGetValue);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    net.peltevia.peltevia.viewModel.TermsPolicyViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // viewModel != null
    viewModelJavaLangObjectNull = (viewModel) != (null);
    // mViewModel is read once into a local so the check and the call agree; without a view model
    // the back click does nothing.
    if (viewModelJavaLangObjectNull) {


        viewModel.onBackClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
