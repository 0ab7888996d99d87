package unnamed;

/**
 * The platform part of the paragraph-style savers, built once when the class loads: forKeyword the
 * platform paragraph style, tryKeyword the line-break configuration, caseKeyword the text motion.
 */
public final class MoreKeywords {
    public static final ClosableHandle forKeyword = new ClosableHandle(new PlatformStyleSavers((byte) 0), new PlatformStyleSavers((byte) 0), (byte) 28);
    public static final ClosableHandle tryKeyword = new ClosableHandle(new PlatformStyleSavers((byte) 1), new PlatformStyleSavers((byte) 1), (byte) 28);
    public static final ClosableHandle caseKeyword = new ClosableHandle(new PlatformStyleSavers((byte) 2), new PlatformStyleSavers((byte) 2), (byte) 28);

    private MoreKeywords() {
    }
}
