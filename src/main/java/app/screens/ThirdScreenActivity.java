/*
 * Activity whose creation only sets activity_third_screen as its content view, with no further
 * logic.
 */
package app.screens;

import app.R;
import android.app.Activity;
import android.os.Bundle;

public class ThirdScreenActivity extends Activity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_third_screen);
	}
}
