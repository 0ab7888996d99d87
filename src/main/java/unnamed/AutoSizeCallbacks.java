/*
 * Declares drawing callbacks that receive rectangles, coordinates, paths, bitmaps and paints, plus
 * hooks that take no arguments. The one static helper adapts a Rect2 to the float-based setBounds.
 */
package unnamed;

public interface AutoSizeCallbacks {

    void setBounds(float left, float top, float right, float bottom, int gravity);

    void applyTransform(float left, float top, float right, float bottom, float x, float y, PaintWrapper paint);

    void onThrow(PathWrapper path);

    void onTimeRange(long start, long end, PaintWrapper paint);

    void onAction(PathWrapper path, PaintWrapper paint);

    void onScale(float value);

    void onBounds(float left, float top, float right, float bottom, PaintWrapper paint);

    void onStatic(float left, float top, float right, float bottom, float x, float y, PaintWrapper paint);

    void onRange(float x, float y);

    void onDelay(float value, long position, PaintWrapper paint);

    void onSize(float x, float y);

    void onTry(BitmapHolder bitmap, PaintWrapper paint);

    void onImport();

    void onStart();

    void onSchedule(BitmapHolder bitmap, long first, long second, long third, PaintWrapper paint);

    void onReset();

    void onPublish(Rect2 rect, PaintWrapper paint);

    void onReturn();

    void onValues(float[] values);

    /**
     * Unpacks rect's four edges into setBounds in left, top, right, bottom order and always passes
     * 1 as the gravity.
     */
    static void setBoundsFrom(AutoSizeCallbacks callbacks, Rect2 rect) {
        callbacks.setBounds(rect.left, rect.top, rect.right, rect.bottom, 1);
    }
}
