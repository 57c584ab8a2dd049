package zuan.kemn.app.screens;

import android.app.Activity;
import android.os.Bundle;

public class SecondScreenActivity extends Activity
{
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Raw layout resource id; an id matching no layout throws.
    setContentView(2131427962);
  }

}
