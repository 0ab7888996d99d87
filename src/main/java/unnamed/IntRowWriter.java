package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A work database call over one work spec id and one int, run on the connection (a Database) that
 * it is handed: built with the int first it writes the spec's stop reason; built with the id first
 * it reads the spec's system id info for that generation (null when there is none).
 */
public final class IntRowWriter implements Function1 {
    public final String workSpecId;
    public final int value;
    /** True for the system id lookup, false for the stop reason write. */
    public final boolean lookup;

    public IntRowWriter(int stopReason, String workSpecId) {
        this.value = stopReason;
        this.workSpecId = workSpecId;
        this.lookup = false;
    }

    public IntRowWriter(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.value = generation;
        this.lookup = true;
    }

    @Override
    public final Object invoke(Object input) {
        Database db = (Database) input;
        if (!this.lookup) {
            Statement stmt = db.prepare("UPDATE workspec SET stop_reason=? WHERE id=?");
            try {
                stmt.bindLong(1, this.value);
                stmt.bindText(2, this.workSpecId);
                stmt.step();
                return Unit.INSTANCE;
            } finally {
                stmt.close();
            }
        }
        Statement stmt = db.prepare("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
        try {
            stmt.bindText(1, this.workSpecId);
            stmt.bindLong(2, this.value);
            if (!stmt.step()) {
                return null;
            }
            int id = Flags.getColumnIndex(stmt, "work_spec_id");
            int generation = Flags.getColumnIndex(stmt, "generation");
            int systemId = Flags.getColumnIndex(stmt, "system_id");
            return new SystemIdInfo(stmt.getText(id), (int) stmt.getLong(generation), (int) stmt.getLong(systemId));
        } finally {
            stmt.close();
        }
    }
}
