package frame.lib.common.http;

/**
 * The answer of an HTTP API call, on the main thread: code 1 is success.
 */
public interface HttpCallback<T> {

    void onHttpRet(int code, String msg, T data);
}
