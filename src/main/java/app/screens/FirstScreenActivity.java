package app.screens;

import android.app.Activity;
import android.os.Bundle;

public class FirstScreenActivity extends Activity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set by a numeric resource ID rather than an R constant.
		setContentView(2131427950);
	}
}
