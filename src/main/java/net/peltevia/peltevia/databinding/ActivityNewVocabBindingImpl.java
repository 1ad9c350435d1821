/*
 * Keeps the NewVocab activity's views in step with a NewVocabViewModel. A LiveData change reported
 * through onFieldChange, or a call to setViewModel, sets a bit in mDirtyFlags and leads to a
 * rebind. executeBindings then takes and clears those bits, re-reads only the affected LiveData,
 * turns booleans into visibilities and applies them, and then runs the three included bindings.
 * Click listeners built in the constructor route through _internalCallbackOnClick to view-model
 * methods. After construction, mDirtyFlags is read and written only inside synchronized(this).
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import net.peltevia.peltevia.viewModel.NewVocabViewModel;
import net.peltevia.peltevia.viewModel.base.BaseViewModel;

public class ActivityNewVocabBindingImpl extends ActivityNewVocabBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

  /**
   * Sizes the bindings array at 15 slots. The three included layouts hang off root index 0 and are
   * placed at indices 7, 8 and 9 in the order listed.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, 
        new String[] {"view_title_close", "speak_view", "view_summary"},
        new int[] {7, 8, 9},
        new int[] {net.peltevia.peltevia.R.layout.view_title_close, net.peltevia.peltevia.R.layout.speak_view, net.peltevia.peltevia.R.layout.view_summary});
    // Views that carry an id but no binding expression are found by id and placed at indices 10 to
    // 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(net.peltevia.peltevia.R.id.frameLayout, 10);
    sViewsWithIds.put(net.peltevia.peltevia.R.id.counterText, 11);
    sViewsWithIds.put(net.peltevia.peltevia.R.id.cardView, 12);
    sViewsWithIds.put(net.peltevia.peltevia.R.id.subtitleText, 13);
    sViewsWithIds.put(net.peltevia.peltevia.R.id.divider, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final androidx.cardview.widget.CardView rootCardView;
  @Nullable
  private final android.view.View.OnClickListener speakClickListener;
  @Nullable
  private final android.view.View.OnClickListener actionClickListener;
  @Nullable
  private final android.view.View.OnClickListener summaryClickListener;
  /**
   * Bit map: 0x1 showSummary, 0x2 showCard, 0x4 showSpeak, 0x8 title-close include, 0x10 title,
   * 0x20 showImage, 0x40 summary include, 0x80 isLoaded, 0x100 speak include, 0x200 showContent,
   * 0x400 hideSpeak, 0x800 view model replaced, 0x1000 everything. The -1L start is overwritten by
   * invalidateAll at the end of the constructor.
   */
  private long mDirtyFlags = -1L;

  public ActivityNewVocabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityNewVocabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 11 matches local field ids 0 to 10 handled in onFieldChange. The casts follow the array
    // layout, for example index 1 is the progress bar and index 8 is the speak include.
    super(bindingComponent, root, 11
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.ProgressBar) bindings[1]
        , (android.view.View) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (net.peltevia.peltevia.databinding.SpeakViewBinding) bindings[8]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (net.peltevia.peltevia.databinding.ViewTitleCloseBinding) bindings[7]
        , (net.peltevia.peltevia.databinding.ViewSummaryBinding) bindings[9]
        );
    this.constraintLayout.setTag(null);
    this.titleText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rootCardView = (androidx.cardview.widget.CardView) bindings[2];
    this.rootCardView.setTag(null);
    this.progressBar.setTag(null);
    this.imageView.setTag(null);
    // Ties the include to this binding, so that a rebind the include requests is carried out
    // through this binding.
    setContainedBinding(this.speakView);
    this.actionButton.setTag(null);
    setContainedBinding(this.titleCloseView);
    setContainedBinding(this.summaryView);
    setRootTag(root);
    // listeners
    speakClickListener = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
    actionClickListener = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
    summaryClickListener = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 3);
    // Called last so that the first binding pass sees every field and listener already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed: 0x1000 alone is enough because every mask tested in
        // executeBindings includes it.
        mDirtyFlags = 0x1000L;
    }
    // The includes are invalidated as well, because hasPendingBindings and executeBindings both
    // consult them.
    titleCloseView.invalidateAll();
    speakView.invalidateAll();
    summaryView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if this binding has any dirty bit or any of the three includes has
    // pending bindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleCloseView.hasPendingBindings()) {
        return true;
    }
    if (speakView.hasPendingBindings()) {
        return true;
    }
    if (summaryView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 12 is the variable id for the view model, the same id passed to notifyPropertyChanged. Any
    // other id returns false and changes nothing.
    if (12 == variableId) {
      setViewModel((net.peltevia.peltevia.viewModel.NewVocabViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable net.peltevia.peltevia.viewModel.NewVocabViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x800 is part of every read mask, so swapping the view model re-reads all its LiveData and
      // moves each observer to the new instances.
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passing the owner down lets the includes observe their LiveData under the same lifecycle as
    // this binding.
    super.setLifecycleOwner(lifecycleOwner);
    titleCloseView.setLifecycleOwner(lifecycleOwner);
    speakView.setLifecycleOwner(lifecycleOwner);
    summaryView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local field id sets its own dirty bit, as listed at mDirtyFlags. Ids outside 0 to 10
    // return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowSummary((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelShowCard((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelShowSpeak((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeTitleClose((net.peltevia.peltevia.databinding.ViewTitleCloseBinding) object, fieldId);
      case 4 :
        return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelShowImage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 6 :
        return onChangeSummary((net.peltevia.peltevia.databinding.ViewSummaryBinding) object, fieldId);
      case 7 :
        return onChangeViewModelIsLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 8 :
        return onChangeSpeakView((net.peltevia.peltevia.databinding.SpeakViewBinding) object, fieldId);
      case 9 :
        return onChangeViewModelShowContent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 10 :
        return onChangeViewModelHideSpeak((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowSummary(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSummary, int fieldId) {
    // Only fieldId 0, meaning the whole observed object changed, marks the bit. Any other field id
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowCard(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowCard, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowSpeak(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSpeak, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * The include bits 0x8, 0x40 and 0x100 appear in no mask tested by executeBindings. They only
   * keep hasPendingBindings true until the next pass clears them.
   */
  private boolean onChangeTitleClose(net.peltevia.peltevia.databinding.ViewTitleCloseBinding TitleClose, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowImage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowImage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSummary(net.peltevia.peltevia.databinding.ViewSummaryBinding Summary, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoaded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSpeakView(net.peltevia.peltevia.databinding.SpeakViewBinding SpeakView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowContent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHideSpeak(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHideSpeak, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock. A change that arrives while binding is in progress sets
      // a fresh bit for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NewVocabViewModel viewModel = mViewModel;
    int summaryVisibility;
    int cardVisibility;
    String title;
    int imageVisibility;
    int progressVisibility;
    int contentVisibility;
    boolean hideSpeak;

    // 0x1eb7 is 0x1800 plus every LiveData bit (0x1, 0x2, 0x4, 0x10, 0x20, 0x80, 0x200, 0x400).
    // Only include bits can fail this test, and then every value takes its placeholder.
    if ((dirtyFlags & 0x1eb7L) != 0) {
      // Each mask is 0x1800 plus one field's bit. For example, 0x1801 fires when showSummary
      // changes, the view model is replaced, or all is invalidated.
      if ((dirtyFlags & 0x1801L) != 0) {
        // read viewModel.showSummary
        LiveData<Boolean> viewModelShowSummary = (viewModel != null) ? viewModel.getShowSummary() : null;
        // Points the observer for local id 0 at the current LiveData, or drops it when the value
        // is null.
        updateLiveDataRegistration(0, viewModelShowSummary);
        // safeUnbox turns null into false. With no view model or an unset value, showSummary is
        // false and the summary view becomes GONE.
        boolean showSummary = ViewDataBinding.safeUnbox((viewModelShowSummary != null) ? viewModelShowSummary.getValue() : null);
        // These high bits only record the branch taken in this local copy. Of them, only 0x80000
        // is tested later in this method.
        dirtyFlags |= showSummary ? 0x4000L : 0x2000L;
        summaryVisibility = showSummary ? View.VISIBLE : View.GONE;
      } else {
        // The placeholder 0 never reaches a view, because the same mask guards the matching
        // setVisibility below.
        summaryVisibility = 0;
      }

      if ((dirtyFlags & 0x1802L) != 0) {
        // read viewModel.showCard
        LiveData<Boolean> viewModelShowCard = (viewModel != null) ? viewModel.getShowCard() : null;
        updateLiveDataRegistration(1, viewModelShowCard);
        boolean showCard = ViewDataBinding.safeUnbox((viewModelShowCard != null) ? viewModelShowCard.getValue() : null);
        dirtyFlags |= showCard ? 0x1000000L : 0x800000L;
        cardVisibility = showCard ? View.VISIBLE : View.GONE;
      } else {
        cardVisibility = 0;
      }

      if ((dirtyFlags & 0x1810L) != 0) {
        // read viewModel.title
        LiveData<String> viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
        updateLiveDataRegistration(4, viewModelTitle);
        title = (viewModelTitle != null) ? viewModelTitle.getValue() : null;
      } else {
        title = null;
      }

      if ((dirtyFlags & 0x1820L) != 0) {
        // read viewModel.showImage
        LiveData<Boolean> viewModelShowImage = (viewModel != null) ? viewModel.getShowImage() : null;
        updateLiveDataRegistration(5, viewModelShowImage);
        boolean showImage = ViewDataBinding.safeUnbox((viewModelShowImage != null) ? viewModelShowImage.getValue() : null);
        dirtyFlags |= showImage ? 0x40000L : 0x20000L;
        imageVisibility = showImage ? View.VISIBLE : View.GONE;
      } else {
        imageVisibility = 0;
      }

      if ((dirtyFlags & 0x1880L) != 0) {
        // read viewModel.isLoaded; the progress bar is hidden once it is true
        LiveData<Boolean> viewModelIsLoaded = (viewModel != null) ? viewModel.getIsLoaded() : null;
        updateLiveDataRegistration(7, viewModelIsLoaded);
        // With no view model, isLoaded is false, so the progress bar shows while the summary,
        // card, image and content are GONE.
        boolean isLoaded = ViewDataBinding.safeUnbox((viewModelIsLoaded != null) ? viewModelIsLoaded.getValue() : null);
        dirtyFlags |= isLoaded ? 0x4000000L : 0x2000000L;
        progressVisibility = isLoaded ? View.GONE : View.VISIBLE;
      } else {
        progressVisibility = 0;
      }

      if ((dirtyFlags & 0x1a00L) != 0) {
        // read viewModel.showContent
        LiveData<Boolean> viewModelShowContent = (viewModel != null) ? viewModel.getShowContent() : null;
        updateLiveDataRegistration(9, viewModelShowContent);
        boolean showContent = ViewDataBinding.safeUnbox((viewModelShowContent != null) ? viewModelShowContent.getValue() : null);
        dirtyFlags |= showContent ? 0x400000L : 0x200000L;
        contentVisibility = showContent ? View.VISIBLE : View.GONE;
      } else {
        contentVisibility = 0;
      }

      // 0x1c04 includes 0x4, so a showSpeak change re-reads hideSpeak too. The final speak
      // visibility combines both values.
      if ((dirtyFlags & 0x1c04L) != 0) {
        // read viewModel.hideSpeak
        LiveData<Boolean> viewModelHideSpeak = (viewModel != null) ? viewModel.getHideSpeak() : null;
        updateLiveDataRegistration(10, viewModelHideSpeak);
        hideSpeak = ViewDataBinding.safeUnbox((viewModelHideSpeak != null) ? viewModelHideSpeak.getValue() : null);
        // showSpeak is only read below when the speak view is not hidden
        if (hideSpeak) {
          dirtyFlags |= 0x100000L;
        } else {
          dirtyFlags |= 0x80000L;
        }
      } else {
        hideSpeak = false;
      }
    } else {
      title = null;
      summaryVisibility = 0;
      imageVisibility = 0;
      cardVisibility = 0;
      progressVisibility = 0;
      hideSpeak = false;
      contentVisibility = 0;
    }

    int shownSpeakVisibility;
    // Set only when hideSpeak is false. While the speak view is hidden, neither showSpeak's value
    // nor its observer registration is touched.
    if ((dirtyFlags & 0x80000L) != 0) {
      // read viewModel.showSpeak
      LiveData<Boolean> viewModelShowSpeak = (viewModel != null) ? viewModel.getShowSpeak() : null;
      updateLiveDataRegistration(2, viewModelShowSpeak);
      boolean showSpeak = ViewDataBinding.safeUnbox((viewModelShowSpeak != null) ? viewModelShowSpeak.getValue() : null);
      dirtyFlags |= showSpeak ? 0x10000L : 0x8000L;
      // INVISIBLE rather than GONE keeps the speak view's space in the layout when showSpeak is
      // false.
      shownSpeakVisibility = showSpeak ? View.VISIBLE : View.INVISIBLE;
    } else {
      shownSpeakVisibility = 0;
    }
    long speakDirtyFlags = dirtyFlags & 0x1c04L;
    // For example, hideSpeak true gives GONE; hideSpeak false with showSpeak false gives
    // INVISIBLE; hideSpeak false with showSpeak true gives VISIBLE.
    int speakVisibility = (speakDirtyFlags != 0) ? (hideSpeak ? View.GONE : shownSpeakVisibility) : 0;

    if ((dirtyFlags & 0x1a00L) != 0) {
      this.constraintLayout.setVisibility(contentVisibility);
    }
    if ((dirtyFlags & 0x1810L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, title);
    }
    if ((dirtyFlags & 0x1802L) != 0) {
      this.rootCardView.setVisibility(cardVisibility);
    }
    if ((dirtyFlags & 0x1880L) != 0) {
      this.progressBar.setVisibility(progressVisibility);
    }
    if ((dirtyFlags & 0x1820L) != 0) {
      this.imageView.setVisibility(imageVisibility);
    }
    // The listeners hold no data, so they are attached only on a full invalidation. They read
    // mViewModel when clicked, so a later setViewModel needs no reattachment.
    if ((dirtyFlags & 0x1000L) != 0) {
      this.speakView.getRoot().setOnClickListener(speakClickListener);
      this.actionButton.setOnClickListener(actionClickListener);
      this.summaryView.getRoot().setOnClickListener(summaryClickListener);
    }
    if (speakDirtyFlags != 0) {
      this.speakView.getRoot().setVisibility(speakVisibility);
    }
    if ((dirtyFlags & 0x1801L) != 0) {
      this.summaryView.getRoot().setVisibility(summaryVisibility);
    }
    // The includes run after this binding's own updates on every pass, whether or not any include
    // bit was set.
    executeBindingsOn(titleCloseView);
    executeBindingsOn(speakView);
    executeBindingsOn(summaryView);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackView) {
    // sourceId is the id given to each listener in the constructor. The view model is read at
    // click time, and the click does nothing while it is null.
    if (sourceId == 1) {
      NewVocabViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.startSpeechRecognition();
      }
    } else if (sourceId == 2) {
      NewVocabViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.startButtonAction();
      }
    } else if (sourceId == 3) {
      NewVocabViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.onSummaryClick();
      }
    }
  }
}
