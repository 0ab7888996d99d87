/*
 * ArrayList whose mode byte records the constructor used: 0 for the capacity constructor and 1 for
 * the no-arg one. removeRange is public here and passes straight to ArrayList's range removal in
 * both modes.
 */
package unnamed;

import java.util.ArrayList;

public final class ErrorList extends ArrayList {
    public final byte mode;

    public boolean hasNegativeSize() {
        return size() < 0;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        switch (mode) {
            case 1:
                super.removeRange(fromIndex, toIndex);
                break;
            default:
                super.removeRange(fromIndex, toIndex);
        }
    }

    public ErrorList(final int initialCapacity) {
        super(initialCapacity);
        this.mode = (byte) 0;
    }

    public ErrorList() {
        super();
        this.mode = (byte) 1;
    }
}
