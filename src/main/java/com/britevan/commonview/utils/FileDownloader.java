/*
 * Runs each download as a one-shot Observable. download picks the target file under the app's
 * files directory, and fetch streams the HTTP body into it on an io thread. The file, or the
 * error, then reaches the single DownloadCallback method on the main thread, where null stands for
 * failure.
 */
package com.britevan.commonview.utils;

import com.britevan.base.BaseApplication;
import com.britevan.util.callback.DownloadCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

/**
 * Downloads a URL into the app's files (download/fileName) on the io scheduler and hands the file
 * to the callback on the main thread; a failed download hands it null and leaves no file.
 */
public class FileDownloader {

    public static void download(final String fileName, final String url, final DownloadCallback<File> callback) {
        Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                File dir = new File(BaseApplication.getContext().getFilesDir(), "download");
                // Its result is ignored; if the directory still cannot be made, the
                // FileOutputStream in fetch throws an IOException and the failure path below runs.
                dir.mkdirs();
                File file = new File(dir, fileName);
                try {
                    fetch(url, file);
                } catch (IOException e) {
                    // Removes a partly written file so that no caller later finds truncated
                    // content under this name; rethrowing lets the error consumer report the
                    // failure.
                    file.delete();
                    throw e;
                }
                return file;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        callback.onSuccess(file);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Failure is reported as onSuccess with null, as DownloadCallback defines;
                        // the Throwable itself is not passed on.
                        callback.onSuccess(null);
                    }
                });
    }

    private static void fetch(String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any status other than 200, such as a redirect or 404, fails the download instead of
            // saving the response body as the file.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                // read returns -1 at end of stream, and only the bytes read on each pass are
                // written, so a final partial buffer adds no stale bytes.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } finally {
            // Runs after both streams are closed, whether the copy finished or threw.
            connection.disconnect();
        }
    }
}
