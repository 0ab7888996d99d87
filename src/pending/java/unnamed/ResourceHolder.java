package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable
{
    public Provider3 cacheProvider;
    public Provider3 fileProvider;
    public Provider3 sourceProvider;
    public Provider3 defaultProvider;
    public ServiceProvider2 scope;

    public ContextProvider lock;

    /**
     * Only the Repository from sourceProvider is closed. The other providers are not touched here.
     */
    @Override
    public final void close() {
        ((Repository) sourceProvider.get()).close();
    }
}
