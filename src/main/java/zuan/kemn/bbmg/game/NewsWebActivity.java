package zuan.kemn.bbmg.game;

import app.CommonWebActivity;

/**
 * 资讯菜单 news：打开服务端给的资讯页面（web_intent_url, title）
 */
public class NewsWebActivity extends CommonWebActivity {
}
