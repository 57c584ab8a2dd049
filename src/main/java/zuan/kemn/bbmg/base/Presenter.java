package zuan.kemn.bbmg.base;

/**
 * Description: MVP架构中Presenter层关系
 */
public interface Presenter<V extends MvpView> {

    /** 清除关系 */
    void detachView();


}
