/*
 * Holds one question record: an id, a position number, a title, an answers string and a list of
 * AnswerOptionInfo options. Every field has a getter and none has a setter.
 */
package zuan.kemn.bbmg.info.answer;

import java.util.List;

public class AnswerInfo {

    String answers;

    String id;
    int indexNo;
    List<AnswerOptionInfo> items;
    int single;
    String title;


    public String getAnswers() {
        return answers;
    }

    public String getId() {
        return id;
    }

    public int getIndexNo() {
        return indexNo;
    }

    public List<AnswerOptionInfo> getItems() {
        return items;
    }

    public int getSingle() {
        return single;
    }

    public String getTitle() {
        return title;
    }
}
