package cn.brimetec.chat.kit.common;

/**
 * The outcome of a chat operation: its result on success, or the chat server's error code.
 */
public class OperateResult<T> {
    private final T result;
    private final int code;

    /** code 0 is success. */
    public OperateResult(T result, int code) {
        this.result = result;
        this.code = code;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public T getResult() {
        return result;
    }

    public int getCode() {
        return code;
    }

    public int getError() {
        return getCode();
    }

    public String getMsg() {
        return isSuccess() ? null : "chat error " + code;
    }
}
