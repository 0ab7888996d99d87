package unnamed;

/** Writes strings as quoted JSON string literals. */
public abstract class JsonStringEscaper {

  /**
   * JSON escape sequence for each character below the length of this array, or {@code null} for
   * characters that are written as they are.
   */
  public static final String[] ESCAPES = new String[93];

  /**
   * Non-zero for escaped characters: the letter that follows the backslash for short escapes, and
   * {@code 1} for control characters that only have the hexadecimal unicode escape.
   */
  public static final byte[] ESCAPE_MODES = new byte[93];

  static {
    for (int escapedChar = 0; escapedChar < 0x20; escapedChar++) {
      ESCAPES[escapedChar] = "\\u"
          + toHexDigit(escapedChar >> 12)
          + toHexDigit(escapedChar >> 8)
          + toHexDigit(escapedChar >> 4)
          + toHexDigit(escapedChar);
    }

    ESCAPES['"'] = "\\\"";
    ESCAPES['\\'] = "\\\\";
    ESCAPES['\t'] = "\\t";
    ESCAPES['\b'] = "\\b";
    ESCAPES['\n'] = "\\n";
    ESCAPES['\r'] = "\\r";
    ESCAPES['\f'] = "\\f";

    // Mode 1 marks hex-only control characters; the lines below replace it with the short escape
    // letter.
    for (int i = 0; i < 0x20; i++) {
      ESCAPE_MODES[i] = 1;
    }
    ESCAPE_MODES['"'] = '"';
    ESCAPE_MODES['\\'] = '\\';
    ESCAPE_MODES['\t'] = 't';
    ESCAPE_MODES['\b'] = 'b';
    ESCAPE_MODES['\n'] = 'n';
    ESCAPE_MODES['\r'] = 'r';
    ESCAPE_MODES['\f'] = 'f';
  }

  /**
   * Appends the given string to {@code sb} as a quoted JSON string, escaping special characters.
   *
   * @param string the literal string to be escaped
   * @param sb the builder to append to
   * @throws NullPointerException if {@code string} is {@code null}
   */
  public static final void appendQuoted(String string, StringBuilder sb) {
    int length = string.length();

    int afterLastEscape = 0;

    sb.append('"');

    for (int charPos = 0; charPos < length; charPos++) {
      char charCode = string.charAt(charPos);
      // Characters at or above the table length of 93, including all non-ASCII, are copied
      // unchanged.
      if (charCode < ESCAPES.length && ESCAPES[charCode] != null) {
        // Text since the last escape is flushed before the escape itself, keeping the original
        // order.
        sb.append(string, afterLastEscape, charPos);
        sb.append(ESCAPES[charCode]);
        afterLastEscape = charPos + 1;
      }
    }

    // When nothing was escaped, the whole string is appended in one call.
    if (afterLastEscape != 0) {
      sb.append(string, afterLastEscape, string.length());
    } else {
      sb.append(string);
    }

    sb.append('"');
  }

  /**
   * Converts the lowest four bits of {@code value} to a lowercase hexadecimal digit.
   *
   * @param value value
   * @return the hexadecimal digit character
   */
  public static final char toHexDigit(int value) {
    // We care about the last 4 bits only
    int digit = value & 0x0f;
    // For example 11 gives 'b' and 3 gives '3'.
    return (char) ((digit < 10) ? ('0' + digit) : ('a' + (digit - 10)));
  }
}
