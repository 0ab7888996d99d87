/*
 * Constraint filter whose kind byte picks one work constraint: 0 is battery not low, 1 is storage
 * not low, and any other value is device idle. accepts checks that constraint on a WorkSpec, and
 * getPriority gives 6, 5 or 9 for the same kinds.
 */
package unnamed;

public final class FlagCondition extends FilterBase {
    public final byte kind;

    public FlagCondition(LiveStateHolder liveState, byte b) {
        super(liveState);
        this.kind = b;
    }

    /**
     * Every kind treats obj as a Boolean and rejects it when false; a null or non-Boolean obj
     * throws.
     */
    @Override
    public final boolean isRejected(Object obj) {
        boolean z;
        switch (this.kind) {
            case 0:
                z = ((Boolean) obj).booleanValue();
                break;
            case 1:
                z = ((Boolean) obj).booleanValue();
                break;
            default:
                z = ((Boolean) obj).booleanValue();
                break;
        }
        return !z;
    }

    @Override
    public final boolean accepts(WorkSpec hb) {
        boolean z;
        switch (this.kind) {
            case 0:
                z = hb.constraints.requiresBatteryNotLow();
                break;
            case 1:
                z = hb.constraints.requiresStorageNotLow();
                break;
            default:
                z = hb.constraints.requiresDeviceIdle();
                break;
        }
        return z;
    }

    @Override
    public final int getPriority() {
        switch (this.kind) {
            case 0:
                return 6;
            case 1:
                return 5;
            default:
                return 9;
        }
    }
}
