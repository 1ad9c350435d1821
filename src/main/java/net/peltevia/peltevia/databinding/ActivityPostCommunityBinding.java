/*
 * Binds the write-post layout to a PostCommunityViewModel and a PostImageAdapter. setViewModel
 * wires five clicks to onClick with fixed strings and forwards each finished text edit to
 * onTextChanged; bind attaches the image adapter and shows the view model's text count, registered
 * as local field 0.
 */
package net.peltevia.peltevia.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.adpater.PostImageAdapter;
import net.peltevia.peltevia.viewModel.PostCommunityViewModel;

/** Binding of the write-post screen (activity_post_community). */
public class ActivityPostCommunityBinding extends CommunityDataBinding {
    public final View backButton;
    public final TextView btnPost;
    public final View layoutCategory;
    public final TextView tvCategory;
    public final EditText etContent;
    public final TextView textCount;
    public final View imageButton;
    public final RecyclerView rvImage;
    private PostCommunityViewModel viewModel;
    private PostImageAdapter adapter;

    public ActivityPostCommunityBinding(@Nullable DataBindingComponent component, View root) {
        // One LiveData slot: the text count registered in bind.
        super(component, root, 1);
        backButton = root.findViewById(R.id.back_button);
        btnPost = root.findViewById(R.id.btn_post);
        layoutCategory = root.findViewById(R.id.layout_category);
        tvCategory = root.findViewById(R.id.tv_category);
        etContent = root.findViewById(R.id.et_content);
        textCount = root.findViewById(R.id.text_count);
        imageButton = root.findViewById(R.id.image_button);
        rvImage = root.findViewById(R.id.rv_image);
        // Images scroll sideways: horizontal, not reversed.
        rvImage.setLayoutManager(new LinearLayoutManager(root.getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    public PostCommunityViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(PostCommunityViewModel viewModel) {
        this.viewModel = viewModel;
        backButton.setOnClickListener(v -> viewModel.onClick("back click"));
        btnPost.setOnClickListener(v -> viewModel.onClick("post"));
        layoutCategory.setOnClickListener(v -> viewModel.onClick("category click"));
        imageButton.setOnClickListener(v -> viewModel.onClick("image click"));
        // Taps that reach the root view are sent as "hide keyboard".
        getRoot().setOnClickListener(v -> viewModel.onClick("hide keyboard"));
        // addTextChangedListener adds rather than replaces, so each setViewModel call leaves one
        // more watcher on the field, while the click listeners above are replaced.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            // Only afterTextChanged forwards, with the whole Editable, so the view model sees the
            // full text once per change.
            @Override public void afterTextChanged(Editable s) { viewModel.onTextChanged(s); }
        });
        invalidateAll();
    }

    public PostImageAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(PostImageAdapter adapter) {
        this.adapter = adapter;
        invalidateAll();
    }

    @Override
    protected void bind() {
        // The adapter is attached before the null check and only when it differs from the current
        // one, so a rebind keeps the list's views.
        if (rvImage.getAdapter() != adapter) rvImage.setAdapter(adapter);
        if (viewModel == null) return;
        updateLiveDataRegistration(0, viewModel.getTextCount());
        // The count comes from the view model as text; a null value clears the view.
        textCount.setText(viewModel.getTextCount().getValue());
    }
}
