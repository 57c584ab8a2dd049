package app.views;

import android.app.Activity;
import android.os.Bundle;

public class SecondViewActivity extends Activity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is given as a raw ID, which must match the generated R value.
		setContentView(2131427952);
	}
}
