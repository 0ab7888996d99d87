package unnamed;

/** Builds error texts from templates and values. */
public final class MessageFormats {
    private MessageFormats() {
    }

    /** "fromIndex: 1, toIndex: 5, size: " for the given labels; the caller appends the size. */
    public static String rangeMessage(int start, int end, String startLabel, String endLabel, String sizeLabel) {
        return startLabel + start + endLabel + end + sizeLabel;
    }

    /**
     * Puts the arguments in place of the template's %s markers in order. Arguments left over are
     * appended in square brackets, and markers left over stay as they are.
     */
    public static String lenientFormat(String template, Object... args) {
        String text = String.valueOf(template);
        if (args == null) {
            args = new Object[]{"(Object[])null"};
        }
        StringBuilder builder = new StringBuilder(text.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int marker = text.indexOf("%s", start);
            if (marker == -1) {
                break;
            }
            builder.append(text, start, marker);
            builder.append(args[i++]);
            start = marker + 2;
        }
        builder.append(text, start, text.length());
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
