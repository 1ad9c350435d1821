/*
 * Connects a screen's widgets to a UserInfoViewModel. The constructor locates the views, builds
 * six click listeners and schedules a first bind; executeBindings then copies the model's two
 * LiveData strings into primaryText and secondaryText. State is shared through mDirtyFlags, a bit
 * set guarded by synchronized(this): 0x1 means the primary LiveData changed, 0x2 the secondary
 * one, 0x4 a new model, and 0x8 a full invalidation. Each bind takes and clears that set, and
 * every click goes through _internalCallbackOnClick to a method on the current model.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.generated.callback.OnClickListener;
import net.peltevia.peltevia.viewModel.UserInfoViewModel;

public class FragmentMyInfoBindingImpl extends FragmentMyInfoBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots 10 to 20 of the 21-slot bindings array; slots 0 to 9 hold the views
    // whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.G8, 10);
    sViewsWithIds.put(R.id.D8, 11);
    sViewsWithIds.put(R.id.E5, 12);
    sViewsWithIds.put(R.id.o5, 13);
    sViewsWithIds.put(R.id.n5, 14);
    sViewsWithIds.put(R.id.n9, 15);
    sViewsWithIds.put(R.id.n4, 16);
    sViewsWithIds.put(R.id.E2, 17);
    sViewsWithIds.put(R.id.D2, 18);
    sViewsWithIds.put(R.id.J9, 19);
    sViewsWithIds.put(R.id.U, 20);
  }

  private final AppCompatTextView mboundView1;

  private final AppCompatImageView mboundView2;

  /**
   * Each listener carries the source id given at construction, and _internalCallbackOnClick
   * switches on that id, not on the digit in the field name. For example, mCallback4 is built with
   * id 6 and so ends in onLogoutClick.
   */
  private final View.OnClickListener mCallback4;

  private final View.OnClickListener mCallback3;

  private final View.OnClickListener mCallback6;

  private final View.OnClickListener mCallback5;

  private final View.OnClickListener mCallback2;

  private final View.OnClickListener mCallback1;

  /**
   * Starts with every bit set; the constructor's invalidateAll at once replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;

  public FragmentMyInfoBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private FragmentMyInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observable slots, matching the LiveData registrations at slots 0 and 1 in
    // executeBindings. Each cast takes one slot of bindings, so the argument order must follow the
    // base constructor's parameters.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.fragment.app.FragmentContainerView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[13]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[19]
        );
    // Clears the tag by which each view was located, leaving the view's tag free.
    this.logoutText.setTag(null);
    this.secondaryText.setTag(null);
    this.profileLayout.setTag(null);
    this.primaryText.setTag(null);
    this.settingsLayout.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.editImage.setTag(null);
    this.rootLayout.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new OnClickListener(this, 6);
    mCallback3 = new OnClickListener(this, 4);
    mCallback6 = new OnClickListener(this, 2);
    mCallback5 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 5);
    mCallback1 = new OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough: 0x8 alone selects every block in executeBindings, because
        // 0xd and 0xe both include it.
        mDirtyFlags = 8L;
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
    // Only id 10 is accepted; any other id returns false, so a caller can tell the variable was
    // not set here.
    boolean variableSet = true;
    if (10 == variableId) {
      setViewModel((UserInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(UserInfoViewModel ViewModel) {
    // Bit 0x4 makes the next bind re-read both LiveData getters from the new model without
    // re-attaching listeners, because 0x4 & 0x8 is 0. notifyPropertyChanged uses the same id 10
    // that setVariable accepts.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the first argument of updateLiveDataRegistration: 0 is the primary text,
    // 1 the secondary. An unknown slot returns false and marks nothing dirty.
    switch (localFieldId) {
      case 0 :
        return onPrimaryTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onSecondaryTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onSecondaryTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> SecondaryText, int fieldId) {
    // Only fieldId 0, the LiveData's value change, sets a bit; any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onPrimaryTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> PrimaryText, int fieldId) {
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
    synchronized(this) {
      // Copying and resetting under the lock means a change that arrives during the bind sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> viewModelPrimaryText = null;
    java.lang.String viewModelSecondaryTextGet = null;
    int statusTextColor = 0;
    java.lang.String viewModelPrimaryTextGet = null;
    net.peltevia.peltevia.viewModel.UserInfoViewModel viewModel = this.viewModel;
    androidx.lifecycle.LiveData<java.lang.String> viewModelSecondaryText = null;

    // The colour is a fixed resource, so it is only looked up on full invalidation.
    if ((dirtyFlags & 0x8L) != 0) {
        statusTextColor = R.color.a;
    }
    // 0xd is 0x8, 0x4 and 0x1 combined. Example: a primary LiveData emission sets only 0x1, which
    // passes this test but fails the 0xe test, so only primaryText is refreshed.
    if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.getPrimaryText()
                viewModelPrimaryText = viewModel.getPrimaryText();
            }


        // Registering even a null reference drops the observer on any earlier LiveData, so an old
        // model can no longer mark this binding dirty.
        updateLiveDataRegistration(0, viewModelPrimaryText);


        if (viewModelPrimaryText != null) {
            // read viewModel.getPrimaryText().getValue()
            viewModelPrimaryTextGet = viewModelPrimaryText.getValue();
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {


            if (viewModel != null) {
                // read viewModel.getSecondaryText()
                viewModelSecondaryText = viewModel.getSecondaryText();
            }


        updateLiveDataRegistration(1, viewModelSecondaryText);


        if (viewModelSecondaryText != null) {
            // read viewModel.getSecondaryText().getValue()
            viewModelSecondaryTextGet = viewModelSecondaryText.getValue();
        }
    }
    // The listener objects are final and the border colour is fixed, so they are applied only
    // after a full invalidation.
    if ((dirtyFlags & 0x8L) != 0) {
        this.logoutText.setOnClickListener(mCallback4);
        this.profileLayout.setOnClickListener(mCallback2);
        this.settingsLayout.setOnClickListener(mCallback3);
        this.mboundView1.setOnClickListener(mCallback5);
        this.mboundView2.setOnClickListener(mCallback6);
        this.editImage.setOnClickListener(mCallback1);
        net.peltevia.peltevia.util.BindingAdapterKt.setBorderBackground(this.statusText, statusTextColor, 8, (java.lang.String) null, (java.lang.String) null);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, viewModelSecondaryTextGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, viewModelPrimaryTextGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    net.peltevia.peltevia.viewModel.UserInfoViewModel viewModel = this.viewModel;

    // With a null model every click does nothing; only the settings and profile handlers receive
    // the clicked view.
    switch(sourceId) {
      case 6: {
            if (viewModel != null) {
                viewModel.onLogoutClick();
            }
        break;
      }
      case 4: {
            if (viewModel != null) {
                viewModel.onSettingsClick(callbackArg_0);
            }
        break;
      }
      case 2: {
            if (viewModel != null) {
                viewModel.onImageClick();
            }
        break;
      }
      case 1: {
            if (viewModel != null) {
                viewModel.onBackClick();
            }
        break;
      }
      case 5: {
            if (viewModel != null) {
                viewModel.onProfileClick(callbackArg_0);
            }
        break;
      }
      case 3: {
            if (viewModel != null) {
                viewModel.onEditImageClick();
            }
        break;
      }
    }
  }
}
