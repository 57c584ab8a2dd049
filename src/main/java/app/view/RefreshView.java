/*
 * MvpView with a single callback signalling that a refresh has finished.
 */
package app.view;

import zuan.kemn.bbmg.base.MvpView;

public interface RefreshView extends MvpView {
    void onRefreshFinished();
}
