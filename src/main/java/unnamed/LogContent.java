package unnamed;

/** The log text attached to a crash event (CrashEvent.log). */
public final class LogContent {
    public final String content;

    public LogContent(String content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof LogContent && this.content.equals(((LogContent) obj).content));
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "Log{content=" + this.content + "}";
    }
}
