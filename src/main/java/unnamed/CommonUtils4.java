package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Small helpers of the crypto code. */
public final class CommonUtils4 {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private CommonUtils4() {
    }

    /** Whether data begins with all the bytes of prefix. */
    public static boolean startsWith(byte[] prefix, byte[] data) {
        if (data.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (data[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    /** The Android API level, or null when not running on Android. */
    public static Integer getAndroidSdkVersion() {
        try {
            Class<?> version = Class.forName("android.os.Build$VERSION");
            return version.getDeclaredField("SDK_INT").getInt(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
