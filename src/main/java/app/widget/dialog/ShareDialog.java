package app.widget.dialog;

import android.app.Dialog;

public class ShareDialog extends Dialog {

    /**
     * Protected, so only subclasses or this package can construct it.
     */
    protected ShareDialog() {
        super(null);
    }
}
