package unnamed;

import kotlin.jvm.functions.Function0;

public final class NotInfiniteCheck implements Function0 {

    public final byte variant;
    public final TimestampSource currentTimeSource;

    public NotInfiniteCheck(TimestampSource timeSource, byte variant) {
        this.variant = variant;
        this.currentTimeSource = timeSource;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        TimestampSource timeSource = this.currentTimeSource;
        // Clears the sign bit of both packed floats and compares against a pair of packed NaNs (0x7FC00000).
        switch (b) {
            case 0:
                // Both variants run the same test. The result is false only when the masked
                // timestamp equals the constant, whatever the sign bits were.
                return (0x7fffffff7fffffffL & timeSource.getTimestamp()) != 9205357640488583168L;
            default:
                return (0x7fffffff7fffffffL & timeSource.getTimestamp()) != 9205357640488583168L;
        }
    }
}
