package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

import kotlin.jvm.functions.Function1;

/**
 * The layer of a layout context: the block that configures it, the outline and path cached from
 * its last configuration, and the handler and listener of the commands sent to it. dirty is set
 * while an update is pending; size and offset are packed (x high, y low 32 bits).
 */
public final class LayerState {
    public boolean dirty;
    public Outline cachedOutline;
    public Path cachedPath;
    public Function1 layerBlock;
    public CommandHandler handler;
    public CommandListener listener;
    public CommandResult result;
    public long size;
    public long offset;

    public final void setResult(CommandResult result) {
        this.result = result;
    }

    /** Asks for the layer to be configured again. */
    public final void update() {
        this.dirty = true;
    }

    /**
     * Configures the layer again for the context at the given size and offset: the cached outline
     * and path no longer hold, and an update is pending.
     */
    public final void invokeOnScheduler(LayoutContext context, long size, long offset) {
        this.size = size;
        this.offset = offset;
        this.cachedOutline = null;
        this.cachedPath = null;
        update();
    }
}
