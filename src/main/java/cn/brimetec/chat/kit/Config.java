package cn.brimetec.chat.kit;

/**
 * The chat's storage directories (video, audio, photo, file), set by WfcUIKit.init under the app's
 * files directory; the app creates them.
 */
public class Config {
    public static String h;
    public static String i;
    public static String j;
    public static String k;
}
