/*
 * Shows a two-column grid of video entries built from a fixed list and a header entry above it.
 * Tapping either opens PlayVideoActivity with the video address and title as extras.
 * initAllMembersView must run initAdapter before getData, because getData hands the list to
 * mAdapter and mAdapter is only created in initAdapter. rcy is filled by the generated view
 * binding, which must happen before these calls run.
 */
package zuan.kemn.bbmg.wz;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import app.R;
import zuan.kemn.bbmg.base.BaseFragment;
import zuan.kemn.bbmg.wz.adapter.WzFindAdapter;

public class WzFindFragment extends BaseFragment {
    @BindView(R.id.rcy)
    RecyclerView rcy;
    WzFindAdapter mAdapter;
    /**
     * getData clears this list before adding, so a repeat call rebuilds ten entries rather than
     * twenty.
     */
    private List<WzInfoBean> dataList = new ArrayList<>();

    private void getData() {
        dataList.clear();
        dataList.add(new WzInfoBean("00后野路子搞钱方式，打败95%的同龄人，很多人还不知道",
                "", "https://media.example/public/xszyd/v/tp_1.png", "https://media.example/public/xszyd/v/vd_1.mp4"));
        dataList.add(new WzInfoBean("赤裸裸的搞钱，太疯狂了", "", "https://media.example/public/xszyd/v/tp_2.png", "https://media.example/public/xszyd/v/vd_2.mp4"));
        dataList.add(new WzInfoBean("关于搞钱的底层逻辑 搞钱全局思考", "", "https://media.example/public/xszyd/v/tp_3.png", "https://media.example/public/xszyd/v/vd_3.mp4"));
        dataList.add(new WzInfoBean("分享4点关于搞钱的思路，虽然说不能挣很多钱", "", "https://media.example/public/xszyd/v/tp_4.png", "https://media.example/public/xszyd/v/vd_4.mp4"));
        dataList.add(new WzInfoBean("创业必看：2024年想要创业赚钱，我给你出四条建议！", "", "https://media.example/public/xszyd/v/tp_5.png", "https://media.example/public/xszyd/v/vd_5.mp4"));
        dataList.add(new WzInfoBean("想来抖音创业，必须学会坚持", "", "https://media.example/public/xszyd/v/tp_6.png", "https://media.example/public/xszyd/v/vd_6.mp4"));
        dataList.add(new WzInfoBean("创业太难了？这个视频教你如何创业", "", "https://media.example/public/xszyd/v/tp_7.png", "https://media.example/public/xszyd/v/vd_7.mp4"));
        dataList.add(new WzInfoBean("3个低成本又容易上手的副业，可以挣点小钱", "", "https://media.example/public/xszyd/v/tp_8.png", "https://media.example/public/xszyd/v/vd_8.mp4"));
        dataList.add(new WzInfoBean("月入8.3w，闷声在家发大财的副业！", "", "https://media.example/public/xszyd/v/tp_9.png", "https://media.example/public/xszyd/v/vd_9.mp4"));
        dataList.add(new WzInfoBean("7天收入20400，零成本副业人人可做", "", "https://media.example/public/xszyd/v/tp_10.png", "https://media.example/public/xszyd/v/vd_10.mp4"));
        // Replaces the adapter's data with the ten entries added above.
        mAdapter.setNewData(dataList);
    }

    private void initAdapter() {
        // Span count 2 puts two entries on each row.
        rcy.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        mAdapter = new WzFindAdapter();
        rcy.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            WzInfoBean wzInfoBean = mAdapter.getItem(position);
            Intent intent = new Intent(requireActivity(), PlayVideoActivity.class);
            // The header click below uses the same two extra keys, so PlayVideoActivity gets the
            // same intent shape from either path.
            intent.putExtra("web_intent_url", wzInfoBean.getUrl());
            intent.putExtra("title", wzInfoBean.getTitle());
            startActivity(intent);
        });
        // Inflated with a null parent, so the layout_ attributes on the header's root element are
        // not applied.
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.item_wz_find_video_head, null);
        view.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), PlayVideoActivity.class);
            intent.putExtra("web_intent_url", "https://media.example/public/xszyd/v/vd_6.mp4");
            intent.putExtra("title", "想来抖音创业，必须学会坚持");
            startActivity(intent);

        });
        // The header is added separately from the data, so getData replacing the data does not
        // remove it.
        mAdapter.addHeaderView(view);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_wz_find;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // The order matters: filling data first would call setNewData on a null mAdapter.
        initAdapter();
        getData();
    }
}
