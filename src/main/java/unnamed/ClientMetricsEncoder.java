/*
 * Singleton encoder tied to the "clientMetrics" field descriptor, which the static initializer
 * builds once when the class loads.
 */
package unnamed;

public final class ClientMetricsEncoder implements Encoder2 {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    static {
        FieldDescriptor.of("clientMetrics");
    }

    @Override
    public final void encode(Object value, Object context) {
        CommonUtils3.reportNonNull(value);
        throw null;
    }
}
