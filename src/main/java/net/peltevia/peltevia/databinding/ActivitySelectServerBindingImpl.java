/*
 * The constructor maps eleven views, clears their tags and makes four numbered click callbacks;
 * setViewModel and LiveData changes only set dirty bits. executeBindings copies the bits,
 * re-registers and redraws only the groups whose mask they hit, and attaches the click listeners
 * on a full rebind; clicks come back through _internalCallbackOnClick, which reads the current
 * view model each time.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

/**
 * Binds the server screen to a SelectServerViewModel: each row shows its server's text, selects
 * that server when tapped and shows its check icon while it is the chosen one; the close text
 * closes the screen.
 */
public class ActivitySelectServerBindingImpl extends ActivitySelectServerBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    private final android.widget.LinearLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    /** 0x1-0x4 the three selections, 0x8 the view model, 0x10 a full rebind. */
    private long mDirtyFlags = -1L;

    public ActivitySelectServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 the root, 1 the close text, then layout, icon and text for each of the
        // three rows in 2-4, 5-7 and 8-10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }

    private ActivitySelectServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, LiveData ids 0-2 for the qa, test and real selections.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.layoutFirst.setTag(null);
        this.iconFirst.setTag(null);
        this.textFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.iconSecond.setTag(null);
        this.textSecond.setTag(null);
        this.layoutThird.setTag(null);
        this.iconThird.setTag(null);
        this.textThird.setTag(null);
        setRootTag(root);
        // Ids 1-4 are the cases of the switch in _internalCallbackOnClick.
        mCallback1 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        mCallback2 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
        mCallback3 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 3);
        mCallback4 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit; every mask in executeBindings includes 0x10, so this
            // redraws all rows and attaches the listeners.
            mDirtyFlags = 0x10L;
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
        // 11 is the viewModel variable id; other ids return false.
        if (11 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.SelectServerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(net.peltevia.peltevia.viewModel.SelectServerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes of fields 0-2 set a bit; a change to the test selection, id 1,
        // sets 0x2.
        if (fieldId != net.peltevia.peltevia.BR._all || localFieldId < 0 || localFieldId > 2) return false;
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.peltevia.peltevia.viewModel.SelectServerViewModel viewModel = mViewModel;
        // All three LiveData are fetched on every pass; the masks below decide which are used.
        LiveData<Boolean> qa = viewModel == null ? null : viewModel.getQaSelected();
        LiveData<Boolean> test = viewModel == null ? null : viewModel.getTestSelected();
        LiveData<Boolean> real = viewModel == null ? null : viewModel.getRealSelected();
        // 0x19 is full rebind 0x10, view model 0x8 and the first selection 0x1; a change to the
        // test or real value alone skips this block.
        if ((dirtyFlags & 0x19L) != 0) {
            updateLiveDataRegistration(0, qa);
            // safeUnbox turns null into false; INVISIBLE keeps the icon's space in the layout.
            this.iconFirst.setVisibility(safeUnbox(qa == null ? null : qa.getValue()) ? View.VISIBLE : View.INVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            updateLiveDataRegistration(1, test);
            this.iconSecond.setVisibility(safeUnbox(test == null ? null : test.getValue()) ? View.VISIBLE : View.INVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            updateLiveDataRegistration(2, real);
            this.iconThird.setVisibility(safeUnbox(real == null ? null : real.getValue()) ? View.VISIBLE : View.INVISIBLE);
        }
        // Row texts change only with the view model or a full rebind; with no view model they keep
        // their last text.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            this.textFirst.setText(viewModel.getQaServerUrl());
            this.textSecond.setText(viewModel.getTestServerUrl());
            this.textThird.setText(viewModel.getRealServerUrl());
        }
        // Listeners are attached once; they dispatch through mViewModel at click time, so a new
        // view model needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.layoutFirst.setOnClickListener(mCallback2);
            this.layoutSecond.setOnClickListener(mCallback3);
            this.layoutThird.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        net.peltevia.peltevia.viewModel.SelectServerViewModel viewModel = mViewModel;
        // Clicks before a view model is set are dropped.
        if (viewModel == null) return;
        switch (sourceId) {
            // The close text posts a close event; each row selects its server and receives the
            // tapped view.
            case 1: viewModel.postCloseEvent(); break;
            case 2: viewModel.selectQaServer(callbackArg_0); break;
            case 3: viewModel.selectTestServer(callbackArg_0); break;
            case 4: viewModel.selectRealServer(callbackArg_0); break;
        }
    }
}
