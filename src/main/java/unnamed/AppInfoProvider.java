/*
 * Builds application metadata for the running Android app and holds a shared serializer set up
 * with encoders for the session-related types. The static initializer registers one encoder per
 * class in a TypeAdapterRegistry, enables serializeNulls and wraps the registry in a
 * FlexibleHolder. buildAppInfo reads the package's version data from the PackageManager and the
 * application id from the given ClockSource's options. It gets process details from PlatformUtils2
 * and assembles everything into an ApplicationInfo2.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

public final class AppInfoProvider {
    public static final AppInfoProvider INSTANCE = new AppInfoProvider();
    public static final FlexibleHolder serializer;

    static {
        TypeAdapterRegistry typeAdapterRegistry = new TypeAdapterRegistry();
        typeAdapterRegistry.register(SessionEvent.class, SessionEventEncoder.INSTANCE);
        typeAdapterRegistry.register(SessionInfo.class, SessionEncoder2.INSTANCE);
        typeAdapterRegistry.register(DataCollectionStatus.class, DataCollectionStatusEncoder.INSTANCE);
        typeAdapterRegistry.register(ApplicationInfo2.class, SessionEncoder.INSTANCE);
        typeAdapterRegistry.register(AndroidApplicationInfo.class, AppInfoEncoder.INSTANCE);
        typeAdapterRegistry.register(ProcessDetails2.class, ProcessInfoEncoder.INSTANCE);
        typeAdapterRegistry.serializeNulls = true;
        serializer = new FlexibleHolder(typeAdapterRegistry);
    }

    public static ApplicationInfo2 buildAppInfo(ClockSource appContext) {
        try {
            // checkNotDeleted runs before each read from the ClockSource, so a deleted source
            // fails the build before any result is returned.
            appContext.checkNotDeleted();
            Context context = appContext.context;
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            String str;
            // On API 28 and later getLongVersionCode is used, which also carries the major version
            // bits; older releases only offer the int versionCode. Either way the code becomes a
            // decimal string, e.g. 42 gives "42".
            String valueOf = Build.VERSION.SDK_INT >= 28 ? String.valueOf(packageInfo.getLongVersionCode()) : String.valueOf(packageInfo.versionCode);
            appContext.checkNotDeleted();
            String str2 = appContext.options.applicationId;
            String str5 = packageInfo.versionName;
            // versionName can be null; the numeric version string is then used as the display
            // version as well.
            if (str5 != null) {
                str = str5;
            } else {
                str = valueOf;
            }
            appContext.checkNotDeleted();
            ProcessDetails2 currentProcessInfo = PlatformUtils2.getCurrentProcessInfo(context);
            appContext.checkNotDeleted();
            return new ApplicationInfo2(str2, new AndroidApplicationInfo(packageName, str, valueOf, currentProcessInfo, PlatformUtils2.getSameUidProcesses(context)));
        } catch (Throwable undeclared) {
            // Any failure, including a missing package from getPackageInfo, propagates unchanged
            // without being wrapped or declared.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
