/*
 * Binds a UserInfoViewModel to a profile layout that has no included layouts. Four LiveData values
 * are observed: getIsMyProfile in slot 0, getIsFollowing in slot 1, getFollowerCountText in slot 2
 * and getFollowingCountText in slot 3. A change sets a bit in mDirtyFlags, and executeBindings
 * recomputes only the views whose masks overlap those bits. The following flag decides the loading
 * view's visibility, whether the status group shows and which of three string resources goes into
 * the follow text. The my-profile flag is consulted only when the following flag is false. Seven
 * click listeners carry source ids that _internalCallbackOnClick maps to view-model actions.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import net.peltevia.peltevia.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts here. The nine ids below let mapBindings return views without a binding
     * tag at indices 13 to 21 of the 22-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.peltevia.peltevia.R.id.G8, 13);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.D8, 14);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.o5, 15);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.n9, 16);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.n4, 17);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.E2, 18);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.D2, 19);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.U, 20);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.p5, 21);
    }
    /**
     * Image view at bindings index 2, clicked through mCallback8 (id 2) into onIconClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Linear layout at bindings index 7, clicked through mCallback11 (id 5) into onOptionClick.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    /**
     * Built once and attached only on a full rebind. _internalCallbackOnClick switches on the id
     * each one carries, which is the second constructor argument and not the number in the field
     * name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * mapBindings collects 22 views from the inflated root into the array read by the private
     * constructor.
     */
    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots (0-3) handled by onFieldChange. The remaining
        // arguments are views from the bindings array, kept by the base class.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // Tags on bound views are cleared once mapBindings has located them.
        this.backButton.setTag(null);
        this.statusGroup.setTag(null);
        this.usernameText.setTag(null);
        this.subtitleText.setTag(null);
        this.logoutButton.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView5.setTag(null);
        this.loadingView.setTag(null);
        this.settingsButton.setTag(null);
        this.contentView.setTag(null);
        this.followButton.setTag(null);
        this.followText.setTag(null);
        this.profileImage.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Listeners exist before invalidateAll triggers the first pass that attaches them.
        mCallback9 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 3);
        mCallback13 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 7);
        mCallback11 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 5);
        mCallback12 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 6);
        mCallback6 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        mCallback10 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 4);
        mCallback8 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Resets pending bits to 0x20, the full-rebind bit that every mask in executeBindings
     * includes, then requests a pass. There is no child binding to invalidate.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own bits count, since there is no included binding to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 10 is taken, and it goes to setViewModel. Other ids return false with no
     * change. A non-null value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 makes the next pass re-read and re-register all four LiveData slots from the new
     * model. notifyPropertyChanged(10) tells observers of this binding about the swap.
     */
    @Override
    public void setViewModel(@Nullable net.peltevia.peltevia.viewModel.UserInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Slots follow the updateLiveDataRegistration calls in executeBindings, not the handler names:
     * 0 getIsMyProfile, 1 getIsFollowing, 2 getFollowerCountText, 3 getFollowingCountText. A true
     * return makes the framework schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelSwitch((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 sets 0x1. Because 0x33 includes 0x1, this also re-runs the following-flag block, and
     * that block is what routes control into the status block.
     */
    private boolean onChangeViewModelStatus(MutableLiveData ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which is part of 0x32, so it also refreshes the loading view.
     */
    private boolean onChangeViewModelSubtitle(MutableLiveData ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4 for the subtitle text.
     */
    private boolean onChangeViewModelSwitch(MutableLiveData ViewModelSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8 for the username text.
     */
    private boolean onChangeViewModelTitle(MutableLiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are taken and zeroed under the lock, so changes that arrive during the pass set bits
     * for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.peltevia.peltevia.viewModel.UserInfoViewModel viewModel = this.viewModel;
        boolean viewModelEditing = false;
        int loadingViewVisibility = 0;
        String viewModelSubtitle = null;
        String viewModelUserName = null;

        // 0x3f is bits 0-5, every bit that needs a LiveData read. 0x33 (slots 0 and 1, model,
        // full) re-reads the following flag. 0x32 leaves out slot 0, so a my-profile change alone
        // never touches the loading view.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x33L) != 0) {
                LiveData editingData = null;
                if (viewModel != null) {
                    editingData = viewModel.getIsFollowing();
                }
                updateLiveDataRegistration(1, editingData);
                // A null LiveData or unset value unboxes to false.
                viewModelEditing = ViewDataBinding.safeUnbox(editingData != null ? (Boolean) editingData.getValue() : null);
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= viewModelEditing ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x33L) != 0) {
                    // Records the branch for later steps. True adds 0xa000, whose 0x2000 picks the
                    // R.string.i text. False adds 0x5000, whose 0x1000 and 0x4000 open the status
                    // block below.
                    dirtyFlags |= viewModelEditing ? 0xa000L : 0x5000L;
                }
                // The loading view stays VISIBLE (0) when the following flag is true and becomes
                // GONE when it is false.
                if ((dirtyFlags & 0x32L) != 0 && !viewModelEditing) {
                    loadingViewVisibility = View.GONE;
                }
            }
            // 0x34 is slot 2, model and full rebind. The follower-count text goes to subtitleText.
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData subtitleData = null;
                if (viewModel != null) {
                    subtitleData = viewModel.getFollowerCountText();
                }
                updateLiveDataRegistration(2, subtitleData);
                if (subtitleData != null) {
                    viewModelSubtitle = (String) subtitleData.getValue();
                }
            }
            // 0x38 is slot 3, model and full rebind. The following-count text goes to
            // usernameText.
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData userNameData = null;
                if (viewModel != null) {
                    userNameData = viewModel.getFollowingCountText();
                }
                updateLiveDataRegistration(3, userNameData);
                if (userNameData != null) {
                    viewModelUserName = (String) userNameData.getValue();
                }
            }
        }

        int statusTextRes = 0;
        boolean viewModelStatusOn = false;
        int statusGroupVisibility = 0;
        // the status flag is only read while not editing
        if ((dirtyFlags & 0x5000L) != 0) {
            LiveData statusData = null;
            if (viewModel != null) {
                statusData = viewModel.getIsMyProfile();
            }
            // Slot 0 is registered only on this path. When the following flag is true, whatever
            // slot 0 held from an earlier pass stays as it was.
            updateLiveDataRegistration(0, statusData);
            viewModelStatusOn = ViewDataBinding.safeUnbox(statusData != null ? (Boolean) statusData.getValue() : null);
            if ((dirtyFlags & 0x1000L) != 0) {
                // 0x80 records my-profile as true and 0x40 as false. These choose the W0 or U0
                // string further down.
                dirtyFlags |= viewModelStatusOn ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= viewModelStatusOn ? 0x800L : 0x400L;
            }
            // With my-profile false the status group is hidden. With true it stays at 0, which is
            // VISIBLE.
            if ((dirtyFlags & 0x4000L) != 0 && !viewModelStatusOn) {
                statusGroupVisibility = View.GONE;
            }
        }
        // R.string.i is chosen only when the following flag was true, that is, when 0x2000 is set.
        int editingTextRes = (dirtyFlags & 0x2000L) != 0 ? R.string.i : 0;
        long editingDirty = dirtyFlags & 0x33L;
        // When the following block ran, a true flag hides the status group whatever the status
        // block decided. When it did not run, the value is reset to 0 and never applied, because
        // the setVisibility below uses the same mask.
        if (editingDirty != 0) {
            if (viewModelEditing) {
                statusGroupVisibility = View.GONE;
            }
        } else {
            statusGroupVisibility = 0;
        }
        // Status text is W0 when my-profile is true and U0 when it is false, or 0 when the status
        // block did not run. Example: following false and my-profile false give 0x5000, then 0x40.
        // statusStateTextRes then becomes U0 and the status group GONE.
        int statusStateTextRes = (dirtyFlags & 0x80L) != 0 ? R.string.W0 : 0;
        int statusOffTextRes = (dirtyFlags & 0x40L) != 0 ? R.string.U0 : 0;
        if ((dirtyFlags & 0x1000L) != 0) {
            if (!viewModelStatusOn) {
                statusStateTextRes = statusOffTextRes;
            }
        } else {
            statusStateTextRes = 0;
        }
        // Final text for followText: R.string.i when following is true, otherwise the status text.
        // Example: following true adds 0xa000 and skips the status block. That hides the status
        // group and sets R.string.i.
        if (editingDirty != 0) {
            statusTextRes = viewModelEditing ? editingTextRes : statusStateTextRes;
        }

        // Wiring runs only on a full rebind because the callback objects never change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.backButton.setOnClickListener(mCallback6);
            this.logoutButton.setOnClickListener(mCallback10);
            this.mboundView1.setOnClickListener(mCallback8);
            this.mboundView5.setOnClickListener(mCallback11);
            this.settingsButton.setOnClickListener(mCallback9);
            this.followButton.setOnClickListener(mCallback12);
            this.profileImage.setOnClickListener(mCallback13);
        }
        if (editingDirty != 0) {
            this.statusGroup.setVisibility(statusGroupVisibility);
            // statusTextRes stays 0 when no string bit was set; the text is then left as it is.
            if (statusTextRes != 0) net.peltevia.peltevia.util.BindingAdapterKt.setTextFromResource(this.followText, statusTextRes);
        }
        // Each text is rewritten only when its own slot, the model or a full rebind marked it.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, viewModelUserName);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.loadingView.setVisibility(loadingViewVisibility);
        }
    }

    /**
     * Ids come from the constructor: 1 back button to onBackClick, 2 image at index 2 to
     * onIconClick, 3 settings to onSettingsClick, 4 logout to onLogoutClick, 5 layout at index 7
     * to onOptionClick, 6 follow button to a toggle, 7 profile image to onHelpClick. A null model
     * or an unknown id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                net.peltevia.peltevia.viewModel.UserInfoViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSettingsClick();
                }
                break;
            }
            case 7: {
                boolean viewModelJavaLangObjectNull = false;
                net.peltevia.peltevia.viewModel.UserInfoViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onHelpClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                boolean viewModelJavaLangObjectNull = false;
                net.peltevia.peltevia.viewModel.UserInfoViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onOptionClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                boolean viewModelJavaLangObjectNull = false;
                boolean viewModelSwitchJavaLangObjectNull = false;
                LiveData viewModelSwitch = null;
                net.peltevia.peltevia.viewModel.UserInfoViewModel viewModel = this.viewModel;
                java.lang.Boolean viewModelSwitchGetValue1 = null;
                boolean viewModelSwitchGetValueViewModelSwitchGetValue1 = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reads getIsFollowing at click time rather than using the value from the last
                    // pass. True calls stopEditing, false or an unset value calls startEditing,
                    // and a null LiveData does nothing.
                    viewModelSwitch = viewModel.getIsFollowing();

                    viewModelSwitchJavaLangObjectNull = (viewModelSwitch) != (null);
                    if (viewModelSwitchJavaLangObjectNull) {


                        viewModelSwitchGetValue1 = (java.lang.Boolean) viewModelSwitch.getValue();
                        viewModelSwitchGetValueViewModelSwitchGetValue1 = ViewDataBinding.safeUnbox(viewModelSwitchGetValue1);


                        if(viewModelSwitchGetValueViewModelSwitchGetValue1) {
                            viewModel.stopEditing();
                        }
                        else {
                            viewModel.startEditing();
                        }
                    }
                }
                break;
            }
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                net.peltevia.peltevia.viewModel.UserInfoViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackClick();
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull = false;
                net.peltevia.peltevia.viewModel.UserInfoViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLogoutClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                net.peltevia.peltevia.viewModel.UserInfoViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onIconClick();
                }
                break;
            }
        }
    }

    // bits 0-3: observed fields, bit 4: view model, bit 5: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
