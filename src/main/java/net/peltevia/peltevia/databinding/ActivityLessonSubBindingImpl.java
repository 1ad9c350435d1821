/*
 * Binds the lesson sub screen layout to a LessonSubViewModel. It finds all views once and wires
 * seven click listeners that route by numeric source id into onCallbackClick. It also shows or
 * hides a seek bar and the included summary view from two LiveData booleans on the model. Changes
 * arrive as bits in mDirtyFlags, set by setViewModel, by invalidateAll or by a LiveData observer
 * through onFieldChange; executeBindings later snapshots and clears those bits and updates only
 * the views whose masks they hit. The two included bindings are invalidated, given the lifecycle
 * owner, checked for pending work and executed alongside this one.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.ui.PlayerView;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.generated.callback.OnClickListener;
import net.peltevia.peltevia.view.views.FocusView;
import net.peltevia.peltevia.view.views.VoiceDocView;
import net.peltevia.peltevia.view.views.VoiceView;
import net.peltevia.peltevia.view.views.autofit.AutoFitTextView;
import net.peltevia.peltevia.view.views.circularprogress.CircularProgressIndicator;
import net.peltevia.peltevia.viewModel.ControllerViewModel;
import net.peltevia.peltevia.viewModel.LessonSubViewModel;

/**
 * Implements the click callback interface itself, so each listener is a small object carrying an
 * id back to onCallbackClick.
 */
public class ActivityLessonSubBindingImpl extends ActivityLessonSubBinding implements OnClickListener.Listener {

    /**
     * Static layout tables shared by every instance: which layouts are included, and which id'd
     * views fill which binding-array slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Held separately because the base class exposes no field for the root view, which takes the
     * screen-wide click listener.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Each listener is created once in the constructor and attached on a full rebind; its id, from
     * 1 to 7, selects the branch in onCallbackClick.
     */
    @NonNull
    private final View.OnClickListener actionClickListener;
    @NonNull
    private final View.OnClickListener firstControlClickListener;
    @NonNull
    private final View.OnClickListener summaryClickListener;
    @NonNull
    private final View.OnClickListener secondControlClickListener;
    @NonNull
    private final View.OnClickListener hintClickListener;
    @NonNull
    private final View.OnClickListener listenAgainClickListener;
    @NonNull
    private final View.OnClickListener rootClickListener;
    /**
     * Bits: 1 video controller, 2 summary, 4 listen-enabled LiveData, 8 show-listen-action
     * LiveData, 16 view model, 32 full rebind. It starts at -1, with all bits set, and
     * invalidateAll in the constructor resets it to 32.
     */
    private long mDirtyFlags = -1L;

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg) {
        // Source ids match those given in the constructor: 1 root, 2 and 3 the control views, 4
        // hint, 5 listen again, 6 action, 7 the summary root. A click with no model set does
        // nothing.
        switch(sourceId) {
            // Ids 1 to 3 read the model as ControllerViewModel, which compiles only because
            // LessonSubViewModel is assignable to that type; the handlers they call are declared
            // there.
            case 1: {
                // localize variables for thread safety
                // viewModel
                ControllerViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onScreenClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ControllerViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFirstControlClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                ControllerViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSecondControlClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                LessonSubViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.requestHint();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                LessonSubViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.requestListenAgain();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                LessonSubViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onActionClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                LessonSubViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.reset();
                }
                break;
            }
        }
    }

    static {
        // Size 44 is the total number of binding slots: 0 the root, 1 to 6 views found by tag, 7
        // and 8 the two includes, and 9 to 43 views found by id.
        ViewDataBinding.IncludedLayouts includedLayouts = 
            new ViewDataBinding.IncludedLayouts(44);
        // Both layouts are included directly under slot 0, and their bindings land in slots 7
        // (summary) and 8 (video controller).
        includedLayouts.setIncludes(0, new String[]{"view_summary","video_controller"}
            , new int[]{7, 8}, new int[]{R.layout.view_summary,R.layout.video_controller});
        SparseIntArray viewsWithIds = 
            new SparseIntArray();
        // These id'd views carry no binding expressions; each id maps to the slot the constructor
        // casts it from.
        viewsWithIds.put(R.id.player_view, 9);
        viewsWithIds.put(R.id.player_overlay, 10);
        viewsWithIds.put(R.id.content_layout, 11);
        viewsWithIds.put(R.id.focus_view, 12);
        viewsWithIds.put(R.id.message_layout, 13);
        viewsWithIds.put(R.id.message_container, 14);
        viewsWithIds.put(R.id.message_title, 15);
        viewsWithIds.put(R.id.message_text, 16);
        viewsWithIds.put(R.id.info_layout, 17);
        viewsWithIds.put(R.id.info_title, 18);
        viewsWithIds.put(R.id.info_description, 19);
        viewsWithIds.put(R.id.subtitle_text, 20);
        viewsWithIds.put(R.id.caption_text, 21);
        viewsWithIds.put(R.id.divider, 22);
        viewsWithIds.put(R.id.voice_container, 23);
        viewsWithIds.put(R.id.voice_wrapper, 24);
        viewsWithIds.put(R.id.voice_view, 25);
        viewsWithIds.put(R.id.voice_icon, 26);
        viewsWithIds.put(R.id.first_voice_doc, 27);
        viewsWithIds.put(R.id.second_voice_doc, 28);
        viewsWithIds.put(R.id.third_voice_doc, 29);
        viewsWithIds.put(R.id.fourth_voice_doc, 30);
        viewsWithIds.put(R.id.fifth_voice_doc, 31);
        viewsWithIds.put(R.id.result_layout, 32);
        viewsWithIds.put(R.id.result_background, 33);
        viewsWithIds.put(R.id.score_background, 34);
        viewsWithIds.put(R.id.score_progress, 35);
        viewsWithIds.put(R.id.result_content, 36);
        viewsWithIds.put(R.id.result_text, 37);
        viewsWithIds.put(R.id.result_icon, 38);
        viewsWithIds.put(R.id.result_label, 39);
        viewsWithIds.put(R.id.result_progress, 40);
        viewsWithIds.put(R.id.bottom_content, 41);
        viewsWithIds.put(R.id.bottom_text, 42);
        viewsWithIds.put(R.id.bottom_layout, 43);
        sIncludes = includedLayouts;
        sViewsWithIds = viewsWithIds;
    }

    public ActivityLessonSubBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root
        ) {
        // mapBindings walks the inflated tree once and fills the 44-slot array used by the private
        // constructor.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityLessonSubBindingImpl(DataBindingComponent _bindingComponent, View _root,
        Object[] _bindings) {
        // 4 is the number of observed local fields, ids 0 to 3 in onFieldChange. Each cast index
        // must match both the static tables and the base constructor's parameter order.
        super(_bindingComponent, _root, 4
            , (AppCompatTextView) _bindings[21], (LinearLayoutCompat) _bindings[4], (LinearLayoutCompat) _bindings[5]
            , (View) _bindings[10], (VoiceDocView) _bindings[27], (VoiceDocView) _bindings[28], (VoiceDocView) _bindings[29]
            , (VoiceDocView) _bindings[30], (VoiceDocView) _bindings[31], (PlayerView) _bindings[9], (View) _bindings[1]
            , (AppCompatTextView) _bindings[20], (ConstraintLayout) _bindings[11], (AppCompatTextView) _bindings[16], (ConstraintLayout) _bindings[43]
            , (LinearLayoutCompat) _bindings[14], (ConstraintLayout) _bindings[17], (FocusView) _bindings[12], (LinearLayout) _bindings[23]
            , (View) _bindings[22], (View) _bindings[2], (SeekBar) _bindings[6], (AppCompatTextView) _bindings[3]
            , (CircularProgressIndicator) _bindings[40], (ConstraintLayout) _bindings[32], (AutoFitTextView) _bindings[37], (View) _bindings[33]
            , (AppCompatImageView) _bindings[38], (AppCompatTextView) _bindings[39], (ConstraintLayout) _bindings[36], (CircularProgressIndicator) _bindings[35]
            , (View) _bindings[34], (AppCompatTextView) _bindings[18], (AppCompatTextView) _bindings[15], (AppCompatTextView) _bindings[19]
            , (AppCompatTextView) _bindings[42], (ConstraintLayout) _bindings[41], (ConstraintLayout) _bindings[13], (VideoControllerBinding) _bindings[8]
            , (ViewSummaryBinding) _bindings[7], (VoiceView) _bindings[25], (AppCompatImageView) _bindings[26], (FrameLayout) _bindings[24]
            );
        // The tags used to find slots 1 to 6 and the root are cleared once the lookup is done.
        this.listenAgainButton.setTag(null);
        this.actionButton.setTag(null);
        this.firstControlView.setTag(null);
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.secondControlView.setTag(null);
        this.seekBar.setTag(null);
        this.hintButton.setTag(null);
        // Registers the included bindings as children, so that work on this binding reaches them.
        setContainedBinding(this.videoController);
        setContainedBinding(this.viewSummary);
        // Tags the root with this binding so the binding can later be retrieved from the view.
        setRootTag(_root);
        // listeners
        this.actionClickListener = new OnClickListener(this, 6);
        // Listeners are only attached in executeBindings when bit 32 is set, so creating them here
        // wires nothing yet.
        this.firstControlClickListener = new OnClickListener(this, 2);
        this.summaryClickListener = new OnClickListener(this, 7);
        this.secondControlClickListener = new OnClickListener(this, 3);
        this.hintClickListener = new OnClickListener(this, 4);
        this.listenAgainClickListener = new OnClickListener(this, 5);
        this.rootClickListener = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, which attaches the listeners and
        // sets both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 32 falls inside all three masks tested in
                // executeBindings (60, 52 and 56), so every section runs and any finer pending
                // bits are redundant.
                mDirtyFlags = 32L;
        }
        // The included bindings hold their own dirty state, so they are invalidated separately.
        viewSummary.invalidateAll();
        videoController.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or either included binding has unprocessed bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewSummary.hasPendingBindings()) {
            return true;
        }
        if (videoController.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the view model's variable id, the same id passed to notifyPropertyChanged; any
        // other id is rejected with false.
        if (10 == variableId) {
            setViewModel((LessonSubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LessonSubViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 16 makes the next pass re-read both LiveData getters from the new model and move
            // the observers to them.
            mDirtyFlags |= 16L;
        }
        // Observers of this binding's viewModel property see the change before the rebind runs.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed down so the included bindings can observe their own LiveData. Without an owner,
        // LiveData changes are not observed and only explicit rebinds update views.
        super.setLifecycleOwner(lifecycleOwner);
        viewSummary.setLifecycleOwner(lifecycleOwner);
        videoController.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot: 0 and 1 are the included bindings, 2 and 3 the
        // LiveData registered in executeBindings. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoController((VideoControllerBinding) object, fieldId);
            case 1 :
                return onChangeViewSummary((ViewSummaryBinding) object, fieldId);
            case 2 :
                return onChangeViewModelListenEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowListenAction((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoController(VideoControllerBinding binding, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks a bit; any other field id returns
        // false, so no rebind is requested. The other three handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSummary(ViewSummaryBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListenEnabled(MutableLiveData<Boolean> viewModelListenEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowListenAction(MutableLiveData<Boolean> viewModelShowListenAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LessonSubViewModel viewModel = mViewModel;
        // 0 is View.VISIBLE, so the seek bar stays visible unless the show-listen-action value is
        // false or missing.
        int seekBarVisibility = 0;
        int viewSummaryVisibility;

        // 60 is 4|8|16|32: any LiveData, model or full-rebind bit means at least one value must be
        // re-read.
        if ((dirtyFlags & 60L) != 0) {
            // 52 is 4|16|32, the bits that affect listen-enabled. Example: a listen-enabled change
            // sets 4, so 4 & 52 re-reads it, while 4 & 56 is 0 and the seek bar is left alone.
            long listenEnabledFlags = dirtyFlags & 52L;
            if (listenEnabledFlags != 0) {
                LiveData<Boolean> viewModelListenEnabled;
                if (viewModel != null) {
                    // read viewModel.isListenEnabled()
                    viewModelListenEnabled = viewModel.isListenEnabled();
                } else {
                    viewModelListenEnabled = null;
                }
                // Moves the slot-2 observer to the current LiveData, or drops it when the model is
                // null, so later value changes come back through onFieldChange as bit 4.
                updateLiveDataRegistration(2, viewModelListenEnabled);
                // safeUnbox turns a null Boolean into false, so a missing model, a null LiveData
                // or an unset value all hide the summary view.
                boolean listenEnabled = ViewDataBinding.safeUnbox(viewModelListenEnabled != null ? viewModelListenEnabled.getValue() : null);
                if (listenEnabledFlags != 0) {
                    dirtyFlags |= listenEnabled ? 512L : 256L;
                }
                viewSummaryVisibility = listenEnabled ? View.VISIBLE : View.GONE;
            } else {
                viewSummaryVisibility = 0;
            }

            // 56 is 8|16|32, the bits that affect show-listen-action; a change of that value alone
            // sets 8, which misses mask 52.
            long showListenActionFlags = dirtyFlags & 56L;
            if (showListenActionFlags != 0) {
                LiveData<Boolean> viewModelShowListenAction;
                if (viewModel != null) {
                    // read viewModel.getShowListenAction()
                    viewModelShowListenAction = viewModel.getShowListenAction();
                } else {
                    viewModelShowListenAction = null;
                }
                // Same observer hand-over for slot 3, reported back as bit 8.
                updateLiveDataRegistration(3, viewModelShowListenAction);
                boolean showListenAction = ViewDataBinding.safeUnbox(viewModelShowListenAction != null ? viewModelShowListenAction.getValue() : null);
                if (showListenActionFlags != 0) {
                    dirtyFlags |= showListenAction ? 128L : 64L;
                }
                if (!showListenAction) {
                    seekBarVisibility = View.GONE;
                }
            }
        } else {
            viewSummaryVisibility = 0;
        }

        // Listeners are attached only on a full rebind. They stay in place afterwards and read
        // mViewModel at click time, so swapping the model needs no reattachment.
        if ((dirtyFlags & 32L) != 0) {
            this.listenAgainButton.setOnClickListener(this.listenAgainClickListener);
            this.actionButton.setOnClickListener(this.actionClickListener);
            this.firstControlView.setOnClickListener(this.firstControlClickListener);
            this.rootLayout.setOnClickListener(this.rootClickListener);
            this.secondControlView.setOnClickListener(this.secondControlClickListener);
            this.hintButton.setOnClickListener(this.hintClickListener);
            this.viewSummary.getRoot().setOnClickListener(this.summaryClickListener);
        }
        // Applied only when a relevant bit was set; otherwise seekBarVisibility holds its default,
        // which must not overwrite the view.
        if ((dirtyFlags & 56L) != 0) {
            this.seekBar.setVisibility(seekBarVisibility);
        }
        // Same guard for the summary; outside mask 52 viewSummaryVisibility is a placeholder 0
        // that must not reach the view.
        if ((dirtyFlags & 52L) != 0) {
            this.viewSummary.getRoot().setVisibility(viewSummaryVisibility);
        }
        // Runs the included bindings' pending work after this binding's own updates.
        executeBindingsOn(viewSummary);
        executeBindingsOn(videoController);
    }
    /* flag mapping
        flag 0 (0x1L): videoController
        flag 1 (0x2L): viewSummary
        flag 2 (0x3L): viewModel.isListenEnabled()
        flag 3 (0x4L): viewModel.getShowListenAction()
        flag 4 (0x5L): viewModel
        flag 5 (0x6L): null
        flag 6 (0x7L): viewModel.getShowListenAction() ? View.VISIBLE : View.GONE
        flag 7 (0x8L): viewModel.getShowListenAction() ? View.VISIBLE : View.GONE
        flag 8 (0x9L): viewModel.isListenEnabled() ? View.VISIBLE : View.GONE
        flag 9 (0xaL): viewModel.isListenEnabled() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
