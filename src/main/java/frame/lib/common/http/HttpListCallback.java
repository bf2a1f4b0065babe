package frame.lib.common.http;

import java.util.List;

/**
 * The answer of an HTTP API call whose data is a list, on the main thread: code 1 is success.
 */
public interface HttpListCallback<T> {

    void onHttpRet(int code, String msg, List<T> data);
}
