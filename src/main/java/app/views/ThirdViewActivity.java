package app.views;

import android.app.Activity;
import android.os.Bundle;

public class ThirdViewActivity extends Activity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This numeric layout ID must stay in step with the generated resources.
		setContentView(2131427953);
	}
}
