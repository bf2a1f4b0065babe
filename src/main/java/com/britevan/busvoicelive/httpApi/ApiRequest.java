/*
 * Both post and postList lead into send, which gives the work to one background thread. There
 * request builds the form and makes the HTTP call, the answer is parsed with the given Type, and
 * the result is posted to the main looper. Because the thread runs tasks one at a time in the
 * order they were sent, await can wait for all earlier requests. BASE_URL and the session user are
 * read when a request runs on that thread, not when post is called.
 */
package com.britevan.busvoicelive.httpApi;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import frame.lib.app.config.AppConfig;
import frame.lib.common.http.HttpCallback;
import frame.lib.common.http.HttpListCallback;
import frame.lib.common.http.UserSession;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Sends a call of the app's HTTP API: a form POST of the parameters to AppConfig.BASE_URL + path,
 * with the session's user in the X-User-Id header, on one background thread. The JSON answer
 * {code, msg, data} is read with Gson and handed to the callback on the main thread; a request
 * that fails (no server, bad answer) answers code -1 with the reason.
 */
public final class ApiRequest {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "api-request");
        // A daemon thread does not keep the process alive after the main thread ends.
        thread.setDaemon(true);
        return thread;
    });
    private static final Gson GSON = new Gson();

    private ApiRequest() {
    }

    /** params: name, value, name, value… */
    @SuppressWarnings("unchecked")
    public static <T> void post(String path, Class<T> type, HttpCallback<T> callback, Object... params) {
        // send parsed data with type, so the cast gives the callback a T, or null.
        send(path, type, params, (code, msg, data) -> callback.onHttpRet(code, msg, (T) data));
    }

    @SuppressWarnings("unchecked")
    public static <T> void postList(String path, Class<T> type, HttpListCallback<T> callback, Object... params) {
        // The parameterized List type makes Gson build elements of type, not maps.
        send(path, TypeToken.getParameterized(List.class, type).getType(), params,
                (code, msg, data) -> callback.onHttpRet(code, msg, (List<T>) data));
    }

    /**
     * Waits until every request sent so far has been answered and its callback posted to the main
     * thread (tests then run the main looper).
     */
    public static void await() throws Exception {
        // The empty task runs only after every earlier task has posted its callback. get throws
        // TimeoutException after 30 seconds.
        EXECUTOR.submit(() -> { }).get(30, TimeUnit.SECONDS);
    }

    private static void send(String path, Type type, Object[] params, HttpCallback<Object> answer) {
        EXECUTOR.execute(() -> {
            int code;
            String msg;
            Object data = null;
            try {
                JsonObject json = JsonParser.parseString(request(path, params)).getAsJsonObject();
                code = json.get("code").getAsInt();
                JsonElement text = json.get("msg");
                msg = text == null || text.isJsonNull() ? null : text.getAsString();
                JsonElement body = json.get("data");
                // With data missing or JSON null, the callback gets the answer's code and msg with
                // null data.
                if (body != null && !body.isJsonNull()) {
                    data = GSON.fromJson(body, type);
                }
            } catch (Exception e) {
                // Any failure gives code -1 and null data: a refused connection, a timeout, a
                // non-200 status, bad JSON or a missing code field.
                code = -1;
                msg = "请求失败: " + e.getMessage();
                data = null;
            }
            // Copies are needed because the lambda can capture only effectively final locals.
            final int c = code;
            final String m = msg;
            final Object d = data;
            new Handler(Looper.getMainLooper()).post(() -> answer.onHttpRet(c, m, d));
        });
    }

    private static String request(String path, Object[] params) throws IOException {
        StringBuilder form = new StringBuilder();
        // Parameters come in name, value pairs. With an odd count, params[i + 1] throws, and send
        // answers -1.
        for (int i = 0; i < params.length; i += 2) {
            if (form.length() > 0) {
                form.append('&');
            }
            // Only the value is URL-encoded. For example, "roomId", 100, "uid", 2 gives
            // roomId=100&uid=2.
            form.append(params[i]).append('=').append(URLEncoder.encode(String.valueOf(params[i + 1]), "UTF-8"));
        }
        // The path is added with no separator, so BASE_URL must supply any slash.
        HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.BASE_URL + path).openConnection();
        try {
            // A connect taking over 5 s or a read over 10 s throws, and the call answers -1.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            connection.setRequestProperty("X-User-Id", String.valueOf(UserSession.getUserId()));
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            // Only 200 is accepted; any other status becomes an IOException carrying the code.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                // The body is read in 8 KB chunks until end of stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    answer.write(buffer, 0, n);
                }
            }
            return answer.toString("UTF-8");
        } finally {
            // Runs on success or failure, releasing the connection.
            connection.disconnect();
        }
    }
}
