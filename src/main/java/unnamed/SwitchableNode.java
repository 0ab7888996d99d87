/*
 * Layout node that packs its width and height into one long at construction and keeps a mode byte.
 * computeSize returns Integer.MIN_VALUE for every mode.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SwitchableNode extends AbstractPackedLayout {

    public final byte mode;

    public SwitchableNode(int width, int height, byte mode) {
        this.mode = mode;
        // Width goes in the high 32 bits and height in the low 32. The height is masked so a
        // negative height leaves the width bits intact. For example, width 3 and height 4 give
        // 0x0000000300000004.
        setPackedSize((long) width << 32 | (long) height & 0xFFFFFFFFL);
    }

    private void animateTo(long parent_velocity, float available, Function1 block) {

    }

    private void scrollBy(long parent_velocity, float available, Function1 block) {

    }

    @Override
    public final int computeSize(StyleKey g) {
        switch (mode) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override
    public final void animate(long available, float child_velocity, Function1 block) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            default:
        }
    }

    private void scrollTo(long parent_velocity, float available, Function1 block) {

    }
}
