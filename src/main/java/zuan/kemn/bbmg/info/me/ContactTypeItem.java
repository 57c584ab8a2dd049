/*
 * Holds one contact type or question entry for a multi-type list built on MultiItemEntity: id,
 * name, remark, question and answer text, plus the item type that getItemType reports. question
 * and answer have getters only, while id, name, remarker and itemType can also be set.
 */
package zuan.kemn.bbmg.info.me;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ContactTypeItem implements MultiItemEntity {

    String id;
    String name;
    String remarker;
    /**
     * Returned by getItemType for MultiItemEntity; it stays 0 until setItemType is called.
     */
    private int itemType;

    String question;
    String answer;

    public String getAnswer() {
        return answer;
    }

    public String getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public String getQuestion() {
        return question;
    }

    public String getRemarker() {
        return remarker;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Set this before the item reaches a multi-type adapter, because the adapter picks the layout
     * from the value getItemType returns.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemarker(String remarker) {
        this.remarker = remarker;
    }
}
