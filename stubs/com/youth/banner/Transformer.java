// Stand-in for youth banner 1.4 (com.youth.banner.Transformer), written from the app's callers: the
// page animations a Banner can be given.
package com.youth.banner;

import androidx.viewpager.widget.ViewPager.PageTransformer;

import com.youth.banner.transformer.DefaultTransformer;

public class Transformer {

    public static Class<? extends PageTransformer> Default = DefaultTransformer.class;
}
