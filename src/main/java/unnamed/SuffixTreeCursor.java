/*
 * Serves two unrelated roles chosen by the constructor and recorded in mode. In modes 0 and 2,
 * data is the context, start is the onReturn array and current is the StringBuilder output.
 * formatValue and formatArgument check each argument against its conversion, write simple cases
 * directly, and otherwise rebuild a format string for String.format. In mode 1, data is an int
 * array and start is the root IntervalNode of a tree over it. advance and step move current and
 * the pair position/remaining down and up the tree, regionMatches compares two runs of the array,
 * and toString prints the tree as a DOT digraph.
 */
package unnamed;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collection;
import java.util.Formattable;
import java.util.FormattableFlags;
import java.util.Formatter;
import java.util.HashMap;

public final class SuffixTreeCursor {
  // 0 and 2: formatting cursor over a context, 1: suffix tree over an int array
  public final byte mode;
  /**
   * In mode 1, the index into data of the next element to follow from current.
   */
  public int position;
  /**
   * In mode 1, how many elements still have to be walked below current; the formatting
   * constructors set it to -1.
   */
  public int remaining;
  public final Object data;
  /**
   * When above 0, step also moves position forward each time it falls back to the root.
   */
  public int depth;
  /**
   * The root node in mode 1; the onReturn array in the formatting modes.
   */
  public final Object start;
  /**
   * The active node in mode 1; the output StringBuilder in the formatting modes.
   */
  public Object current;

  public SuffixTreeCursor(int[] data) {
    mode = 1;
    this.data = data;
    // Create root node
    start = new IntervalNode(-1, -1);
    current = start;
  }

  public SuffixTreeCursor(ValueKey2 context, Object[] onReturn, StringBuilder into) {
    mode = 2;
    position = 0;
    remaining = -1;
    // The context is checked for null before any field depends on it.
    NullChecks.checkNotNull(context, "context");
    this.data = context;
    depth = 0;
    start = onReturn;
    current = into;
  }

  public SuffixTreeCursor(FormatContext context, Object[] onReturn, StringBuilder into) {
    mode = 0;
    position = 0;
    remaining = -1;
    NullChecks.checkNotNull(context, "context");
    this.data = context;
    depth = 0;
    start = onReturn;
    current = into;
  }

  /**
   * Writes a placeholder such as "[INVALID: format=%d, type=java.lang.String, value=...]" instead
   * of throwing; a null item fails at getClass.
   */
  public static void appendInvalidValue(
      StringBuilder out, Object item, String conversionString) {
    out.append("[INVALID: format=")
        .append(conversionString)
        .append(", type=")
        .append(item.getClass().getCanonicalName())
        .append(", value=")
        .append(DigitFormatter.toDisplayString(item))
        .append("]");
  }

  /**
   * Appends arg to the output builder held in current; the argument type is checked first, plain
   * flags take a direct path, and everything else goes to String.format with a format string
   * rebuilt from spec and flags.
   */
  public void formatValue(Object arg, ParsedSpec spec, FlagsView flags) {
    StringBuilder out = (StringBuilder) current;
    int conversionType = spec.conversionType;
    String conversionString = spec.format;

    // Category 0 accepts any argument; the others check the argument type first.
    int category = HashUtils.ordinal(conversionType);
    if (category != 0) {
      boolean valid;
      switch (category) {
        case 1:
          valid = arg instanceof Boolean;
          break;
        case 2:
          if (arg instanceof Character) {
            valid = true;
          } else if (arg instanceof Integer
              || arg instanceof Byte
              || arg instanceof Short) {
            // Numeric char arguments are accepted only when they are valid code points, so 0x41
            // passes and 0x110000 is rejected.
            int codePoint = ((Number) arg).intValue();
            valid = Character.isValidCodePoint(codePoint);
          } else {
            valid = false;
          }
          break;
        case 3:
          valid = arg instanceof Integer
              || arg instanceof Long
              || arg instanceof Byte
              || arg instanceof Short
              || arg instanceof BigInteger;
          break;
        case 4:
          valid = arg instanceof Double
              || arg instanceof Float
              || arg instanceof BigDecimal;
          break;
        default:
          // Any other category throws NullPointerException.
          throw null;
      }
      if (!valid) {
        // A mismatched argument leaves a placeholder in the output and stops there.
        appendInvalidValue(out, arg, conversionString);
        return;
      }
    }

    switch (spec.ordinal()) {
      case 0:
        if (arg instanceof Formattable) {
          Formattable formattable = (Formattable) arg;

          int trueFlags = flags.flags;
          // Only bits 0x20, 0x80 and 2 are carried over, as LEFT_JUSTIFY, UPPERCASE and ALTERNATE;
          // for example, flags 0xa0 become LEFT_JUSTIFY | UPPERCASE.
          int syntheticFlags = trueFlags & 0xa2;
          if (syntheticFlags != 0) {
            syntheticFlags =
                ((trueFlags & 0x20) == 0 ? 0 : FormattableFlags.LEFT_JUSTIFY)
                    | ((trueFlags & 0x80) != 0 ? FormattableFlags.UPPERCASE : 0)
                    | ((trueFlags & 2) == 0 ? 0 : FormattableFlags.ALTERNATE);
          }

          int oldLength = out.length();
          Formatter formatter = new Formatter(out, DigitFormatter.FORMAT_LOCALE);
          try {
            formattable.formatTo(formatter, syntheticFlags, flags.width, flags.precision);
            return;
          } catch (RuntimeException e) {
            // Anything formatTo wrote before failing is cut off, so the error text replaces
            // partial output.
            out.setLength(oldLength);
            try {
              Appendable appendable = formatter.out();
              String message;
              try {
                // The exception's own toString may throw, in which case only its class's simple
                // name is used.
                message = e.toString();
              } catch (RuntimeException e2) {
                message = e2.getClass().getSimpleName();
              }
              appendable.append(DigitFormatter.formatErrorMessage(formattable, message));
            } catch (IOException ioException) {
              // unreachable
            }

            return;
          }
        }

        // With plain flags, non-Formattable objects are written with
        // DigitFormatter.toDisplayString instead of String.format.
        if (flags.isPlain()) {
          out.append(DigitFormatter.toDisplayString(arg));
          return;
        }

        break;
      case 1:
      case 3:
        if (flags.isPlain()) {
          // Booleans and integral values with plain flags are appended directly, using their
          // string form.
          out.append(arg);
          return;
        }

        break;
      case 2:
        if (flags.isPlain()) {
          if (arg instanceof Character) {
            out.append(arg);
            return;
          }

          int codePoint = ((Number) arg).intValue();
          // A code point with no bits above the low 16 fits in one char; larger ones such as
          // 0x1F600 are written as the two chars from Character.toChars.
          if (codePoint >>> Character.SIZE == 0) {
            out.append((char) codePoint);
            return;
          }

          out.append(Character.toChars(codePoint));
          return;
        }

        break;
      case 5:
        FlagsView effective;
        // The effective flags keep only bit 0x80 and drop width and precision; the direct hex path
        // below runs only when they equal the given flags, otherwise control falls through to
        // String.format.
        if (!flags.isPlain()) {
          int trueFlags = flags.flags;
          int syntheticFlags = trueFlags & 0x80;
          if (syntheticFlags == 0) {
            effective = FlagsView.DEFAULT;
          } else if (syntheticFlags != trueFlags || flags.width != -1 || flags.precision != -1) {
            effective = new FlagsView(syntheticFlags, -1, -1);
          } else {
            effective = flags;
          }
        } else {
          effective = flags;
        }

        if (effective.equals(flags)) {
          Number number = (Number) arg;
          boolean upperCase = flags.isUpperCase();
          long currentValue = number.longValue();
          if (number instanceof Long) {
            DigitFormatter.appendHex(out, currentValue, upperCase);
            return;
          }

          if (number instanceof Integer) {
            // Masking to the type's width prints negatives as the unsigned pattern of that width,
            // so Integer -1 gives ffffffff and Byte -1 gives ff, instead of 16 f's.
            DigitFormatter.appendHex(out, currentValue & 0xffffffffL, upperCase);
            return;
          }

          if (number instanceof Byte) {
            DigitFormatter.appendHex(out, currentValue & 0xffL, upperCase);
            return;
          }

          if (number instanceof Short) {
            DigitFormatter.appendHex(out, currentValue & 0xffffL, upperCase);
            return;
          }

          if (number instanceof BigInteger) {
            // BigInteger keeps its sign in base 16, so -255 gives "-ff", or "-FF" when uppercase
            // is set.
            String s = ((BigInteger) number).toString(16);
            out.append(upperCase ? s.toUpperCase(DigitFormatter.FORMAT_LOCALE) : s);
            return;
          }

          // Any other Number subclass is handed to Failures.fail instead of being formatted.
          Failures.fail("unsupported number type: ".concat(String.valueOf(number.getClass())));
          return;
        }

        break;
      default:
        break;
    }

    // For non-plain flags, the format string is rebuilt as "%", then the flags, then the
    // conversion char; plain flags keep spec.format unchanged.
    if (!flags.isPlain()) {
      int oldFlags = spec.conversionChar;
      if (flags.isUpperCase()) {
        // Clearing bit 32 turns an ASCII lowercase conversion char into uppercase, for example 'x'
        // (0x78) into 'X' (0x58).
        oldFlags &= ~32;
      }

      StringBuilder newFormatString = new StringBuilder("%");
      flags.appendFlags(newFormatString);
      newFormatString.append((char) oldFlags);
      conversionString = newFormatString.toString();
    }

    // Formatting uses DigitFormatter.FORMAT_LOCALE instead of the default locale, so output does
    // not vary with the device setting.
    out.append(String.format(DigitFormatter.FORMAT_LOCALE, conversionString, arg));
  }

  public static void appendInvalidObject(StringBuilder into, Object arg, String conversionRepresentation) {
    into.append("[INVALID: format=")
        .append(conversionRepresentation)
        .append(", type=")
        .append(arg.getClass().getCanonicalName())
        .append(", value=")
        .append(DigitFormatter.toDisplayString(arg))
        .append("]");
  }

  /**
   * Same algorithm as formatValue, but for FormatterState options.
   */
  public void formatArgument(Object arg, ParsedSpec spec, FormatterState flags) {
    // The output is the StringBuilder held in current, as in formatValue.
    StringBuilder out = (StringBuilder) current;
    int conversionType = spec.conversionType;
    String conversionString = spec.format;

    // Category 0 accepts any argument; the others check the argument type first.
    int category = HashUtils.ordinal(conversionType);
    if (category != 0) {
      boolean valid;
      switch (category) {
        case 1:
          valid = arg instanceof Boolean;
          break;
        case 2:
          if (arg instanceof Character) {
            valid = true;
          } else if (arg instanceof Integer
              || arg instanceof Byte
              || arg instanceof Short) {
            int codePoint = ((Number) arg).intValue();
            valid = Character.isValidCodePoint(codePoint);
          } else {
            valid = false;
          }
          break;
        case 3:
          valid = arg instanceof Integer
              || arg instanceof Long
              || arg instanceof Byte
              || arg instanceof Short
              || arg instanceof BigInteger;
          break;
        case 4:
          valid = arg instanceof Double
              || arg instanceof Float
              || arg instanceof BigDecimal;
          break;
        default:
          throw null;
      }
      if (!valid) {
        // A mismatched argument is reported through appendInvalidObject, which writes the same
        // placeholder layout as appendInvalidValue.
        appendInvalidObject(out, arg, conversionString);
        return;
      }
    }

    switch (spec.ordinal()) {
      case 0:
        if (arg instanceof Formattable) {
          Formattable formattable = (Formattable) arg;

          int trueFlags = flags.flags;
          int syntheticFlags = trueFlags & 0xa2;
          if (syntheticFlags != 0) {
            syntheticFlags =
                ((trueFlags & 0x20) == 0 ? 0 : FormattableFlags.LEFT_JUSTIFY)
                    | ((trueFlags & 0x80) != 0 ? FormattableFlags.UPPERCASE : 0)
                    | ((trueFlags & 2) == 0 ? 0 : FormattableFlags.ALTERNATE);
          }

          int oldLength = out.length();
          Formatter formatter = new Formatter(out, DigitFormatter.FORMAT_LOCALE);
          try {
            formattable.formatTo(formatter, syntheticFlags, flags.width, flags.precision);
            return;
          } catch (RuntimeException e) {
            // Output from a failed formatTo is truncated back to the saved length before the error
            // text is written.
            out.setLength(oldLength);
            try {
              Appendable appendable = formatter.out();
              String message;
              try {
                message = e.toString();
              } catch (RuntimeException e2) {
                message = e2.getClass().getSimpleName();
              }
              appendable.append(DigitFormatter.formatErrorMessage(formattable, message));
            } catch (IOException ioException) {
              // unreachable
            }

            return;
          }
        }

        if (flags.isPlain()) {
          out.append(DigitFormatter.toDisplayString(arg));
          return;
        }

        break;
      case 1:
      case 3:
        if (flags.isPlain()) {
          out.append(arg);
          return;
        }

        break;
      case 2:
        if (flags.isPlain()) {
          if (arg instanceof Character) {
            out.append(arg);
            return;
          }

          int codePoint = ((Number) arg).intValue();
          if (codePoint >>> Character.SIZE == 0) {
            out.append((char) codePoint);
            return;
          }

          out.append(Character.toChars(codePoint));
          return;
        }

        break;
      case 5:
        FormatterState effective;
        if (!flags.isPlain()) {
          int trueFlags = flags.flags;
          int syntheticFlags = trueFlags & 0x80;
          if (syntheticFlags == 0) {
            // When flags are not plain and bit 0x80 is clear, the comparison is made against
            // FormatterState.DEFAULT.
            effective = FormatterState.DEFAULT;
          } else if (syntheticFlags != trueFlags || flags.width != -1 || flags.precision != -1) {
            effective = new FormatterState(syntheticFlags, -1, -1);
          } else {
            effective = flags;
          }
        } else {
          effective = flags;
        }

        if (effective.equals(flags)) {
          Number number = (Number) arg;
          boolean upperCase = flags.isUpperCase();
          long currentValue = number.longValue();
          if (number instanceof Long) {
            DigitFormatter.appendHex(out, currentValue, upperCase);
            return;
          }

          if (number instanceof Integer) {
            // As in formatValue, narrower integer types are masked so negatives print as unsigned
            // hex of their own width.
            DigitFormatter.appendHex(out, currentValue & 0xffffffffL, upperCase);
            return;
          }

          if (number instanceof Byte) {
            DigitFormatter.appendHex(out, currentValue & 0xffL, upperCase);
            return;
          }

          if (number instanceof Short) {
            DigitFormatter.appendHex(out, currentValue & 0xffffL, upperCase);
            return;
          }

          if (number instanceof BigInteger) {
            String s = ((BigInteger) number).toString(16);
            out.append(upperCase ? s.toUpperCase(DigitFormatter.FORMAT_LOCALE) : s);
            return;
          }

          Failures.fail("unsupported number type: ".concat(String.valueOf(number.getClass())));
          return;
        }

        break;
      default:
        break;
    }

    if (!flags.isPlain()) {
      int conversionChar = spec.conversionChar;
      if (flags.isUpperCase()) {
        // Uppercase output is produced by uppercasing the conversion char, not by adding a flag.
        conversionChar &= ~32;
      }

      StringBuilder newFormatString = new StringBuilder("%");
      flags.appendFlags(newFormatString);
      newFormatString.append((char) conversionChar);
      conversionString = newFormatString.toString();
    }

    out.append(String.format(DigitFormatter.FORMAT_LOCALE, conversionString, arg));
  }

  /**
   * Walks down from current along whole edges while remaining covers them. Each edge's length is
   * max - min + 1. For example, with remaining 5 and an edge spanning 2..4 (length 3), position
   * grows by 3, current becomes that child and remaining drops to 2; a next edge of length 4 is
   * longer than 2, so the walk stops there.
   */
  public void advance() {
    if (remaining == 0) {
      return;
    }

    // The child to follow is keyed by the data element at position.
    HashMap children = ((IntervalNode) current).children;
    int[] data = (int[]) this.data;
    int firstElement = data[position];
    IntervalNode node = (IntervalNode) children.get(firstElement);
    int elementCount;

    for (;;) {
      elementCount = node.max - node.min + 1;

      if (elementCount > remaining) {
        return;
      }
      position += elementCount;
      current = node;
      remaining -= elementCount;
      // A child lookup happens only while elements remain; once remaining reaches 0, the next pass
      // returns as soon as an edge is longer than 0.
      if (remaining > 0) {
        firstElement = data[position];
        node = (IntervalNode) node.children.get(firstElement);
      }
    }
  }

  /**
   * Moves current up to its parent. At the root it instead shortens remaining by one and, when
   * depth is above 0, moves position on by one. In both cases advance then descends again as far
   * as remaining allows.
   */
  public void step() {
    IntervalNode node = ((IntervalNode) current).parent;

    if (node != null) {
      current = node;
    } else {
      current = (IntervalNode) start;
      if (remaining > 0) {
        remaining--;
      }

      if (depth > 0) {
        position++;
      }
    }
    advance();
  }

  @Override public String toString() {
    switch (mode) {
      case 1:
        {
          // Mode 1 prints the tree as a DOT digraph with one edge line per parent-child pair;
          // other modes use Object.toString.
          StringBuilder tree = new StringBuilder();
          tree.append("digraph {\n");
          appendEdges((IntervalNode) start, tree);
          tree.append("}");
          return tree.toString();
        }
      default:
        return super.toString();
    }
  }

  public void appendEdges(IntervalNode node, StringBuilder tree) {
    for (IntervalNode child : (Collection<IntervalNode>) node.children.values()) {
      tree.append("  ")
          .append(node)
          .append(" -> ")
          .append(child)
          .append(" [label=\"")
          .append(Arrays.toString(Arrays.copyOfRange((int[]) data, child.min, Math.min(((int[]) data).length, child.max + 1))))
          .append("\"]\n");
      // The recursion is depth-first, so a child's subtree is printed right after its own edge
      // line.
      appendEdges(child, tree);
    }
  }

  /**
   * Checks whether the run from offset up to min(length, commonLength) equals the run of the same
   * length starting at ancestorOffset. For data [1,2,1,2], offset 2, ancestorOffset 0,
   * commonLength 4 and lengthIncludingPrefix 2, both runs have length 2 and [1,2] matches [1,2],
   * so the result is true.
   */
  public boolean regionMatches(int offset, int ancestorOffset, int commonLength, int lengthIncludingPrefix) {
    if (offset < 0 || ancestorOffset < 0) {
      return false;
    }

    int[] data = (int[]) this.data;
    int length = data.length;
    // Both run ends are capped at the array length before their lengths are compared.
    int lastOffset = Math.min(length, commonLength);
    int distance = lastOffset - offset;
    // Runs of different lengths never match, so no elements are compared.
    if (distance != Math.min(length, lengthIncludingPrefix) - ancestorOffset) {
      return false;
    }

    for (int i = offset; i < lastOffset; i++) {
      if (data[i] != data[(ancestorOffset + i) - offset]) {
        return false;
      }
    }
    return true;
  }
}
