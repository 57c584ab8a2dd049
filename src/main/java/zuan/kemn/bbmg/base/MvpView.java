package zuan.kemn.bbmg.base;

/**
 * Description: MVP架构中View
 */
public interface MvpView {


    /** Loading操作 */
    void showLoading();

    /** 关闭 */
    void dismiss();

    /** 提示信息 */
    void showMessage(String message);


}
