/*
 * Shows a titled message with one confirm button and a close image, each click forwarded to a
 * listener supplied by setData. The close image is looked up once, and only its click handler
 * keeps a link to it. Until setData runs both listener fields are null, so it must be called
 * before either control is tapped.
 */
package net.peltevia.peltevia.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import net.peltevia.peltevia.R;

import org.jetbrains.annotations.NotNull;

public class AlertLoginDialog extends Dialog {
    
    // region Views
    
    private final TextView titleView;
    private final TextView messageView;
    private final Button confirmButton;
    
    // endregion
    
    // region Override
    
    public AlertLoginDialog(@NotNull final Context context) {
        super(context);
        
        this.setContentView(R.layout.S0);
        
        this.titleView = this.findViewById(R.id.F);
        this.messageView = this.findViewById(R.id.E);
        this.confirmButton = this.findViewById(R.id.D);
        // Kept as a local because, once its click is wired, nothing else in the class needs the
        // close view.
        final ImageView closeButton = this.findViewById(R.id.B);
        
        this.confirmButton.setOnClickListener(this::onConfirmClick);
        closeButton.setOnClickListener(this::onCloseClick);
    }
    
    // endregion
    
    // region Setters
    
    public void setData(
            @NotNull final String title,
            @NotNull final String message,
            @NotNull final String confirmTitle,
            @NotNull final AlertDialog.ButtonClickListener confirmListener,
            @NotNull final AlertDialog.ButtonClickListener closeListener) {
        this.titleView.setText(title);
        this.messageView.setText(message);
        this.confirmButton.setText(confirmTitle);
        this.confirmListener = confirmListener;
        // Each call replaces both listeners; the handlers read the fields at click time, so the
        // newest pair wins.
        this.closeListener = closeListener;
    }
    
    // endregion
    
    // region Listener
    
    private AlertDialog.ButtonClickListener confirmListener;
    
    private AlertDialog.ButtonClickListener closeListener;
    
    // endregion
    
    // region Click
    
    private void onConfirmClick(View view) {
        this.confirmListener.onClick();
    }
    
    private void onCloseClick(View view) {
        this.closeListener.onClick();
    }
    
    // endregion
}
