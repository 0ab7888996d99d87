/*
 * Converts a duration value to and from an ISO-8601 style text such as "PT1H30M". The descriptor
 * names the value "kotlin.time.Duration". emit builds the string from the raw value. resolve reads
 * a string, parses it with Flags.parse and wraps the result in a new Duration2.
 */
package unnamed;

import kotlin.time.DurationUnit;

public final class DurationSerializer implements Dispatcher2 {
    public static final DurationSerializer INSTANCE = new DurationSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.time.Duration", TokenType.TYPE_THROW);

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public final void emit(Encoder3 encoder, Object obj) {
        long j = ((Duration2) obj).rawValue;
        StringBuilder sb = new StringBuilder();
        if (j < 0L) {
            sb.append('-');
        }
        sb.append("PT");
        // Only the magnitude is broken into fields, because the sign was already written as a
        // leading '-'.
        long positiveMilliseconds = j < 0L ? Duration2.unaryMinus(j) : j;
        long convertTo = Duration2.convertTo(positiveMilliseconds, DurationUnit.HOURS);
        int convertTo2 = Duration2.isInfinite(positiveMilliseconds) ? 0 : (int) (Duration2.convertTo(positiveMilliseconds, DurationUnit.MINUTES) % 60);
        int convertTo3 = Duration2.isInfinite(positiveMilliseconds) ? 0 : (int) (Duration2.convertTo(positiveMilliseconds, DurationUnit.SECONDS) % 60);
        int nanosPart = Duration2.nanosecondsComponent(positiveMilliseconds);
        if (Duration2.isInfinite(j)) {
            // An infinite duration is shown as a very large hour count, while its minutes and
            // seconds are forced to zero.
            convertTo = 9999999999999L;
        }
        boolean z = convertTo != 0;
        boolean z2 = (convertTo3 == 0 && nanosPart == 0) ? false : true;
        // Minutes are written when they are nonzero, or when hours and seconds are both present,
        // so 3605 seconds becomes "PT1H0M5S" rather than "PT1H5S".
        boolean z3 = convertTo2 != 0 || (z2 && z);
        if (z) {
            sb.append(convertTo);
            sb.append('H');
        }
        if (z3) {
            sb.append(convertTo2);
            sb.append('M');
        }
        // A zero duration has no fields set, so the seconds part is still written to avoid
        // producing a bare "PT".
        if (z2 || (!z && !z3)) {
            Duration2.appendFraction(sb, convertTo3, nanosPart, 9, "S", true);
        }
        encoder.add(sb.toString());
    }

    @Override
    public final Object resolve(ValueReader valueReader) {
        BitmapConverter timestamp2 = Duration2.SERIALIZER;
        String readString = valueReader.readString();
        long jParse;
        try {
            jParse = Flags.parse(readString);
            // A parse result equal to the undefined marker is refused even though no exception was
            // thrown.
            if (jParse == Duration2.UNDEFINED_SUM) {
                throw new IllegalStateException("invariant failed");
            }
        } catch (IllegalArgumentException e) {
            // A parse failure is rethrown with the offending string in the message and the
            // original cause attached.
            throw new IllegalArgumentException(HashUtils.concat("Invalid ISO duration string format: '", readString, "'."), e);
        }
        return new Duration2(jParse);
    }
}
