/*
 * Binds the notification settings screen: mapBindings splits the root into six view slots, two of
 * which hold included item bindings. The class attaches one click listener to the image view in
 * slot 1 and forwards that click to the view model's onCloseClick. What has changed is kept in
 * mDirtyFlags, a bit set guarded by synchronized(this): 0x1 and 0x2 mark changes in the off and on
 * items, 0x4 marks a new view model and 0x8 marks a full invalidation. Setters and change
 * callbacks set bits and request a rebind. executeBindings later takes and clears the bits,
 * attaches the listener when 0x8 is set, and rebinds both included layouts.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public class ActivityWhiteSettingNotificationBindingImpl extends ActivityWhiteSettingNotificationBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set; the invalidateAll call at the end of the constructor replaces
     * this with 0x8 alone.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six slots, matching the count given to mapBindings; the includes are declared on slot 0,
        // the root, and the two R.layout.R2 includes fill slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"item_white_setting_notification", "item_white_setting_notification"},
            new int[] {2, 3},
            new int[] {net.peltevia.peltevia.R.layout.R2, net.peltevia.peltevia.R.layout.R2});
        // Views found by id rather than by binding tag: R.id.fb goes to slot 4 and R.id.P1 to slot
        // 5, which the constructor casts to ConstraintLayout and AppCompatTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.peltevia.peltevia.R.id.fb, 4);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.P1, 5);
    }

    public ActivityWhiteSettingNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWhiteSettingNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange;
        // the slots are passed in the superclass's parameter order, not in slot order.
        super(bindingComponent, root, 2
            , (net.peltevia.peltevia.databinding.ItemWhiteSettingNotificationBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (net.peltevia.peltevia.databinding.ItemWhiteSettingNotificationBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Marks both included bindings as contained in this one, so a rebind requested by either
        // is handled through this binding.
        setContainedBinding(this.notificationOnItem);
        setContainedBinding(this.notificationOffItem);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag on each resolved view drops the marker that mapBindings used to find
        // it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first pass sees every field assigned, including mboundView1, which
        // gets its listener under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than ORed, so any pending child or view-model bits
                // are replaced; the full pass below rebinds everything anyway.
                mDirtyFlags = 0x8L;
        }
        notificationOffItem.invalidateAll();
        notificationOnItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as a bit is set here or either included binding has pending
            // work; returns false only when all three are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (notificationOffItem.hasPendingBindings()) {
            return true;
        }
        if (notificationOnItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted; any other id returns false and leaves mViewModel
        // unchanged.
        if (15 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.NotificationSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(net.peltevia.peltevia.viewModel.NotificationSettingViewModel ViewModel) {
        // No bound expression reads the view model, so bit 0x4 only causes a rebind pass; the new
        // value takes effect at the next click, when the handler reads mViewModel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings so that their observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        notificationOffItem.setLifecycleOwner(lifecycleOwner);
        notificationOnItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the off item and 1 is the on item; any other id returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationOffItem((net.peltevia.peltevia.databinding.ItemWhiteSettingNotificationBinding) object, fieldId);
            case 1 :
                return onChangeNotificationOnItem((net.peltevia.peltevia.databinding.ItemWhiteSettingNotificationBinding) object, fieldId);
        }
        return false;
    }
    /**
     * On fieldId 0 this sets bit 0x1 and returns true so the caller schedules a rebind; any
     * specific property id returns false and changes nothing.
     */
    private boolean onChangeNotificationOffItem(net.peltevia.peltevia.databinding.ItemWhiteSettingNotificationBinding NotificationOffItem, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the off item, but it sets bit 0x2.
     */
    private boolean onChangeNotificationOnItem(net.peltevia.peltevia.databinding.ItemWhiteSettingNotificationBinding NotificationOnItem, int fieldId) {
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
        // Flags are copied and zeroed in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full invalidation, such as the constructor's; a new
        // view model does not reattach it, because the handler reads mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Both included bindings are flushed on every pass, whatever bits were set, the off item
        // before the on item.
        executeBindingsOn(notificationOffItem);
        executeBindingsOn(notificationOnItem);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.peltevia.peltevia.viewModel.NotificationSettingViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onCloseClick();
        }
    }
}
