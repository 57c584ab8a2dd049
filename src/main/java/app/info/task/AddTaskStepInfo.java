/*
 * Models one step row of a task being added, for a list adapter that supports several item
 * layouts. dtype is both the display type and the value returned by getItemType, so calling
 * setDtype also changes which layout the row uses. The other fields hold image links (shown, raw,
 * uploaded and selected), the step hint title, a value and two index numbers, all with plain get
 * and set.
 */
package app.info.task;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AddTaskStepInfo implements MultiItemEntity {
    private int indexNo;
    private int dtype;          // 显示类型
    private String url;         // 图片链接
    private String rawUrl;      // 原图链接
    private String title;       // 步骤提示
    private String value;
    private int position;       // 上传图片的位置
    private int id;
    private String uploadImgUrl;    // 步骤图片
    private String selImgUrl;       // 选中图片链接

    /**
     * Takes only the display type; every other field starts as null or zero until its setter is
     * called.
     */
    public AddTaskStepInfo(int dtype) {
        this.dtype = dtype;
    }

    public String getSelImgUrl() {
        return selImgUrl;
    }

    public void setSelImgUrl(String selImgUrl) {
        this.selImgUrl = selImgUrl;
    }

    public void setRawUrl(String rawUrl) {
        this.rawUrl = rawUrl;
    }

    public String getUploadImgUrl() {
        return uploadImgUrl;
    }

    public void setUploadImgUrl(String uploadImgUrl) {
        this.uploadImgUrl = uploadImgUrl;
    }

    public int getDtype() {
        return dtype;
    }

    public void setDtype(int dtype) {
        this.dtype = dtype;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getIndexNo() {
        return indexNo;
    }

    public void setIndexNo(int indexNo) {
        this.indexNo = indexNo;
    }

    public String getUrl() {
        return url;
    }

    public String getRawUrl() {
        return rawUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        // A null title is replaced by an empty string and stored, so callers get a usable string
        // without checking for null; setting the title to null later is undone on the next call.
        if (title == null){
            title = "";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return dtype;
    }
}
