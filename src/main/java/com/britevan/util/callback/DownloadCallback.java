package com.britevan.util.callback;

/**
 * The end of a download, on the main thread: the downloaded thing, or null when it failed.
 */
public interface DownloadCallback<T> {

    void onSuccess(T t);
}
