package app.panels;

import android.app.Activity;
import android.os.Bundle;

public class SecondPanelActivity extends Activity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This raw layout ID must match the generated resource; rebuilt resources can change it.
		setContentView(2131427955);
	}
}
