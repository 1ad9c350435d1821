/*
 * Binds a UserSubscriptData to the conversation-result row. setSubscriptData stores the value,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later copies the data's title into
 * both titleText and secondTitleText. The flags are read and cleared under the object lock, so a
 * change that arrives during a pass is kept for the next one. The constructor maps seven slots:
 * the root at 0, the two title views at 1 and 2, and four views found by id at 3 to 6. It then
 * schedules the first pass with invalidateAll.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.modelKt.UserSubscriptData;

public class ItemConversationResultBindingImpl extends ItemConversationResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are not listed here; mapBindings finds the two title views by their tags
        // instead, which is why the constructor clears those tags.
        sViewsWithIds.put(R.id.K4, 3);
        sViewsWithIds.put(R.id.J4, 4);
        sViewsWithIds.put(R.id.a8, 5);
        sViewsWithIds.put(R.id.wb, 6);
    }
    private final ConstraintLayout mboundView0;

    public ItemConversationResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemConversationResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: iconImage comes
        // from slot 4, while contentLayout comes from slot 3.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatButton) bindings[6]
            );
        // The tags have served their purpose once mapping is done, so they are cleared on the
        // bound views.
        this.titleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Under the 0x3 mask in executeBindings, it makes the
                // titles be written even if setSubscriptData was never called; in that case both
                // views are set with null.
                mDirtyFlags = 0x2L;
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
        // Only variable id 4 is accepted; any other id returns false, which tells the caller the
        // variable was not set.
        if (4 == variableId) {
            setSubscriptData((UserSubscriptData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscriptData(UserSubscriptData SubscriptData) {
        // Only the flag update is synchronized; the field is written outside the lock.
        this.mSubscriptData = SubscriptData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 4 are notified before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserSubscriptData subscriptData = mSubscriptData;
        String subscriptDataTitle = null;

        // Example: after setSubscriptData alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so the title
        // is read. After invalidateAll it is 0x2 and 0x2 & 0x3 = 2, so the title is also read.
        // With no change, dirtyFlags is 0 and nothing is done.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null subscriptData leaves the title null, so both views are set with null
                // rather than keeping an older title.
                if (subscriptData != null) {
                    subscriptDataTitle = subscriptData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both text views always show the same title string.
            TextViewBindingAdapter.setText(this.titleText, subscriptDataTitle);
            TextViewBindingAdapter.setText(this.secondTitleText, subscriptDataTitle);
        }
    }
    // dirty flags: 0x1 subscription data changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
