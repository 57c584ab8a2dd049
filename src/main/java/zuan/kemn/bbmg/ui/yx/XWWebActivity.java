package zuan.kemn.bbmg.ui.yx;

import app.CommonWebActivity;

/**
 * 游戏菜单 gameXw：打开服务端给的游戏页面（web_intent_url, title）
 */
public class XWWebActivity extends CommonWebActivity {
}
