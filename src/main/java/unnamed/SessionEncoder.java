/*
 * Encoder that writes an ApplicationInfo2 as six named fields. The app ID and nested Android app
 * info come from the object. The device model and OS release are read from android.os.Build at
 * encode time, and the SDK version string and production log environment are fixed.
 */
package unnamed;

import android.os.Build;

import java.io.IOException;

public final class SessionEncoder
implements Encoder2 {
    public static final SessionEncoder INSTANCE = new SessionEncoder();
    public static final FieldDescriptor APP_ID = FieldDescriptor.of("appId");
    public static final FieldDescriptor DEVICE_MODEL = FieldDescriptor.of("deviceModel");
    public static final FieldDescriptor SESSION_SDK_VERSION = FieldDescriptor.of("sessionSdkVersion");
    public static final FieldDescriptor OS_VERSION = FieldDescriptor.of("osVersion");
    public static final FieldDescriptor LOG_ENVIRONMENT = FieldDescriptor.of("logEnvironment");
    public static final FieldDescriptor ANDROID_APP_INFO = FieldDescriptor.of("androidAppInfo");

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        ApplicationInfo2 applicationInfo2 = (ApplicationInfo2) object;
        // Both arguments are cast without checks, so any other types throw ClassCastException.
        EncoderWriter writer = (EncoderWriter) object2;
        // Fields are written in descriptor order, and any IOException from the writer propagates
        // to the caller.
        writer.add(APP_ID, applicationInfo2.appId);
        writer.add(DEVICE_MODEL, Build.MODEL);
        writer.add(SESSION_SDK_VERSION, "3.0.8");
        writer.add(OS_VERSION, Build.VERSION.RELEASE);
        writer.add(LOG_ENVIRONMENT, LogEnvironment.LOG_ENVIRONMENT_PROD);
        writer.add(ANDROID_APP_INFO, applicationInfo2.androidAppInfo);
    }
}
