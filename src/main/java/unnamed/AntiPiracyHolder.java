package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

/**
 * The settings of the installed-apps (piracy) scan. The builder puts the scan configuration into a
 * CanvasHolder's painter slot, and that configuration is kept.
 */
public final class AntiPiracyHolder {
    /** Numbers the scans. */
    public static final AtomicInteger nextId = new AtomicInteger();

    public final CompassBinding scanConfiguration;

    public AntiPiracyHolder(Function1 builder) {
        CanvasHolder holder = new CanvasHolder();
        builder.invoke(holder);
        this.scanConfiguration = (CompassBinding) holder.painter;
    }
}
