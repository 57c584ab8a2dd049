/*
 * Shows a fixed screen by inflating layout_g when created; it reads no intent extras and has no
 * other behaviour.
 */
package app.placeholder;

import android.app.Activity;
import android.os.Bundle;

import app.R;

public class SecondPlaceholderActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_g);
    }
}
