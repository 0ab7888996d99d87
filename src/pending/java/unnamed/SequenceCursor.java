package unnamed;

public final class SequenceCursor extends BaseCursor
{
    public final void setStart(int start)
    {
        // ensureInitialized runs before the cast so that options exists when it is written.
        ensureInitialized();
        ((ConfigOptions) options).setMode(start);
    }

    public final void setEnd(int end)
    {
        ensureInitialized();
        ((ConfigOptions) options).setFormat(end);
    }

    public SequenceCursor(GeneratedMessageLite message) { super(message); }
}
