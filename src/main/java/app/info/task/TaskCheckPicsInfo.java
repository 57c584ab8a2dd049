/*
 * Describes one picture or value shown for a task check: its type, index, title, URL, value and an
 * MD5 string.
 */
package app.info.task;

public class TaskCheckPicsInfo {
    public int getDtype() {
        return dtype;
    }

    public int getIndexNo() {
        return indexNo;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getValue() {
        return value;
    }

    private int dtype;
    private int indexNo;
    private String title;

    public void setDtype(int dtype) {
        this.dtype = dtype;
    }

    public void setIndexNo(int indexNo) {
        this.indexNo = indexNo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setValue(String value) {
        this.value = value;
    }

    private String url;
    private String value;
    /**
     * Starts as an empty string, not null. The constructor does not set it, so getContentMd5
     * returns "" until setContentMd5 is called.
     */
    private String contentMd5="";

    /**
     * Fills every field except contentMd5, which keeps its "" default.
     */
    public TaskCheckPicsInfo(int dtype,int indexNo,String title,String url,String value) {
        this.dtype=dtype;
        this.indexNo=indexNo;
        this.title=title;
        this.url=url;
        this.value=value;
    }

    public String getContentMd5() {
        return contentMd5;
    }


    public void setContentMd5(String contentMd5) {
        this.contentMd5 = contentMd5;
    }
}
