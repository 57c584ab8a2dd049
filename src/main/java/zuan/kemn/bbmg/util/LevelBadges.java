/*
 * Shows a user's level as a row of repeated badge images in a LinearLayout, chosen from a point
 * total. showLevel maps the points to one of six icon URLs and a repeat count, and addIcons
 * appends that many image views that each load the same URL.
 */
package zuan.kemn.bbmg.util;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class LevelBadges {

    /**
     * These are public and non-final, so other code can replace the URLs before showLevel reads
     * them.
     */
    public static String levelIconUrl1 = "https://img.badges.example/public/level/zkbk_img_level_1.png";
    public static String levelIconUrl2 = "https://img.badges.example/public/level/zkbk_img_level_2.png";
    public static String levelIconUrl3 = "https://img.badges.example/public/level/zkbk_img_level_3.png";
    public static String levelIconUrl4 = "https://img.badges.example/public/level/zkbk_img_level_4.png";
    public static String levelIconUrl5 = "https://img.badges.example/public/level/zkbk_img_level_5.png";
    public static String levelIconUrl6 = "https://img.badges.example/public/level/zkbk_img_level_6.png";

    /**
     * Appends to linearLayout without clearing it, so calling this twice on one layout doubles the
     * badges. A count of zero or less adds nothing.
     */
    public static void addIcons(Context context, int count, String url, LinearLayout linearLayout) {
        // Each badge is an 18dp square with 2dp of right spacing, converted to pixels once before
        // the loop.
        int width = DeviceUtils.dpToPx(18.0F);
        // A single LayoutParams object is shared by every image view the loop creates.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
        layoutParams.rightMargin = DeviceUtils.dpToPx(2.0F);
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            ImageLoadUtil.loadImageSimple(context, url, imageView);
            linearLayout.addView(imageView);
        }
    }

    // Picks the badge icon and how many times to repeat it from the point total.
    public static void showLevel(Context context, double point, LinearLayout linearLayout) {
        String imageUrl = levelIconUrl1;
        int count = 1;
        // Each bound is inclusive and the bounds are checked in ascending order, so the first
        // bound the total does not exceed wins. For example, 7,500 points passes 500, 999 and
        // 3,000, stops at 10,000, and shows icon 3 twice. Exactly 500 still gets icon 1 once, and
        // so does a negative total.
        if (point <= 500) {
            imageUrl = levelIconUrl1;
        } else if (point <= 999) {
            imageUrl = levelIconUrl2;
        } else if (point <= 3000) {
            imageUrl = levelIconUrl3;
        } else if (point <= 10000) {
            imageUrl = levelIconUrl3;
            count = 2;
        } else if (point <= 20000) {
            imageUrl = levelIconUrl4;
        } else if (point <= 50000) {
            imageUrl = levelIconUrl4;
            count = 2;
        } else if (point <= 100000) {
            imageUrl = levelIconUrl4;
            count = 3;
        } else if (point <= 200000) {
            imageUrl = levelIconUrl5;
        } else if (point <= 400000) {
            imageUrl = levelIconUrl5;
            count = 2;
        } else if (point <= 700000) {
            imageUrl = levelIconUrl5;
            count = 3;
        } else if (point <= 1000000) {
            imageUrl = levelIconUrl5;
            count = 4;
        } else if (point <= 2000000) {
            imageUrl = levelIconUrl6;
        } else if (point <= 3000000) {
            imageUrl = levelIconUrl6;
            count = 2;
        } else if (point <= 4000000) {
            imageUrl = levelIconUrl6;
            count = 3;
        } else if (point <= 5000000) {
            imageUrl = levelIconUrl6;
            count = 4;
        } else {
            imageUrl = levelIconUrl6;
            count = 5;
        }
        addIcons(context, count, imageUrl, linearLayout);
    }
}
