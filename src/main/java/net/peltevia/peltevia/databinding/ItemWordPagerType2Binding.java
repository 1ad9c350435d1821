package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import net.peltevia.peltevia.R;

/**
 * A card of the word exercise's word pager (item_word_pager_type2), a word with its example: the
 * same views and bindings as ItemWordPagerBinding, in a layout that also shows the example.
 */
public class ItemWordPagerType2Binding extends ItemWordPagerBinding {
    public ItemWordPagerType2Binding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    /**
     * This static method hides ItemWordPagerBinding.inflate. Which layout is inflated depends on
     * the class named in the call, not on the runtime type.
     */
    public static ItemWordPagerType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_word_pager_type2, root, attachToRoot);
    }
}
