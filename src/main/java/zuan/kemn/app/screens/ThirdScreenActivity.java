/*
 * Shows the third static screen, doing nothing beyond passing creation to Activity and inflating
 * its layout.
 */
package zuan.kemn.app.screens;

import app.R;
import android.app.Activity;
import android.os.Bundle;

public class ThirdScreenActivity extends Activity
{
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_kemn_third_screen);
  }
}
