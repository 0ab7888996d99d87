/*
 * One-argument functions whose behaviour is set by the mode byte, shared through three static
 * instances. Mode 2, used by MAP_ENTRY, renders a map entry as an indented name = value line. Mode
 * 1, HEX_BYTE, renders a number's low byte as upper-case hex. Mode 0, HAS_NON_NULL_ITEM, checks a
 * package list for an entry that has a matching dataset.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class FormatterFunction extends AbstractFunction implements Function1 {
    public static final FormatterFunction HEX_BYTE;
    public static final FormatterFunction MAP_ENTRY;
    public static final FormatterFunction HAS_NON_NULL_ITEM;
    public final byte mode;

    @Override
    public final Object invoke(Object p1) {
        switch (this.mode) {
            default: {
                Map.Entry entry = (Map.Entry)p1;
                entry.getClass();
                Object object = entry.getValue();
                // Byte-array values are joined with ", " so their contents are shown rather than
                // the array's identity string. The key must be a SettingKey, and its name comes
                // before " = ".
                String smartToString = object instanceof byte[]? ArrayUtils.joinToString((byte[])entry.getValue(), ", ", null, 56) : String.valueOf(entry.getValue());
                return HashUtils.appendTriple(new StringBuilder("  "), ((SettingKey)entry.getKey()).name, " = ", smartToString);
            }
            case 1: {
                // Masking with 255 maps negative bytes into 0 to 255; for example, -1 becomes 255
                // and prints as FF. padStart widens the text to two characters.
                int n = ((Number)p1).byteValue() & 255;
                ContinuationInterceptorHelper.checkRadix(16);
                String string2 = Integer.toString(n, 16);
                string2.getClass();
                String string3 = StringUtils.padStart(2, string2).toUpperCase(Locale.ROOT);
                string3.getClass();
                return string3;
            }
            case 0: {
                ApplicationInfoHolder applicationInfoHolder = (ApplicationInfoHolder)p1;
                applicationInfoHolder.getClass();
                List<OutputVector> list = applicationInfoHolder.packages;
                boolean bl = false;
                // An empty list returns false at once. Otherwise the loop returns true at the
                // first OutputVector whose matchingDataset is non-null, and false if none has one.
                boolean bl2 = list == null || !list.isEmpty();
                if (!bl2) {
                    return false;
                }
                Iterator<OutputVector> iterator = list.iterator();
                do {
                    boolean bl3 = iterator.hasNext();
                    if (!bl3) return bl;
                } while ((iterator.next()).matchingDataset == null);
                bl = true;
                return bl;
            }
        }
    }

    public FormatterFunction(int n, byte b) {
        super(n);
        this.mode = b;
    }

    static {
        MAP_ENTRY = new FormatterFunction(1, (byte)2);
        HEX_BYTE = new FormatterFunction(1, (byte)1);
        HAS_NON_NULL_ITEM = new FormatterFunction(1, (byte)0);
    }
}
