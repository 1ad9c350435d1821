/*
 * Inflates one choice card and finds its card, three text lines, audio button, seek text and seek
 * bar by id. The fields are only looked up here; the texts, audio and progress are all set by the
 * caller.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import net.peltevia.peltevia.R;

/**
 * View binding of one choice of an adventure's turn (item_multi_script): its line, meaning and
 * romanization on a card, with its audio button and the bar that follows the audio.
 */
public final class ItemMultiScriptBinding implements ViewBinding {
    private final View rootView;
    public final MaterialCardView card;
    public final TextView study;
    public final TextView local;
    public final TextView romanization;
    public final ImageView audio;
    public final TextView textSeek;
    public final SeekBar textSeekBar;

    /**
     * The root is kept as a plain View and is not cast, so only the ids matter. An id that is not
     * found leaves its field null.
     */
    private ItemMultiScriptBinding(View rootView) {
        this.rootView = rootView;
        card = rootView.findViewById(R.id.multi_card);
        study = rootView.findViewById(R.id.multi_study);
        local = rootView.findViewById(R.id.multi_local);
        romanization = rootView.findViewById(R.id.multi_romanization);
        audio = rootView.findViewById(R.id.multi_audio);
        textSeek = rootView.findViewById(R.id.multi_text_seek);
        textSeekBar = rootView.findViewById(R.id.multi_text_seek_bar);
    }

    public static ItemMultiScriptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemMultiScriptBinding(inflater.inflate(R.layout.item_multi_script, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
