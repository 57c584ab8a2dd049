/*
 * Shows a fixed list of article entries and opens a web page screen when one is tapped.
 * initAllMembersView reads the title and an integer type from the launching intent, sets up the
 * header, creates the adapter and click handler, and then calls setDataList. setDataList picks the
 * entries for that type and hands them to the adapter. The adapter is shared by both methods, so
 * it must exist before setDataList runs.
 */
package zuan.kemn.bbmg.wz

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.CommonWebActivity
import app.R
import zuan.kemn.bbmg.base.BaseActivity
import zuan.kemn.bbmg.util.AppConstants
import zuan.kemn.bbmg.wz.adapter.WzHomeAdapter

class WzListActivity : BaseActivity() {
    override fun getContentViewId(): Int {
       return R.layout.activity_wz_list
    }
    /**
     * Assigned once in initAllMembersView; the click handler and setDataList dereference it with
     * !!, so neither may run before that assignment.
     */
    var mAdapter: WzHomeAdapter? = null
    /**
     * Selects which hard-coded group setDataList shows; stays 0 when the intent carries no value
     * under AppConstants.intentTypeKey.
     */
    var type = 0
    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setmImmersionBar(1086)
        val title = intent.getStringExtra("title");
        type = intent.getIntExtra(AppConstants.intentTypeKey, 0)
        val img_icon = findViewById<ImageView>(R.id.img_icon)
        img_icon.setImageResource(R.mipmap.zkbk_back)
        findViewById<TextView>(R.id.tv_title).setText(title)
        // The listener is on the whole top bar view, not only on the back icon, so a tap anywhere
        // in that bar closes the screen.
        findViewById<View>(R.id.rl_top_root).setOnClickListener { finish() }

        mAdapter = WzHomeAdapter()
        findViewById<RecyclerView>(R.id.rcy_list).setLayoutManager(LinearLayoutManager(this,RecyclerView.VERTICAL,false))
        findViewById<RecyclerView>(R.id.rcy_list).setAdapter(mAdapter)
        // The position comes from the adapter's own list, so getItem returns the entry that was
        // tapped; its url and title go to CommonWebActivity under the keys "web_intent_url" and
        // "title".
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bean=mAdapter!!.getItem(position)
            val intent =
                Intent(this, CommonWebActivity::class.java)
            intent.putExtra("web_intent_url", bean!!.url)
            intent.putExtra("title", bean!!.title)
            this.startActivity(intent)
        }
        // Runs last because it fills the adapter created above.
        setDataList()
    }
    /**
     * Builds a new list on each call rather than appending to the adapter's current data.
     */
    private fun setDataList(){
        val list=ArrayList<WzInfoBean>()
        // The three checks are independent ifs on the same value, so at most one adds entries:
        // type 0 yields 5 entries, 1 yields 4, 2 yields 3, and any other value yields an empty
        // list.
        if(type==0){
            list.add(WzInfoBean("为什么有很多人会创业失败？","因为创业成功最快的方法是复制加创新。假如你对餐饮很有兴趣，你特别渴望能够开一家餐饮店，怎么做呢？","https://img.cdn-host.example/public/xszyd/arc1_2.png","https://www.articles-site.example/article/index.html#/xszyd1"))
            list.add(WzInfoBean("没钱、没资源、没团队、没商业模式，我们该怎么创业成功？","说起创业，很多人都是满腹牢骚，因为有的人会抱怨自己没有钱，也有人抱怨自己没有资源。总之，他们会为自己没有创业成功找出各种借口。","https://img.cdn-host.example/public/xszyd/arc2_1.png","https://www.articles-site.example/article/index.html#/xszyd2"))
            list.add(WzInfoBean("创业是有步骤的，只要走对5步，就有希望成功","没有人可以确保创业一定可以成功，但是一定有人有方法提高创业的成功率！\n" +
                    "普通创业者与企业家的最大区别不是资金，正是创业成功率之间的差别。人的野心会越来越大，普通人只要找到提高创业成功率的方法，事业会越做越大，最终也会变成企业家！","https://img.cdn-host.example/public/xszyd/arc3_1.png","https://www.articles-site.example/article/index.html#/xszyd3"))
            list.add(WzInfoBean("商业与新消费：从2022到2023","“暴风雨结束后，你不会记得自己是怎样活下来的，你甚至不确定暴风雨真的结束了。但有一件事是确定的：当你穿过暴风雨，你就不再是原来那个人。","https://img.cdn-host.example/public/xszyd/arc4_1.png","https://www.articles-site.example/article/index.html#/xszyd4"))
            list.add(WzInfoBean("中国手机新十年，vivo等品牌点亮高端市场盲区","内卷时代，每一家企业、每一个人都应该找到一件有差异化价值的事情，通过差异化的能力去实现它，最终带来价值的奖赏和回报。这就是企业应该具备的稀缺能力。","https://img.cdn-host.example/public/xszyd/arc5_1.png","https://www.articles-site.example/article/index.html#/xszyd5"))
        }
        if(type==1){
            list.add(WzInfoBean("Z世代涌入，带火1688","1688有多火？有数据显示，目前在小红书上共有约180万条自来水笔记与1688相关。有人说，这是这届消费者理性消费的必然趋势。的确，随着消费者对有情绪价值和质价比的源头厂货需求日益递增，这样的趋势正深刻地影响着源头商家及平台的发展方向。","https://img.cdn-host.example/public/xszyd/arc6_2.png","https://www.articles-site.example/article/index.html#/xszyd6"))
            list.add(WzInfoBean("健康160错过最佳上市时机，批发卖药导致公司三年亏3亿","12月15日，国内最大的数字健康医疗服务平台健康160国际有限公司（以下简称“健康160”）向联交所递交了招股书，计划在港交所主板上市。","https://img.cdn-host.example/public/xszyd/arc7_1.png","https://www.articles-site.example/article/index.html#/xszyd7"))
            list.add(WzInfoBean("胡依林二次创业，瞄准腕表市场用AI驱动创新体","今年双十二，用“静悄悄”来形容并不为过。淘宝宣布取消双十二、京东也“大节小过”，这背后深层次的原因是什么？当我们谈拼多多市值超越阿里之际，我们到底在谈什么？","https://img.cdn-host.example/public/xszyd/arc8_1.png","https://www.articles-site.example/article/index.html#/xszyd8"))
            list.add(WzInfoBean("为什么泼天富贵总是轮不到你？是因为你不懂消费者","为什么我的品牌传播总是效果很差？明明已经紧跟消费者热点做营销了呀”“现在的消费者们究竟在想什么，究竟想要什么啊？同一个营销玩法，其他品牌能实现名利双收，但我的品牌就无人问津，谁告诉我为什么，怎么办啊？","https://img.cdn-host.example/public/xszyd/arc9_1.png","https://www.articles-site.example/article/index.html#/xszyd9"))
        }
        if(type==2){
            list.add(WzInfoBean("2023年的房产赛道蓝海，凭什么是阿布扎比？","数据能很好地呈现这一点，1-8月份，全国房地产开发投资76900亿元，同比下降8.8%；其中，住宅投资58425亿元，下降8.0%。",
                "https://img.cdn-host.example/public/xszyd/arc10_1.png","https://www.articles-site.example/article/index.html#/xszyd10"))
            list.add(WzInfoBean("我开月子中心这10年：投资2000万、亏本甩卖、挥泪离场","我们合作的产科医院，前些年，一个月出生100多个宝宝，现在连50个都不到。疫情加上生育率下降，我现在对月子中心这个行业真的看不到希望。”西南某准一线城市月子中心总经理王敏无奈地对「创业最前线」表示",
                "https://img.cdn-host.example/public/xszyd/arc11_1.png","https://www.articles-site.example/article/index.html#/xszyd11"))
            list.add(WzInfoBean("资金靠父母，经营靠二股东，年仅27岁实控人创业搭快车","由于估值偏低，建筑类企业在资本市场并不受“待见”。因此，近几年建筑类企业谋求上市的公司并不多。",
                "https://img.cdn-host.example/public/xszyd/arc12_1.png","https://www.articles-site.example/article/index.html#/xszyd12"))
        }

        // Replaces whatever the adapter held with this list; for an unrecognised type the screen
        // shows no rows.
        mAdapter!!.setNewData(list)
    }

}
