/*
 * Binds the video options screen: mapBindings splits the root into thirteen slots, four of them
 * included switch bindings. The class wires two clicks to the VideoOptionViewModel and hides three
 * views when the model's settingCC LiveData holds true. mDirtyFlags, guarded by
 * synchronized(this), records what changed: 0x1, 0x2, 0x4 and 0x10 for the autoClosedCaptions,
 * doubleDigit, clickPause and ads bindings, 0x8 for a settingCC value, 0x20 for a new view model
 * and 0x40 for a full invalidation. Setters and change callbacks set bits and request a rebind.
 * executeBindings takes and clears the bits, rereads settingCC under mask 0x68, attaches listeners
 * on 0x40 and flushes the four included bindings.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public class ActivityWhiteVideoOptionsBindingImpl extends ActivityWhiteVideoOptionsBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to 0x40.
     */
    private long mDirtyFlags = -1L;

    static {
        // Thirteen slots, matching mapBindings below; the four includes sit inside slot 2 and fill
        // slots 5 to 8, each with layout R.layout.r3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, 
            new String[] {"view_white_setting_switch", "view_white_setting_switch", "view_white_setting_switch", "view_white_setting_switch"},
            new int[] {5, 6, 7, 8},
            new int[] {net.peltevia.peltevia.R.layout.r3, net.peltevia.peltevia.R.layout.r3, net.peltevia.peltevia.R.layout.r3, net.peltevia.peltevia.R.layout.r3});
        // Id-only views go to slots 9 to 12; traced through the constructor, R.id.fb becomes
        // titleBar, aa becomes settingsTitle, I4 becomes divider and k3 becomes cclayoutback.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.peltevia.peltevia.R.id.fb, 9);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.aa, 10);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.I4, 11);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.k3, 12);
    }

    public ActivityWhiteVideoOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWhiteVideoOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, ids 0 to 4 in onFieldChange; the arguments
        // follow the superclass's parameter order, so for example slot 8 becomes ads and slot 3
        // becomes divider2.
        super(bindingComponent, root, 5
            , (net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding) bindings[8]
            , (net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding) bindings[6]
            , (android.view.View) bindings[12]
            , (net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[3]
            , (net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Marks each included switch as contained in this binding so that its rebind requests go
        // through this one; doubleDigit is registered a few statements further down.
        setContainedBinding(this.ads);
        setContainedBinding(this.autoClosedCaptions);
        setContainedBinding(this.clickPause);
        // Views that later receive values here lose their lookup tag: divider2, textdescription
        // and slots 0, 1 and 2.
        this.divider2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // mboundView5 holds slot 2, the view that contains the four includes.
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView5.setTag(null);
        setContainedBinding(this.doubleDigit);
        this.textdescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
        mCallback6 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x40, which is part of mask 0x68, so the next
                // pass both attaches the listeners and rereads settingCC.
                mDirtyFlags = 0x40L;
        }
        // Each included binding is invalidated as well, so all four redo their own bindings on the
        // next flush.
        clickPause.invalidateAll();
        autoClosedCaptions.invalidateAll();
        doubleDigit.invalidateAll();
        ads.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if any own bit is set or any included binding has pending work, checked in the
        // order clickPause, autoClosedCaptions, doubleDigit, ads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clickPause.hasPendingBindings()) {
            return true;
        }
        if (autoClosedCaptions.hasPendingBindings()) {
            return true;
        }
        if (doubleDigit.hasPendingBindings()) {
            return true;
        }
        if (ads.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted; anything else returns false without touching
        // mViewModel.
        if (15 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.VideoOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(net.peltevia.peltevia.viewModel.VideoOptionViewModel ViewModel) {
        // Bit 0x20 falls inside mask 0x68, so the next pass reads settingCC from the new model and
        // moves the LiveData registration to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down to all four included bindings; the base class needs an owner to
        // observe LiveData such as settingCC.
        super.setLifecycleOwner(lifecycleOwner);
        clickPause.setLifecycleOwner(lifecycleOwner);
        autoClosedCaptions.setLifecycleOwner(lifecycleOwner);
        doubleDigit.setLifecycleOwner(lifecycleOwner);
        ads.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 3 matches updateLiveDataRegistration(3, ...) for settingCC, and ids 0, 1, 2 and 4 are
        // the included switches; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAutoClosedCaptions((net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding) object, fieldId);
            case 1 :
                return onChangeDoubleDigit((net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding) object, fieldId);
            case 2 :
                return onChangeClickPause((net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding) object, fieldId);
            case 3 :
                return onChangeVideoOptionViewModelSettingCC((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAds((net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true so the caller schedules a rebind; the handlers below follow
     * the same rule with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeAutoClosedCaptions(net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding AutoClosedCaptions, int fieldId) {
        // field id 0 means any property of the observed object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoubleDigit(net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding DoubleDigit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClickPause(net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding ClickPause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new value in the registered settingCC LiveData arrives here and sets 0x8, which lies
     * inside mask 0x68.
     */
    private boolean onChangeVideoOptionViewModelSettingCC(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VideoOptionViewModelSettingCC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAds(net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding Ads, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a change made during the view updates
        // sets fresh bits for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when mask 0x68 is clear, but in that case the
        // visibility block below is skipped as well.
        java.lang.Boolean videoOptionViewModelSettingCCGetValue = null;
        int videoOptionViewModelSettingCCViewGONEViewVISIBLE = 0;
        int boolean01FlagViewGONEViewVISIBLE = 0;
        boolean videoOptionViewModelSettingCCBoolean01 = false;
        net.peltevia.peltevia.viewModel.VideoOptionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> videoOptionViewModelSettingCC = null;
        java.lang.Boolean videoOptionViewModelSettingCCBoolean0 = null;

        // 0x68 is 0x40 | 0x20 | 0x8: a full invalidation, a new view model or a new settingCC
        // value.
        if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    // With no view model, the LiveData stays null, slot 3 is registered with null
                    // and the value read below stays null.
                    if (viewModelJavaLangObjectNull) {

                        // read viewModel.settingCC

                        videoOptionViewModelSettingCC = viewModel.getSettingCC();
                    }

                    // Points slot 3 at the current LiveData, so later changes to its value reach
                    // onChangeVideoOptionViewModelSettingCC.
                    updateLiveDataRegistration(3, videoOptionViewModelSettingCC);

                    if (videoOptionViewModelSettingCC != null) {
                        // read viewModel.settingCC.getValue()
                        videoOptionViewModelSettingCCGetValue = videoOptionViewModelSettingCC.getValue();
                    }

                    videoOptionViewModelSettingCCBoolean0 = videoOptionViewModelSettingCCGetValue;

                    // safeUnbox turns a null value into false, so an unset or missing settingCC
                    // counts as false.
                    videoOptionViewModelSettingCCBoolean01 = androidx.databinding.ViewDataBinding.safeUnbox(videoOptionViewModelSettingCCBoolean0);

                if((dirtyFlags & 0x68L) != 0) {
                    if(videoOptionViewModelSettingCCBoolean01) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read videoOptionViewModelSettingCC.getValue() ? View.GONE : View.VISIBLE
                    videoOptionViewModelSettingCCViewGONEViewVISIBLE = ((videoOptionViewModelSettingCCBoolean01) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // Example: settingCC holding true gives View.GONE; false, null or no view
                    // model gives View.VISIBLE.
                    boolean01FlagViewGONEViewVISIBLE = videoOptionViewModelSettingCCViewGONEViewVISIBLE;
        }
        // Listeners are attached only on a full invalidation; they read mViewModel at click time,
        // so a later setViewModel needs no reattach.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ads.getRoot().setOnClickListener(mCallback7);
            this.mboundView1.setOnClickListener(mCallback6);
        }
        // One value drives all three views, so whenever this block runs the ads root, divider2 and
        // textdescription are shown or hidden together.
        if ((dirtyFlags & 0x68L) != 0) {

            this.ads.getRoot().setVisibility(boolean01FlagViewGONEViewVISIBLE);
            this.divider2.setVisibility(boolean01FlagViewGONEViewVISIBLE);
            this.textdescription.setVisibility(boolean01FlagViewGONEViewVISIBLE);
        }
        // The four included bindings are flushed on every pass, whatever bits were set.
        executeBindingsOn(clickPause);
        executeBindingsOn(autoClosedCaptions);
        executeBindingsOn(doubleDigit);
        executeBindingsOn(ads);
    }

    @Override
    public final void onCallbackClick(int sourceId, android.view.View callbackArg_0) {
        // Each branch reads mViewModel once into a local so the null check and the call use the
        // same object; with no view model the click is dropped, and an unknown id matches no case
        // and does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.peltevia.peltevia.viewModel.VideoOptionViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The clicked view is passed on to the model; the close branch below passes
                    // nothing.
                    viewModel.onAdsClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.peltevia.peltevia.viewModel.VideoOptionViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCloseClick();
                }
                break;
            }
        }
    }
}
