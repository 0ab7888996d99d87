/*
 * Formats doubles as plain US-locale decimals through one shared DecimalFormat, which the static
 * block builds once. NaN and the infinities get fixed strings instead.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public final class NumberFormatter {

    public static final NumberFormatter instance;

    public DecimalFormat formatter;

    static {
        NumberFormatter numberFormatter = new NumberFormatter();
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
        if (numberFormat instanceof DecimalFormat) {
            DecimalFormat formatter = (DecimalFormat) numberFormat;
            // Pattern 0 gives no grouping and no exponent. With up to 325 fraction digits, 1.5E-7
            // prints as 0.00000015.
            formatter.applyPattern("0");
            formatter.setMaximumFractionDigits(325);
            numberFormatter.formatter = formatter;
        } else {
            DispatchingCallback.throwRuntime("Unable to create DecimalFormat for Locale.US");
        }
        instance = numberFormatter;
    }

    /**
     * Synchronized because the single DecimalFormat is shared and DecimalFormat is not
     * thread-safe.
     */
    public final synchronized String formatNumber(double d) {
        if (Double.isNaN(d)) {
            return "NaN";
        } else if (Double.isInfinite(d)) {
            return d > 0.0 ? "Inf" : "-Inf";
        } else {
            return formatter.format(d);
        }
    }
}
