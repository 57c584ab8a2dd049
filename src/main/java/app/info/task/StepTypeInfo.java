/*
 * Holds one task step's type, name, icon, order index, title and two URL strings. The values are
 * read and written through plain getters and setters.
 */
package app.info.task;

public class StepTypeInfo {
    private int dtype;
    int icon;
    String name;
    private int indexNo;

    /**
     * Sets only dtype, name and icon. Until their setters are called, indexNo stays 0 and rawUrl,
     * title and url stay null.
     */
    public StepTypeInfo(int dtype,String name, int icon) {
        this.dtype=dtype;
        this.name=name;
        this.icon=icon;
    }


    public int getDtype() {
        return dtype;
    }

    public int getIcon() {
        return icon;
    }

    public int getIndexNo() {
        return indexNo;
    }

    public String getName() {
        return name;
    }

    public String getRawUrl() {
        return rawUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * These three strings have no initializer, so their getters return null until the matching
     * setter runs.
     */
    private String rawUrl;
    private String title;
    private String url;

    public void setDtype(int dtype) {
        this.dtype = dtype;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }


    public void setIndexNo(int indexNo) {
        this.indexNo = indexNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRawUrl(String rawUrl) {
        this.rawUrl = rawUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
