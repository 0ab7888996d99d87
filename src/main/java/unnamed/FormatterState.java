package unnamed;

/** The printf options of the second formatter (the legacy argument path); same meaning as FlagsView. */
public final class FormatterState extends FlagsView {
    public static final FormatterState DEFAULT = new FormatterState(0, -1, -1);

    public FormatterState(int flags, int width, int precision) {
        super(flags, width, precision);
    }
}
