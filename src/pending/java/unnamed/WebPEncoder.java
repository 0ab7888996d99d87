package unnamed;

public final class WebPEncoder extends StepOperation {
    /**
     * Shared single instance.
     */
    public static final WebPEncoder INSTANCE = new WebPEncoder(0, 2, 1);

    @Override
    public final void writeItem(ProtoFieldReader data, Recorder visitor, Node writer, CompositionImpl offset, Tracker limit) {
        // Argument 1 is the table and argument 0 is the item; one row is written between begin and
        // end.
        TableData table = (TableData) data.getObjectAt(1);
        Item2 item = (Item2) data.getObjectAt(0);
        writer.begin();
        writer.writeRow(table, table.valueFor(item));
        writer.end();
    }

    public WebPEncoder(int first, int second, int third) {
        super(first, second, third);
    }
}
