package unnamed;

/**
 * The companion of TimeMillis: hands out its shared serializer.
 */
public final class TimeFactory {

    public final Dispatcher2 serializer() {
        return TimeSerializer.INSTANCE;
    }
}
