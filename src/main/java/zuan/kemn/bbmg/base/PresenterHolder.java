/*
 * Keeps the presenter given to the constructor for subclasses.
 */
package zuan.kemn.bbmg.base;

/**
 * 持有Presenter的基类
 */
public abstract class PresenterHolder<SubP> {
    protected SubP presenter;

    public PresenterHolder(SubP presenter) {
        this.presenter = presenter;
    }
}
