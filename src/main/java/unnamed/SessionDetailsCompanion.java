package unnamed;

public final class SessionDetailsCompanion {

    /** Always the same shared serializer instance. */
    public final Dispatcher2 serializer() {
        return SessionDetailsSerializer.INSTANCE;
    }
}
