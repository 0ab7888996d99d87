package unnamed;

/** Ends a withTransform block of a draw context. */
public final class CanvasRestore {
    private CanvasRestore() {
    }

    /**
     * Restores the canvas state saved when the block began and puts back the size it had then
     * (a transform's inset changes it).
     */
    public static void restore(BackingStore context, long previousSize) {
        context.getCanvas().onImport();
        context.setSize(previousSize);
    }
}
