/*
 * Walks the DN string of an X500Principal as type=value attributes separated by ',', ';' or '+'.
 * nextAttributeValue is the entry point: it resets the cursor fields, copies the name into chars,
 * then alternates nextAttributeType with reading one value in quoted, '#' hex or plain form.
 * readEscapedChar decodes backslash escapes with hexPairToByte and rebuilds UTF-8 sequences.
 * Values are compacted in place inside chars, with the write index attributeEnd at or behind the
 * read index position. Errors go to Preconditions.reportError or
 * DispatchHelper.throwIllegalStateConcat.
 */
package unnamed;

import javax.security.auth.x500.X500Principal;

public final class X500NameParser {
    public final String    name;
    public final int       length;
    /**
     * Working copy of name, rewritten in place as escapes are decoded; it stays null until
     * nextAttributeValue fills it, so the other methods need that call first.
     */
    public char[]          chars;
    public int             position;
    /**
     * attributeStart and attributeEnd bound the current type, or the current value while it is
     * being copied down.
     */
    public int             attributeStart;
    public int             attributeEnd;


    public X500NameParser(X500Principal principal)
    {
        // Only the string and its cached length are set here; the cursor fields start at 0.
        this.name   = principal.getName("");
        this.length = this.name.length();
    }


    /**
     * Skips leading spaces, reads the type up to '=' or a space, steps past the '=' and the spaces
     * after it, and leaves position on the first character of the value. It returns null when only
     * spaces remain, and reports an unexpected end when no '=' follows the type.
     */
    public final String nextAttributeType()
    {
        while (this.position < this.length && this.chars[this.position] == ' ')
        {
            this.position++;
        }
        if (this.position == this.length)
        {
            return null;
        }

        // The first character is taken without a check, so a type is always at least one character
        // long.
        this.attributeStart = this.position++;
        while (this.position < this.length)
        {
            char c;
            if ((c = this.chars[this.position]) == '=' || c == ' ')
            {
                break;
            }
            this.position++;
        }
        if (this.position >= this.length)
        {
            DispatchHelper.throwIllegalStateConcat(this.name, "Unexpected end of DN: ");
            return null;
        }
        this.attributeEnd = this.position;

        // Spaces between the type and '=' are allowed and skipped, but they are not part of the
        // type.
        if (this.chars[this.position] == ' ')
        {
            while (this.position < this.length)
            {
                char c;
                if ((c = this.chars[this.position]) == '=' || c != ' ')
                {
                    break;
                }
                this.position++;
            }

            if (this.chars[this.position] != '=' || this.position == this.length)
            {
                DispatchHelper.throwIllegalStateConcat(this.name, "Unexpected end of DN: ");
                return null;
            }
        }
        this.position++;

        while (this.position < this.length && this.chars[this.position] == ' ')
        {
            this.position++;
        }

        // Strips an OID. prefix in any letter case when something follows it, so oid.1.2 becomes
        // 1.2, while a bare OID.x of five characters becomes x.
        if (this.attributeEnd - this.attributeStart > 4 && this.chars[this.attributeStart + 3] == '.'
            && (this.chars[this.attributeStart] == 'O' || this.chars[this.attributeStart] == 'o')
            && (this.chars[this.attributeStart + 1] == 'I' || this.chars[this.attributeStart + 1] == 'i')
            && (this.chars[this.attributeStart + 2] == 'D' || this.chars[this.attributeStart + 2] == 'd'))
        {
            this.attributeStart += 4;
        }

        return new String(this.chars, this.attributeStart, this.attributeEnd - this.attributeStart);
    }


    /**
     * Index in chars where the latest run of spaces in a plain value began, used to drop trailing
     * spaces.
     */
    public int trailingSpaceStart;

    public final String nextAttributeValue()
    {
        // Every cursor is reset and chars is recopied from name, so each call scans from the start
        // again even after earlier in-place rewrites.
        this.position = this.attributeStart = this.attributeEnd = this.trailingSpaceStart = 0;

        String name = this.name;
        this.chars = name.toCharArray();
        
        String type = this.nextAttributeType();
        if (type == null)
        {
            return null;
        }
        do
        {
            String value;
            if (this.position == this.length)
            {
                return null;
            }
            switch (this.chars[this.position])
            {
                // A quoted value takes everything up to the closing quote, with separators
                // included, and decodes escapes while copying down.
                case '"':
                    this.position++;
                    this.attributeStart = this.position;
                    this.attributeEnd = this.position;
                    while (true)
                    {
                        if (this.position == this.length)
                        {
                            Preconditions.reportError("Unexpected end of DN: ".concat(name));
                            return null;
                        }
                        char c = this.chars[this.position];
                        if (c == '"')
                        {
                            break;
                        }
                        if (c == '\\')
                        {
                            // readEscapedChar leaves position on the last character it consumed,
                            // so the shared position++ below steps past it.
                            this.chars[this.attributeEnd] = this.readEscapedChar();
                        }
                        else
                        {
                            this.chars[this.attributeEnd] = c;
                        }
                        this.position++;
                        this.attributeEnd++;
                    }
                    // Skips the closing quote and any spaces after it, so position lands on a
                    // separator or the end.
                    this.position++;
                    while (this.position < this.length && this.chars[this.position] == ' ')
                    {
                        this.position++;
                    }
                    value = new String(this.chars, this.attributeStart, this.attributeEnd - this.attributeStart);
                    break;

                case '#':
                    // The '#' form needs at least four more characters after the '#' before
                    // scanning starts.
                    if (this.position + 4 >= this.length)
                    {
                        Preconditions.reportError("Unexpected end of DN: ".concat(name));
                        return null;
                    }
                    this.attributeStart = this.position;
                    this.position++;
                    while (true)
                    {
                        if (this.position != this.length)
                        {
                            char c = this.chars[this.position];
                            if (c == '+' || c == ',' || c == ';')
                            {
                                this.attributeEnd = this.position;
                                break;
                            }
                            if (c == ' ')
                            {
                                this.attributeEnd = this.position;
                                this.position++;
                                while (this.position < this.length && this.chars[this.position] == ' ')
                                {
                                    this.position++;
                                }

                                break;
                            }
                            // Upper-case hex digits are lowered in place, so the value string
                            // holds lower-case digits.
                            if (c >= 'A' && c <= 'F') 
                            {
                                this.chars[this.position] = (char)(c + 32);
                            }
                            this.position++;
                        }
                        else
                        {
                            this.attributeEnd = this.position;
                            break;
                        }
                    }
                    // The span counts the '#' plus the digits, so it must be odd and at least 5:
                    // an even number of hex digits, at least four. For example, #0401 gives a span
                    // of 5 and two bytes.
                    if (this.attributeEnd - this.attributeStart < 5
                            || (this.attributeEnd - this.attributeStart & 1) != 1)
                    {
                        Preconditions.reportError("Unexpected end of DN: ".concat(name));
                        return null;
                    }
                    
                    // Each pair goes through hexPairToByte, which reports a malformed DN when a
                    // character is not a hex digit.
                    byte[] bytes = new byte[(this.attributeEnd - this.attributeStart) / 2];
                    for (int i = 0, p = this.attributeStart + 1; i < bytes.length; i++, p += 2)
                    {
                        bytes[i] = (byte)this.hexPairToByte(p);
                    }
                    
                    value = new String(this.chars, this.attributeStart, this.attributeEnd - this.attributeStart);
                    break;

                // A separator right after '=' gives an empty value, and position stays on the
                // separator.
                case '+':
                case ',':
                case ';':
                    // empty
                    value = "";
                    break;

                default:
                    // A plain value runs to the next unescaped separator or the end. Escapes are
                    // decoded, and spaces are copied as they come.
                    this.attributeStart = this.position;
                    this.attributeEnd = this.position;
                    scan:
                    while (true)
                    {
                        if (this.position >= this.length)
                        {
                            value = new String(this.chars, this.attributeStart, this.attributeEnd - this.attributeStart);
                            break;
                        }
                        
                        switch (this.chars[this.position])
                        {
                            case '\\':
                                this.chars[this.attributeEnd++] = this.readEscapedChar();
                                this.position++;
                                break;

                            case ' ':
                                // Spaces are kept inside the value, but a run that ends at a
                                // separator or the end is cut off. For example, a b , yields "a
                                // b".
                                this.trailingSpaceStart = this.attributeEnd;
                                this.position++;
                                this.chars[this.attributeEnd++] = ' ';
                                while (this.position < this.length && this.chars[this.position] == ' ')
                                {
                                    this.chars[this.attributeEnd++] = ' ';
                                    this.position++;
                                }
                                if (this.position == this.length || this.chars[this.position] == ',' || this.chars[this.position] == '+' || this.chars[this.position] == ';')
                                {
                                    value = new String(this.chars, this.attributeStart, this.trailingSpaceStart - this.attributeStart);
                                    break scan;
                                }
                                break;

                            case ';':
                            case ',':
                            case '+':
                                value = new String(this.chars, this.attributeStart, this.attributeEnd - this.attributeStart);
                                break scan;

                            default:
                                this.chars[this.attributeEnd++] = this.chars[this.position];
                                this.position++;
                                break;
                        }
                        continue;
                    }
                    break;
            }
            // An attribute whose type passes this comparison ends the search with its value; any
            // other attribute is skipped, and the loop moves past the separator to the next one.
            if ("".equalsIgnoreCase(type)) 
            {
                return value;
            }
            // Reaching the end without a match gives null rather than an error.
            if (this.position >= this.length)
            {
                return null;
            }
            char c;
            // Anything but a separator after a value means the DN is malformed.
            if ((c = this.chars[this.position]) != ',' && c != ';' && c != '+') 
            {
                Preconditions.reportError("Malformed DN: ".concat(name));
                return null;
            }
            this.position++;
            type = this.nextAttributeType();
        } while (type != null);
        // Reached when a separator is followed by nothing but spaces, for example a=b, with no
        // next attribute.
        Preconditions.reportError("Malformed DN: ".concat(name));
        return null;
    }

    /**
     * Combines the hex digits at position and position + 1 into a value from 0 to 255. For
     * example, 4F gives 4 << 4 plus 15 = 79. It does not move the position field; callers advance
     * it.
     */
    public final int hexPairToByte(int position)
    {
        int result;
        String name = this.name;
        // Pre-incrementing makes position point at the second digit, so a first digit in the last
        // slot has no partner and is reported as malformed.
        if (++position >= this.length)
        {
            DispatchHelper.throwIllegalStateConcat(name, "Malformed DN: ");
            return 0;
        }
        char c;
        if ((c = this.chars[position - 1]) >= '0' && c <= '9') 
        {
            result = c - '0';
        } 
        else if (c >= 'a' && c <= 'f') 
        {
            // Subtracting 87 from a lower-case digit, or 55 from an upper-case one, maps a to 10
            // and f to 15.
            result = c - 87;
        }
        else if (c >= 'A' && c <= 'F') 
        {
            result = c - 55;
        }
        else
        {
            DispatchHelper.throwIllegalStateConcat(name, "Malformed DN: ");
            return 0;
        }
        result = result << 4;
        
        if ((c = this.chars[position]) >= '0' && c <= '9') 
        {
            result += c - '0';
        }
        else if (c >= 'a' && c <= 'f') 
        {
            result += c - 87;
        }
        else if (c >= 'A' && c <= 'F') 
        {
            result += c - 55;
        }
        else
        {
            DispatchHelper.throwIllegalStateConcat(name, "Malformed DN: ");
            return 0;
        }
        
        return result;
    }

    /**
     * Called with position on a backslash, and returns the decoded character with position left on
     * the last character it consumed.
     */
    public final char readEscapedChar()
    {
        int result;

        this.position++;
        if (this.position == this.length)
        {
            DispatchHelper.throwIllegalStateConcat(this.name, "Unexpected end of DN: ");
            return 0;
        }
        char c = this.chars[this.position];
        switch (c)
        {
            // Listed special characters are returned as they are, leaving position on that
            // character.
            case ' ':
            case '\"':
            case '#':
            case '%':
            case '\\':
            case '_':
            case ',':
            case ';':
            case '=':
            case '+':
            case '<':
            case '>':
            case '*':
                // empty
                return c;
        }
        // Otherwise the two characters form a hex byte, and position moves onto the second digit.
        result = this.hexPairToByte(this.position);
        this.position++;
        if (result < 128)
        {
            return (char)result;
        }
        
        // Bytes from 128 to 191 cannot start a UTF-8 sequence, and bytes above 247 are out of
        // range; both give character 63 ('?').
        if (result < 192 || result > 247)
        {
            return 63;
        }
        
        // The lead byte sets how many continuation bytes follow and how many of its low bits carry
        // data: 192–223 gives one byte and 5 bits, 224–239 gives two and 4 bits, 240–247 gives
        // three and 3 bits.
        int byteCount, r;
        if (result <= 223)
        {
            byteCount = 1;
            r = result & 31;
        }
        else if (result <= 239)
        {
            byteCount = 2;
            r = result & 15;
        }
        else
        {
            byteCount = 3;
            r = result & 7;
        }
        
        // Each continuation byte must be written as its own backslash and hex pair right after the
        // previous one; otherwise the result is '?'.
        for (int i = 0; i < byteCount; i++)
        {
            this.position++;
            if (this.position == this.length || this.chars[this.position] != '\\')
            {
                return 63;
            }
            
            this.position++;
            result = this.hexPairToByte(this.position);
            this.position++;
            // A continuation byte must have the bit pattern 10xxxxxx.
            if ((result & 192) != 128)
            {
                return 63;
            }
            // Appends the low 6 bits. For example, \C3\A9 gives (195 & 31) << 6 plus (169 & 63) =
            // 3 * 64 + 41 = 233, which is é.
            r = (r << 6) + (result & 63);
        }
        
        return (char)r;

    }

}
