package unnamed;

/** A date/time conversion of a log placeholder: the character after %t, for example 'Y'. */
public final class DateTimeSpec {
    public final char conversionChar;

    public DateTimeSpec(char conversionChar) {
        this.conversionChar = conversionChar;
    }
}
