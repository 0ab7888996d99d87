package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats coordinate ordinates for WKT text: plain decimal notation in Locale.US with no grouping
 * and no exponent, NaN as "NaN" and infinities as "Inf" / "-Inf". The shared instance keeps every
 * fraction digit a double can carry; a writer may set a DecimalFormat with fewer.
 */
public final class CoordinateFormatter {
    public static final CoordinateFormatter instance = new CoordinateFormatter();

    public DecimalFormat decimalFormat;

    public CoordinateFormatter() {
        DecimalFormat format = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US));
        format.setMaximumFractionDigits(325);
        format.setGroupingUsed(false);
        this.decimalFormat = format;
    }

    public String formatNumber(double value) {
        if (Double.isNaN(value)) {
            return "NaN";
        }
        if (Double.isInfinite(value)) {
            return value > 0 ? "Inf" : "-Inf";
        }
        return this.decimalFormat.format(value);
    }
}
