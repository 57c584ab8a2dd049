/*
 * Shows the activity_auto layout when created and has no other state or behavior.
 */
package zuan.kemn.bbmg.bmchxe4;

import android.app.Activity;
import android.os.Bundle;

import app.R;

public class Hybnoa0Activity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_auto);
	}
}
