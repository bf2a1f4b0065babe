package frame.lib.app.config;

import android.os.Environment;

public class AppConfig {

    /** Where saved pictures go. */
    public static String PICTURE_SAVE_PATH = Environment.getExternalStorageDirectory().getPath() + "/britevan/picture/";

    /** The base URL of the app's HTTP API; the system property voicelive.baseUrl sets it. */
    public static String BASE_URL = System.getProperty("voicelive.baseUrl", "http://127.0.0.1:8080/");
}
