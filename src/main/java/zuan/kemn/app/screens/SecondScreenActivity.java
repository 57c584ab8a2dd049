/*
 * Shows the second static screen; every view it displays comes from one layout resource.
 */
package zuan.kemn.app.screens;

import app.R;
import android.app.Activity;
import android.os.Bundle;

public class SecondScreenActivity extends Activity
{
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_kemn_second_screen);
  }

}
