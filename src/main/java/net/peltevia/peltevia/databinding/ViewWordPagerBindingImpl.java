/*
 * Implements the word pager binding by tracking pending work in a bit mask and applying it in one
 * pass. Each setter stores its value, sets its own bit and asks for a rebind. The two LiveData
 * values read from the view model set their bits when they change, through observer slots 0 and 1.
 * executeBindings takes and clears the mask under the lock, then writes only the text views whose
 * inputs are marked, so views untouched by a change are not reset.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.viewModel.ExerciseViewModel;

public class ViewWordPagerBindingImpl extends ViewWordPagerBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the ids of the three untagged views to their slots in the array mapBindings fills: 5
    // for the tab layout, 6 for the pager and 7 for the content layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.Ya, 5);
    sViewsWithIds.put(R.id.m6, 6);
    sViewsWithIds.put(R.id.o2, 7);
  }

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bits: 0x1 title LiveData, 0x2 value LiveData, 0x4 firstText, 0x8 secondText, 0x10 viewModel,
   * 0x20 full rebind. It starts as all ones, and the constructor's invalidateAll narrows it to
   * 0x20.
   */
  private long dirtyFlags = -1L;

  public ViewWordPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 is the root, 1 to 4 the tagged text views, 5 to 7 the views listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ViewWordPagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[7]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (ViewPager2) bindings[6]
        , (ConstraintLayout) bindings[5]
        , (AppCompatTextView) bindings[4]
        );
    this.titleView.setTag(null);
    this.firstTextView.setTag(null);
    this.secondTextView.setTag(null);
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    this.valueView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x20 alone is enough, because every mask tested in executeBindings includes it, so
            // all four text views are rewritten and both LiveData are re-read.
            dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches by the same ids the setters pass to notifyPropertyChanged; any other id returns
    // false and changes nothing.
    if (7 == variableId) {
      setFirstText((String) variable);
    }
    else if (8 == variableId) {
      setSecondText((String) variable);
    }
    else if (15 == variableId) {
      setViewModel((ExerciseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFirstText(@Nullable String FirstText) {
    this.firstText = FirstText;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setSecondText(@Nullable String SecondText) {
    this.secondText = SecondText;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ExerciseViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleLiveData((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeValueLiveData((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleLiveData(MutableLiveData<String> liveData, int fieldId) {
    switch (fieldId) {
      // Only field id 0 marks the title dirty and returns true to ask for a rebind; other ids
      // return false.
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeValueLiveData(MutableLiveData<String> liveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Copy, then clear under the lock, so a setter running meanwhile sets its bits for the next
      // pass instead of being lost.
      this.dirtyFlags = 0;
    }
    String firstText = this.firstText;
    LiveData<String> titleLiveData = null;
    LiveData<String> valueLiveData = null;
    String secondText = this.secondText;
    String titleLiveDataValue = null;
    ExerciseViewModel viewModel = this.viewModel;
    String valueLiveDataValue = null;

    // True when bit 0x4 or 0x20 is set; the next line does the same with 0x8.
    boolean firstTextNotNull = (dirtyFlags & 0x24L) != 0;
    boolean secondTextNotNull = (dirtyFlags & 0x28L) != 0;
    if ((dirtyFlags & 0x33L) != 0) {

      // 0x31 covers the title LiveData, the view model and a full rebind. Example: setViewModel
      // leaves 0x10, so 0x10 & 0x31 is nonzero and the title is re-read and re-registered, while
      // 0x10 & 0x24 is zero and firstTextView is left as it is.
      if ((dirtyFlags & 0x31L) != 0) {
          if (viewModel != null) {
            // read viewModel.getPageNumber()
            titleLiveData = viewModel.getPageNumber();
          }

          // Registering null, as when the view model is null, drops the old observer, and the
          // title view then gets null text.
          updateLiveDataRegistration(0, titleLiveData);

          if (titleLiveData != null) {
            // read viewModel.getPageNumber().getValue()
            titleLiveDataValue = titleLiveData.getValue();
          }
      }
      if ((dirtyFlags & 0x32L) != 0) {
          if (viewModel != null) {
            // read viewModel.getPageCount()
            valueLiveData = viewModel.getPageCount();
          }

          updateLiveDataRegistration(1, valueLiveData);

          if (valueLiveData != null) {
            // read viewModel.getPageCount().getValue()
            valueLiveDataValue = valueLiveData.getValue();
          }
      }
    }
    if ((dirtyFlags & 0x31L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, titleLiveDataValue);
    }
    if (firstTextNotNull) {
      TextViewBindingAdapter.setText(this.firstTextView, firstText);
    }
    if (secondTextNotNull) {
      TextViewBindingAdapter.setText(this.secondTextView, secondText);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      TextViewBindingAdapter.setText(this.valueView, valueLiveDataValue);
    }
  }
}
