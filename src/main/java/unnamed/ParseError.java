package unnamed;

/** An error found while parsing markup: where in the input, and the formatted message. */
public final class ParseError {
    public final int pos;
    public final String cursorPos;
    public final String errorMsg;

    public ParseError(CharSource reader, String errorFormat, Object... args) {
        this.pos = reader.pos;
        this.cursorPos = reader.lineColumn();
        this.errorMsg = String.format(errorFormat, args);
    }

    @Override
    public String toString() {
        return "<" + cursorPos + ">: " + errorMsg;
    }
}
