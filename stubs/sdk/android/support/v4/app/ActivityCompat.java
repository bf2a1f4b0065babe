/*
 * Stand-in for the support library's ActivityCompat, which ARouter 1.5.2 (built against the
 * support library) calls to start a route's activity; in an AndroidX app's Gradle build Jetifier
 * points that call at AndroidX. Here it hands the call to AndroidX the same way.
 */
package android.support.v4.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class ActivityCompat {

    public static void startActivity(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }
}
