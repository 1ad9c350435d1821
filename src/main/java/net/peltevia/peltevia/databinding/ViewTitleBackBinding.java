/*
 * Finds the back arrow through data binding's tag mapping and, on the first rebind, gives it a
 * click listener that passes the press to the hosting activity's OnBackPressedDispatcher, so back
 * callbacks registered there run as they do for the system back. It takes no variables and
 * observes nothing; its single dirty bit only makes sure the listener is set after invalidateAll.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the title bar with a back arrow (view_title_back), included by other layouts. It has
 * no variables: the arrow goes back as the system back does.
 */
public class ViewTitleBackBinding extends ViewDataBinding {
    public final AppCompatImageView back;
    private long mDirtyFlags = -1L;

    public ViewTitleBackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the root's tagged views into an array of two entries; the
        // constructor below reads the arrow from index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ViewTitleBackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.back = (AppCompatImageView) bindings[1];
        // The layout's tags served only to locate views for mapBindings, so they are cleared;
        // setRootTag then records this binding on the root.
        this.back.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is set only when bit 0x1 is on, which invalidateAll sets; a later rebind
        // with no bit set leaves it as it is.
        if ((dirtyFlags & 0x1L) != 0) {
            this.back.setOnClickListener(v -> {
                // If the view's context is not a ComponentActivity, for example a wrapping
                // context, the click does nothing.
                if (v.getContext() instanceof ComponentActivity) {
                    ((ComponentActivity) v.getContext()).getOnBackPressedDispatcher().onBackPressed();
                }
            });
        }
    }
}
