package app.screens;

import android.app.Activity;
import android.os.Bundle;

public class SecondScreenActivity extends Activity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This hard-coded layout ID must match the resource the build generates.
		setContentView(2131427951);
	}
}
