package cn.wildfirechat.client;

/**
 * Stand-in for the wildfire chat SDK (not served): thrown by ChatManager.Instance() before
 * ChatManager.init. Unchecked: some callers catch it, others call without a try.
 */
public class NotInitializedExecption extends RuntimeException {
    public NotInitializedExecption() {
        super("ChatManager is not initialized");
    }
}
