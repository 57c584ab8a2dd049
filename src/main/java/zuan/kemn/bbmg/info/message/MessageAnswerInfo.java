package zuan.kemn.bbmg.info.message;

import java.io.Serializable;

/**
 * An automatic answer offered in the chat (/sys/autoQuest): the question title and its id, which
 * is sent back as questionId.
 */
public class MessageAnswerInfo implements Serializable {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
