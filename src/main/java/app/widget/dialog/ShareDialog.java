/*
 * Plain Dialog subclass on the default theme; the protected constructor limits creation to
 * subclasses and code in this package.
 */
package app.widget.dialog;

import android.app.Dialog;
import android.content.Context;

public class ShareDialog extends Dialog {

    protected ShareDialog(Context context) {
        super(context);
    }
}
