/*
 * Builds an ExecutorBundle from five providers, asking each one for a value on every get call and
 * casting the result to the type the bundle expects. Whether two bundles share parts depends only
 * on what those providers return.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBundleProvider
implements Provider3 {
    public final Provider3 executorProvider;
    public final Provider3 clientOptionsProvider;
    public final ServiceProvider5 byteBufferSourceProvider;
    public final Provider3 repositoryProvider;
    public final Provider3 secondRepositoryProvider;

    public ExecutorBundleProvider(Provider3 executorProvider, Provider3 clientOptionsProvider, ServiceProvider5 byteBufferSourceProvider, Provider3 repositoryProvider, Provider3 secondRepositoryProvider) {
        this.executorProvider = executorProvider;
        this.clientOptionsProvider = clientOptionsProvider;
        this.byteBufferSourceProvider = byteBufferSourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.secondRepositoryProvider = secondRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The providers are called in field order. If one of them returns the wrong type, a
        // ClassCastException is thrown here before any bundle exists.
        Executor executor = (Executor)this.executorProvider.get();
        LocalStore clientOptions = (LocalStore)this.clientOptionsProvider.get();
        ByteBufferSource byteBufferSource = (ByteBufferSource)this.byteBufferSourceProvider.get();
        Repository repository = (Repository)this.repositoryProvider.get();
        // The two repositories go to the bundle in this order, so swapping the providers swaps the
        // bundle's repositories.
        Repository secondRepository = (Repository)this.secondRepositoryProvider.get();
        return new ExecutorBundle(executor, clientOptions, byteBufferSource, repository, secondRepository);
    }
}
