/*
 * Shared network constants: server result codes, host addresses and endpoint URLs built by
 * appending paths to API_HOST.
 */
package cn.brimetec.chat.kit.net;

public class ApiConfig {

    /**
     * JellyResponse.isSuccess reads this field on each call, so reassigning it changes that check.
     */
    public static int CODE_SUCCESS = 1;
    public static int CODE_FAILURE = -1;
    public static int CODE_TOKEN_INVALID = -6;

    public static String API_HOST = "https://api.app.example";
    public static String WEB_HOST = "https://www.app.example";
    public static String IMA_HOST = "https://ima.app.example";
    public static String SERVER_IP = "203.0.113.10";

    /**
     * These URLs are concatenated once at class initialization, so assigning a new API_HOST
     * afterwards leaves them pointing at the old host.
     */
    public static String RELATION_STATUS_URL = API_HOST + "/trelation/status";
    public static String ACTIVITY_CANCEL_URL = API_HOST + "/tactivity/cancel";
    public static String ACTIVITY_LEAVE_URL = API_HOST + "/tactivity/leave";
    public static String ACTIVITY_JOIN_URL = API_HOST + "/tactivity/inventjoin";
    public static String ACTIVITY_FORCE_LEAVE_URL = API_HOST + "/tactivity/forceLeave";

}
