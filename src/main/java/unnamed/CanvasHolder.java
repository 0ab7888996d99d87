package unnamed;

/**
 * Mutable holder that a builder fills in. The anti-piracy builder (ExpressionFunction kind 6) puts
 * the scan configuration into painter; it stays null until then.
 */
public final class CanvasHolder {
    public Object painter;
    /** The Android draw canvas a graphics layer swaps its recording canvas into while it draws. */
    public final ByteBuffer2 buffer = new ByteBuffer2();
}
