/*
 * Declares a Dialog subclass with only a protected constructor that takes no arguments.
 */
package app.widget.dialog;

import android.app.Dialog;

/**
 * des 下载 App
 */

public class DownLoadAppDialog extends Dialog {

    protected DownLoadAppDialog() {
        super(null);
    }
}
