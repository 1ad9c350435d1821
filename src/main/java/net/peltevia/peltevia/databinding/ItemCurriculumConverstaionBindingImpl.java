/*
 * Binds a CurriculumContent to the curriculum row. setContent stores the value, sets bit 0x1 and
 * requests a rebind. executeBindings takes the flags under the lock. When any bit in 0x3 is set,
 * it writes the title (also passing it to applyTextStyle), the description, the thumbnail URL and
 * the number text. Only when bit 0x2 is set does it apply tints to thumbnailImage and markImage.
 * The constructor maps fifteen slots: the root at 0, the five bound views at 1 to 5, and nine
 * views found by id at 6 to 14.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.modelKt.CurriculumContent;
import net.peltevia.peltevia.util.BindingAdapterKt;

public class ItemCurriculumConverstaionBindingImpl extends ItemCurriculumConverstaionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are not listed here; mapBindings finds those views by their tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.cb, 6);
        sViewsWithIds.put(R.id.hb, 7);
        sViewsWithIds.put(R.id.J0, 8);
        sViewsWithIds.put(R.id.k9, 9);
        sViewsWithIds.put(R.id.G7, 10);
        sViewsWithIds.put(R.id.g2, 11);
        sViewsWithIds.put(R.id.X1, 12);
        sViewsWithIds.put(R.id.f2, 13);
        sViewsWithIds.put(R.id.X, 14);
    }
    private final ConstraintLayout mboundView0;

    public ItemCurriculumConverstaionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemCurriculumConverstaionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: for example, moreImage
        // comes from slot 14 and topLineView from slot 8.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[14]
            , (View) bindings[8]
            , (ConstraintLayout) bindings[12]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[13]
            , (ConstraintLayout) bindings[11]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[7]
            );
        // Tags are cleared on the five views that mapBindings found by tag.
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.numberText.setTag(null);
        this.markImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the next pass run both the content block and the tint block.
                mDirtyFlags = 0x2L;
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
        // Only variable id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            setContent((CurriculumContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(CurriculumContent Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x1 alone refreshes the content views but not the tints.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CurriculumContent content = mContent;
        String contentTitle = null;
        Integer contentNumber = null;
        String contentImageUrl = null;
        String contentDescription = null;
        String contentNumberToString = null;
        int markTint = 0;
        int thumbnailTint = 0;

        // Example: after setContent alone, dirtyFlags is 0x1, so 0x1 & 0x3 is nonzero and the
        // texts and image are rebound. 0x1 & 0x2 is 0, so the tints are skipped. After
        // invalidateAll the flags are 0x2, and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null content leaves all four values null, so every bound view is then set with
                // null.
                if (content != null) {
                    contentTitle = content.getTitle();
                    contentNumber = content.getNumber();
                    contentImageUrl = content.getImageUrl();
                    contentDescription = content.getDescription();
                }
                // The number can be null either because content is null or because getNumber
                // returned null. It is only converted when present: 3 becomes "3", and otherwise
                // numberText is set with null.
                if (contentNumber != null) {
                    contentNumberToString = contentNumber.toString();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // tint colour resource ids, applied only on a full rebind
                markTint = R.color.x;
                thumbnailTint = R.color.u;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, contentTitle);
            // This call comes after setText, so the view already holds the new title when it runs.
            BindingAdapterKt.applyTextStyle(this.titleText, contentTitle);
            TextViewBindingAdapter.setText(this.descriptionText, contentDescription);
            // The URL may be null when content or its image URL is absent.
            BindingAdapterKt.loadImage(this.thumbnailImage, contentImageUrl);
            TextViewBindingAdapter.setText(this.numberText, contentNumberToString);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // setTint receives colour resource ids, not resolved colour values.
            BindingAdapterKt.setTint(this.thumbnailImage, thumbnailTint);
            BindingAdapterKt.setTint(this.markImage, markTint);
        }
    }
    // dirty flags: 0x1 content changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
