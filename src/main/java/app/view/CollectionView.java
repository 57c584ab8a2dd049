/*
 * MvpView callbacks to show CollectionInfo and to react to removal of the item at a position.
 */
package app.view;

import zuan.kemn.bbmg.base.MvpView;
import zuan.kemn.bbmg.info.me.CollectionInfo;

public interface CollectionView extends MvpView {
    void onCollectionRemoved(int position);
    void displayCollection(CollectionInfo collectionInfo);
}
