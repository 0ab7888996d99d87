package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Subclasses supply a direction and a length; the seek helpers use them to mirror x when the
 * direction is not Ltr.
 */
public abstract class SeekBase implements Density {

    public boolean switchState;

    public abstract LayoutDirection getDirection();

    public abstract int getLength();

    public float preferredWidth(FrameHandler frameHandler) {
        return Float.NaN;
    }

    /**
     * Passes the current switch state on to layouts that accept it.
     */
    public final void applyState(AbstractPackedLayout params) {
        // Layouts that are not a ClippedContext are left as they are and still moved.
        if (params instanceof ClippedContext) {
            ((ClippedContext) params).setSwitchState(switchState);
        }
    }

    /**
     * Packs x into the upper and y into the lower 32 bits and moves the layout
     * to that point, offset by its packed offset.
     */
    public static void seekRange(SeekBase instance, AbstractPackedLayout params, int x, int y) {
        instance.applyState(params);

        // y is masked so a negative y does not sign-extend into the x half; x 3, y -1 packs to
        // 0x00000003FFFFFFFF.
        long packed = ((long) x << 32) | ((long) y & 0xFFFFFFFFL);
        params.animate(PackedPoint.plusPacked(packed, params.packedOffset), 0f, null);
    }

    /** seekRange under the name a column's child placement calls it by. */
    public static void placeAt(SeekBase instance, AbstractPackedLayout params, int x, int y) {
        seekRange(instance, params, x, y);
    }

    /**
     * Moves the layout to an already packed point, offset by its packed offset.
     */
    public static void seekToOffset(SeekBase instance, AbstractPackedLayout params, long packedTargetPoint) {
        instance.applyState(params);

        params.animate(PackedPoint.plusPacked(packedTargetPoint, params.packedOffset), 0f, null);
    }

    /**
     * Like {@link #seekRange}, but mirrors x for a non-Ltr direction when a length is known.
     */
    public static void seekAdjusted(SeekBase instance, AbstractPackedLayout params, int x, int y) {
        // Example: length 100, width 20, x 10 gives x 70 with y unchanged; a zero length or Ltr
        // keeps x as given.
        long packed = ((long) x << 32) | ((long) y & 0xFFFFFFFFL);
        // Mirrored x: length - width - x
        long adjusted = (instance.getDirection() != LayoutDirection.Ltr && instance.getLength() != 0)
                ? (((long) (instance.getLength() - params.width - (int) (packed >> 32)) << 32) |
                ((long) (int) (packed & 0xFFFFFFFFL) & 0xFFFFFFFFL))
                : packed;

        instance.applyState(params);

        params.animate(PackedPoint.plusPacked(adjusted, params.packedOffset), 0f, null);
    }

    /**
     * Like {@link #seekAdjusted}, but passes {@link ManifestDefaults#DEFAULT_SCHEMA} along.
     */
    public static void seekWithDefaultPaint(SeekBase instance, AbstractPackedLayout params, int x, int y) {
        TypeDecoder spec = ManifestDefaults.DEFAULT_SCHEMA;
        long packed = ((long) x << 32) | ((long) y & 0xFFFFFFFFL);
        // Same mirroring as seekAdjusted; only the spec passed to animate differs.
        long adjusted = (instance.getDirection() != LayoutDirection.Ltr && instance.getLength() != 0)
                ? (((long) (instance.getLength() - params.width - (int) (packed >> 32)) << 32) |
                ((long) (int) (packed & 0xFFFFFFFFL) & 0xFFFFFFFFL))
                : packed;

        instance.applyState(params);

        params.animate(PackedPoint.plusPacked(adjusted, params.packedOffset), 0f, spec);
    }

    /**
     * Targets the packed offset alone and hands onFinished to animate in place of a spec.
     */
    public static void seekWithCallback(SeekBase instance, AbstractPackedLayout params, Function1 onFinished) {
        instance.applyState(params);

        params.animate(PackedPoint.plusPacked(0L, params.packedOffset), 0f, onFinished);
    }

    /**
     * Like {@link #seekToOffset}, but passes {@link ManifestDefaults#DEFAULT_SCHEMA} along.
     */
    public static void seekToOffsetWithDefaultPaint(SeekBase instance, AbstractPackedLayout params, long packedTargetPoint) {
        TypeDecoder spec = ManifestDefaults.DEFAULT_SCHEMA;

        instance.applyState(params);

        params.animate(PackedPoint.plusPacked(packedTargetPoint, params.packedOffset), 0f, spec);
    }
}
