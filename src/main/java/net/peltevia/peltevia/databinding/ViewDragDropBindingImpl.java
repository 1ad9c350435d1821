/*
 * Binds a layout of eight included word items, a result text and two ConstraintLayout hosts to a
 * DragAndDropViewModel. The static tables tell mapBindings which slots hold included item bindings
 * and which view ids go to which slot. The constructor hands the mapped views to the superclass
 * and builds eight click callbacks numbered 1 to 8. State changes flow through mDirtyFlags:
 * setViewModel, LiveData changes and invalidateAll set bits under a lock, requestRebind schedules
 * a pass, and executeBindings consumes the bits to re-read resultText, attach click listeners and
 * run each item's own bindings. Item clicks come back through _internalCallbackOnClick to the view
 * model's onWordClick.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ViewDragDropBindingImpl extends ViewDragDropBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 must equal the slot count passed to mapBindings. Slot 2 hosts the includes in
        // slots 4–7 and slot 3 hosts those in slots 8–11, each using the item_word_view layout
        // name; these indices must match the casts of bindings[4] to bindings[11] in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"item_word_view", "item_word_view", "item_word_view", "item_word_view"},
            new int[] {4, 5, 6, 7},
            new int[] {net.peltevia.peltevia.R.layout.X2, net.peltevia.peltevia.R.layout.X2,
                net.peltevia.peltevia.R.layout.X2, net.peltevia.peltevia.R.layout.X2});
        sIncludes.setIncludes(3, 
            new String[] {"item_word_view", "item_word_view", "item_word_view", "item_word_view"},
            new int[] {8, 9, 10, 11},
            new int[] {net.peltevia.peltevia.R.layout.X2, net.peltevia.peltevia.R.layout.X2,
                net.peltevia.peltevia.R.layout.X2, net.peltevia.peltevia.R.layout.X2});
        // Views found by id rather than by tag land in the last two slots, 12 and 13, which the
        // constructor casts to LinearLayoutCompat and AppCompatImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.peltevia.peltevia.R.id.g2, 12);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.R2, 13);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout7;
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * There is one click listener per word item, each built with its own source id so the single
     * callback method can tell which listener fired.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Public entry point: mapBindings walks root once and fills a 14-slot array, which the private
     * constructor unpacks by index.
     */
    public ViewDragDropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewDragDropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed local fields: ids 0 and 2–8 are item bindings and id 1
        // is the resultText LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 9
            , (net.peltevia.peltevia.databinding.ItemWordViewBinding) bindings[4]
            , (net.peltevia.peltevia.databinding.ItemWordViewBinding) bindings[5]
            , (net.peltevia.peltevia.databinding.ItemWordViewBinding) bindings[6]
            , (net.peltevia.peltevia.databinding.ItemWordViewBinding) bindings[7]
            , (net.peltevia.peltevia.databinding.ItemWordViewBinding) bindings[8]
            , (net.peltevia.peltevia.databinding.ItemWordViewBinding) bindings[9]
            , (net.peltevia.peltevia.databinding.ItemWordViewBinding) bindings[10]
            , (net.peltevia.peltevia.databinding.ItemWordViewBinding) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Marks each of the eight item bindings as contained in this binding.
        setContainedBinding(this.item1);
        setContainedBinding(this.item2);
        setContainedBinding(this.item3);
        setContainedBinding(this.item4);
        setContainedBinding(this.item5);
        setContainedBinding(this.item6);
        setContainedBinding(this.item7);
        setContainedBinding(this.item8);
        // Slots 0 and 3 are kept only in this class; slot 3 is the host of items 5–8 according to
        // sIncludes.
        this.rootLayout7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.containerLayout.setTag(null);
        this.textView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 8);
        mCallback6 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 6);
        mCallback7 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 7);
        mCallback4 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 4);
        mCallback5 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 5);
        mCallback2 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
        mCallback3 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 3);
        mCallback1 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        // Starts the first pass with only the full-invalidate bit set, replacing the all-ones
        // initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x400 is the full-invalidate bit. It is the only bit that reattaches the click listeners
        // in executeBindings, and it also falls inside the 0x602 mask, so the result text is
        // re-read.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Item bindings keep their own dirty state, so each is invalidated separately before this
        // binding requests its rebind.
        item1.invalidateAll();
        item2.invalidateAll();
        item3.invalidateAll();
        item4.invalidateAll();
        item5.invalidateAll();
        item6.invalidateAll();
        item7.invalidateAll();
        item8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any of the eight item bindings has work left,
        // checking this binding's own flags first under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (item2.hasPendingBindings()) {
            return true;
        }
        if (item3.hasPendingBindings()) {
            return true;
        }
        if (item4.hasPendingBindings()) {
            return true;
        }
        if (item5.hasPendingBindings()) {
            return true;
        }
        if (item6.hasPendingBindings()) {
            return true;
        }
        if (item7.hasPendingBindings()) {
            return true;
        }
        if (item8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 15, the view model, is accepted; any other id returns false so the
        // caller knows the variable was not applied.
        if (15 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.DragAndDropViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(net.peltevia.peltevia.viewModel.DragAndDropViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // 0x200 marks a new view model. In executeBindings it triggers a re-read of resultText but
        // no reattach of the listeners, since 0x200 & 0x400 is 0.
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        item1.setLifecycleOwner(lifecycleOwner);
        item2.setLifecycleOwner(lifecycleOwner);
        item3.setLifecycleOwner(lifecycleOwner);
        item4.setLifecycleOwner(lifecycleOwner);
        item5.setLifecycleOwner(lifecycleOwner);
        item6.setLifecycleOwner(lifecycleOwner);
        item7.setLifecycleOwner(lifecycleOwner);
        item8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the observed object. Only fieldId 0 counts as a change, and an
        // unknown local id or field reports no change.
        switch (localFieldId) {
            case 0 :
                return onItem0Changed((net.peltevia.peltevia.databinding.ItemWordViewBinding) object, fieldId);
            case 1 :
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onItem2Changed((net.peltevia.peltevia.databinding.ItemWordViewBinding) object, fieldId);
            case 3 :
                return onItem3Changed((net.peltevia.peltevia.databinding.ItemWordViewBinding) object, fieldId);
            case 4 :
                return onItem4Changed((net.peltevia.peltevia.databinding.ItemWordViewBinding) object, fieldId);
            case 5 :
                return onItem5Changed((net.peltevia.peltevia.databinding.ItemWordViewBinding) object, fieldId);
            case 6 :
                return onItem6Changed((net.peltevia.peltevia.databinding.ItemWordViewBinding) object, fieldId);
            case 7 :
                return onItem7Changed((net.peltevia.peltevia.databinding.ItemWordViewBinding) object, fieldId);
            case 8 :
                return onItem8Changed((net.peltevia.peltevia.databinding.ItemWordViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each item handler sets its own bit: 0x1 for local field 0, then 0x4 through 0x100 for fields
     * 2–8. None of these bits is in a mask tested by executeBindings, so an item change only leads
     * to the executeBindingsOn calls at the end of the pass.
     */
    private boolean onItem0Changed(net.peltevia.peltevia.databinding.ItemWordViewBinding Item1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is set when the resultText LiveData registered under local field 1 changes. It lies
     * inside the 0x602 mask, so the text view is refreshed.
     */
    private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem2Changed(net.peltevia.peltevia.databinding.ItemWordViewBinding Item2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem3Changed(net.peltevia.peltevia.databinding.ItemWordViewBinding Item3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem4Changed(net.peltevia.peltevia.databinding.ItemWordViewBinding Item4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem5Changed(net.peltevia.peltevia.databinding.ItemWordViewBinding Item5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem6Changed(net.peltevia.peltevia.databinding.ItemWordViewBinding Item6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem7Changed(net.peltevia.peltevia.databinding.ItemWordViewBinding Item7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem8Changed(net.peltevia.peltevia.databinding.ItemWordViewBinding Item8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.peltevia.peltevia.viewModel.DragAndDropViewModel viewModel = mViewModel;
        java.lang.String viewModelGetResultTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelResultText = null;

        // 0x602 covers a LiveData change (0x2), a new view model (0x200) and a full invalidate
        // (0x400). With a null view model, null is registered and the text is set to null.
        // Example: setViewModel alone leaves 0x200, and 0x200 & 0x602 = 0x200, so the text is
        // refreshed.
        if ((dirtyFlags & 0x602L) != 0) {
            if (viewModel != null) {
                viewModelResultText = viewModel.getResultText();
            }
            // Registering under id 1 is what routes later LiveData changes to onLiveDataChanged
            // through case 1 of onFieldChange.
            updateLiveDataRegistration(1, viewModelResultText);
            if (viewModelResultText != null) {
                viewModelGetResultTextGetValue = (java.lang.String) viewModelResultText.getValue();
            }
        }
        // Listeners are attached only on a full invalidate, which the constructor ensures through
        // invalidateAll. Their callback reads mViewModel at click time, so a later view model
        // needs no reattach.
        if ((dirtyFlags & 0x400L) != 0) {
            this.item1.getRoot().setOnClickListener(mCallback1);
            this.item2.getRoot().setOnClickListener(mCallback2);
            this.item3.getRoot().setOnClickListener(mCallback3);
            this.item4.getRoot().setOnClickListener(mCallback4);
            this.item5.getRoot().setOnClickListener(mCallback5);
            this.item6.getRoot().setOnClickListener(mCallback6);
            this.item7.getRoot().setOnClickListener(mCallback7);
            this.item8.getRoot().setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelGetResultTextGetValue);
        }
        // Item bindings run their own pending work on every pass, whatever bits this binding had.
        executeBindingsOn(item1);
        executeBindingsOn(item2);
        executeBindingsOn(item3);
        executeBindingsOn(item4);
        executeBindingsOn(item5);
        executeBindingsOn(item6);
        executeBindingsOn(item7);
        executeBindingsOn(item8);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // every word slot forwards its click to the view model
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8: {
                // The view model is read at click time, and clicks are dropped while it is null.
                // Only the clicked view tells the eight slots apart in the call.
                net.peltevia.peltevia.viewModel.DragAndDropViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onWordClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
