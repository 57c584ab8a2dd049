/*
 * Holds the full detail of one article as a serializable bean: text, contact fields, times,
 * counts, pictures, pay and settle methods, the author's UserInfo, a nested ArticleConcatInfo and
 * a list of CommentInfo. Each getter returns its field, and each setter assigns it directly with
 * no check or conversion. Java serialization of an instance also writes the nested
 * ArticleConcatInfo and every CommentInfo in articleComments, both of which implement
 * Serializable.
 */
package zuan.kemn.bbmg.info.promotion;

import java.io.Serializable;
import java.util.List;

import zuan.kemn.bbmg.info.me.UserInfo;

public class ArticleDetailInfo implements Serializable{

    String artId;
    String title;
    String mobile;
    String qq;
    String wx;
    String remark;
    /**
     * Pictures are held twice: picList is a single String and pics is a List. Neither setter
     * updates the other, so a caller changing one must change both to keep them in step.
     */
    String picList;
    /**
     * endDate, latestTime and publishTime are plain longs with no conversion or ordering check
     * between them, so an endDate earlier than publishTime is stored as given.
     */
    long endDate;
    UserInfo userInfo;
    long latestTime;
    int commentCount;
    int viewTimes;
    List<String> pics;
    /**
     * Like the pictures, pay and settle methods are held both as text here and as integer code
     * lists below, and the two forms are set independently.
     */
    String payMethod;
    long publishTime;
    String settleMethod;

    ArticleConcatInfo articleConcat;
    List<CommentInfo> articleComments;
    /**
     * Defaults to 0. It is an int rather than a boolean, so any value passed to setCollected is
     * stored unchanged.
     */
    int collected;
    List<Integer> payMethodCodes;
    List<Integer> settleMethodCodes;

    public String getArtId() {
        return artId;
    }

    public void setArtId(String artId) {
        this.artId = artId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPicList() {
        return picList;
    }

    public void setPicList(String picList) {
        this.picList = picList;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public long getLatestTime() {
        return latestTime;
    }

    public void setLatestTime(long latestTime) {
        this.latestTime = latestTime;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getViewTimes() {
        return viewTimes;
    }

    public void setViewTimes(int viewTimes) {
        this.viewTimes = viewTimes;
    }

    public List<String> getPics() {
        return pics;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up here. The
     * same holds for every list setter in this class.
     */
    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public String getSettleMethod() {
        return settleMethod;
    }

    public void setSettleMethod(String settleMethod) {
        this.settleMethod = settleMethod;
    }

    public ArticleConcatInfo getArticleConcat() {
        return articleConcat;
    }

    public void setArticleConcat(ArticleConcatInfo articleConcat) {
        this.articleConcat = articleConcat;
    }

    public List<CommentInfo> getArticleComments() {
        return articleComments;
    }

    public void setArticleComments(List<CommentInfo> articleComments) {
        this.articleComments = articleComments;
    }

    public int getCollected() {
        return collected;
    }

    public void setCollected(int collected) {
        this.collected = collected;
    }

    public List<Integer> getPayMethodCodes() {
        return payMethodCodes;
    }

    public void setPayMethodCodes(List<Integer> payMethodCodes) {
        this.payMethodCodes = payMethodCodes;
    }

    public List<Integer> getSettleMethodCodes() {
        return settleMethodCodes;
    }

    public void setSettleMethodCodes(List<Integer> settleMethodCodes) {
        this.settleMethodCodes = settleMethodCodes;
    }
}
