package app.info;

/**
 * Holds a play auth string and nested video metadata; the capitalized field names match only keys
 * spelled the same way.
 */
public class VideoInfo {
    String PlayAuth;
    VideoMetaInfo VideoMeta;

    public String getPlayAuth() {
        return PlayAuth;
    }

    public VideoMetaInfo getVideoMeta() {
        return VideoMeta;
    }
}
