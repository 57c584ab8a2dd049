package zuan.kemn.bbmg.ui.yx;

import app.CommonWebActivity;

/**
 * 游戏菜单 gamePcegg：打开服务端给的游戏页面（web_intent_url, title）
 */
public class ADWebviewActivity extends CommonWebActivity {
}
