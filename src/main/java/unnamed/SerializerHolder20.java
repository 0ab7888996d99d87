/*
 * Gives access to the shared AppLogsDataSerializer serializer held in its static field.
 */
package unnamed;

public final class SerializerHolder20 {
    public final Dispatcher2 serializer() {
        return AppLogsDataSerializer.serializer;
    }
}
