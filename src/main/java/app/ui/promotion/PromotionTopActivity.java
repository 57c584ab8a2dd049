package app.ui.promotion;

import android.app.Activity;
import android.os.Bundle;

import app.R;

/**
 * 帖子置顶 (opened from my promotions with the post id; the code gives no pin request, so it only shows its page)
 */
public class PromotionTopActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion_top);
    }
}
