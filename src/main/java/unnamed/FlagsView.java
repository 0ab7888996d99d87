package unnamed;

/**
 * Printf options of one placeholder: flag bits (one per character of " #(+,-0", in that order,
 * plus 0x80 for an upper-case conversion), width and precision, -1 when not given.
 */
public class FlagsView {
    public static final FlagsView DEFAULT = new FlagsView(0, -1, -1);

    public final int flags;
    public final int width;
    public final int precision;

    public FlagsView(int flags, int width, int precision) {
        this.flags = flags;
        this.width = width;
        this.precision = precision;
    }

    /** True when the placeholder has no flags, width or precision. */
    public final boolean isPlain() {
        return this.flags == 0 && this.width == -1 && this.precision == -1;
    }

    public final boolean isUpperCase() {
        return (this.flags & 0x80) != 0;
    }

    /** Appends the flag characters, width and ".precision" as they go after '%'. */
    public final StringBuilder appendFlags(StringBuilder builder) {
        int optionFlags = this.flags & ~0x80;
        for (int bit = 0; bit < 7; bit++) {
            if ((optionFlags & (1 << bit)) != 0) {
                builder.append(" #(+,-0".charAt(bit));
            }
        }
        if (this.width != -1) {
            builder.append(this.width);
        }
        if (this.precision != -1) {
            builder.append('.').append(this.precision);
        }
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FlagsView)) {
            return false;
        }
        FlagsView options = (FlagsView) other;
        return options.flags == this.flags && options.width == this.width && options.precision == this.precision;
    }

    @Override
    public final int hashCode() {
        return (((this.flags * 31) + this.width) * 31) + this.precision;
    }
}
