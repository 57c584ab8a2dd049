/*
 * MvpView callbacks to show either a single contact type string or a ContactTypeListInfo list.
 */
package app.view;

import zuan.kemn.bbmg.base.MvpView;
import zuan.kemn.bbmg.info.me.ContactTypeListInfo;

public interface ContactTypeView extends MvpView {
    void displayContactType(String contactType);

    void displayContactTypes(ContactTypeListInfo contactTypeListInfo);
}
