/*
 * Shows a title, a message and one or two buttons in a dialog built from a fixed layout. The
 * constructor finds the four views and routes both buttons' clicks to private handlers. Those
 * handlers call whichever listeners the last setData call stored, so setData must run before a
 * button is tapped. setDataWithColor sets the message color and then delegates to setData.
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

public class AlertDialog extends Dialog {
    
    // region Views
    
    private final TextView titleView;
    private final TextView messageView;
    private final Button firstButton;
    private final Button secondButton;
    
    // endregion
    
    // region Override
    
    public AlertDialog(@NotNull final Context context) {
        super(context);
        
        // The content view must be set before the findViewById calls below, which search it.
        this.setContentView(R.layout.L0);
        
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
            @NotNull final ButtonClickListener firstListener,
            @Nullable final ButtonClickListener secondListener) {
        this.titleView.setText(title);
        
        // An empty title removes the title view from the layout with GONE; a later non-empty title
        // makes it visible again.
        if (title.isEmpty()) {
            this.titleView.setVisibility(View.GONE);
        } else {
            this.titleView.setVisibility(View.VISIBLE);
        }
        
        this.messageView.setText(message);
        this.firstButton.setText(firstTitle);
        this.firstListener = firstListener;
        this.secondListener = secondListener;
        // A null secondTitle hides the second button; a non-null one shows it again.
        if (secondTitle != null) {
            this.secondButton.setText(secondTitle);
            this.secondButton.setVisibility(View.VISIBLE);
        } else {
            this.secondButton.setVisibility(View.GONE);
        }
    }
    
    public void setDataWithColor(
            @NotNull final String title,
            @NotNull final String message,
            @NotNull final String firstTitle,
            @Nullable final String secondTitle,
            final int messageColor,
            @NotNull final ButtonClickListener firstListener,
            @NotNull final ButtonClickListener secondListener) {
        // The color stays on the message view after this call, since setData never resets it.
        this.messageView.setTextColor(messageColor);
        
        this.setData(
                title,
                message,
                firstTitle,
                secondTitle,
                firstListener,
                secondListener);
    }
    
    // endregion
    
    // region Listener
    
    private ButtonClickListener firstListener;
    
    /**
     * Both listeners stay null until setData runs; secondListener may be null, as its parameter
     * allows.
     */
    private ButtonClickListener secondListener;
    
    // endregion
    
    // region Click
    
    private void onFirstClick(View view) {
        this.firstListener.onClick();
    }
    
    /**
     * Reached only while the second button is visible, which setData ties to a non-null
     * secondTitle.
     */
    private void onSecondClick(View view) {
        this.secondListener.onClick();
    }
    
    // endregion
    
    // region Interface
    
    public interface ButtonClickListener {
        /**
         * Takes no arguments, so a listener learns nothing of which view was tapped.
         */
        public void onClick();
    }
    
    // endregion
}
