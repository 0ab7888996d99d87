package unnamed;

/**
 * WikiKeywordFilter's companion: hands out the filter's generated serializer.
 */
public final class MutfRefiner {
    public final WikiKeywordFilterSerializer serializer() {
        return WikiKeywordFilterSerializer.INSTANCE;
    }
}
