package app.info;

/**
 * Holds an upload address, upload auth, video id and request id for a video upload. Each has a
 * getter and a setter, so an instance can be filled from a response or built by hand.
 */
public class VideoTokenInfo {

    private String uploadAddress;
    private String uploadAuth;
    private String videoId;
    private String requestId;

    public String getRequestId() {
        return requestId;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public String getUploadAuth() {
        return uploadAuth;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setUploadAddress(String uploadAddress) {
        this.uploadAddress = uploadAddress;
    }

    public void setUploadAuth(String uploadAuth) {
        this.uploadAuth = uploadAuth;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
