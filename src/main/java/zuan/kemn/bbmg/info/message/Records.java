/*
 * Holds one message record and reports a list item type through the adapter library's
 * MultiItemEntity interface, so a multi-type list can pick a layout for each record from its type
 * field.
 */
package zuan.kemn.bbmg.info.message;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Records implements MultiItemEntity{
    /**
     * Starts at -1, which differs from 0, so a record whose readed value was never set can be told
     * apart from one that was set to 0.
     */
    private int readed=-1;
    private String content;
    private String lastTitle;
    private String createTime;
    private String publishTime;
    private String custData;
    private String id;
    private String title;
    private int state;
    private int type;
    private String updateTime;

    public String getContent() {
        return content;
    }

    @Override
    public int getItemType() {
        // Maps type 7 to item type 2, and every other type, including the default 0, to item type
        // 1; for example, type 3 yields 1.
        if(type==7){
            return 2;
        }
        return 1;
    }

    public String getLastTitle() {
        return lastTitle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustData() {
        return custData;
    }

    public String getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public int getReaded() {
        return readed;
    }

    public void setReaded(int readed) {
        this.readed = readed;
    }
}
