package unnamed;

import java.io.IOException;

public final class TriggerWriter implements ho5 {

    /**
     * Stateless, so one shared instance serves all writes.
     */
    public static final TriggerWriter INSTANCE = new TriggerWriter();
    public static final xi2 triggerKey = xi2.for_("trigger");

    @Override
    public final void for_(Object obj, Object obj2) throws IOException {
        bd1 trigger = (bd1) obj;
        io5 encoderWriter = (io5) obj2;
        // Writes the trigger's for_ field under the "trigger" key.
        encoderWriter.else_(triggerKey, ((gx) trigger).for_);
    }
}
