/*
 * Dialog subclass whose protected constructor hands Dialog a null context, with an empty nested
 * ButtonClickListener interface.
 */
package net.peltevia.peltevia.view.dialog;

import android.app.Dialog;

public class AlertAdDialog extends Dialog {
    
    // region Override
    
    protected AlertAdDialog() {
        super(null);
    }
    
    // endregion
    
    // region Interface
    
    public interface ButtonClickListener {
    }
    
    // endregion
}
