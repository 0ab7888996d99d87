/*
 * atLevel returns BaseHandle.NOOP when the handler is disabled for the level. Otherwise it returns
 * a LogBuilderImpl tagged under LOG_KEY.
 */
package unnamed;

import java.util.logging.Level;

public final class LevelLogger2 extends BaseHandle {

    public static final NamedKey LOG_KEY = ServiceId.SERVICE_ID_KEY;

    public int pendingLevelCode;

    public LevelLogger2(Object handler) {
        super(handler);
    }

    public final SourceContract atLevel(Level level) {
        boolean enabled = ((AbstractLogHandler) handler).isEnabledFor(level);
        if (enabled) {
            // The tag is 0 if pendingLevelCode held anything other than -1, and 326 otherwise. The
            // reset below means only the first enabled call after pendingLevelCode is set gets 0.
            Integer config = pendingLevelCode != -1
                    ? Integer.valueOf(0)
                    : Integer.valueOf(326);
            pendingLevelCode = -1;

            LogBuilderImpl result = new LogBuilderImpl(this, level);
            Checks.checkNotNull(LOG_KEY, "metadata key");
            result.addMetadata(LOG_KEY, config);
            return result;
        } else {
            return BaseHandle.NOOP;
        }
    }
}
