package unnamed;

/** Builds the log part of a crash event (LogContent); the content is required. kind is the builder's kind (5 for the event log). */
public final class ByteWrapperHolder {
    public final byte kind;
    public String content;

    public ByteWrapperHolder(byte kind) {
        this.kind = kind;
    }

    public final void setContent(String content) {
        if (content == null) {
            throw new NullPointerException("Null content");
        }
        this.content = content;
    }

    public final LogContent build() {
        if (this.content == null) {
            throw new IllegalStateException("Missing required properties: content");
        }
        return new LogContent(this.content);
    }
}
