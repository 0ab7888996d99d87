/*
 * Mode-tagged holder that exposes no data: asMap returns EmptyMaps.EMPTY, clear changes nothing,
 * and size and version return 0 for every mode.
 */
package unnamed;

import java.util.Map;

public final class DefaultSettings2 implements MutableStateHolder {
    /**
     * The mode is stored and read, but no method's result depends on its value.
     */
    public final byte mode;

    public DefaultSettings2(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Map asMap() {
        byte mode = this.mode;
        return EmptyMaps.EMPTY;
    }

    @Override
    public final void clear() {
        byte mode = this.mode;
    }

    private final void releaseResources() {
    }

    private final void clearState() {
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final int version() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }
}
