/*
 * Holds one display row of a task step for a multi-item list adapter, which reads the row's layout
 * kind from getItemType. That method keeps dtype within 0 to 6 so the adapter only ever receives
 * one of those values, and equality is decided by the url alone. The title, uploadUrl, url and
 * value getters turn a null field into an empty string when read, so setters may store null but
 * those reads never return it. rawUrl, selImgUrl and contentMd5 come back exactly as stored. The
 * class is Serializable for Java serialization.
 */
package app.info.task;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 步骤详情
 */
public class TaskStepDetailsInfo implements MultiItemEntity, Serializable {
    private String title = ""; //行标题
    private String url = "";
    private String rawUrl = "";
    private String value = "";
    private String selImgUrl = "";
    private String uploadUrl = "";
    private String contentMd5 = "";
    private int dtype; //显示类型
    private int indexNo;
    private int position;


    /**
     * Only the display type is set here; every string field starts as an empty string.
     */
    public TaskStepDetailsInfo(int type) {
        this.dtype = type;
    }

    @Override
    public int getItemType() {
        // An out-of-range type, for example 7 or -1, is written back into the field as 0, so a
        // later getDtype also returns 0.
        if (dtype < 0 || dtype > 6) {
            dtype = 0;
        }
        return dtype;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof TaskStepDetailsInfo) {
            TaskStepDetailsInfo info = (TaskStepDetailsInfo) obj;
            // Equal only when this url is non-empty and matches the other item's url. Two rows
            // with empty urls are never equal, and a null url on this side also gives false.
            if (!TextUtils.isEmpty(url) && url.equals(info.url)) {
                return true;
            }
        }
        return false;
    }

    public String getContentMd5() {
        return contentMd5;
    }

    public int getDtype() {
        return dtype;
    }

    public int getIndexNo() {
        return indexNo;
    }

    public int getPosition() {
        return position;
    }

    public String getRawUrl() {
        return rawUrl;
    }

    public String getSelImgUrl() {
        return selImgUrl;
    }

    public String getTitle() {
        if (title == null) {
            title = "";
        }
        return title;
    }

    public String getUploadUrl() {
        if (uploadUrl == null) {
            uploadUrl = "";
        }
        return uploadUrl;
    }

    public String getUrl() {
        if (url == null) {
            url = "";
        }
        return url;
    }

    public String getValue() {
        if (value == null) {
            value = "";
        }
        return value;
    }

    public void setContentMd5(String contentMd5) {
        this.contentMd5 = contentMd5;
    }

    /**
     * Any int is stored here; the 0 to 6 check happens only in getItemType.
     */
    public void setDtype(int dtype) {
        this.dtype = dtype;
    }

    public void setIndexNo(int indexNo) {
        this.indexNo = indexNo;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRawUrl(String rawUrl) {
        this.rawUrl = rawUrl;
    }

    public void setSelImgUrl(String selImgUrl) {
        this.selImgUrl = selImgUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
