/*
 * Builds the same two-button dialog as AlertDialog from a different layout and reuses its
 * ButtonClickListener type. The constructor finds the views and wires the buttons to handlers that
 * forward to listeners stored by setData. Unlike AlertDialog, setData never hides the title or the
 * second button.
 */
package net.peltevia.peltevia.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import net.peltevia.peltevia.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AlertDialogTwo extends Dialog  {
    
    // region Views
    
    private final TextView titleView;
    private final TextView messageView;
    private final Button firstButton;
    private final Button secondButton;
    
    // endregion
    
    // region Override
    
    public AlertDialogTwo(@NotNull final Context context) {
        super(context);
        
        // Set first so the lookups below search this layout; the view ids are the ones AlertDialog
        // uses.
        this.setContentView(R.layout.M0);
        
        this.titleView = this.findViewById(R.id.F);
        this.messageView = this.findViewById(R.id.E);
        this.firstButton = this.findViewById(R.id.D);
        this.secondButton = this.findViewById(R.id.C);
        
        this.firstButton.setOnClickListener(this::onFirstClick);
        this.secondButton.setOnClickListener(this::onSecondClick);
    }
    
    // endregion
    
    // region Setters
    
    public void setData(
            @NotNull final String title,
            @NotNull final String message,
            @NotNull final String firstTitle,
            @Nullable final String secondTitle,
            @NotNull final AlertDialog.ButtonClickListener firstListener,
            @NotNull final AlertDialog.ButtonClickListener secondListener) {
        this.titleView.setText(title);
        this.messageView.setText(message);
        this.firstButton.setText(firstTitle);
        this.firstListener = firstListener;
        this.secondListener = secondListener;
        // A null secondTitle leaves the second button's text and visibility as they were, from the
        // layout or an earlier call; only a non-null title forces it visible.
        if (secondTitle != null) {
            this.secondButton.setText(secondTitle);
            this.secondButton.setVisibility(View.VISIBLE);
        }
    }
    
    // endregion
    
    // region Listener
    
    private AlertDialog.ButtonClickListener firstListener;
    
    private AlertDialog.ButtonClickListener secondListener;
    
    // endregion
    
    // region Click
    
    private void onFirstClick(View view) {
        // Uses the listener from the most recent setData call, so setData must run before any tap.
        this.firstListener.onClick();
    }
    
    private void onSecondClick(View view) {
        this.secondListener.onClick();
    }
    
    // endregion
}
