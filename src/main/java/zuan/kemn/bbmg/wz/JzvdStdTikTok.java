/*
 * JzvdStd subclass that adds only the one- and two-argument constructors, so it can be built in
 * code or from XML.
 */
package zuan.kemn.bbmg.wz;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 全屏短视频播放器（视频播放页）
 */
public class JzvdStdTikTok extends JzvdStd {

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
