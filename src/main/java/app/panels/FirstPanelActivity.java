/*
 * Activity whose creation only sets activity_first_panel as its content view, with no further
 * logic.
 */
package app.panels;

import app.R;
import android.app.Activity;
import android.os.Bundle;

public class FirstPanelActivity extends Activity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_first_panel);
	}
}
