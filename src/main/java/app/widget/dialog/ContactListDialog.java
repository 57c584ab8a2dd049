/*
 * Declares a Dialog subclass whose only constructor is protected and takes no arguments.
 */
package app.widget.dialog;

import android.app.Dialog;

public class ContactListDialog extends Dialog {

    protected ContactListDialog() {
        super(null);
    }
}
