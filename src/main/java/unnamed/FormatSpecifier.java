package unnamed;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Pairs a conversion with formatter flags and an index, and hands values to a visitor for
 * formatting. A static cache holds ten default-flag specifiers for each conversion.
 */
public final class FormatSpecifier extends BytePool {
    public final ParsedSpec conversion;
    /**
     * Read-only map from each conversion to an array of ten specifiers with default flags, where
     * element i was built with index i.
     */
    public static final Map FORMAT_CACHE;

    static {
        // Ten prebuilt specifiers for each format, indexed by position.
        EnumMap map = new EnumMap<>(ParsedSpec.class);
        for (ParsedSpec format : ParsedSpec.values()) {
            FormatSpecifier[] specifiers = new FormatSpecifier[10];
            for (int i = 0; i < 10; i++) {
                specifiers[i] = new FormatSpecifier(i, format, FormatterState.DEFAULT);
            }
            map.put(format, specifiers);
        }
        FORMAT_CACHE = Collections.unmodifiableMap(map);
    }

    public FormatSpecifier(int i, ParsedSpec format, FormatterState flags) {
        // The flags are stored by the superclass; writeHashHexLegacy reads them back from buffers.
        super(flags, i);
        ArgumentChecks.checkNotNull(format, "format char");
        this.conversion = format;
        if (!flags.isPlain()) {
            int code = format.conversionChar;
            if (flags.isUpperCase()) {
                // Clearing bit 32 turns a lowercase ASCII letter into uppercase, for example 'x'
                // (120) into 'X' (88).
                code &= ~32;
            }
            char c = (char) code;
            // Builds the printf-style pattern; the result is not kept.
            StringBuilder sb = new StringBuilder("%");
            flags.appendFlags(sb);
            sb.append(c);
        }
    }

    @Override
    public final void writeHashHexLegacy(SuffixTreeCursor visitor, Object value) {
        FormatterState options = (FormatterState) this.buffers;
        visitor.formatArgument(value, conversion, options);
    }
}
