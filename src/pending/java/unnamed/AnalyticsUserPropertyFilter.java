/*
 * Holds the set of user property names that pass a format filter, refreshed whenever accept
 * receives a new set. The constructor stores the callback and registers an AnalyticsEventListener
 * bound to this instance with the measurement SDK. accept replaces the stored names with the
 * filtered and possibly remapped input.
 */
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;
import java.util.Set;

public final class AnalyticsUserPropertyFilter implements SetListener {
    public final OnResultListener callback;
    public final HashSet userPropertyNames;

    public AnalyticsUserPropertyFilter(AppMeasurementSdk appMeasurementSdk, OnResultListener onResultListener) {
        this.callback = onResultListener;
        appMeasurementSdk.registerOnMeasurementEventListener(new AnalyticsEventListener(this, (byte) 0));
        this.userPropertyNames = new HashSet();
    }

    @Override
    public final void accept(Set set) {
        HashSet propertyNames = this.userPropertyNames;
        // The old names are cleared first, so an empty or fully rejected input leaves the set
        // empty.
        propertyNames.clear();
        HashSet acceptedNames = new HashSet();
        // Keeps at most 50 names that start with a letter and consist of letters, digits and underscores.
        nextName:
        for (String name : (Set<String>) set) {
            // The cap counts distinct accepted names; once 50 are held, the rest of the input is
            // not examined.
            if (acceptedNames.size() >= 50) {
                break;
            }
            String[] reservedNames = AppPaths.reservedEventNames;
            if (name == null || name.length() == 0) {
                continue;
            }
            int codePoint = name.codePointAt(0);
            // The first pass lets a leading underscore (code point 95) through, but the second
            // pass below rejects it, so only names that start with a letter survive both.
            if (!Character.isLetter(codePoint)) {
                if (codePoint != 95) {
                    continue;
                }
                codePoint = 95;
            }
            // The step uses the width of the code point just read, so surrogate pairs are skipped
            // whole; for example, a_1 passes and a-1 is rejected at the hyphen.
            for (int charCount = Character.charCount(codePoint);
                 charCount < name.length(); charCount += Character.charCount(codePoint)) {
                codePoint = name.codePointAt(charCount);
                if (codePoint != 95 &&
                    !Character.isLetterOrDigit(codePoint)) {
                    continue nextName;
                }
            }
            if (name.length() == 0) {
                continue;
            }
            int firstCodePoint = name.codePointAt(0);
            if (!Character.isLetter(firstCodePoint)) {
                continue;
            }
            for (int charCount = Character.charCount(firstCodePoint);
                 charCount < name.length(); charCount += Character.charCount(firstCodePoint)) {
                firstCodePoint = name.codePointAt(charCount);
                if (firstCodePoint != 95 &&
                    !Character.isLetterOrDigit(firstCodePoint)) {
                    continue nextName;
                }
            }
            // A non-null mapping replaces the name before it is stored; null keeps the name as
            // given.
            String mappedName = HtmlUtils.mapToEventName(name);
            if (mappedName != null) {
                name = mappedName;
            }
            acceptedNames.add(name);
        }
        propertyNames.addAll(acceptedNames);
    }
}
