/*
 * Declares typed references to the 54 views of one layout and fills them in a single constructor.
 * A subclass locates the views and passes them positionally after the binding component, the root
 * and the local field count. The constructor forwards those first three to ViewDataBinding and
 * stores each view in a public final field. Parameters and fields line up one to one in order, but
 * many fields carry a different name than the parameter that fills them. Adding, removing or
 * reordering a view therefore means editing the field list, the parameter list, the assignments
 * and every caller at the same position.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Abstract, so it can only be instantiated through a subclass that supplies the located views,
 * such as ViewYearEndSettlementUserInfoBindingImpl.
 */
@SuppressWarnings("unchecked")
public abstract class ViewYearEndSettlementUserInfoBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Filled from the titleText parameter; the Impl passes bindings[37], the slot it maps from
     * R.id.t.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cardName;
    /**
     * These four LinearLayout fields take row1Layout to row4Layout in turn. The Impl passes slots
     * 39, 38, 11 and 47 for them.
     */
    @NonNull
    public final android.widget.LinearLayout barChartArea;
    @NonNull
    public final android.widget.LinearLayout sendRemind;
    @NonNull
    public final android.widget.LinearLayout days;
    @NonNull
    public final android.widget.LinearLayout reminderView;
    /**
     * mon, tue, wed and thu are plain View fields taken from divider1 to divider4. The Impl passes
     * slots 28, 25, 24 and 44 for them.
     */
    @NonNull
    public final android.view.View mon;
    @NonNull
    public final android.view.View tue;
    @NonNull
    public final android.view.View wed;
    @NonNull
    public final android.view.View thu;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView calendarSentence;
    /**
     * graphParticle, graphParticle1 and graphParticle2 receive the parameters icon1, icon2 and
     * icon3. icon4 and icon5 keep the names of their parameters.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView graphParticle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView graphParticle1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView graphParticle2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView monday;
    @NonNull
    public final android.view.View fri;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tuesday;
    @NonNull
    public final android.view.View sat;
    @NonNull
    public final android.view.View sun;
    @NonNull
    public final android.widget.LinearLayout row5Layout;
    /**
     * One of the eight views the Impl styles in executeBindings; it receives R.color.x0 with 14.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout summaryLayout;
    @NonNull
    public final android.widget.LinearLayout row6Layout;
    @NonNull
    public final android.view.View colorBackground;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView gradeRate;
    /**
     * Unlike the layouts, the Impl gives this text view R.color.b with 8 when it applies its
     * border background.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText2;
    @NonNull
    public final android.view.View ycandLayout;
    @NonNull
    public final android.view.View divider10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView wednesday;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout countLayout1;
    /**
     * streakDay, studyDay and studyTime are the three CountAnimationTextView fields. They come
     * from countView1, countView2 and countView3, which the Impl takes from slots 17, 13 and 15.
     */
    @NonNull
    public final net.peltevia.peltevia.view.views.CountAnimationTextView streakDay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView numberOfParticipants;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout countLayout2;
    @NonNull
    public final net.peltevia.peltevia.view.views.CountAnimationTextView studyDay;
    @NonNull
    public final net.peltevia.peltevia.view.views.CountAnimationTextView studyTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView graphRate;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout countLayout3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView thursday;
    @NonNull
    public final android.view.View divider11;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText5;
    @NonNull
    public final android.view.View divider12;
    @NonNull
    public final android.view.View divider13;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView friday;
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
    /**
     * The Impl styles this text view with R.color.b and 10, which differs from valueText2 only in
     * the numeric argument.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText8;
    /**
     * Filled from valueText9, the parameter after valueText8, so field and parameter names diverge
     * at this point.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView saturday;
    @NonNull
    public final android.widget.LinearLayout row8Layout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout countLayout4;
    @NonNull
    public final android.view.View divider16;
    /**
     * Last field in the list; it takes valueText10, the final constructor parameter.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sunday;

    /**
     * The views arrive in the same order as the fields above. A caller that swaps two views of the
     * same type would compile but store them in the wrong fields.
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
        // Must run first: ViewDataBinding records the component, root and local field count before
        // any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once here, in the same order as the parameters.
        // Many fields take a different name than their parameter, for example cardName from
        // titleText and colorBackground from divider8.
        this.cardName = titleText;
        this.barChartArea = row1Layout;
        this.sendRemind = row2Layout;
        this.days = row3Layout;
        this.reminderView = row4Layout;
        this.mon = divider1;
        this.tue = divider2;
        this.wed = divider3;
        this.thu = divider4;
        this.calendarSentence = subtitleText;
        this.graphParticle = icon1;
        this.graphParticle1 = icon2;
        this.graphParticle2 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.monday = labelText1;
        this.fri = divider5;
        this.tuesday = labelText2;
        this.sat = divider6;
        this.sun = divider7;
        this.row5Layout = row5Layout;
        this.summaryLayout = summaryLayout;
        this.row6Layout = row6Layout;
        this.colorBackground = divider8;
        this.gradeRate = valueText1;
        this.valueText2 = valueText2;
        this.ycandLayout = divider9;
        this.divider10 = divider10;
        this.wednesday = labelText3;
        this.countLayout1 = countLayout1;
        this.streakDay = countView1;
        this.numberOfParticipants = valueText3;
        this.countLayout2 = countLayout2;
        this.studyDay = countView2;
        this.studyTime = countView3;
        this.graphRate = valueText4;
        this.countLayout3 = countLayout3;
        this.thursday = labelText4;
        this.divider11 = divider11;
        this.valueText5 = valueText5;
        this.divider12 = divider12;
        this.divider13 = divider13;
        this.friday = labelText5;
        this.row7Layout = row7Layout;
        this.valueText6 = valueText6;
        this.divider14 = divider14;
        this.valueText7 = valueText7;
        this.divider15 = divider15;
        this.valueText8 = valueText8;
        // saturday and sunday are text views, while sat and sun hold plain Views from divider6 and
        // divider7.
        this.saturday = valueText9;
        this.row8Layout = row8Layout;
        this.countLayout4 = countLayout4;
        this.divider16 = divider16;
        this.sunday = valueText10;
    }

}
