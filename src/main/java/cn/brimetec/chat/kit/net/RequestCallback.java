/*
 * Result callback for a request: onSuccess takes the typed result, onFailure a code and message.
 */
package cn.brimetec.chat.kit.net;

public interface RequestCallback<T> {

    void onSuccess(T obj);

    void onFailure(int code, String msg);
}
