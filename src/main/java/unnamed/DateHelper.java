/*
 * Exposes one shared ClassAdapter for Date, built once at class load, plus an identity hook that
 * returns its Date unchanged.
 */
package unnamed;

import java.util.Date;

public abstract class DateHelper {
    public static final ClassAdapter DATE_ADAPTER;

    public DateHelper(Class c) {}

    public Date identity(Date date) {
        return date;
    }

    static {
        ClassAdapter classAdapter = new ClassAdapter(Date.class);
        DATE_ADAPTER = classAdapter;
    }
}
