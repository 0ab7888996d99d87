package unnamed;

import java.nio.charset.Charset;

/**
 * A crash report as stored and sent (the fields are Report's), and the charset of the strings in
 * crash and session reports: UTF-8. toBuilder gives a copy whose fields may be set before build.
 */
public abstract class ReportBuilder {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final Charset UTF8 = CHARSET;
    public static final Charset charset = CHARSET;

    protected ReportBuilder() {
    }

    /** A copy of this report to change before build(). */
    public abstract ReportBuilder toBuilder();

    /** The report with the fields as set. */
    public abstract Report build();
}
