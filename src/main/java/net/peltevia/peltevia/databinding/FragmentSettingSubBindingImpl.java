/*
 * Binds a layout to a SettingViewModel. It maps the layout's views and eleven included
 * view_setting_item bindings, sets the visibility of several views from three Boolean LiveData
 * values, and routes eighteen click listeners to model methods. setModel, invalidateAll and
 * onFieldChange each set bits in mDirtyFlags. executeBindings later takes and clears those bits
 * under the instance lock and updates only the views whose masks match. Clicks reach
 * _internalCallbackOnClick, which reads the current model and dispatches on the listener's id.
 */
package net.peltevia.peltevia.databinding;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.viewModel.SettingViewModel;

/**
 * Each listener field is built with this object and an id from 1 to 18, and
 * _internalCallbackOnClick has a case for exactly those ids.
 */
public class FragmentSettingSubBindingImpl extends FragmentSettingSubBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The view in binding slot 1 (contentLayout) holds eleven view_setting_item includes, and
        // their bindings fill slots 10 to 20 of the 29-slot array.
        sIncludes.setIncludes(1, 
            new String[] {"view_setting_item", "view_setting_item", "view_setting_item", "view_setting_item", "view_setting_item", "view_setting_item", "view_setting_item", "view_setting_item", "view_setting_item", "view_setting_item", "view_setting_item"},
            new int[] {10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20},
            new int[] {R.layout.view_setting_item, R.layout.view_setting_item, R.layout.view_setting_item, R.layout.view_setting_item, R.layout.view_setting_item, R.layout.view_setting_item, R.layout.view_setting_item, R.layout.view_setting_item, R.layout.view_setting_item, R.layout.view_setting_item, R.layout.view_setting_item});
        // Views looked up by resource id take slots 21 to 28; with slot 0 for the root, the mapped
        // array needs 29 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView1, 21);
        sViewsWithIds.put(R.id.scrollView, 22);
        sViewsWithIds.put(R.id.textView2, 23);
        sViewsWithIds.put(R.id.textView3, 24);
        sViewsWithIds.put(R.id.dividerView, 25);
        sViewsWithIds.put(R.id.textView4, 26);
        sViewsWithIds.put(R.id.textView5, 27);
        sViewsWithIds.put(R.id.iconView, 28);
    }
    /**
     * Views held only here: the root (slot 0), the include host (slot 1) and the layout that
     * receives callback 18 (slot 9).
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout clickableLayout;
    // listeners
    private final android.view.View.OnClickListener callback13;
    /**
     * Each listener is created once in the constructor, and its numeric suffix is the id it was
     * built with.
     */
    private final android.view.View.OnClickListener callback1;
    private final android.view.View.OnClickListener callback17;
    private final android.view.View.OnClickListener callback9;
    private final android.view.View.OnClickListener callback5;
    private final android.view.View.OnClickListener callback10;
    private final android.view.View.OnClickListener callback2;
    private final android.view.View.OnClickListener callback18;
    private final android.view.View.OnClickListener callback6;
    private final android.view.View.OnClickListener callback14;
    private final android.view.View.OnClickListener callback11;
    private final android.view.View.OnClickListener callback7;
    private final android.view.View.OnClickListener callback15;
    private final android.view.View.OnClickListener callback3;
    private final android.view.View.OnClickListener callback12;
    private final android.view.View.OnClickListener callback8;
    private final android.view.View.OnClickListener callback16;
    private final android.view.View.OnClickListener callback4;
    // one bit per observed field; 0x4000 marks the view model, 0x8000 a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into a 29-entry array (0 the root, 1 to 9 views used by this class,
     * 10 to 20 the included bindings, 21 to 28 the views found by id) and passes it on.
     */
    public FragmentSettingSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentSettingSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 14 is the local field count: eleven included bindings plus three LiveData values,
        // matching ids 0 to 13 in onFieldChange.
        super(bindingComponent, root, 14
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (net.peltevia.peltevia.databinding.ViewSettingItemBinding) bindings[10]
            , (net.peltevia.peltevia.databinding.ViewSettingItemBinding) bindings[20]
            , (net.peltevia.peltevia.databinding.ViewSettingItemBinding) bindings[17]
            , (net.peltevia.peltevia.databinding.ViewSettingItemBinding) bindings[15]
            , (net.peltevia.peltevia.databinding.ViewSettingItemBinding) bindings[12]
            , (net.peltevia.peltevia.databinding.ViewSettingItemBinding) bindings[16]
            , (net.peltevia.peltevia.databinding.ViewSettingItemBinding) bindings[13]
            , (net.peltevia.peltevia.databinding.ViewSettingItemBinding) bindings[19]
            , (net.peltevia.peltevia.databinding.ViewSettingItemBinding) bindings[14]
            , (net.peltevia.peltevia.databinding.ViewSettingItemBinding) bindings[18]
            , (net.peltevia.peltevia.databinding.ViewSettingItemBinding) bindings[11]
            , (android.view.View) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Tags on mapped views are cleared once they are in the array; setRootTag then marks the
        // root as belonging to this binding.
        this.button.setTag(null);
        this.imageView.setTag(null);
        this.avatarView.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(this.settingItem10);
        setContainedBinding(this.settingItem11);
        setContainedBinding(this.settingItem12);
        setContainedBinding(this.settingItem13);
        setContainedBinding(this.settingItem14);
        setContainedBinding(this.settingItem15);
        setContainedBinding(this.settingItem16);
        setContainedBinding(this.settingItem17);
        setContainedBinding(this.settingItem18);
        setContainedBinding(this.settingItem19);
        setContainedBinding(this.settingItem20);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.clickableLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.clickableLayout.setTag(null);
        this.containerLayout.setTag(null);
        this.profileImage.setTag(null);
        this.versionView.setTag(null);
        this.chevronView.setTag(null);
        setRootTag(root);
        // listeners
        this.callback13 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 13);
        this.callback1 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        this.callback17 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 17);
        this.callback9 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 9);
        this.callback5 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 5);
        this.callback10 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 10);
        this.callback2 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
        this.callback18 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 18);
        this.callback6 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 6);
        this.callback14 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 14);
        this.callback11 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 11);
        this.callback7 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 7);
        this.callback15 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 15);
        this.callback3 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 3);
        this.callback12 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 12);
        this.callback8 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 8);
        this.callback16 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 16);
        this.callback4 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    /**
     * Assigns 0x8000 rather than ORing it. That bit is in every mask that executeBindings tests,
     * so this one bit recomputes all three visibilities and reattaches all listeners. Each
     * included binding is invalidated too, so it also redoes all of its work.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens under this lock.
        synchronized(this) {
                mDirtyFlags = 32768L;
        }
        settingItem10.invalidateAll();
        settingItem11.invalidateAll();
        settingItem12.invalidateAll();
        settingItem13.invalidateAll();
        settingItem14.invalidateAll();
        settingItem15.invalidateAll();
        settingItem16.invalidateAll();
        settingItem17.invalidateAll();
        settingItem18.invalidateAll();
        settingItem19.invalidateAll();
        settingItem20.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if any of this binding's bits is set or any included binding reports
     * pending work. The children are asked in turn, stopping at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (settingItem10.hasPendingBindings()) {
            return true;
        }
        if (settingItem11.hasPendingBindings()) {
            return true;
        }
        if (settingItem12.hasPendingBindings()) {
            return true;
        }
        if (settingItem13.hasPendingBindings()) {
            return true;
        }
        if (settingItem14.hasPendingBindings()) {
            return true;
        }
        if (settingItem15.hasPendingBindings()) {
            return true;
        }
        if (settingItem16.hasPendingBindings()) {
            return true;
        }
        if (settingItem17.hasPendingBindings()) {
            return true;
        }
        if (settingItem18.hasPendingBindings()) {
            return true;
        }
        if (settingItem19.hasPendingBindings()) {
            return true;
        }
        if (settingItem20.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 15 is recognized and passed to setModel, where a null value clears the model. Any
     * other id stores nothing and yields false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4000, which every visibility mask includes, so the next pass re-reads all three
     * LiveData values from the new model and moves their registrations onto them. Listeners are
     * not reattached, since 0x8000 is untouched. With a null model the next pass makes the button
     * INVISIBLE and the premium and version views GONE, and clicks do nothing.
     */
    @Override
    public void setModel(SettingViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 16384L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Passes the owner on to all eleven included bindings, so the LiveData they observe follow the
     * same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        settingItem10.setLifecycleOwner(lifecycleOwner);
        settingItem11.setLifecycleOwner(lifecycleOwner);
        settingItem12.setLifecycleOwner(lifecycleOwner);
        settingItem13.setLifecycleOwner(lifecycleOwner);
        settingItem14.setLifecycleOwner(lifecycleOwner);
        settingItem15.setLifecycleOwner(lifecycleOwner);
        settingItem16.setLifecycleOwner(lifecycleOwner);
        settingItem17.setLifecycleOwner(lifecycleOwner);
        settingItem18.setLifecycleOwner(lifecycleOwner);
        settingItem19.setLifecycleOwner(lifecycleOwner);
        settingItem20.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local field id: 1, 4 and 12 are the isLoggedIn, isPremium and
     * isNotLoggedIn slots registered in executeBindings, and the other eleven ids are cast to
     * included item bindings. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged0((net.peltevia.peltevia.databinding.ViewSettingItemBinding) object, fieldId);
            case 1 :
                return onLiveDataChanged1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onItemChanged2((net.peltevia.peltevia.databinding.ViewSettingItemBinding) object, fieldId);
            case 3 :
                return onItemChanged3((net.peltevia.peltevia.databinding.ViewSettingItemBinding) object, fieldId);
            case 4 :
                return onLiveDataChanged4((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onItemChanged5((net.peltevia.peltevia.databinding.ViewSettingItemBinding) object, fieldId);
            case 6 :
                return onItemChanged6((net.peltevia.peltevia.databinding.ViewSettingItemBinding) object, fieldId);
            case 7 :
                return onItemChanged7((net.peltevia.peltevia.databinding.ViewSettingItemBinding) object, fieldId);
            case 8 :
                return onItemChanged8((net.peltevia.peltevia.databinding.ViewSettingItemBinding) object, fieldId);
            case 9 :
                return onItemChanged9((net.peltevia.peltevia.databinding.ViewSettingItemBinding) object, fieldId);
            case 10 :
                return onItemChanged10((net.peltevia.peltevia.databinding.ViewSettingItemBinding) object, fieldId);
            case 11 :
                return onItemChanged11((net.peltevia.peltevia.databinding.ViewSettingItemBinding) object, fieldId);
            case 12 :
                return onLiveDataChanged12((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onItemChanged13((net.peltevia.peltevia.databinding.ViewSettingItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only when fieldId is 0 and otherwise returns false. Bits 1, 4, 8,
     * 32 through 2048 and 8192 come from included bindings and appear in none of executeBindings'
     * masks, so a pass they start only clears the flags and runs the included bindings.
     */
    private boolean onItemChanged0(net.peltevia.peltevia.databinding.ViewSettingItemBinding SettingItem10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls in masks 0xd012 and 0xc002 only, so a new isLoggedIn value updates just the
     * button's visibility.
     */
    private boolean onLiveDataChanged1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged2(net.peltevia.peltevia.databinding.ViewSettingItemBinding SettingItem20, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged3(net.peltevia.peltevia.databinding.ViewSettingItemBinding SettingItem17, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the 0xc010 branch, so only the four premium-driven views change.
     */
    private boolean onLiveDataChanged4(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPremium, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged5(net.peltevia.peltevia.databinding.ViewSettingItemBinding SettingItem15, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged6(net.peltevia.peltevia.databinding.ViewSettingItemBinding SettingItem12, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged7(net.peltevia.peltevia.databinding.ViewSettingItemBinding SettingItem16, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged8(net.peltevia.peltevia.databinding.ViewSettingItemBinding SettingItem13, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged9(net.peltevia.peltevia.databinding.ViewSettingItemBinding SettingItem19, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged10(net.peltevia.peltevia.databinding.ViewSettingItemBinding SettingItem14, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged11(net.peltevia.peltevia.databinding.ViewSettingItemBinding SettingItem18, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 selects the 0xd000 branch, so only versionView changes.
     */
    private boolean onLiveDataChanged12(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNotLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged13(net.peltevia.peltevia.databinding.ViewSettingItemBinding SettingItem11, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask pairs one LiveData bit with the model bit 0x4000 and the full-rebind bit 0x8000.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed before any work, so a change that arrives during the
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each int is written in a branch whose mask is repeated where it is applied, and every
        // such mask lies inside 0xd012, so a default 0 never reaches setVisibility.
        int viewModelIsLoggedInBooleanViewVISIBLEViewINVISIBLE = 0;
        int viewModelIsNotLoggedInBooleanViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoggedIn = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPremium = null;
        // The model is read once, so the whole pass works against a single model.
        SettingViewModel viewModel = this.viewModel;
        boolean viewModelIsLoggedInBoolean = false;
        int viewModelIsPremiumBooleanViewVISIBLEViewGONE = 0;
        boolean viewModelIsPremiumBoolean = false;
        boolean viewModelIsNotLoggedInBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNotLoggedIn = null;

        // Example: with only 0x10 set, 0x10 & 0xd012 and 0x10 & 0xc010 are non-zero, while 0xc002,
        // 0xd000 and 0x8000 give zero. So only isPremium is read and only four visibilities are
        // written.
        if ((dirtyFlags & 0xd012L) != 0) {

            if ((dirtyFlags & 0xc002L) != 0) {
                if (viewModel != null) {
                    viewModelIsLoggedIn = viewModel.isLoggedIn();
                }
                // Called even when the LiveData is null, so slot 1 follows whatever object the
                // current model supplies.
                updateLiveDataRegistration(1, viewModelIsLoggedIn);
                // safeUnbox turns a null LiveData or a null value into false. The button is
                // therefore INVISIBLE, which keeps its layout space, unless isLoggedIn holds true.
                viewModelIsLoggedInBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoggedIn != null ? viewModelIsLoggedIn.getValue() : null);
                dirtyFlags |= viewModelIsLoggedInBoolean ? 0x20000L : 0x10000L;
                viewModelIsLoggedInBooleanViewVISIBLEViewINVISIBLE = viewModelIsLoggedInBoolean ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                if (viewModel != null) {
                    viewModelIsPremium = viewModel.isPremium();
                }
                updateLiveDataRegistration(4, viewModelIsPremium);
                // As above, a null value counts as false and hides all four views with GONE.
                viewModelIsPremiumBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPremium != null ? viewModelIsPremium.getValue() : null);
                dirtyFlags |= viewModelIsPremiumBoolean ? 0x200000L : 0x100000L;
                viewModelIsPremiumBooleanViewVISIBLEViewGONE = viewModelIsPremiumBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                if (viewModel != null) {
                    viewModelIsNotLoggedIn = viewModel.isNotLoggedIn();
                }
                updateLiveDataRegistration(12, viewModelIsNotLoggedIn);
                // isNotLoggedIn is read from its own LiveData and is not derived from isLoggedIn,
                // so both can be false at once, for example with a null model.
                viewModelIsNotLoggedInBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNotLoggedIn != null ? viewModelIsNotLoggedIn.getValue() : null);
                dirtyFlags |= viewModelIsNotLoggedInBoolean ? 0x80000L : 0x40000L;
                viewModelIsNotLoggedInBooleanViewVISIBLEViewGONE = viewModelIsNotLoggedInBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Listeners are attached only on a full rebind. They never need reattaching for a new
        // model, because the click callback reads the model at click time.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.button.setOnClickListener(this.callback1);
            this.imageView.setOnClickListener(this.callback17);
            this.avatarView.setOnClickListener(this.callback14);
            // Setting item k gets callback k minus 7 on its include's root. For example,
            // settingItem15 gets callback8, which calls onSettingItem15Click.
            this.settingItem10.getRoot().setOnClickListener(this.callback3);
            this.settingItem20.getRoot().setOnClickListener(this.callback13);
            this.settingItem17.getRoot().setOnClickListener(this.callback10);
            this.settingItem15.getRoot().setOnClickListener(this.callback8);
            this.settingItem12.getRoot().setOnClickListener(this.callback5);
            this.settingItem16.getRoot().setOnClickListener(this.callback9);
            this.settingItem13.getRoot().setOnClickListener(this.callback6);
            this.settingItem19.getRoot().setOnClickListener(this.callback12);
            this.settingItem14.getRoot().setOnClickListener(this.callback7);
            this.settingItem18.getRoot().setOnClickListener(this.callback11);
            this.settingItem11.getRoot().setOnClickListener(this.callback4);
            this.clickableLayout.setOnClickListener(this.callback18);
            this.containerLayout.setOnClickListener(this.callback2);
            this.profileImage.setOnClickListener(this.callback15);
            this.chevronView.setOnClickListener(this.callback16);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            this.button.setVisibility(viewModelIsLoggedInBooleanViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // The four views share one computed value, so they always show or hide together.
            this.imageView.setVisibility(viewModelIsPremiumBooleanViewVISIBLEViewGONE);
            this.avatarView.setVisibility(viewModelIsPremiumBooleanViewVISIBLEViewGONE);
            this.profileImage.setVisibility(viewModelIsPremiumBooleanViewVISIBLEViewGONE);
            this.chevronView.setVisibility(viewModelIsPremiumBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            this.versionView.setVisibility(viewModelIsNotLoggedInBooleanViewVISIBLEViewGONE);
        }
        // executeBindingsOn is called for every included binding on each pass, whatever bits were
        // set here.
        executeBindingsOn(settingItem10);
        executeBindingsOn(settingItem11);
        executeBindingsOn(settingItem12);
        executeBindingsOn(settingItem13);
        executeBindingsOn(settingItem14);
        executeBindingsOn(settingItem15);
        executeBindingsOn(settingItem16);
        executeBindingsOn(settingItem17);
        executeBindingsOn(settingItem18);
        executeBindingsOn(settingItem19);
        executeBindingsOn(settingItem20);
    }

    /**
     * A null model makes every click a no-op. Each case pairs a listener id with the method for
     * the view that listener was attached to in executeBindings; for example, id 1 is the button's
     * and calls onButtonClick. An id with no case does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        SettingViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            switch(sourceId) {
                case 13: {
                    viewModel.onSettingItem20Click();
                    break;
                }
                case 1: {
                    viewModel.onButtonClick();
                    break;
                }
                case 17: {
                    viewModel.onImageViewClick();
                    break;
                }
                case 9: {
                    viewModel.onSettingItem16Click();
                    break;
                }
                case 5: {
                    viewModel.onSettingItem12Click();
                    break;
                }
                case 10: {
                    viewModel.onSettingItem17Click();
                    break;
                }
                case 2: {
                    viewModel.onContainerLayoutClick();
                    break;
                }
                case 18: {
                    viewModel.onClickableLayoutClick();
                    break;
                }
                case 6: {
                    viewModel.onSettingItem13Click();
                    break;
                }
                case 14: {
                    viewModel.onAvatarViewClick();
                    break;
                }
                case 11: {
                    viewModel.onSettingItem18Click();
                    break;
                }
                case 7: {
                    viewModel.onSettingItem14Click();
                    break;
                }
                case 15: {
                    viewModel.onProfileImageClick();
                    break;
                }
                case 3: {
                    viewModel.onSettingItem10Click();
                    break;
                }
                case 12: {
                    viewModel.onSettingItem19Click();
                    break;
                }
                case 8: {
                    viewModel.onSettingItem15Click();
                    break;
                }
                case 16: {
                    viewModel.onChevronViewClick();
                    break;
                }
                case 4: {
                    viewModel.onSettingItem11Click();
                    break;
                }
            }
        }
    }
}
