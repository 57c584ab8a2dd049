package app.info;

import java.util.List;

/**
 * Labeled group with a boxed Long id, a remark and its list of ItemList entries, all read-only.
 */
public class SystemType {

    private String label;
    private Long id;
    private String remarker;


    private List<ItemList> itemList;

    public Long getId() {
        return id;
    }

    public List<ItemList> getItemList() {
        return itemList;
    }

    public String getLabel() {
        return label;
    }

    public String getRemarker() {
        return remarker;
    }
}
