/*
 * Shows a scrolling list of five fixed articles under a header with three category shortcuts, and
 * opens a web page or a category list when tapped. Setup runs in initAllMembersView: initAdapter
 * sets up the RecyclerView, the adapter, the item click handler and the header first, then getData
 * fills the adapter. The order matters because getData writes through mAdapter, which only exists
 * once initAdapter has run. Each article tap sends its URL and title to CommonWebActivity. Each
 * header tap sends a title and a type number of 0, 1 or 2 to WzListActivity.
 */
package zuan.kemn.bbmg.wz;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import app.CommonWebActivity;
import app.R;
import zuan.kemn.bbmg.base.BaseFragment;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.wz.adapter.WzHomeAdapter;

public class WzHomeFragment extends BaseFragment {

    @BindView(R.id.rcy)
    RecyclerView recyclerView;

    WzHomeAdapter mAdapter;

    /**
     * Backing list that getData clears and refills before giving it to the adapter.
     */
    private List<WzInfoBean> dataList = new ArrayList<>();

    /**
     * Builds the five hard-coded articles, each with a title, a summary, an image URL and an
     * article URL, in display order. It clears the list first, so a repeat call replaces the items
     * rather than duplicating them.
     */
    private void getData() {
        dataList.clear();
        dataList.add(new WzInfoBean("从0做到10亿只用两年，这家神秘公司叫板元气森林？", "近日，天图投资通过港交所上市聆讯，这个专注于消费行业的VC机构曾参与周黑鸭、奈雪、百果园等企业的投资。细数其投资案例，一个叫“果子熟了”的陌生品牌出现了", "https://img.content-cdn.example/public/xszyd/arc13_1.png","https://www.article-site.example/article/index.html#/xszyd13"));

        dataList.add(new WzInfoBean("自动驾驶“卖水人”，知行科技的想象空间有多大？", "175年前，美国加洲掀起了一股“淘金热”，一个男孩偶尔撞见一块重达8千克的大金块，后来被他父亲以不足它价值千分之一的价格卖掉；同样的情形在1829年的美国佐治亚洲上演。此后，工人、农民、海员甚至传教士，前仆后继地赶来淘金", "https://img.content-cdn.example/public/xszyd/arc14_1.png","https://www.article-site.example/article/index.html#/xszyd14"));

        dataList.add(new WzInfoBean("“寒气”之下，这个新兴行业迎来新风口", "小畅发现，“寒气”正向她袭来——每每与姐妹团聚会都会被“安利”：认真搞钱，理性消费。", "https://img.content-cdn.example/public/xszyd/arc15_1.png","https://www.article-site.example/article/index.html#/xszyd15"));

        dataList.add(new WzInfoBean("“00后如何赚钱独立养活自己？", "在这个充满机遇和挑战的时代，00后正逐渐走向成熟，迎接着自己的独立生活。在追求独立的道路上，如何赚钱成为一个至关重要的问题。以下是一些可行的方法，帮助00后实现经济独立，顺利养活自己。", "https://img.content-cdn.example/public/xszyd/arc18_1.png","https://www.article-site.example/article/index.html#/xszyd16"));

        dataList.add(new WzInfoBean("逆向思维：普通人怎么白手起家，你只需要做到四点", "这个世界上，无论你想要做到任何事，本质都是凑条件。", "https://img.content-cdn.example/public/xszyd/arc17_1.png","https://www.article-site.example/article/index.html#/xszyd17"));


        mAdapter.setNewData(dataList);
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // initAdapter must come first, since getData calls mAdapter.setNewData and mAdapter is
        // null until initAdapter assigns it.
        initAdapter();
        getData();
    }


    /**
     * Sets a vertical list layout, attaches the adapter, wires item clicks to the web page, and
     * adds the inflated header with its three category buttons.
     */
    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        mAdapter = new WzHomeAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked item's URL and title become the extras "web_intent_url" and "title" for
            // CommonWebActivity.
            WzInfoBean entity = mAdapter.getItem(position);
            Intent intent = new Intent(requireActivity(), CommonWebActivity.class);
            intent.putExtra("web_intent_url", entity.getUrl());
            intent.putExtra("title", entity.getTitle());
            startActivity(intent);
        });
        // Inflated with no parent, because the adapter attaches the header itself through
        // addHeaderView below.
        View headerView = LayoutInflater.from(requireActivity()).inflate(R.layout.header_wz_home, null);
        headerView.findViewById(R.id.tvChengGong).setOnClickListener(view -> {
            Intent intent = new Intent(requireActivity(), WzListActivity.class);
            intent.putExtra("title", "成功人士的创业故事");
            // The type extra tells WzListActivity which category to show: 0 here, 1 and 2 for the
            // other two header buttons.
            intent.putExtra(AppConstants.intentTypeKey, 0);
            startActivity(intent);
        });
        headerView.findViewById(R.id.tvDuanWen).setOnClickListener(view -> {
            Intent intent = new Intent(requireActivity(), WzListActivity.class);
            intent.putExtra("title", "励志创业短文");
            intent.putExtra(AppConstants.intentTypeKey, 1);
            startActivity(intent);
        });
        headerView.findViewById(R.id.tvWenZhang).setOnClickListener(view -> {
            Intent intent = new Intent(requireActivity(), WzListActivity.class);
            intent.putExtra("title", "励志创业文章");
            intent.putExtra(AppConstants.intentTypeKey, 2);
            startActivity(intent);
        });
        mAdapter.addHeaderView(headerView);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_wz_home;
    }
}
