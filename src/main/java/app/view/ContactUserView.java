/*
 * MvpView callback that receives a list of ContactUser entries to display.
 */
package app.view;

import java.util.List;

import zuan.kemn.bbmg.base.MvpView;
import zuan.kemn.bbmg.info.me.ContactUser;

public interface ContactUserView extends MvpView {

    void displayContacts(List<ContactUser> contacts);
}
