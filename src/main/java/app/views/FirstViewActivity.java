package app.views;

import android.app.Activity;
import android.os.Bundle;

public class FirstViewActivity extends Activity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout comes from a hard-coded ID rather than an R constant.
		setContentView(2131427954);
	}
}
