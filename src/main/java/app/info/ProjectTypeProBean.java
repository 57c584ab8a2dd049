package app.info;

import java.util.List;

/**
 * Wraps a list of ProjectTypeBean items, which is null until filled.
 */
public class ProjectTypeProBean {

    List<ProjectTypeBean> newsTypeItems = null;

    public List<ProjectTypeBean> getNewsTypeItems() {
        return newsTypeItems;
    }
}
