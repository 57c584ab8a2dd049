/*
 * Bare activity that only inflates activity_static_page in onCreate and has no other behavior.
 */
package zuan.kemn.bbmg.pages;

import app.R;
import android.app.Activity;
import android.os.Bundle;

public class StaticPageActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_static_page);
	}
}
