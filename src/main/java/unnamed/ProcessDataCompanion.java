package unnamed;

/** The companion object of ProcessData (Kotlin's ProcessData.Companion). */
public final class ProcessDataCompanion {
    public final Dispatcher2 serializer() {
        return ProcessDataSerializer.INSTANCE;
    }
}
