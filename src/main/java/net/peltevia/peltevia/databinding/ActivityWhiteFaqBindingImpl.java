/*
 * Binds an FAQ screen: it attaches two adapters to the recyclers, styles the lists once, and
 * forwards back-button clicks to an FAQViewModel. Each setter records a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits and applies only the parts whose
 * masks match. No LiveData is observed, so only the setters and invalidateAll start a rebind.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import net.peltevia.peltevia.R;

public class ActivityWhiteFaqBindingImpl extends ActivityWhiteFaqBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rootLayout is found by id, in slot 4. Slots 0 to 3 (the main layout, the back
        // button and the two recyclers) come from layout tags, which gives the 5 slots passed
        // below.
        sViewsWithIds.put(R.id.fb, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    private final androidx.appcompat.widget.AppCompatImageView backButton;
    // listeners
    private final android.view.View.OnClickListener backClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityWhiteFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWhiteFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is registered, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.categoryRecycler.setTag(null);
        this.faqRecycler.setTag(null);
        this.mainLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.backButton = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. Masks 0x9 and 0xa both contain it, so besides
                // spacing, divider and back listener it also re-sets both adapters.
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
        // 2 is the category adapter, 1 the FAQ adapter and 15 the view model; any other id returns
        // false.
        if (2 == variableId) {
            setCategoryAdapter((net.peltevia.peltevia.adpater.WhiteCategoryAdapter) variable);
        }
        else if (1 == variableId) {
            setFaqAdapter((net.peltevia.peltevia.adpater.WhiteFAQAdapter) variable);
        }
        else if (15 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.FAQViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryAdapter(net.peltevia.peltevia.adpater.WhiteCategoryAdapter CategoryAdapter) {
        this.mCategoryAdapter = CategoryAdapter;
        synchronized(this) {
            // Pairs with mask 0x9, so only categoryRecycler is touched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setFaqAdapter(net.peltevia.peltevia.adpater.WhiteFAQAdapter FaqAdapter) {
        this.mFaqAdapter = FaqAdapter;
        synchronized(this) {
            // Pairs with mask 0xa, so only faqRecycler is touched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(net.peltevia.peltevia.viewModel.FAQViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in no mask of executeBindings, so a new view model updates no view. It is
            // read only on a back click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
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
        net.peltevia.peltevia.adpater.WhiteCategoryAdapter categoryAdapter = mCategoryAdapter;
        net.peltevia.peltevia.adpater.WhiteFAQAdapter faqAdapter = mFaqAdapter;
        int colorPBackgroundTransparent = 0;

    if ((dirtyFlags & 0x8L) != 0) {
        // Passed on as a color resource id, not a resolved color value.
        colorPBackgroundTransparent = R.color.p;
    }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null adapter is passed through, which detaches the previous one from RecyclerView.
            this.categoryRecycler.setAdapter(categoryAdapter);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Spacing 12 and divider width 1 are applied only when 0x8 is set, so swapping an
            // adapter does not re-apply them.
            net.peltevia.peltevia.util.BindingAdapterKt.setItemSpacing(this.categoryRecycler, 12.0f);
            net.peltevia.peltevia.util.BindingAdapterKt.setDivider(this.faqRecycler, 1.0f, colorPBackgroundTransparent, null);
            this.backButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.faqRecycler.setAdapter(faqAdapter);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // sourceId is not checked because the only listener uses id 1. A null view model makes the
        // click do nothing.
        net.peltevia.peltevia.viewModel.FAQViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onBackClick();
        }
    }
}
