/*
 * Wraps a list of AnswerInfo questions together with an int count field named szie, both
 * getter-only.
 */
package zuan.kemn.bbmg.info.answer;

import java.util.List;

public class AnswerQuestionEnsInfo {

    List<AnswerInfo> questionEns;
    int szie;


    public List<AnswerInfo> getQuestionEns() {
        return questionEns;
    }

    public int getSzie() {
        return szie;
    }
}
