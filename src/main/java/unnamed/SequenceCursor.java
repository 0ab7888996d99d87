package unnamed;

public final class SequenceCursor extends BaseCursor
{
    public final void setStart(int start)
    {
        // copyOnWrite runs before the cast so that instance exists when it is written.
        copyOnWrite();
        ((ConfigOptions) instance).setMode(start);
    }

    public final void setEnd(int end)
    {
        copyOnWrite();
        ((ConfigOptions) instance).setFormat(end);
    }

    public SequenceCursor(GeneratedMessage message) { super(message); }
}
