/*
 * Tokenizes CSS text over one TextReader: it consumes identifiers with escapes decoded, whitespace
 * runs, single expected characters and bracketed groups, each call advancing the shared reader
 * position. unescape is a standalone helper for whole strings, and close passes through to the
 * reader.
 */
package unnamed;

import org.jsoup.helper.ValidationException;

public final class CssTokenReader implements AutoCloseable {
    public static final char[] SPECIAL_CHARS = {'*', '|', '_', '-'};
    public final TextReader reader;

    public CssTokenReader(String str) {
        this.reader = new TextReader(str);
    }

    /**
     * True for '-', '_', ASCII letters and digits, and any char at or above 128, so 'é' counts but
     * '.' and ' ' do not.
     */
    public static boolean isIdentifierChar(char c) {
        if (c != '-' && !TextUtils3.isAsciiDigit(c) && c != '_' && !TextUtils3.isAsciiLetter(c) && c < 128) {
            return false;
        }
        return true;
    }

    /**
     * Drops each lone backslash and turns a doubled one into one: a\b becomes ab, a\\b becomes
     * a\b; a string without backslashes is returned unchanged.
     */
    public static String unescape(String str) {
        if (str.indexOf(92) == -1) {
            return str;
        }
        char c = 0;
        StringBuilder obtainBuilder = TextUtils3.obtainBuilder();
        for (char c2 : str.toCharArray()) {
            if (c2 != '\\') {
                obtainBuilder.append(c2);
                c = c2;
            } else if (c == '\\') {
                obtainBuilder.append(c2);
                c = 0;
            } else {
                c = c2;
            }
        }
        return TextUtils3.toStringAndRecycle(obtainBuilder);
    }

    /**
     * A fast path scans plain identifier chars straight from the buffer; only a backslash or NUL
     * right after them switches to the slower builder loop that decodes escapes.
     */
    public final String consumeIdentifier() {
        String str;
        TextReader reader = this.reader;
        if (!reader.isEmpty()) {
            reader.bufferUp();
            int start = reader.pos;
            int end = reader.bufLength;
            char[] chars = reader.charBuf;
            int pos = start;
            while (true) {
                // Stops at the end of the buffered chunk or at the first non-identifier char:
                // "foo.bar" yields "foo" with the reader on '.'.
                if (pos >= end) {
                    break;
                } else if (!isIdentifierChar(chars[pos])) {
                    break;
                } else {
                    pos++;
                }
            }
            reader.pos = pos;
            if (pos > start) {
                str = TextReader.cacheString(reader.charBuf, reader.stringCache, start, pos - start);
            } else {
                str = "";
            }
            char current = reader.current();
            if (current != '\\' && current != 0) {
                return str;
            }
            // The builder starts with the fast-path text and continues from the escape or NUL.
            StringBuilder obtainBuilder = TextUtils3.obtainBuilder();
            if (!str.isEmpty()) {
                obtainBuilder.append(str);
            }
            while (!reader.isEmpty()) {
                char next = reader.current();
                if (isIdentifierChar(next)) {
                    obtainBuilder.append(reader.consume());
                } else if (next == 0) {
                    skipChar();
                    obtainBuilder.append('\ufffd');
                } else if (next != '\\') {
                    return TextUtils3.toStringAndRecycle(obtainBuilder);
                } else {
                    skipChar();
                    if (reader.isEmpty() || ((current = reader.current()) != '\n' && current != '\r' && current != '\f')) {
                        // A backslash at end of input becomes U+FFFD.
                        if (reader.isEmpty()) {
                            obtainBuilder.append('\ufffd');
                        } else {
                            char consumed = reader.consume();
                            // A non-hex char after a backslash is taken literally, so \. gives
                            // '.'.
                            if (!TextUtils3.isHexDigit(consumed)) {
                                obtainBuilder.append(consumed);
                            } else {
                                // Hex escape: up to six hex digits form a code point.
                                reader.unconsume();
                                // The first hex digit was pushed back so the scan below counts it
                                // among the six.
                                reader.bufferUp();
                                int hexStart = reader.pos;
                                int hexEnd = reader.bufLength;
                                char[] hexChars = reader.charBuf;
                                int hexPos = hexStart;
                                while (true) {
                                    if (hexPos >= hexEnd || hexPos - hexStart >= 6 || !TextUtils3.isHexDigit(hexChars[hexPos])) {
                                        break;
                                    }
                                    hexPos++;
                                }
                                reader.pos = hexPos;
                                if (hexPos > hexStart) {
                                    str = TextReader.cacheString(reader.charBuf, reader.stringCache, hexStart, hexPos - hexStart);
                                } else {
                                    str = "";
                                }
                                try {
                                    int parseInt = Integer.parseInt(str, 16);
                                    // Zero, values above U+10FFFF and surrogates become U+FFFD:
                                    // \41 gives 'A', \D800 gives U+FFFD.
                                    if (parseInt == 0 || !Character.isValidCodePoint(parseInt) || (Character.isBmpCodePoint(parseInt) && Character.isSurrogate((char) parseInt))) {
                                        obtainBuilder.append('\ufffd');
                                    } else {
                                        obtainBuilder.appendCodePoint(parseInt);
                                    }
                                    // One whitespace char ends a hex escape and is dropped, with
                                    // \r\n counting as one: "\41 b" reads as "Ab".
                                    if (reader.isEmpty() || (next = reader.current()) != '\r') {
                                        if (next == ' ' || next == '\t' || next == '\n' || next == '\r' || next == '\f') {
                                            skipChar();
                                        }
                                    } else {
                                        skipChar();
                                        if (!reader.isEmpty() && reader.current() == '\n') {
                                            skipChar();
                                        }
                                    }
                                } catch (NumberFormatException e) {
                                    throw new IllegalArgumentException("Invalid escape sequence: ".concat(str), e);
                                }
                            }
                        }
                    } else {
                        // A backslash before \n, \r or \f is no escape: it is pushed back unread
                        // and the identifier ends before it.
                        reader.unconsume();
                        return TextUtils3.toStringAndRecycle(obtainBuilder);
                    }
                }
            }
            return TextUtils3.toStringAndRecycle(obtainBuilder);
        }
        Preconditions.throwError("CSS identifier expected, but end of input found");
        return null;
    }

    @Override
    public final void close() {
        this.reader.close();
    }

    /**
     * Reports whether at least one char was skipped.
     */
    public final boolean consumeWhitespace() {
        boolean z = false;
        while (TextUtils3.isWhitespace(this.reader.current())) {
            skipChar();
            z = true;
        }
        return z;
    }

    /**
     * Does nothing at end of input.
     */
    public final void skipChar() {
        TextReader reader = this.reader;
        if (!reader.isEmpty()) {
            reader.advance();
        }
    }

    /**
     * Returns a group's text without its outermost pair: with '(' and ')', "(a(b))c" gives "a(b)"
     * and leaves the reader on 'c'. The reader must sit on the opener; otherwise depth stays 0 and
     * just the first char is consumed and returned.
     */
    public final String consumeBalanced(char c, char c2) {
        StringBuilder obtainBuilder = TextUtils3.obtainBuilder();
        TextReader reader = this.reader;
        if (reader.bufLength - reader.pos < 1024) {
            reader.bufferOffset = 0;
        }
        reader.bufferUp();
        // The mark lets a failed search rewind to the start.
        reader.mark = reader.pos;
        char last = 0;
        boolean inSingleQuote = false;
        boolean inDoubleQuote = false;
        boolean inLiteral = false;
        int depth = 0;
        while (!reader.isEmpty()) {
            char consumed = reader.consume();
            // The char after a backslash is kept and never changes depth or quoting; \Q and \E
            // switch a literal section on and off.
            if (last == '\\') {
                if (consumed == 'Q') {
                    inLiteral = true;
                } else if (consumed == 'E') {
                    inLiteral = false;
                }
                obtainBuilder.append(consumed);
            } else {
                // A quote toggles quoting unless it is the opener or sits inside the other kind;
                // inside quotes or a literal section brackets do not count.
                if (consumed == '\'' && consumed != c && !inDoubleQuote) {
                    inSingleQuote = !inSingleQuote;
                } else if (consumed == '\"' && consumed != c && !inSingleQuote) {
                    inDoubleQuote = !inDoubleQuote;
                }
                if (inSingleQuote || inDoubleQuote || inLiteral) {
                    obtainBuilder.append(consumed);
                } else if (consumed == c) {
                    // Nested openers and closers stay in the text; only the outer pair is dropped.
                    depth++;
                    if (depth > 1) {
                        obtainBuilder.append(consumed);
                    }
                } else if (consumed == c2) {
                    depth--;
                    if (depth > 0) {
                        obtainBuilder.append(consumed);
                    }
                } else {
                    obtainBuilder.append(consumed);
                }
            }
            if (depth <= 0) {
                break;
            }
            last = consumed;
        }
        String stringAndRecycle = TextUtils3.toStringAndRecycle(obtainBuilder);
        if (depth <= 0) {
            return stringAndRecycle;
        }
        // Unbalanced input rewinds to the mark and reports the text collected so far.
        reader.rewindToMark();
        String str = "Did not find balanced marker at '" + stringAndRecycle + "'";
        throw new ValidationException(str);
    }

    public final boolean matchAndConsume(char c) {
        TextReader reader = this.reader;
        if (!reader.matches(c)) {
            return false;
        }
        reader.consume();
        return true;
    }

    @Override
    public final String toString() {
        return this.reader.toString();
    }
}
