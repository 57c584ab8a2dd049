/*
 * Holds one answer option as three strings: an id, an index number kept as text, and a title.
 */
package zuan.kemn.bbmg.info.answer;

public class AnswerOptionInfo {

    String id;
    String indexNo;
    String title;


    public String getId() {
        return id;
    }

    public String getIndexNo() {
        return indexNo;
    }

    public String getTitle() {
        return title;
    }
}
