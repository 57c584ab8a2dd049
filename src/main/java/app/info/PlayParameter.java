/*
 * Static, mutable player settings: a source address, a video id, credential fields and a play
 * type. Because the fields are not final, a write from anywhere is seen by every later reader.
 */
package app.info;

/**
 * 用户可在此文件中填充播放参数
 */
public class PlayParameter {

    public static String PLAY_PARAM_URL = "http://player.alicdn.com/video/aliyunmedia.mp4"; // url播放地址
    public static String PLAY_PARAM_VID = "9fb028c29acb421cb634c77cf4ebe078";                // vidsts Vid
    public static String PLAY_PARAM_AK_ID = "";
    public static String PLAY_PARAM_AK_SECRE = "";
    public static String PLAY_PARAM_SCU_TOKEN = "";
    public static String PLAY_PARAM_TYPE = "vidsts";

}
