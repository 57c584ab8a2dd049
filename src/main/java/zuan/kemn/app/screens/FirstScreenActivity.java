package zuan.kemn.app.screens;

import android.app.Activity;
import android.os.Bundle;

public class FirstScreenActivity extends Activity
{
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    // Must run first; Android throws if an Activity skips super.onCreate.
    super.onCreate(savedInstanceState);
    setContentView(2131427961);
  }
}
