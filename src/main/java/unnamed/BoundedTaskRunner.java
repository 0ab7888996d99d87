/*
 * Final TaskRunner that just hands its config and serializers module upward.
 */
package unnamed;

public final class BoundedTaskRunner extends TaskRunner {
    public BoundedTaskRunner(JsonConfig jsonConfig, kotlinx.serialization.modules.SerializersModule sharedHelpers) {
        super(jsonConfig, sharedHelpers);
    }
}
