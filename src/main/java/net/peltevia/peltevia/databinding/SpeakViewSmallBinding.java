/*
 * Looks up the small speak panel's listening views, its five voice dots and its result views in
 * the given root, once, at construction. The binding has no variables and observes nothing, so
 * every data-binding hook is a no-op and all changes to these views are made directly through the
 * fields.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.view.views.VoiceDocView;
import net.peltevia.peltevia.view.views.VoiceView;
import net.peltevia.peltevia.view.views.circularprogress.CircularProgressIndicator;

/**
 * The small speak panel of a vocabulary page (speak_view_small): the mic button, the listening
 * ring with the voice meter, and the result (a ring, its background and a right or wrong icon).
 */
public class SpeakViewSmallBinding extends ViewDataBinding {
    /**
     * listenProgress and resultProgress are two separate rings, one for listening and one for the
     * result, so each can be shown and driven on its own.
     */
    public final CircularProgressIndicator listenProgress;
    public final TextView micButton;
    public final VoiceView voiceView;
    /**
     * The five dots are separate fields, found by the ids voice_dot1 to voice_dot5, so they are
     * reached one by one rather than as an array.
     */
    public final VoiceDocView voiceDot1;
    public final VoiceDocView voiceDot2;
    public final VoiceDocView voiceDot3;
    public final VoiceDocView voiceDot4;
    public final VoiceDocView voiceDot5;
    public final View resultLayout;
    public final CircularProgressIndicator resultProgress;
    public final View resultBackground;
    public final ImageView resultIcon;
    public final TextView wrongView;

    public SpeakViewSmallBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // A local field count of 0: nothing is registered for observation, which fits an
        // onFieldChange that always returns false.
        super(bindingComponent, root, 0);
        listenProgress = root.findViewById(R.id.listen_progress);
        micButton = root.findViewById(R.id.mic_button);
        voiceView = root.findViewById(R.id.voice_view);
        voiceDot1 = root.findViewById(R.id.voice_dot1);
        voiceDot2 = root.findViewById(R.id.voice_dot2);
        voiceDot3 = root.findViewById(R.id.voice_dot3);
        voiceDot4 = root.findViewById(R.id.voice_dot4);
        voiceDot5 = root.findViewById(R.id.voice_dot5);
        resultLayout = root.findViewById(R.id.result_layout);
        resultProgress = root.findViewById(R.id.result_progress);
        resultBackground = root.findViewById(R.id.result_background);
        resultIcon = root.findViewById(R.id.result_icon);
        wrongView = root.findViewById(R.id.wrong_view);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since invalidateAll records nothing and executeBindings has nothing to
        // apply.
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
