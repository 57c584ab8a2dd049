package app.info;

/**
 * Carries one video id, stored under the capitalized field name VideoId.
 */
public class VideoMetaInfo {
    String VideoId;
    public String getVideoId() {
        return VideoId;
    }
}
