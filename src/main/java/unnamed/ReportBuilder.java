package unnamed;

import java.nio.charset.Charset;

/**
 * The charset of the strings in crash and session reports: UTF-8.
 */
public final class ReportBuilder {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final Charset UTF8 = CHARSET;
    public static final Charset charset = CHARSET;

    private ReportBuilder() {
    }
}
