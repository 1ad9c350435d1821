package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Parent of the community screens' data bindings written by hand (the Android Gradle plugin would
 * generate them): any change of an observed LiveData, or of a variable, binds the whole screen
 * again in bind().
 */
public abstract class CommunityDataBinding extends ViewDataBinding {
    /**
     * Starts true so that the first executeBindings calls bind().
     */
    private boolean dirty = true;

    protected CommunityDataBinding(@Nullable DataBindingComponent component, View root, int liveDataCount) {
        super(component, root, liveDataCount);
        // Tags the root so that DataBindingUtil.getBinding(root) finds this binding.
        setRootTag(root);
    }

    /** Sets the views from the variables and observes the LiveData they show. */
    protected abstract void bind();

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        // True makes the base class schedule a rebind, which runs bind() for the whole screen.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before bind(), so a change flagged while bind() runs sets it again and is
            // not lost.
            dirty = false;
        }
        bind();
    }
}
