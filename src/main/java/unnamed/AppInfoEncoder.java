package unnamed;

import android.os.Build;

import java.io.IOException;

/** Writes an AndroidApplicationInfo; the manufacturer is read from Build, as the info itself does. */
public final class AppInfoEncoder
implements Encoder2 {
    public static final AppInfoEncoder INSTANCE = new AppInfoEncoder();
    public static final FieldDescriptor PACKAGE_NAME = FieldDescriptor.of("packageName");
    public static final FieldDescriptor VERSION_NAME = FieldDescriptor.of("versionName");
    public static final FieldDescriptor APP_BUILD_VERSION = FieldDescriptor.of("appBuildVersion");
    public static final FieldDescriptor DEVICE_MANUFACTURER = FieldDescriptor.of("deviceManufacturer");
    public static final FieldDescriptor CURRENT_PROCESS_DETAILS = FieldDescriptor.of("currentProcessDetails");
    public static final FieldDescriptor APP_PROCESS_DETAILS = FieldDescriptor.of("appProcessDetails");

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        AndroidApplicationInfo info = (AndroidApplicationInfo) object;
        EncoderWriter writer = (EncoderWriter) object2;
        writer.addObject(PACKAGE_NAME, info.packageName);
        writer.addObject(VERSION_NAME, info.versionName);
        writer.addObject(APP_BUILD_VERSION, info.appBuildVersion);
        writer.addObject(DEVICE_MANUFACTURER, Build.MANUFACTURER);
        writer.addObject(CURRENT_PROCESS_DETAILS, info.currentProcessDetails);
        writer.addObject(APP_PROCESS_DETAILS, info.appProcessDetails);
    }
}
