/*
 * Aggregate data for a gift-package page: the activity, its allocation records, the number claimed
 * and the user's share info. Each part is read through its own getter and stays null (0 for the
 * count) until filled.
 */
package app.info;

import java.util.List;

public class GiftPackageDataInfo {

    GiftPackageActivityInfo activity;  //活动信息
    List<GiftPackageDetailsInfo> details;   //礼包分配记录
    int persons;    //领取的个数
    GiftPackageUserShareInfo userShareVO;   //分享信息

    public GiftPackageActivityInfo getActivity() {
        return activity;
    }

    public List<GiftPackageDetailsInfo> getDetails() {
        return details;
    }

    public int getPersons() {
        return persons;
    }

    public GiftPackageUserShareInfo getUserShareVO() {
        return userShareVO;
    }
}
