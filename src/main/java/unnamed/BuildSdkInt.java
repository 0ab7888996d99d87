/*
 * Reads the platform SDK level by reflection, so loading works even where Android classes are
 * absent.
 */
package unnamed;

public abstract class BuildSdkInt {
    public static final Integer sdkInt;

    static {
        Integer num;
        Integer num2 = null;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (obj instanceof Integer) {
                num = (Integer) obj;
            } else {
                num = null;
            }
        } catch (Throwable unused) {
            num = null;
        }
        // Any failure, a non-Integer field, or a value of zero or below leaves sdkInt null.
        if (num != null && num.intValue() > 0) {
            num2 = num;
        }
        sdkInt = num2;
    }
}
