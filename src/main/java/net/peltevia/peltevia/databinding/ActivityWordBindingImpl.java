/*
 * Builds the word exercise screen's binding by handing ActivityWordBinding every view found by id,
 * plus the bindings of seven included exercise layouts obtained through DataBindingUtil.bind. It
 * passes the lifecycle owner on to those seven. It binds nothing itself: setViewModel only stores
 * the model, and the rebind hooks are empty or report nothing pending, so any view updates come
 * from the included bindings or from code using the fields.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.viewModel.WordViewModel;

/**
 * The word exercise screen (activity_word): each included exercise view is bound by its own
 * binding; the screen's views are found by id.
 */
public class ActivityWordBindingImpl extends ActivityWordBinding {
    public ActivityWordBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
        // Zero local fields, so this binding observes no LiveData. Each findViewById call is
        // generic and compiles in any position, so the arguments must follow the superclass
        // constructor's order exactly.
        super(bindingComponent, root, 0,
            DataBindingUtil.bind(root.findViewById(R.id.word_al)),
            root.findViewById(R.id.word_close),
            root.findViewById(R.id.word_answer),
            root.findViewById(R.id.word_hint),
            root.findViewById(R.id.word_bottom_buttons),
            DataBindingUtil.bind(root.findViewById(R.id.word_wd)),
            root.findViewById(R.id.word_wp),
            root.findViewById(R.id.word_line_footer),
            DataBindingUtil.bind(root.findViewById(R.id.word_wr)),
            root.findViewById(R.id.word_meaning),
            root.findViewById(R.id.word_progress_text),
            root.findViewById(R.id.word_pronunciation),
            root.findViewById(R.id.word_question),
            root.findViewById(R.id.word_next_icon),
            root.findViewById(R.id.word_loading),
            DataBindingUtil.bind(root.findViewById(R.id.word_sp)),
            DataBindingUtil.bind(root.findViewById(R.id.word_ss)),
            DataBindingUtil.bind(root.findViewById(R.id.word_sws)),
            root.findViewById(R.id.word_score),
            root.findViewById(R.id.word_container),
            root.findViewById(R.id.word_submit),
            root.findViewById(R.id.word_speaker),
            root.findViewById(R.id.word_speak),
            root.findViewById(R.id.word_line_divider),
            root.findViewById(R.id.word_footer),
            root.findViewById(R.id.word_result_word),
            root.findViewById(R.id.word_result),
            root.findViewById(R.id.word_next),
            DataBindingUtil.bind(root.findViewById(R.id.word_wpo)));
        // Tags the root so DataBindingUtil.getBinding(root) can return this binding later.
        setRootTag(root);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings observe their LiveData only once they have an owner, so each of
        // the seven gets this same one.
        al.setLifecycleOwner(lifecycleOwner);
        wd.setLifecycleOwner(lifecycleOwner);
        wr.setLifecycleOwner(lifecycleOwner);
        sp.setLifecycleOwner(lifecycleOwner);
        ss.setLifecycleOwner(lifecycleOwner);
        sws.setLifecycleOwner(lifecycleOwner);
        wpo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(WordViewModel viewModel) {
        // No rebind is requested and executeBindings is empty, so storing a model changes nothing
        // on screen through this class.
        mViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
