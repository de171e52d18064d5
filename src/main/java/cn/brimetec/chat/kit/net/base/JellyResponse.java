/*
 * Base shape of a server reply, holding a result code, a message and a system message.
 */
package cn.brimetec.chat.kit.net.base;

import cn.brimetec.chat.kit.net.ApiConfig;

public class JellyResponse {

    private int code;
    private String msg;
    private String sysMsg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getSysMsg() {
        return sysMsg;
    }

    /**
     * Compares with ApiConfig.CODE_SUCCESS at call time; an unset code of 0 is not a success while
     * CODE_SUCCESS stays 1.
     */
    public boolean isSuccess() {
        return code == ApiConfig.CODE_SUCCESS;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSysMsg(String sysMsg) {
        this.sysMsg = sysMsg;
    }
}
