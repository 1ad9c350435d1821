/*
 * Declares the views of the video end-result screen as public final fields and holds the
 * LessonSubViewModel that drives them. VideoEndResultBindingImpl passes in every view from its
 * bindings array, implements setViewModel, and attaches click listeners and visibility to a subset
 * of these fields. The remaining fields are only exposed to callers.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VideoEndResultBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView backTitle;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * headerContainer: clicks go through source id 4 to the view model's onHeaderClick.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout headerContainer;
    /**
     * scoreText, and every field here that is given no listener, visibility or divider in
     * VideoEndResultBindingImpl, is only exposed; the binding never writes to it.
     */
    public final androidx.appcompat.widget.AppCompatTextView scoreText;
    public final androidx.constraintlayout.widget.ConstraintLayout resultContainer;
    /**
     * retryButton is shown only while isStatusOn holds true, and its clicks, source id 10, reach
     * onRetryClick.
     */
    public final com.google.android.material.floatingactionbutton.FloatingActionButton retryButton;
    /**
     * closeIcon: clicks use source id 1 and reach onCloseClick.
     */
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    public final androidx.appcompat.widget.AppCompatTextView progressLabel;
    public final android.view.View progressDivider;
    public final androidx.appcompat.widget.AppCompatTextView correctCountText;
    public final androidx.appcompat.widget.AppCompatTextView wrongCountText;
    /**
     * nextButton's visibility follows isNextVisible; no click listener is attached to it by the
     * binding.
     */
    public final androidx.appcompat.widget.AppCompatButton nextButton;
    public final net.peltevia.peltevia.view.views.circularprogress.CircularProgressIndicator progressIndicator;
    public final androidx.constraintlayout.widget.ConstraintLayout statsContainer;
    public final androidx.appcompat.widget.AppCompatButton replayButton;
    public final android.view.View topDivider;
    public final androidx.appcompat.widget.AppCompatImageView starIconOne;
    public final android.view.View middleDivider;
    public final androidx.appcompat.widget.AppCompatImageView starIconTwo;
    /**
     * wordList gets its item divider set through setItemDivider on each full rebind only.
     */
    public final androidx.recyclerview.widget.RecyclerView wordList;
    public final androidx.appcompat.widget.AppCompatTextView practiceLabel;
    public final android.widget.LinearLayout practiceLayout;
    public final androidx.appcompat.widget.AppCompatImageView starIconThree;
    public final android.widget.LinearLayout rewardLayout;
    public final androidx.appcompat.widget.AppCompatTextView rewardTitle;
    public final androidx.appcompat.widget.AppCompatTextView rewardAmount;
    public final androidx.appcompat.widget.AppCompatTextView rewardNote;
    public final androidx.appcompat.widget.AppCompatTextView bonusLabel;
    public final androidx.appcompat.widget.AppCompatTextView bonusValue;
    public final androidx.appcompat.widget.AppCompatTextView timeLabel;
    public final android.widget.LinearLayout timeLayout;
    /**
     * footerContainer is VISIBLE only when isFooterVisible and isFooterVisibleOn both hold true;
     * its clicks, source id 7, reach onFooterClick.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout footerContainer;
    public final androidx.appcompat.widget.AppCompatTextView footerLabel;
    public final androidx.appcompat.widget.AppCompatTextView footerValue;
    public final androidx.appcompat.widget.AppCompatTextView footerNote;
    public final android.view.View footerDivider;
    /**
     * mViewModel stays null until setViewModel is called. While it is null, every click is ignored
     * and every visibility bound to it resolves to GONE, because the LiveData reads yield null and
     * safeUnbox turns null into false.
     */
    protected net.peltevia.peltevia.viewModel.LessonSubViewModel mViewModel;
    /**
     * Takes the views in field-declaration order. The subclass picks each one from a slot of its
     * bindings array, so the slot numbers there do not follow this order. The local field count is
     * forwarded to ViewDataBinding, and the subclass passes 4 for its four observed LiveData.
     */
    protected VideoEndResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatTextView backTitle,
        androidx.appcompat.widget.AppCompatTextView titleText,
        androidx.constraintlayout.widget.ConstraintLayout headerContainer,
        androidx.appcompat.widget.AppCompatTextView scoreText,
        androidx.constraintlayout.widget.ConstraintLayout resultContainer,
        com.google.android.material.floatingactionbutton.FloatingActionButton retryButton,
        androidx.appcompat.widget.AppCompatImageView closeIcon,
        androidx.appcompat.widget.AppCompatTextView progressLabel,
        android.view.View progressDivider,
        androidx.appcompat.widget.AppCompatTextView correctCountText,
        androidx.appcompat.widget.AppCompatTextView wrongCountText,
        androidx.appcompat.widget.AppCompatButton nextButton,
        net.peltevia.peltevia.view.views.circularprogress.CircularProgressIndicator progressIndicator,
        androidx.constraintlayout.widget.ConstraintLayout statsContainer,
        androidx.appcompat.widget.AppCompatButton replayButton,
        android.view.View topDivider,
        androidx.appcompat.widget.AppCompatImageView starIconOne,
        android.view.View middleDivider,
        androidx.appcompat.widget.AppCompatImageView starIconTwo,
        androidx.recyclerview.widget.RecyclerView wordList,
        androidx.appcompat.widget.AppCompatTextView practiceLabel,
        android.widget.LinearLayout practiceLayout,
        androidx.appcompat.widget.AppCompatImageView starIconThree,
        android.widget.LinearLayout rewardLayout,
        androidx.appcompat.widget.AppCompatTextView rewardTitle,
        androidx.appcompat.widget.AppCompatTextView rewardAmount,
        androidx.appcompat.widget.AppCompatTextView rewardNote,
        androidx.appcompat.widget.AppCompatTextView bonusLabel,
        androidx.appcompat.widget.AppCompatTextView bonusValue,
        androidx.appcompat.widget.AppCompatTextView timeLabel,
        android.widget.LinearLayout timeLayout,
        androidx.constraintlayout.widget.ConstraintLayout footerContainer,
        androidx.appcompat.widget.AppCompatTextView footerLabel,
        androidx.appcompat.widget.AppCompatTextView footerValue,
        androidx.appcompat.widget.AppCompatTextView footerNote,
        android.view.View footerDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backTitle = backTitle;
        this.titleText = titleText;
        this.headerContainer = headerContainer;
        this.scoreText = scoreText;
        this.resultContainer = resultContainer;
        this.retryButton = retryButton;
        this.closeIcon = closeIcon;
        this.progressLabel = progressLabel;
        this.progressDivider = progressDivider;
        this.correctCountText = correctCountText;
        this.wrongCountText = wrongCountText;
        this.nextButton = nextButton;
        this.progressIndicator = progressIndicator;
        this.statsContainer = statsContainer;
        this.replayButton = replayButton;
        this.topDivider = topDivider;
        this.starIconOne = starIconOne;
        this.middleDivider = middleDivider;
        this.starIconTwo = starIconTwo;
        this.wordList = wordList;
        this.practiceLabel = practiceLabel;
        this.practiceLayout = practiceLayout;
        this.starIconThree = starIconThree;
        this.rewardLayout = rewardLayout;
        this.rewardTitle = rewardTitle;
        this.rewardAmount = rewardAmount;
        this.rewardNote = rewardNote;
        this.bonusLabel = bonusLabel;
        this.bonusValue = bonusValue;
        this.timeLabel = timeLabel;
        this.timeLayout = timeLayout;
        this.footerContainer = footerContainer;
        this.footerLabel = footerLabel;
        this.footerValue = footerValue;
        this.footerNote = footerNote;
        this.footerDivider = footerDivider;
    }
    /**
     * In VideoEndResultBindingImpl this stores the model, sets dirty bit 0x10, notifies property
     * id 15 and requests a rebind, so every LiveData-driven visibility is recomputed from the new
     * model.
     */
    public abstract void setViewModel(net.peltevia.peltevia.viewModel.LessonSubViewModel ViewModel);
}
