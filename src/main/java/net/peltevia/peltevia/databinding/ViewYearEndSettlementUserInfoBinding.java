package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding holding every view of the user-info layout that has an id or binding tag; the
 * generated subclass supplies them from its bindings array.
 */
@SuppressWarnings("unchecked")
public abstract class ViewYearEndSettlementUserInfoBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each field is final and non-null: it is assigned once from a slot the subclass resolves, so
     * a layout change that drops a view must also remove its field and argument.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final android.widget.LinearLayout row1Layout;
    @NonNull
    public final android.widget.LinearLayout row2Layout;
    @NonNull
    public final android.widget.LinearLayout row3Layout;
    @NonNull
    public final android.widget.LinearLayout row4Layout;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final android.view.View divider3;
    @NonNull
    public final android.view.View divider4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText1;
    @NonNull
    public final android.view.View divider5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText2;
    @NonNull
    public final android.view.View divider6;
    @NonNull
    public final android.view.View divider7;
    @NonNull
    public final android.widget.LinearLayout row5Layout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout summaryLayout;
    @NonNull
    public final android.widget.LinearLayout row6Layout;
    @NonNull
    public final android.view.View divider8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText2;
    @NonNull
    public final android.view.View divider9;
    @NonNull
    public final android.view.View divider10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText3;
    /**
     * The count layouts and countView fields are separate references; countLayout1 to 3 share
     * names with the total-info binding but belong to this layout's own view hierarchy.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout countLayout1;
    @NonNull
    public final net.peltevia.peltevia.view.views.CountAnimationTextView countView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout countLayout2;
    @NonNull
    public final net.peltevia.peltevia.view.views.CountAnimationTextView countView2;
    @NonNull
    public final net.peltevia.peltevia.view.views.CountAnimationTextView countView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText4;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout countLayout3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText4;
    @NonNull
    public final android.view.View divider11;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText5;
    @NonNull
    public final android.view.View divider12;
    @NonNull
    public final android.view.View divider13;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText5;
    @NonNull
    public final android.widget.LinearLayout row7Layout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText6;
    @NonNull
    public final android.view.View divider14;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText7;
    @NonNull
    public final android.view.View divider15;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText9;
    @NonNull
    public final android.widget.LinearLayout row8Layout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout countLayout4;
    @NonNull
    public final android.view.View divider16;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText10;

    /**
     * Arguments arrive in a fixed order that matches the field list; swapping two of the same type
     * still compiles but binds the wrong view, so the order must stay in step with the subclass
     * call.
     */
    protected ViewYearEndSettlementUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , android.widget.LinearLayout row1Layout
        , android.widget.LinearLayout row2Layout
        , android.widget.LinearLayout row3Layout
        , android.widget.LinearLayout row4Layout
        , android.view.View divider1
        , android.view.View divider2
        , android.view.View divider3
        , android.view.View divider4
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatImageView icon1
        , androidx.appcompat.widget.AppCompatImageView icon2
        , androidx.appcompat.widget.AppCompatImageView icon3
        , androidx.appcompat.widget.AppCompatImageView icon4
        , androidx.appcompat.widget.AppCompatImageView icon5
        , androidx.appcompat.widget.AppCompatTextView labelText1
        , android.view.View divider5
        , androidx.appcompat.widget.AppCompatTextView labelText2
        , android.view.View divider6
        , android.view.View divider7
        , android.widget.LinearLayout row5Layout
        , androidx.constraintlayout.widget.ConstraintLayout summaryLayout
        , android.widget.LinearLayout row6Layout
        , android.view.View divider8
        , androidx.appcompat.widget.AppCompatTextView valueText1
        , androidx.appcompat.widget.AppCompatTextView valueText2
        , android.view.View divider9
        , android.view.View divider10
        , androidx.appcompat.widget.AppCompatTextView labelText3
        , androidx.constraintlayout.widget.ConstraintLayout countLayout1
        , net.peltevia.peltevia.view.views.CountAnimationTextView countView1
        , androidx.appcompat.widget.AppCompatTextView valueText3
        , androidx.constraintlayout.widget.ConstraintLayout countLayout2
        , net.peltevia.peltevia.view.views.CountAnimationTextView countView2
        , net.peltevia.peltevia.view.views.CountAnimationTextView countView3
        , androidx.appcompat.widget.AppCompatTextView valueText4
        , androidx.constraintlayout.widget.ConstraintLayout countLayout3
        , androidx.appcompat.widget.AppCompatTextView labelText4
        , android.view.View divider11
        , androidx.appcompat.widget.AppCompatTextView valueText5
        , android.view.View divider12
        , android.view.View divider13
        , androidx.appcompat.widget.AppCompatTextView labelText5
        , android.widget.LinearLayout row7Layout
        , androidx.appcompat.widget.AppCompatTextView valueText6
        , android.view.View divider14
        , androidx.appcompat.widget.AppCompatTextView valueText7
        , android.view.View divider15
        , androidx.appcompat.widget.AppCompatTextView valueText8
        , androidx.appcompat.widget.AppCompatTextView valueText9
        , android.widget.LinearLayout row8Layout
        , androidx.constraintlayout.widget.ConstraintLayout countLayout4
        , android.view.View divider16
        , androidx.appcompat.widget.AppCompatTextView valueText10
    ) {
        // The local field count goes to the base class, which sizes its observable tracking from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.row1Layout = row1Layout;
        this.row2Layout = row2Layout;
        this.row3Layout = row3Layout;
        this.row4Layout = row4Layout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.subtitleText = subtitleText;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.labelText1 = labelText1;
        this.divider5 = divider5;
        this.labelText2 = labelText2;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.row5Layout = row5Layout;
        this.summaryLayout = summaryLayout;
        this.row6Layout = row6Layout;
        this.divider8 = divider8;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.divider9 = divider9;
        this.divider10 = divider10;
        this.labelText3 = labelText3;
        this.countLayout1 = countLayout1;
        this.countView1 = countView1;
        this.valueText3 = valueText3;
        this.countLayout2 = countLayout2;
        this.countView2 = countView2;
        this.countView3 = countView3;
        this.valueText4 = valueText4;
        this.countLayout3 = countLayout3;
        this.labelText4 = labelText4;
        this.divider11 = divider11;
        this.valueText5 = valueText5;
        this.divider12 = divider12;
        this.divider13 = divider13;
        this.labelText5 = labelText5;
        this.row7Layout = row7Layout;
        this.valueText6 = valueText6;
        this.divider14 = divider14;
        this.valueText7 = valueText7;
        this.divider15 = divider15;
        this.valueText8 = valueText8;
        this.valueText9 = valueText9;
        this.row8Layout = row8Layout;
        this.countLayout4 = countLayout4;
        this.divider16 = divider16;
        this.valueText10 = valueText10;
    }

}
