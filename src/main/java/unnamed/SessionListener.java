/*
 * Callback contract of eight methods: four take no arguments, while the others receive rects,
 * intervals, layout results, handles and similar values.
 */
package unnamed;

public interface SessionListener {
    void onError(Rect2 rect);

    void onRequest(Interval2 interval, IndexMapper mapper, TextLayoutResult layoutResult, FunctionDispatcher dispatcher, Rect2 firstRect, Rect2 secondRect);

    void onResponse(Interval2 interval, Handle handle, Binding binding, BranchedLambda lambda);

    void onOpen();

    void onMigrate(Interval2 from, Interval2 to);

    void onClose();

    void onReset();

    void onFlush();
}
