/*
 * Singleton operation whose `execute` takes a TableData from object slot 1 and an anchor item from
 * slot 0. It then moves the table's content at that anchor's index into the writer, between
 * `beginInsert` and `endInsert`.
 */
package unnamed;

public final class WebPEncoder extends BaseOpcode {
    public static final WebPEncoder INSTANCE = new WebPEncoder(0, 2, 1);

    @Override
    public final void execute(ProtoFieldReader data, Recorder visitor, Mutation writer, CompositionImpl offset, Tracker limit) {
        TableData table = (TableData) data.getObjectAt(1);
        SourceLocation item = (SourceLocation) data.getObjectAt(0);
        writer.beginInsert();
        writer.moveFrom(table, table.anchorIndex(item));
        writer.endInsert();
    }

    public WebPEncoder(int first, int second, int third) {
        super(first, second, third);
    }
}
