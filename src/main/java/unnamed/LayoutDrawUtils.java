package unnamed;

import android.graphics.Paint;

/**
 * Text units packed in a long: the unit type in the high bits (0x1_0000_0000 sp,
 * 0x2_0000_0000 em, 0 unspecified) and the float value's bits in the low 32.
 */
public abstract class LayoutDrawUtils {
    private static final long UNIT_TYPE_SP = 0x100000000L;

    /** What a freed flow slot hands back when it has no waiters to resume. */
    public static final Continuation3[] EMPTY_ITEMS = new Continuation3[0];

    public static long packFloatIntoLong(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** The value in sp. */
    public static long packDoubleToLong(double value) {
        return packFloatIntoLong((float) value, UNIT_TYPE_SP);
    }

    /** The value in sp. */
    public static long packIntToLong(int value) {
        return packFloatIntoLong((float) value, UNIT_TYPE_SP);
    }

    /**
     * Reads a storage manager's lazy value behind a delegated property (kotlin-reflect's
     * getValue(lazy, thisRef, property)): the property only names the read, the value is the lazy
     * value's, computed on first use.
     */
    public static Object invokeSupplier(kotlin.jvm.functions.Function0 lazy, Object property) {
        return lazy.invoke();
    }

    /** A fresh anti-aliased paint, as the draw code makes one on first use. */
    public static PaintWrapper createPaintHolder() {
        return new PaintWrapper(new Paint(Paint.ANTI_ALIAS_FLAG));
    }

    /**
     * The modifier followed by a draw whose objects are built by block in a draw cache scope and
     * kept until the size, density or layout direction changes (drawWithCache).
     */
    public static ActionHandler2 onPlaced(ActionHandler2 modifier, kotlin.jvm.functions.Function1 block) {
        return modifier.then(new CallbackHolder(block));
    }
}
