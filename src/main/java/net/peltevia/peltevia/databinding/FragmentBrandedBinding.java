/*
 * Binds the branded tab by hand: views are found by id, and each of three variables (the view
 * model, the tag adapter and the unit adapter) has a setter that stores the value and calls
 * invalidateAll. A rebind attaches any changed adapter to its RecyclerView, observes the model's
 * floatingVisible LiveData in slot 0, and sets the floating ad's visibility and click listener
 * from it. A change of that LiveData reaches onFieldChange, which marks the binding dirty and asks
 * for another rebind.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

import net.peltevia.peltevia.adpater.TagAdapter;
import net.peltevia.peltevia.adpater.UnitAdapter;
import net.peltevia.peltevia.viewModel.BrandedViewModel;

/**
 * Binding of the branded tab (fragment_branded): the advertised series, its tags and units, and
 * the floating ad, with the BrandedViewModel and the two adapters.
 * Written by hand (no generated Impl): the views are found by id.
 */
public class FragmentBrandedBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.appcompat.widget.AppCompatImageView image;
    public final androidx.appcompat.widget.AppCompatTextView label;
    public final androidx.appcompat.widget.AppCompatTextView title;
    public final androidx.appcompat.widget.AppCompatTextView author;
    public final androidx.appcompat.widget.AppCompatTextView episodeCount;
    public final View baseBar;
    public final View progressBar;
    public final androidx.appcompat.widget.AppCompatTextView progressText;
    public final View scrollBaseBar;
    public final View scrollProgressBar;
    public final androidx.appcompat.widget.AppCompatTextView scrollProgressText;
    public final androidx.recyclerview.widget.RecyclerView tag;
    public final androidx.recyclerview.widget.RecyclerView unitListRecycle;
    public final androidx.appcompat.widget.AppCompatImageView floatingView;

    /**
     * Null until setViewModel is called; each rebind handles the null case.
     */
    private BrandedViewModel viewModel;
    private TagAdapter tagAdapter;
    private UnitAdapter unitAdapter;
    // Set by every change and cleared once executeBindings has run.
    private boolean dirty = true;

    public FragmentBrandedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One local field: slot 0 holds the floatingVisible registration.
        super(bindingComponent, root, 1);
        this.appBar = (com.google.android.material.appbar.AppBarLayout) root.findViewById(R.id.branded_app_bar);
        this.image = (androidx.appcompat.widget.AppCompatImageView) root.findViewById(R.id.branded_image);
        this.label = (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.branded_label);
        this.title = (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.branded_title);
        this.author = (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.branded_author);
        this.episodeCount = (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.branded_episode_count);
        this.baseBar = root.findViewById(R.id.branded_base_bar);
        this.progressBar = root.findViewById(R.id.branded_progress_bar);
        this.progressText = (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.branded_progress_text);
        this.scrollBaseBar = root.findViewById(R.id.branded_scroll_base_bar);
        this.scrollProgressBar = root.findViewById(R.id.branded_scroll_progress_bar);
        this.scrollProgressText = (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.branded_scroll_progress_text);
        this.tag = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.branded_tags);
        this.unitListRecycle = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.branded_units);
        this.floatingView = (androidx.appcompat.widget.AppCompatImageView) root.findViewById(R.id.branded_floating);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells ViewDataBinding the change matters, so it schedules
        // executeBindings.
        dirty = true;
        return true;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the views are written, so a change arriving during the pass marks the
        // binding dirty again.
        dirty = false;
        // Compared by identity so a rebind does not set the same adapter again, which would make
        // the RecyclerView discard and recreate its item views; a null adapter simply detaches the
        // list.
        if (tag.getAdapter() != tagAdapter) tag.setAdapter(tagAdapter);
        if (unitListRecycle.getAdapter() != unitAdapter) unitListRecycle.setAdapter(unitAdapter);
        // Copied to a local so the click lambda captures the model of this pass.
        BrandedViewModel model = viewModel;
        // With no model the slot is given null, which drops any observer left from an earlier
        // model.
        updateLiveDataRegistration(0, model == null ? null : model.getFloatingVisible());
        Boolean floating = model == null ? null : model.getFloatingVisible().getValue();
        // Shown only for an exact TRUE; a null model, a null value or false hides it.
        floatingView.setVisibility(Boolean.TRUE.equals(floating) ? View.VISIBLE : View.GONE);
        // No model means no listener, so taps on the ad then do nothing.
        floatingView.setOnClickListener(model == null ? null : v -> model.onFloatingClick());
    }

    public BrandedViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(BrandedViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    public TagAdapter getTagAdapter() {
        return tagAdapter;
    }

    /**
     * Example: setTagAdapter(a) marks the binding dirty and requests a rebind; the next
     * executeBindings sees that tag's adapter differs from a and sets it.
     */
    public void setTagAdapter(TagAdapter tagAdapter) {
        this.tagAdapter = tagAdapter;
        invalidateAll();
    }

    public UnitAdapter getUnitAdapter() {
        return unitAdapter;
    }

    public void setUnitAdapter(UnitAdapter unitAdapter) {
        this.unitAdapter = unitAdapter;
        invalidateAll();
    }
}
