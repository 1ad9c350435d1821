/*
 * Gives the welcome sheet's four views as fields found by id. It declares no variables and its
 * bind hooks write nothing, so the sheet's content is set by code through these fields.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

/**
 * Binding of the welcome sheet the home shows a new user (bottom_sheet_welcome).
 * Written by hand (no generated Impl): the views are found by id.
 */
public class BottomSheetWelcomeBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView welcomeTitle;
    public final androidx.appcompat.widget.AppCompatTextView welcomeMessage;
    public final androidx.appcompat.widget.AppCompatImageView lessonImage;
    public final View okBtn;

    public BottomSheetWelcomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one local field slot, though nothing here registers an observable into it.
        super(bindingComponent, root, 1);
        this.welcomeTitle = (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.welcome_title);
        this.welcomeMessage = (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.welcome_message);
        this.lessonImage = (androidx.appcompat.widget.AppCompatImageView) root.findViewById(R.id.welcome_lesson_image);
        this.okBtn = root.findViewById(R.id.welcome_ok);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true, which asks for a rebind, yet executeBindings does nothing.
        return true;
    }

    @Override
    public void invalidateAll() {
        // Requests a rebind that runs the empty executeBindings, so the views keep whatever code
        // set on them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
