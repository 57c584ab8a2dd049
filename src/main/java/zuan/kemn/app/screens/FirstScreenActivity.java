/*
 * Shows a static screen inflated from a single layout, with no state or input handling of its own.
 */
package zuan.kemn.app.screens;

import app.R;
import android.app.Activity;
import android.os.Bundle;

public class FirstScreenActivity extends Activity
{
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_kemn_first_screen);
  }
}
