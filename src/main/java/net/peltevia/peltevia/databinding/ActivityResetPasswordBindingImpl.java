/*
 * Maps the forgot-password layout into fifteen view slots, observes nine LiveData values of the
 * ResetPasswordViewModel and routes user input back through numbered callbacks. Changes only set
 * bits in mDirtyFlags under a lock; executeBindings takes and clears them, then read decides per
 * value whether to re-register and refresh its view. Click ids 1-4 and text ids 5-8 come back
 * through the two _internalCallback methods, which look up the current view model at event time,
 * so listeners attached once keep working after a view model change.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import net.peltevia.peltevia.viewModel.ResetPasswordViewModel;

/**
 * Binds the forgot-password layout to a ResetPasswordViewModel: nine LiveData values (local
 * fields 0-8) drive what each step shows, four text watchers and five clicks go back to the view
 * model. Bit 0x200 is the view model, 0x400 a full rebind.
 */
public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener, net.peltevia.peltevia.generated.callback.OnTextChanged.Listener {

    private final android.widget.ScrollView mboundView0;
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    private final net.peltevia.peltevia.view.views.CustomEditText mboundView2;
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    private final androidx.appcompat.widget.AppCompatButton mboundView7;
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    private final android.widget.LinearLayout mboundView10;
    private final net.peltevia.peltevia.view.views.CustomEditText mboundView11;
    private final net.peltevia.peltevia.view.views.CustomEditText mboundView12;
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    private final androidx.appcompat.widget.AppCompatButton mboundView14;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final TextViewBindingAdapter.OnTextChanged mCallback5;
    private final TextViewBindingAdapter.OnTextChanged mCallback6;
    private final TextViewBindingAdapter.OnTextChanged mCallback7;
    private final TextViewBindingAdapter.OnTextChanged mCallback8;
    /**
     * Starts with every bit set; the constructor then replaces it with 0x400 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 15 slots, indexes 0-14, with no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, null));
    }

    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields, the LiveData ids 0-8 used in executeBindings; slots 5, 6 and 9 go to
        // the base class's public views.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (net.peltevia.peltevia.view.views.CustomEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView2 = (net.peltevia.peltevia.view.views.CustomEditText) bindings[2];
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView11 = (net.peltevia.peltevia.view.views.CustomEditText) bindings[11];
        this.mboundView12 = (net.peltevia.peltevia.view.views.CustomEditText) bindings[12];
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView14 = (androidx.appcompat.widget.AppCompatButton) bindings[14];
        // Clears the tags the mapped views carried, then tags the root with this binding.
        for (Object view : bindings) {
            if (view instanceof View) ((View) view).setTag(null);
        }
        setRootTag(root);
        // The numbers are the source ids the switch statements below dispatch on.
        mCallback1 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        mCallback2 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
        mCallback3 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 3);
        mCallback4 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 4);
        mCallback5 = new net.peltevia.peltevia.generated.callback.OnTextChanged(this, 5);
        mCallback6 = new net.peltevia.peltevia.generated.callback.OnTextChanged(this, 6);
        mCallback7 = new net.peltevia.peltevia.generated.callback.OnTextChanged(this, 7);
        mCallback8 = new net.peltevia.peltevia.generated.callback.OnTextChanged(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit: read treats 0x400 like a value change, so all nine
            // values reload, and only this bit attaches listeners and watchers.
            mDirtyFlags = 0x400L;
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
        // 11 is the viewModel variable id here; any other id is refused with false.
        if (11 == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (BR._all) of local fields 0-8 mark a bit, as 1 << id; anything
        // else returns false.
        if (fieldId != net.peltevia.peltevia.BR._all || localFieldId < 0 || localFieldId > 8) return false;
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /** Registers the LiveData as local field id and reads its value when its bit (or 0x600) is dirty. */
    private Object read(long dirtyFlags, int id, LiveData<?> data) {
        // Returns this as the "unchanged" marker because null is a valid value. The mask is the
        // value's own bit plus 0x600: after only field 3 changes (dirty 0x8), id 3 tests 0x608 and
        // reads, while id 0 tests 0x601 and skips. With no view model, data is null, which drops
        // the old registration and yields null.
        if ((dirtyFlags & ((1L << id) | 0x600L)) == 0) return this;
        updateLiveDataRegistration(id, data);
        return data == null ? null : data.getValue();
    }

    private static int visible(Object value) {
        // Null and false both hide the view.
        return Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change made during binding sets
            // a fresh bit that is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResetPasswordViewModel vm = mViewModel;
        Object value;
        if ((value = read(dirtyFlags, 0, vm == null ? null : vm.getEmailLiveData())) != this) {
            // The email value gates both the email field and the action button; null counts as
            // false.
            this.mboundView2.setEnabled(Boolean.TRUE.equals(value));
            this.actionButton.setEnabled(Boolean.TRUE.equals(value));
        }
        if ((value = read(dirtyFlags, 1, vm == null ? null : vm.getCodeLiveData())) != this) {
            this.codeInput.setVisibility(visible(value));
        }
        if ((value = read(dirtyFlags, 2, vm == null ? null : vm.getResendLiveData())) != this) {
            this.mboundView7.setVisibility(visible(value));
        }
        if ((value = read(dirtyFlags, 3, vm == null ? null : vm.getErrorLiveData())) != this) {
            // Inverted: shown only when the value is exactly false, hidden for true or null.
            this.mboundView8.setVisibility(Boolean.FALSE.equals(value) ? View.VISIBLE : View.GONE);
        }
        if ((value = read(dirtyFlags, 4, vm == null ? null : vm.getVerifiedLiveData())) != this) {
            this.mboundView10.setVisibility(visible(value));
        }
        if ((value = read(dirtyFlags, 5, vm == null ? null : vm.getPasswordLiveData())) != this) {
            this.mboundView13.setVisibility(visible(value));
        }
        if ((value = read(dirtyFlags, 6, vm == null ? null : vm.getIconLiveData())) != this) {
            // Cast to Drawable; a null value clears the image.
            this.mboundView3.setImageDrawable((android.graphics.drawable.Drawable) value);
        }
        if ((value = read(dirtyFlags, 7, vm == null ? null : vm.getIconVisibleLiveData())) != this) {
            this.mboundView3.setVisibility(visible(value));
        }
        if ((value = read(dirtyFlags, 8, vm == null ? null : vm.getMessageLiveData())) != this) {
            this.mboundView4.setText((CharSequence) value);
            // Shown whenever text is present, an empty string included; only null hides it.
            this.mboundView4.setVisibility(value == null ? View.GONE : View.VISIBLE);
        }
        // Only on the full-rebind pass, since the callbacks are final and read mViewModel at event
        // time.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.actionButton.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView14.setOnClickListener(mCallback4);
            // Only the on-change hook is set; the before and after hooks and the attribute-changed
            // listener are null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, mCallback5, null, null);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, mCallback6, null, null);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, null, mCallback7, null, null);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, null, mCallback8, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ResetPasswordViewModel viewModel = mViewModel;
        // Events that arrive before a view model is set are dropped.
        if (viewModel == null) return;
        switch (sourceId) {
            // Back gets no view; send, verify and change receive the clicked view.
            case 1: viewModel.onBackClick(); break;
            case 2: viewModel.onSendClick(callbackArg_0); break;
            case 3: viewModel.onVerifyClick(callbackArg_0); break;
            case 4: viewModel.onChangeClick(callbackArg_0); break;
        }
    }

    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence s, int start, int before, int count) {
        ResetPasswordViewModel viewModel = mViewModel;
        if (viewModel == null) return;
        switch (sourceId) {
            // Ids 5-8 follow the watcher order in executeBindings: the email, code, password and
            // confirm fields.
            case 5: viewModel.onEmailChanged(s); break;
            case 6: viewModel.onCodeChanged(s); break;
            case 7: viewModel.onPasswordChanged(s); break;
            case 8: viewModel.onConfirmChanged(s); break;
        }
    }
}
