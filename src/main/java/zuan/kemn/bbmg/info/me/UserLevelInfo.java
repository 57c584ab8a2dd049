/*
 * Groups a user record with lists of member fees, level configuration entries and sub-member
 * options. getUserLevels returns the userLevelConfigs list, so the getter and field names differ.
 */
package zuan.kemn.bbmg.info.me;

import java.util.List;

public class UserLevelInfo {
    private List<MemberFeeInfo> memberFeeList;
    private UserInfo user;
    private List<UserLevel> userLevelConfigs;
    private List<UserSubMemberInfo> userSubmembers;

    public List<MemberFeeInfo> getMemberFeeList() {
        return memberFeeList;
    }

    public UserInfo getUser() {
        return user;
    }

    public List<UserLevel> getUserLevels() {
        return userLevelConfigs;
    }

    public List<UserSubMemberInfo> getUserSubmembers() {
        return userSubmembers;
    }
}
