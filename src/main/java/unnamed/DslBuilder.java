/*
 * Runs a configuration block on itself in the constructor, after settings is created so the block
 * can fill it; getIntervals returns settings.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DslBuilder extends IntervalContent {
    public final Logger2 settings;

    public DslBuilder(Function1 block) {
        settings = new Logger2();
        block.invoke(this);
    }

    @Override
    public final Logger2 getIntervals() {
        return settings;
    }
}
