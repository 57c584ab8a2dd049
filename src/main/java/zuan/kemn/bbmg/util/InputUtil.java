/*
 * Wraps TextWatcher as a callback with no arguments. Only afterTextChanged forwards, so the
 * listener runs once per edit, after the text has changed.
 */
package zuan.kemn.bbmg.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入框工具类
 */
public class InputUtil {

    /**
     * 输入改变回调
     */
    public interface InputChangeListener {
        void onChange();
    }

    /**
     * 输入框内容每次改变后回调 listener
     */
    public static void addChangeListener(EditText editText, final InputChangeListener listener) {
        // A null field or listener makes the call do nothing, and no watcher is added.
        if (editText == null || listener == null) {
            return;
        }
        // Each call adds another watcher, so registering twice on one field runs the listener
        // twice per edit.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onChange();
            }
        });
    }
}
