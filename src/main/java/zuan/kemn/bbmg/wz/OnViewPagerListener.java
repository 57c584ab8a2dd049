package zuan.kemn.bbmg.wz;

/**
 * Callbacks fired by ViewPagerLayoutManager as pages attach, detach and settle.
 */
public interface OnViewPagerListener {

    /**
     * 初始化完成
     */
    void onInitComplete();

    /**
     * 释放的监听
     *
     * @param isNext   是否是下一个
     * @param position 释放位置
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 选中的监听以及判断是否滑动到底部
     *
     * @param position 位置
     * @param isBottom 是否是最后一个Item
     */
    void onPageSelected(int position, boolean isBottom);
}
