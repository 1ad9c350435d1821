/*
 * Binds the My Courses layout. It observes nothing, so its local field count is 0 and
 * onFieldChange always returns false. Its only binding applies a 12.0f item spacing to coursesList
 * on a full invalidation, which the constructor triggers.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

public class ActivityMyCoursesBindingImpl extends ActivityMyCoursesBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The container, image view and button have ids but no expressions, so they are mapped to
        // slots 2 to 4. The root is in slot 0 and coursesList in slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.peltevia.peltevia.R.id.container, 2);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.image_view, 3);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.button, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMyCoursesBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyCoursesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.coursesList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests, so only invalidateAll causes the
                // spacing to be applied.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is stored through setViewModel; any other id returns false.
        if (10 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.LearningAlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model without setting a dirty bit or requesting a rebind, and
     * executeBindings never reads it.
     */
    public void setViewModel(@androidx.annotation.Nullable net.peltevia.peltevia.viewModel.LearningAlarmViewModel ViewModel) {
        this.viewModel = ViewModel;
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

        if ((dirtyFlags & 0x2L) != 0) {
                // Passes 12.0f plus two nulls directly to setItemSpacing in BindingAdapterKt.
                net.peltevia.peltevia.util.BindingAdapterKt.setItemSpacing(this.coursesList, 12.0f, null, null);
        }
    }
}
