/*
 * Binds the finish-day bottom sheet layout, which has no variables or observed data. It looks up
 * eight views once and clears the tags on the root and the primary button. On the first binding
 * pass it gives the primary button a rounded background in the finish-day button color. After that
 * pass only invalidateAll sets a dirty bit again, and it repeats the same styling.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.util.BindingAdapterKt;

public class BottomSheetNewFinishDayBindingImpl extends BottomSheetNewFinishDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // No includes. Slot 0 is the root, slot 1 the tagged primary button, and slots 2 to 7 the
        // views listed by id, giving the size 8 passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        SparseIntArray viewsWithIds = 
            new SparseIntArray();
        viewsWithIds.put(R.id.finish_day_icon, 2);
        viewsWithIds.put(R.id.finish_day_title, 3);
        viewsWithIds.put(R.id.finish_day_image, 4);
        viewsWithIds.put(R.id.finish_day_message, 5);
        viewsWithIds.put(R.id.finish_day_description, 6);
        viewsWithIds.put(R.id.finish_day_secondary_button, 7);
        sIncludes = includedLayouts;
        sViewsWithIds = viewsWithIds;
    }

    public BottomSheetNewFinishDayBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root
        ) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetNewFinishDayBindingImpl(DataBindingComponent _bindingComponent, View _root,
        Object[] _bindings) {
        // 0 observed fields, matching the empty switch in onFieldChange.
        super(_bindingComponent, _root, 0
            , (AppCompatButton) _bindings[7], (AppCompatImageView) _bindings[2], (AppCompatTextView) _bindings[6]
            , (AppCompatTextView) _bindings[5], (AppCompatImageView) _bindings[4], (AppCompatButton) _bindings[1]
            , (AppCompatTextView) _bindings[3]
            );
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.primaryButton.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag; it means apply the initial styling.
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long initialBindFlags = dirtyFlags & 1L;
        // The color resource is read only when this pass will use it; otherwise the value is 0 and
        // is never passed on.
        int primaryButtonColor = initialBindFlags != 0 ? R.color.finish_day_button : 0;

        // Runs on the first pass and after each invalidateAll, since no other path sets bit 1.
        if (initialBindFlags != 0) {
            BindingAdapterKt.setRoundedBackground(this.primaryButton, primaryButtonColor, 8, null, null);
        }
    }
}
