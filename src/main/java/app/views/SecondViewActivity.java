/*
 * Activity whose creation only sets activity_second_view as its content view, with no further
 * logic.
 */
package app.views;

import app.R;
import android.app.Activity;
import android.os.Bundle;

public class SecondViewActivity extends Activity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_second_view);
	}
}
