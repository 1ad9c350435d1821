/*
 * Drives the views of this layout from a ConversationViewModel. It turns thirteen observed sources
 * (eleven Boolean LiveData from the model plus the two included bindings) into View visibilities,
 * and it routes eight click listeners back to methods on the model. A change arrives through
 * onFieldChange or setConversationViewModel, which ORs one bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * LiveData whose bits or branch bits are set, and pushes the results to the views guarded by the
 * same masks. Bit 0x4000 marks a full pass and bit 0x2000 a replaced model, so each base mask in
 * executeBindings contains 0x6000. The two included bindings are invalidated, given the lifecycle
 * owner, checked for pending work and executed along with this one.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import net.peltevia.peltevia.viewModel.ControllerViewModel;
import net.peltevia.peltevia.viewModel.ConversationViewModel;
import net.peltevia.peltevia.viewModel.base.BaseViewModel;

/**
 * Implements the listener interface so each click listener built in the constructor can hand its
 * fixed numeric id back to _internalCallbackOnClick, which picks the model method to call.
 */
public class ActivityConversationSubBindingImpl extends ActivityConversationSubBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which layouts are included under which parent slot, so the two included
     * layouts get their own binding objects in slots 16 and 17 instead of plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids from R.id to slots in the binding array for views that carry an id but no
     * bound expression; the table fills slots 18 to 45, one entry per slot.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 46 is the total slot count and matches the size passed to mapBindings in the public
        // constructor; every slot index used in this class, 0 to 45, must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        // Slot 0 is the root; the name, slot and layout-id arrays are parallel, so
        // video_controller goes with slot 16 and R.layout.H2, and view_summary with slot 17 and
        // R.layout.R2.
        sIncludes.setIncludes(0, 
            new String[] {"video_controller", "view_summary"},
            new int[] {16, 17},
            new int[] {net.peltevia.peltevia.R.layout.H2, net.peltevia.peltevia.R.layout.R2});
        // Filled once in this static block and only read afterwards, when mapBindings builds the
        // slot array for each new binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.peltevia.peltevia.R.id.s2, 18);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.j3, 19);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.S3, 20);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.M7, 21);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.N7, 22);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.T3, 23);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.l8, 24);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.k8, 25);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.c9, 26);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.d9, 27);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.f9, 28);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.e9, 29);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.w9, 30);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.S1, 31);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.T1, 32);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.U1, 33);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.V1, 34);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.W1, 35);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.M6, 36);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.N6, 37);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.P6, 38);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.T6, 39);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.S6, 40);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.O6, 41);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.Q6, 42);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.u7, 43);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.t7, 44);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.V8, 45);
    }
    // views
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    /**
     * The views in slots 12 and 15 have no field in the base class, so they are held here; slot 12
     * follows imageSend's visibility and slot 15 is the cover view with its own visibility and
     * mCallback8.
     */
    private final android.view.View mboundView15;
    // listeners
    private final View.OnClickListener mCallback8;
    /**
     * Each listener wraps this binding and one fixed id from 1 to 8; _internalCallbackOnClick
     * switches on that id, so the id passed at construction decides which model method a click
     * reaches.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated root into a 46-slot array using sIncludes and sViewsWithIds;
     * the private constructor then casts each slot to the type of view found there.
     */
    public ActivityConversationSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot index in the layout, or construction fails
     * with ClassCastException.
     */
    private ActivityConversationSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local field ids, 0 to 12, that onFieldChange dispatches on; the slot
        // arguments after it must follow the order of the base class's constructor parameters.
        super(bindingComponent, root, 13
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[2]
            , (net.peltevia.peltevia.view.views.VoiceDocView) bindings[31]
            , (net.peltevia.peltevia.view.views.VoiceDocView) bindings[32]
            , (net.peltevia.peltevia.view.views.VoiceDocView) bindings[33]
            , (net.peltevia.peltevia.view.views.VoiceDocView) bindings[34]
            , (net.peltevia.peltevia.view.views.VoiceDocView) bindings[35]
            , (androidx.media3.ui.PlayerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.SeekBar) bindings[14]
            , (net.peltevia.peltevia.view.views.circularprogress.CircularProgressIndicator) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (net.peltevia.peltevia.view.views.autofit.AutoFitTextView) bindings[41]
            , (android.view.View) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (net.peltevia.peltevia.view.views.circularprogress.CircularProgressIndicator) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (net.peltevia.peltevia.databinding.VideoControllerBinding) bindings[16]
            , (net.peltevia.peltevia.databinding.ViewSummaryBinding) bindings[17]
            , (net.peltevia.peltevia.view.views.VoiceView) bindings[30]
            , (android.widget.FrameLayout) bindings[7]
            );
        // The tag of each view this binding drives is set to null, so no tag from the layout stays
        // on it.
        this.imageBack.setTag(null);
        this.imageSend.setTag(null);
        this.viewOverlay.setTag(null);
        this.layoutInput.setTag(null);
        this.viewBubble.setTag(null);
        this.imageAttach.setTag(null);
        this.viewSpacer.setTag(null);
        this.buttonPlay.setTag(null);
        this.viewSeparator.setTag(null);
        // The two views without a base-class field are taken from the slot array here and cleared
        // the same way.
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.viewProgressBackground.setTag(null);
        this.layoutAudio.setTag(null);
        this.seekBarVoice.setTag(null);
        this.layoutReply.setTag(null);
        // The included bindings in slots 16 and 17 are attached as children of this binding;
        // onFieldChange handles them as local fields 2 and 7, setting bits 0x4 and 0x80.
        setContainedBinding(this.videoController);
        setContainedBinding(this.viewSummary);
        this.frameContainer.setTag(null);
        // Stores this binding on the root view so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback8 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 8);
        // The listener objects are created once and never replaced; executeBindings attaches them
        // only on a full pass, when bit 0x4000 is set.
        mCallback6 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 6);
        mCallback1 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        mCallback7 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 7);
        mCallback2 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
        mCallback4 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 4);
        mCallback5 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 5);
        mCallback3 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4000 and schedules the first
        // pass. That pass reads the guarded LiveData and attaches the listeners.
        invalidateAll();
    }

    /**
     * A full invalidation sets mDirtyFlags to exactly 0x4000, dropping other pending bits. This is
     * enough because 0x4000 sits in every base mask, such as 0x6001 and 0x7012, and the branch
     * bits then follow from the values read. The included bindings are invalidated before the
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        videoController.invalidateAll();
        viewSummary.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included binding does; the
     * lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (videoController.hasPendingBindings()) {
            return true;
        }
        if (viewSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 10 is accepted, and its value must be a ConversationViewModel or the cast
     * throws; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setConversationViewModel((net.peltevia.peltevia.viewModel.ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new model sets bit 0x2000, which each base mask includes, so the next pass fetches every
     * LiveData again from this model and moves the observer slots onto them. With a null model
     * every value reads as false.
     */
    @Override
    public void setConversationViewModel(ConversationViewModel ConversationViewModel) {
        this.mConversationViewModel = ConversationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Uses property id 10, the same id setVariable accepts, so observers of this binding hear
        // about the new model.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * The owner is passed down so LiveData inside the included layouts is observed under the same
     * lifecycle as this binding's own LiveData.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        videoController.setLifecycleOwner(lifecycleOwner);
        viewSummary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings, with 2 and
     * 7 reserved for the included bindings. Each case casts the object to the type observed in
     * that slot and sets one dirty bit. Returning true reports that a rebind is needed, and an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVoiceTranslationShowedLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonVisibilityLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVideoController((net.peltevia.peltevia.databinding.VideoControllerBinding) object, fieldId);
            case 3 :
                return onChangeViewModelVideoOverlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsInConversation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsInTousInput((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsMessageSendProgressBackgroundVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewSummary((net.peltevia.peltevia.databinding.ViewSummaryBinding) object, fieldId);
            case 8 :
                return onChangeViewModelIsTousRecordCancelled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsViewSummaryVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelCurrentBubbleVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelIsVoiceTextMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelIsAudioTextMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0: only field id 0, a change of the observed object as a whole, sets bit 0x1; any other
     * field id is ignored and returns false, the same rule as every handler below.
     */
    private boolean onChangeViewModelIsVoiceTranslationShowedLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVoiceTranslationShowedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which lies inside the in-conversation masks 0x7012 and 0x6012. A button
     * change therefore re-reads that value first, and the button LiveData itself is read again
     * only through the branch bits that value sets.
     */
    private boolean onChangeViewModelButtonVisibilityLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonVisibilityLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4 for the included video controller; 0x4 lies outside the 0x7f7b mask, and
     * the included binding runs its own pass at the end of executeBindings.
     */
    private boolean onChangeVideoController(net.peltevia.peltevia.databinding.VideoControllerBinding VideoController, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, tested by mask 0x6008, which decides only the overlay view.
     */
    private boolean onChangeViewModelVideoOverlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVideoOverlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, shared by masks 0x7012, 0x6012 and 0x6010, because the send, attach,
     * reply and cover views all depend on the in-conversation value.
     */
    private boolean onChangeViewModelIsInConversation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsInConversation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, tested by mask 0x6020 for layoutInput.
     */
    private boolean onChangeViewModelIsInTousInput(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsInTousInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, tested by mask 0x6440 for imageBack.
     */
    private boolean onChangeViewModelIsMessageSendProgressBackgroundVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMessageSendProgressBackgroundVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80 for the included summary binding; like 0x4, it lies outside the 0x7f7b
     * mask.
     */
    private boolean onChangeViewSummary(net.peltevia.peltevia.databinding.ViewSummaryBinding ViewSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200, tested by mask 0x6200 for the summary root; the pairing of slot and
     * bit holds even though this handler comes before the slot 8 one.
     */
    private boolean onChangeViewModelIsViewSummaryVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsViewSummaryVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, tested by mask 0x6500 for buttonPlay.
     */
    private boolean onChangeViewModelIsTousRecordCancelled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTousRecordCancelled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400, which appears in masks 0x6400, 0x6440 and 0x6500, because imageBack
     * and buttonPlay can copy viewBubble's visibility.
     */
    private boolean onChangeViewModelCurrentBubbleVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCurrentBubbleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800, part of mask 0x6801, so a voice text mode change re-reads
     * voiceTranslationShowed first, and that value decides whether voice text mode matters for the
     * seek bar.
     */
    private boolean onChangeViewModelIsVoiceTextMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVoiceTextMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets bit 0x1000, part of mask 0x7012. An audio text mode change re-runs the
     * in-conversation block, which sets bit 0x1000000000 when in a conversation, and that bit gets
     * the audio value read again.
     */
    private boolean onChangeViewModelIsAudioTextMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAudioTextMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x4000 say what changed. Bits from 0x8000 up are added during the pass to record
     * the side each condition took, and later steps read a dependent LiveData only when a branch
     * that uses it was taken. Each view is set only when its own mask has a bit.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change reported while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local; every LiveData below is fetched from this local, so
        // a model replaced mid-pass takes effect on the next pass.
        ConversationViewModel viewModel = mConversationViewModel;
        Boolean audioTextModeValue = null;
        MutableLiveData buttonVisibilityLiveData = null;
        boolean voiceTranslationShowed;
        int viewOverlayVisibility;
        boolean inConversation;
        int imageAttachVisibility;
        int layoutInputVisibility;
        boolean messageSendProgressBackgroundVisible;
        boolean tousRecordCancelled;
        LiveData currentBubbleVisibility;
        Boolean currentBubbleVisibilityValue;
        int frameContainerVisibility;
        int viewBubbleVisibility;
        int viewSummaryVisibility;
        // Bits above 0x7fff record which side of each condition was taken.
        if ((dirtyFlags & 0x7f7bL) != 0) {
            // Mask 0x6801 covers voiceTranslationShowed (0x1) and voice text mode (0x800), since
            // the seek bar depends on both; the frame container uses the narrower 0x6001.
            if ((dirtyFlags & 0x6801L) != 0) {
                LiveData voiceTranslationShowedLiveData = viewModel != null ? viewModel.getVoiceTranslationShowedLiveData() : null;
                // Points observer slot 0 at this LiveData, so a later change in it reaches
                // onFieldChange as local field 0.
                updateLiveDataRegistration(0, voiceTranslationShowedLiveData);
                // safeUnbox turns a null LiveData or a null value into false, so a missing model
                // behaves like false.
                voiceTranslationShowed = ViewDataBinding.safeUnbox(voiceTranslationShowedLiveData != null ? (Boolean) voiceTranslationShowedLiveData.getValue() : null);
                if ((dirtyFlags & 0x6001L) != 0) {
                    // Bit 0x8000 records false and 0x10000 true for the frame container's
                    // condition.
                    dirtyFlags |= voiceTranslationShowed ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x6801L) != 0) {
                    // Bit 0x80000000000 (false) later lets voice text mode be read for the seek
                    // bar; when the value is true the seek bar is GONE without that read.
                    dirtyFlags |= voiceTranslationShowed ? 0x100000000000L : 0x80000000000L;
                }
                // Example: voiceTranslationShowed false gives View.INVISIBLE for frameContainer;
                // true gives View.VISIBLE.
                frameContainerVisibility = ((dirtyFlags & 0x6001L) != 0 && !voiceTranslationShowed) ? View.INVISIBLE : View.VISIBLE;
            } else {
                voiceTranslationShowed = false;
                frameContainerVisibility = 0;
            }
            // Overlay view: GONE unless the videoOverlay value is true, so a null value also hides
            // it.
            long videoOverlayFlags = dirtyFlags & 0x6008L;
            if (videoOverlayFlags != 0) {
                LiveData videoOverlay = viewModel != null ? viewModel.getVideoOverlay() : null;
                updateLiveDataRegistration(3, videoOverlay);
                boolean videoOverlayShown = ViewDataBinding.safeUnbox(videoOverlay != null ? (Boolean) videoOverlay.getValue() : null);
                if (videoOverlayFlags != 0) {
                    dirtyFlags |= videoOverlayShown ? 0x100000L : 0x80000L;
                }
                viewOverlayVisibility = !videoOverlayShown ? View.GONE : View.VISIBLE;
            } else {
                viewOverlayVisibility = 0;
            }
            // Mask 0x7012 also includes the button (0x2) and audio text mode (0x1000) bits, since
            // both feed views that show only inside a conversation.
            if ((dirtyFlags & 0x7012L) != 0) {
                LiveData isInConversation = viewModel != null ? viewModel.getIsInConversation() : null;
                updateLiveDataRegistration(4, isInConversation);
                inConversation = ViewDataBinding.safeUnbox(isInConversation != null ? (Boolean) isInConversation.getValue() : null);
                if ((dirtyFlags & 0x6010L) != 0) {
                    dirtyFlags |= inConversation ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x7012L) != 0) {
                    // When in a conversation, bits 0x10000000000 and 0x1000000000 are set
                    // together; they allow the later reads of the button value for the cover view
                    // and of audio text mode for the reply layout.
                    dirtyFlags |= inConversation ? 0x11000000000L : 0x8800000000L;
                }
                if ((dirtyFlags & 0x6012L) != 0) {
                    // Bit 0x40000000000 (true) lets the button value decide the send views;
                    // outside a conversation they become GONE without reading it.
                    dirtyFlags |= inConversation ? 0x40000000000L : 0x20000000000L;
                }
                // Example: not in a conversation gives imageAttach View.INVISIBLE; in one gives
                // View.VISIBLE.
                imageAttachVisibility = ((dirtyFlags & 0x6010L) != 0 && !inConversation) ? View.INVISIBLE : View.VISIBLE;
            } else {
                inConversation = false;
                imageAttachVisibility = 0;
            }
            long tousInputFlags = dirtyFlags & 0x6020L;
            if (tousInputFlags != 0) {
                LiveData isInTousInput = viewModel != null ? viewModel.getIsInTousInput() : null;
                updateLiveDataRegistration(5, isInTousInput);
                boolean inTousInput = ViewDataBinding.safeUnbox(isInTousInput != null ? (Boolean) isInTousInput.getValue() : null);
                if (tousInputFlags != 0) {
                    dirtyFlags |= inTousInput ? 0x40000000L : 0x20000000L;
                }
                // Inverted rule: layoutInput is INVISIBLE while the value is true, and VISIBLE
                // when it is false or null.
                layoutInputVisibility = inTousInput ? View.INVISIBLE : View.VISIBLE;
            } else {
                layoutInputVisibility = 0;
            }
            // Mask 0x6440 includes the bubble bit 0x400 as well, because imageBack copies the
            // bubble's visibility while the progress background is visible.
            long progressBackgroundFlags = dirtyFlags & 0x6440L;
            if (progressBackgroundFlags != 0) {
                LiveData isMessageSendProgressBackgroundVisible = viewModel != null ? viewModel.getIsMessageSendProgressBackgroundVisible() : null;
                updateLiveDataRegistration(6, isMessageSendProgressBackgroundVisible);
                messageSendProgressBackgroundVisible = ViewDataBinding.safeUnbox(isMessageSendProgressBackgroundVisible != null ? (Boolean) isMessageSendProgressBackgroundVisible.getValue() : null);
                if (progressBackgroundFlags != 0) {
                    // Bit 0x4000000000 (true) is one of the two bits that make the second stage
                    // fetch the bubble value.
                    dirtyFlags |= messageSendProgressBackgroundVisible ? 0x4000000000L : 0x2000000000L;
                }
            } else {
                messageSendProgressBackgroundVisible = false;
            }
            long recordCancelledFlags = dirtyFlags & 0x6500L;
            if (recordCancelledFlags != 0) {
                LiveData isTousRecordCancelled = viewModel != null ? viewModel.getIsTousRecordCancelled() : null;
                updateLiveDataRegistration(8, isTousRecordCancelled);
                tousRecordCancelled = ViewDataBinding.safeUnbox(isTousRecordCancelled != null ? (Boolean) isTousRecordCancelled.getValue() : null);
                if (recordCancelledFlags != 0) {
                    // Bit 0x4000000000000 (true) also asks for the bubble value, here for
                    // buttonPlay.
                    dirtyFlags |= tousRecordCancelled ? 0x4000000000000L : 0x2000000000000L;
                }
            } else {
                tousRecordCancelled = false;
            }
            long summaryVisibilityFlags = dirtyFlags & 0x6200L;
            if (summaryVisibilityFlags != 0) {
                LiveData isViewSummaryVisibility = viewModel != null ? viewModel.getIsViewSummaryVisibility() : null;
                updateLiveDataRegistration(9, isViewSummaryVisibility);
                boolean viewSummaryVisible = ViewDataBinding.safeUnbox(isViewSummaryVisibility != null ? (Boolean) isViewSummaryVisibility.getValue() : null);
                if (summaryVisibilityFlags != 0) {
                    dirtyFlags |= viewSummaryVisible ? 0x1000000000000L : 0x800000000000L;
                }
                // Summary root: GONE unless the value is true.
                viewSummaryVisibility = !viewSummaryVisible ? View.GONE : View.VISIBLE;
            } else {
                viewSummaryVisibility = 0;
            }
            // The bubble value is read here when its own bit, the model bit or the full-pass bit
            // is set; the raw Boolean is kept so a later re-read can fall back on it.
            if ((dirtyFlags & 0x6400L) != 0) {
                currentBubbleVisibility = viewModel != null ? viewModel.getCurrentBubbleVisibility() : null;
                updateLiveDataRegistration(10, currentBubbleVisibility);
                currentBubbleVisibilityValue = currentBubbleVisibility != null ? (Boolean) currentBubbleVisibility.getValue() : null;
                boolean currentBubbleVisible = ViewDataBinding.safeUnbox(currentBubbleVisibilityValue);
                if ((dirtyFlags & 0x4004000006400L) != 0) {
                    dirtyFlags |= currentBubbleVisible ? 0x400000000L : 0x200000000L;
                }
                // Bubble: VISIBLE for true, INVISIBLE for false or null; imageBack and buttonPlay
                // reuse this result.
                viewBubbleVisibility = currentBubbleVisible ? View.VISIBLE : View.INVISIBLE;
            } else {
                currentBubbleVisibility = null;
                currentBubbleVisibilityValue = null;
                viewBubbleVisibility = 0;
            }
        } else {
            // Reached when only the included bindings changed (0x4 or 0x80); none of the guarded
            // setVisibility calls below runs in this case, so these defaults stay unused.
            currentBubbleVisibility = null;
            currentBubbleVisibilityValue = null;
            voiceTranslationShowed = false;
            layoutInputVisibility = 0;
            viewOverlayVisibility = 0;
            viewSummaryVisibility = 0;
            messageSendProgressBackgroundVisible = false;
            inConversation = false;
            imageAttachVisibility = 0;
            tousRecordCancelled = false;
            viewBubbleVisibility = 0;
            frameContainerVisibility = 0;
        }
        Boolean buttonVisibilityValue;
        boolean buttonVisible;
        int buttonGoneVisibility;
        LiveData isAudioTextMode;
        int voiceTextModeVisibility;
        boolean audioTextMode;
        // Second stage: runs only when the first stage set a branch bit that asks for the button,
        // bubble, voice text mode or audio text mode value; 0x40d5000000000 is the union of those
        // bits.
        if ((dirtyFlags & 0x40d5000000000L) != 0) {
            // The button value is needed in a conversation, for the cover view (bit
            // 0x10000000000), and for the send views (bit 0x40000000000).
            if ((dirtyFlags & 0x50000000000L) != 0) {
                buttonVisibilityLiveData = viewModel != null ? viewModel.getButtonVisibilityLiveData() : null;
                updateLiveDataRegistration(1, buttonVisibilityLiveData);
                buttonVisibilityValue = buttonVisibilityLiveData != null ? (Boolean) buttonVisibilityLiveData.getValue() : null;
                buttonVisible = ViewDataBinding.safeUnbox(buttonVisibilityValue);
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    // Bit 0x800000 (button false) later gets audio text mode read, so the cover
                    // view can still be shown by it.
                    dirtyFlags |= buttonVisible ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x10000000L) != 0) {
                    dirtyFlags |= buttonVisible ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x40000000000L) != 0) {
                    // Bit 0x200000000000 records the hidden-button case for the send views.
                    dirtyFlags |= buttonVisible ? 0x400000000000L : 0x200000000000L;
                }
                // Example: in a conversation with the button value false gives View.GONE, with
                // true View.VISIBLE; outside a conversation this result is not used.
                buttonGoneVisibility = ((dirtyFlags & 0x40000000000L) != 0 && !buttonVisible) ? View.GONE : View.VISIBLE;
            } else {
                buttonVisibilityLiveData = null;
                buttonVisibilityValue = null;
                buttonVisible = false;
                buttonGoneVisibility = 0;
            }
            // Fetches the bubble value if imageBack or buttonPlay chose the branch that copies it
            // (bits 0x4000000000 or 0x4000000000000); with no LiveData, the raw value kept from
            // the first stage is used.
            if ((dirtyFlags & 0x4004000000000L) != 0) {
                if (viewModel != null) {
                    currentBubbleVisibility = viewModel.getCurrentBubbleVisibility();
                }
                updateLiveDataRegistration(10, currentBubbleVisibility);
                boolean currentBubbleVisible = ViewDataBinding.safeUnbox(currentBubbleVisibility != null ? (Boolean) currentBubbleVisibility.getValue() : currentBubbleVisibilityValue);
                if ((dirtyFlags & 0x4004000006400L) != 0) {
                    dirtyFlags |= currentBubbleVisible ? 0x400000000L : 0x200000000L;
                }
                viewBubbleVisibility = currentBubbleVisible ? View.VISIBLE : View.INVISIBLE;
            }
            // Voice text mode is read only when voiceTranslationShowed was false (bit
            // 0x80000000000), since only the seek bar uses it.
            long voiceTextModeFlags = dirtyFlags & 0x80000000000L;
            if (voiceTextModeFlags != 0) {
                LiveData isVoiceTextMode = viewModel != null ? viewModel.getIsVoiceTextMode() : null;
                updateLiveDataRegistration(11, isVoiceTextMode);
                boolean voiceTextMode = ViewDataBinding.safeUnbox(isVoiceTextMode != null ? (Boolean) isVoiceTextMode.getValue() : null);
                if (voiceTextModeFlags != 0) {
                    dirtyFlags |= voiceTextMode ? 0x40000L : 0x20000L;
                }
                // Voice text mode: GONE unless the value is true.
                voiceTextModeVisibility = !voiceTextMode ? View.GONE : View.VISIBLE;
            } else {
                voiceTextModeVisibility = 0;
            }
            // Audio text mode is read in a conversation (bit 0x1000000000); true adds bit
            // 0x10000000, which enables the reply layout's button check.
            long audioTextModeFlags = dirtyFlags & 0x1000000000L;
            if (audioTextModeFlags != 0) {
                isAudioTextMode = viewModel != null ? viewModel.getIsAudioTextMode() : null;
                updateLiveDataRegistration(12, isAudioTextMode);
                if (isAudioTextMode != null) {
                    audioTextModeValue = (Boolean) isAudioTextMode.getValue();
                }
                audioTextMode = ViewDataBinding.safeUnbox(audioTextModeValue);
                if (audioTextModeFlags != 0) {
                    dirtyFlags |= audioTextMode ? 0x10000000L : 0x8000000L;
                }
            } else {
                audioTextModeValue = null;
                isAudioTextMode = null;
                audioTextMode = false;
            }
        } else {
            // No branch bit asked for these values, so they stay null or false.
            audioTextModeValue = null;
            isAudioTextMode = null;
            buttonVisibilityValue = null;
            voiceTextModeVisibility = 0;
            audioTextMode = false;
            buttonVisible = false;
            buttonGoneVisibility = 0;
        }
        // Example: progress background visible and bubble true gives VISIBLE; progress visible and
        // bubble false gives INVISIBLE; progress not visible gives INVISIBLE whatever the bubble.
        int imageBackVisibility = (dirtyFlags & 0x6440L) != 0 ? (messageSendProgressBackgroundVisible ? viewBubbleVisibility : View.INVISIBLE) : 0;
        int imageSendVisibility;
        if ((dirtyFlags & 0x6012L) != 0) {
            // GONE outside a conversation; inside one, the button-derived value applies.
            // mboundView12 receives the same result.
            imageSendVisibility = !inConversation ? View.GONE : buttonGoneVisibility;
        } else {
            imageSendVisibility = 0;
        }
        // Seek bar: GONE while voiceTranslationShowed is true; otherwise the voice text mode
        // result, VISIBLE or GONE.
        int seekBarVoiceVisibility = (dirtyFlags & 0x6801L) != 0 ? (voiceTranslationShowed ? View.GONE : voiceTextModeVisibility) : 0;
        // buttonPlay copies the bubble's visibility when the slot 8 value is true, and is
        // View.INVISIBLE otherwise.
        int buttonPlayVisibility = (dirtyFlags & 0x6500L) != 0 ? (tousRecordCancelled ? viewBubbleVisibility : View.INVISIBLE) : 0;
        int layoutReplyVisibility;
        // Reply layout, first step: with audio text mode true (bit 0x10000000) the button decides,
        // GONE when it is true and VISIBLE when false. The LiveData and raw value from the second
        // stage are the fallback when there is no model.
        if ((dirtyFlags & 0x10000000L) != 0) {
            LiveData buttonVisibility = viewModel != null ? viewModel.getButtonVisibilityLiveData() : buttonVisibilityLiveData;
            updateLiveDataRegistration(1, buttonVisibility);
            buttonVisible = ViewDataBinding.safeUnbox(buttonVisibility != null ? (Boolean) buttonVisibility.getValue() : buttonVisibilityValue);
            if ((dirtyFlags & 0x10000000000L) != 0) {
                dirtyFlags |= buttonVisible ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                dirtyFlags |= buttonVisible ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x40000000000L) != 0) {
                dirtyFlags |= buttonVisible ? 0x400000000000L : 0x200000000000L;
            }
            layoutReplyVisibility = buttonVisible ? View.GONE : View.VISIBLE;
        } else {
            layoutReplyVisibility = 0;
        }
        // When the button was false in a conversation (bit 0x800000), audio text mode is read so
        // that it alone can still show the cover view.
        if ((dirtyFlags & 0x800000L) != 0) {
            LiveData audioTextModeLiveData = viewModel != null ? viewModel.getIsAudioTextMode() : isAudioTextMode;
            updateLiveDataRegistration(12, audioTextModeLiveData);
            audioTextMode = ViewDataBinding.safeUnbox(audioTextModeLiveData != null ? (Boolean) audioTextModeLiveData.getValue() : audioTextModeValue);
            if ((dirtyFlags & 0x1000000000L) != 0) {
                dirtyFlags |= audioTextMode ? 0x10000000L : 0x8000000L;
            }
        }
        // Cover view (mboundView15), computed only in a conversation. Example: button false and
        // audio text mode true gives VISIBLE; both false gives GONE; button true gives VISIBLE.
        long coverFlags = dirtyFlags & 0x10000000000L;
        int boundView15Visibility;
        if (coverFlags != 0) {
            boolean buttonOrAudioVisible = buttonVisible ? true : audioTextMode;
            if (coverFlags != 0) {
                dirtyFlags |= buttonOrAudioVisible ? 0x100000000L : 0x80000000L;
            }
            boundView15Visibility = !buttonOrAudioVisible ? View.GONE : View.VISIBLE;
        } else {
            boundView15Visibility = 0;
        }
        // Reply layout, second step: in a conversation, audio text mode false forces GONE; without
        // bit 0x1000000000 the value is reset to 0.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (!audioTextMode) {
                layoutReplyVisibility = View.GONE;
            }
        } else {
            layoutReplyVisibility = 0;
        }
        // Final step for both views: outside a conversation each is forced to GONE. The reply
        // layout ends VISIBLE only in a conversation with audio text mode true and the button
        // value false.
        long conversationFlags = dirtyFlags & 0x7012L;
        if (conversationFlags != 0) {
            if (!inConversation) {
                layoutReplyVisibility = View.GONE;
            }
            if (!inConversation) {
                boundView15Visibility = View.GONE;
            }
        } else {
            layoutReplyVisibility = 0;
            boundView15Visibility = 0;
        }
        // Listeners are attached only on a full pass; after that the same listener objects stay on
        // the views.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.imageBack.setOnClickListener(mCallback7);
            this.viewOverlay.setOnClickListener(mCallback4);
            this.imageAttach.setOnClickListener(mCallback6);
            this.viewSpacer.setOnClickListener(mCallback2);
            this.viewSeparator.setOnClickListener(mCallback1);
            this.mboundView15.setOnClickListener(mCallback8);
            this.viewProgressBackground.setOnClickListener(mCallback3);
            this.viewSummary.getRoot().setOnClickListener(mCallback5);
        }
        // From here each view is set only when a bit of its own mask is set, so a change in one
        // value leaves views that don't depend on it untouched.
        if ((dirtyFlags & 0x6440L) != 0) {
            this.imageBack.setVisibility(imageBackVisibility);
        }
        // imageSend and mboundView12 share one visibility and are updated together.
        if ((dirtyFlags & 0x6012L) != 0) {
            this.imageSend.setVisibility(imageSendVisibility);
            this.mboundView12.setVisibility(imageSendVisibility);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.viewOverlay.setVisibility(viewOverlayVisibility);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.layoutInput.setVisibility(layoutInputVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.viewBubble.setVisibility(viewBubbleVisibility);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            this.imageAttach.setVisibility(imageAttachVisibility);
        }
        if ((dirtyFlags & 0x6500L) != 0) {
            this.buttonPlay.setVisibility(buttonPlayVisibility);
        }
        // The cover and reply views are updated together under the in-conversation mask, because
        // both end with the same in-conversation check.
        if (conversationFlags != 0) {
            this.mboundView15.setVisibility(boundView15Visibility);
            this.layoutReply.setVisibility(layoutReplyVisibility);
        }
        if ((dirtyFlags & 0x6801L) != 0) {
            this.seekBarVoice.setVisibility(seekBarVoiceVisibility);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            this.viewSummary.getRoot().setVisibility(viewSummaryVisibility);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.frameContainer.setVisibility(frameContainerVisibility);
        }
        // The included layouts run their own pending bindings after this binding's views are set.
        executeBindingsOn(videoController);
        executeBindingsOn(viewSummary);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener got in the constructor: 1 separator, 2 spacer, 3
        // progress background, 4 overlay, 5 summary root, 6 attach, 7 back image, 8 cover view.
        // Each case does nothing when no model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ControllerViewModel viewModel = mConversationViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The local is declared as ControllerViewModel, so onSeparatorClick is called
                // through that type; ConversationViewModel must be assignable to it.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSeparatorClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ControllerViewModel viewModel = mConversationViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Spacer clicks, also through the ControllerViewModel-typed local.
                    viewModel.onSpacerClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                ControllerViewModel viewModel = mConversationViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Progress background clicks, also through the ControllerViewModel-typed
                    // local.
                    viewModel.onProgressBackgroundClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                net.peltevia.peltevia.viewModel.ConversationViewModel viewModel = mConversationViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Overlay clicks; the listener stays attached even while the overlay is GONE.
                    viewModel.onOverlayClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                BaseViewModel viewModel = mConversationViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The local here is typed BaseViewModel, so onSummaryClick is called through that
                // type.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSummaryClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                net.peltevia.peltevia.viewModel.ConversationViewModel viewModel = mConversationViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Attach image clicks.
                    viewModel.onAttachClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                net.peltevia.peltevia.viewModel.ConversationViewModel viewModel = mConversationViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Only the back action receives the clicked view itself as an argument.
                    viewModel.onBackClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.peltevia.peltevia.viewModel.ConversationViewModel viewModel = mConversationViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Cover view (mboundView15) clicks land here.
                    viewModel.onCoverClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
