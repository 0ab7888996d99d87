package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The work dependencies' data access object: the dependency insert adapter and reads of the table. */
public final class ValueProvider5 {
    public final DatabaseDriver executor;
    public final ByteBuffer3 dispatcher;

    public ValueProvider5(DatabaseDriver executor) {
        this.executor = executor;
        this.dispatcher = new ByteBuffer3((byte) 6);
    }

    /** The ids of the work specs that wait on the work spec id (empty when none does). */
    public final List getTags(String id) {
        id.getClass();
        return (List) ExecutorHelper.performBlocking(this.executor, true, false, connection -> {
            Statement stmt = ((Database) connection).prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
            try {
                stmt.bindText(1, id);
                ArrayList<String> ids = new ArrayList<>();
                while (stmt.step()) {
                    ids.add(stmt.getText(0));
                }
                return ids;
            } finally {
                stmt.close();
            }
        });
    }
}
