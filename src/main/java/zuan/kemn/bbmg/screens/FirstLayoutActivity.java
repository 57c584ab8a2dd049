/*
 * Shows one fixed layout when the activity is created, with no state or logic of its own.
 */
package zuan.kemn.bbmg.screens;

import android.app.Activity;
import android.os.Bundle;

import app.R;

public class FirstLayoutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oeemaen);
    }

}
