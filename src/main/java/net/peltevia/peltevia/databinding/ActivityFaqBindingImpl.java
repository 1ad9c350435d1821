/*
 * Binds the FAQ screen. Each setter stores its value, sets a dirty bit, notifies observers and
 * requests a rebind, and executeBindings later applies only the parts whose bits are set. Bit 0x8
 * marks a full pass, which also applies the fixed corner radius, the border and the back-image
 * click listener. Clicks on that image arrive through the Listener callback, which forwards them
 * to the current FAQViewModel.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

public class ActivityFaqBindingImpl extends ActivityFaqBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slot 4 is found by id, and it is later passed on as layoutRoot; mapBindings fills the
    // other slots of the five from the layout's bound views.
    sViewsWithIds.put(R.id.G8, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ActivityFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        );
    this.recyclerCategories.setTag(null);
    this.recyclerFaq.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-pass bit is set, yet both adapters are still rebound: with 0x8 dirty, both
        // 0x8 & 0x9 and 0x8 & 0xa are nonzero.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These variable ids match the ones each setter passes to notifyPropertyChanged; any other id
    // changes nothing and returns false.
    if (2 == variableId) {
      setCategoryAdapter((net.peltevia.peltevia.adapter.WhiteCategoryAdapter) variable);
    }
    else if (1 == variableId) {
      setFaqAdapter((net.peltevia.peltevia.adapter.WhiteFAQAdapter) variable);
    }
    else if (10 == variableId) {
      setViewModel((net.peltevia.peltevia.viewModel.FAQViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCategoryAdapter(@Nullable net.peltevia.peltevia.adapter.WhiteCategoryAdapter CategoryAdapter) {
    this.categoryAdapter = CategoryAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setFaqAdapter(@Nullable net.peltevia.peltevia.adapter.WhiteFAQAdapter FaqAdapter) {
    this.faqAdapter = FaqAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable net.peltevia.peltevia.viewModel.FAQViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a setter that runs during this pass sets a
    // fresh bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.peltevia.peltevia.adapter.WhiteCategoryAdapter categoryAdapter = this.categoryAdapter;
    net.peltevia.peltevia.adapter.WhiteFAQAdapter faqAdapter = this.faqAdapter;

    // This is nonzero only after invalidateAll, so the constants below and the calls that use them
    // run on a full pass, not on each adapter change.
    long dirtyFlagsOrNot4 = dirtyFlags & 0x8L;
    float utilCommonKtSetCornerRadiusViewFloat1 = 0.0f;
    int utilCommonKtSetBorderViewFloat1Int1IntegerNull = 0;
    if (dirtyFlagsOrNot4 != 0) {
      // read 12f
      utilCommonKtSetCornerRadiusViewFloat1 = 12f;
      // border color resource id
      utilCommonKtSetBorderViewFloat1Int1IntegerNull = R.color.A;
    }
    // 0x9 combines the categoryAdapter bit and the full-pass bit; for example, dirty 0x1 from
    // setCategoryAdapter gives 0x1 & 0x9 = 0x1, so the adapter is set.
    if ((dirtyFlags & 0x9L) != 0) {
        this.recyclerCategories.setAdapter(categoryAdapter);
    }
    if ((dirtyFlagsOrNot4) != 0) {
        net.peltevia.peltevia.util.BindingAdapterKt.setCornerRadius(this.recyclerCategories, utilCommonKtSetCornerRadiusViewFloat1);
        net.peltevia.peltevia.util.BindingAdapterKt.setBorder(this.recyclerFaq, 1f, utilCommonKtSetBorderViewFloat1Int1IntegerNull, null);
        // Attached once, on a full pass; it keeps working after later passes because the handler
        // reads viewModel at click time.
        this.mboundView1.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        this.recyclerFaq.setAdapter(faqAdapter);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    net.peltevia.peltevia.viewModel.FAQViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // A null viewModel makes the click do nothing; setViewModel raises bit 0x4, but no binding
    // step reads that bit, because the model is looked up here on each click.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.navigateBack();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): categoryAdapter
        flag 1 (0x2L): faqAdapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
