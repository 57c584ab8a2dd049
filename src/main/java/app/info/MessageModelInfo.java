package app.info;

import java.util.List;

/**
 * Message body whose content defaults to an empty string, while the picture and video lists stay
 * null unless filled.
 */
public class MessageModelInfo {

    String content = "";
    List<String> pics;
    List<String> videos;

    public String getContent() {
        return content;
    }

    public List<String> getPics() {
        return pics;
    }

    public List<String> getVideos() {
        return videos;
    }

}
