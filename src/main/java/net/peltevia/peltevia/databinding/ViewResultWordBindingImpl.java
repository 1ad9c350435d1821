/*
 * Binds three LiveData strings of a WordResultViewModel to three text views and adds a colored
 * divider decoration to a RecyclerView. The constructor maps 13 view slots, hands them to the
 * superclass and calls invalidateAll. After that, setViewModel and the LiveData change handlers
 * set bits in mDirtyFlags. executeBindings uses a mask per property, so each text view is
 * refreshed only when its own LiveData, the view model or a full invalidate is dirty.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ViewResultWordBindingImpl extends ViewResultWordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 5–12 are resolved by view id, while the constructor
        // also reads slots 0–4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.peltevia.peltevia.R.id.L7, 5);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.Ya, 6);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.G7, 7);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.d7, 8);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.T, 9);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.U3, 10);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.T3, 11);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.Q4, 12);
    }
    // views
    private final androidx.core.widget.NestedScrollView scrollRoot;

    public ViewResultWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewResultWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observed LiveData: 0 is wordText, 1 countText and 2 readingText, as
        // dispatched in onFieldChange. The views whose tags are cleared below are slot 0 and the
        // four written by executeBindings: captionText (1), hintText (2), detailText (3) and
        // recyclerView (4).
        super(bindingComponent, root, 3
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (net.peltevia.peltevia.view.views.circularprogress.CircularProgressIndicator) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.hintText.setTag(null);
        this.detailText.setTag(null);
        this.captionText.setTag(null);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. It is part of every mask in executeBindings and
                // is the only bit that adds the divider decoration.
                mDirtyFlags = 0x10L;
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
        // Only id 15 sets the view model; any other id returns false.
        if (15 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.WordResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(net.peltevia.peltevia.viewModel.WordResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a new view model. It lies in masks 0x19, 0x1a and 0x1c, so all three
            // LiveData are fetched again and re-registered from the new model, but the divider
            // decoration is not added again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData change sets a single bit, so the next pass refreshes just one text view;
        // unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onLiveDataZeroChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onLiveDataOneChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onLiveDataTwoChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataZeroChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveDataOneChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveDataTwoChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets a change that arrives mid-pass
        // schedule a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelWordText = null;
        java.lang.String viewModelReadingTextGetValue = null;
        java.lang.String viewModelWordTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReadingText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountText = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelScore = 0;
        java.lang.String viewModelCountTextGetValue = null;
        net.peltevia.peltevia.viewModel.WordResultViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits, so an empty snapshot skips every read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is full invalidate (0x10), view model (0x8) and wordText (0x1). Example: a
            // countText change gives flags 0x2, and 0x2 & 0x19 is 0, so wordText is neither
            // re-read nor re-registered.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wordText
                        viewModelWordText = viewModel.getWordText();
                    }
                    // Registering under local id 0 routes later wordText changes to
                    // onLiveDataZeroChanged. A null model registers null and leaves the caption
                    // value null.
                    updateLiveDataRegistration(0, viewModelWordText);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelWordText != null) {
                        // read viewModel.wordText.getValue()
                        viewModelWordTextGetValue = (java.lang.String) viewModelWordText.getValue();
                    }
            }
            // 0x1a adds the countText bit 0x2 to the two shared bits. With flags 0x2 this is the
            // only block that runs, so only detailText is updated.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countText
                        viewModelCountText = viewModel.getCountText();
                    }
                    updateLiveDataRegistration(1, viewModelCountText);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModelCountText != null) {
                        // read viewModel.countText.getValue()
                        viewModelCountTextGetValue = (java.lang.String) viewModelCountText.getValue();
                    }
            }
            // 0x1c covers readingText (0x4) plus the two shared bits and feeds hintText.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readingText
                        viewModelReadingText = viewModel.getReadingText();
                    }
                    updateLiveDataRegistration(2, viewModelReadingText);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModelReadingText != null) {
                        // read viewModel.readingText.getValue()
                        viewModelReadingTextGetValue = (java.lang.String) viewModelReadingText.getValue();
                    }
            }
        }
        // Text views are set outside the outer block using the same masks, so each receives the
        // value read above, which stays null when the view model or its LiveData is null.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelReadingTextGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelCountTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, viewModelWordTextGetValue);
        }
        // This runs only on a full invalidate, such as the constructor's invalidateAll. It passes
        // 15F, the color resource held in the local and null to addColoredDividerDecoration.
        if ((dirtyFlags & 0x10L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxViewModelScore = net.peltevia.peltevia.R.color.Y;
            net.peltevia.peltevia.util.BindingAdapterKt.addColoredDividerDecoration(this.recyclerView, 15F, androidxDatabindingViewDataBindingSafeUnboxViewModelScore, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wordText
        flag 1 (0x2L): viewModel.countText
        flag 2 (0x4L): viewModel.readingText
        flag 3 (0x8L): viewModel
    flag mapping end*/
}
