/*
 * Stateless AutoSizeCallbacks singleton in which every override throws
 * UnsupportedOperationException and none returns normally. Code holding INSTANCE gets an exception
 * on its first call, whichever method it is.
 */
package unnamed;

public final class UnsupportedRecorder implements AutoSizeCallbacks {
    /**
     * Created once in the static initializer; with no fields, one object serves every caller.
     */
    public static final UnsupportedRecorder INSTANCE;

    static {
        UnsupportedRecorder unsupportedPathCallback = new UnsupportedRecorder();
        INSTANCE = unsupportedPathCallback;
    }

    @Override
    public final void applyTransform(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onSize(float sx, float sy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onReset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onTimeRange(long start, long end, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onImport() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onDelay(float radius, long center, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onBounds(float left, float top, float right, float bottom, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onScale(float degrees) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onSchedule(BitmapHolder image, long srcOffset, long srcSize, long dstOffset, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onStart() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onRange(float dx, float dy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onPublish(Rect2 bounds, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onReturn() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onStatic(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onValues(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onAction(PathWrapper path, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onThrow(PathWrapper path) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onTry(BitmapHolder image, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setBounds(float left, float top, float right, float bottom, int clipOp) {
        throw new UnsupportedOperationException();
    }
}
