/*
 * Provider3 that builds a new object on every get() from three other providers, chosen by classId.
 * Value 0 builds a ByteBufferSource from a context, a repository and a scheduler config, with a
 * false flag. Any other value builds a TransportRuntime from two new TaggedDispatchers and the
 * three providers' values.
 */
package unnamed;

import android.content.Context;

public final class ServiceProvider5 implements Provider3 {
    public final byte classId;
    public final Provider3 contextProvider;
    public final Provider3 configProvider;
    public final Provider3 dataProvider;

    public ServiceProvider5(Provider3 contextProvider, Provider3 configProvider, Provider3 dataProvider, byte b) {
        this.classId = b;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.dataProvider = dataProvider;
    }

    public final Object get() {
        Provider3 dataProvider = this.dataProvider;
        Provider3 configProvider = this.configProvider;
        Provider3 contextProvider = this.contextProvider;
        switch (this.classId) {
            case 0:
                // dataProvider must be a ConfigSupplier here. In the default branch each provider
                // must be the subtype it is cast to, or get() throws ClassCastException.
                Object result = new ByteBufferSource((Context) contextProvider.get(), (Repository) configProvider.get(), (SchedulerConfig) ((ConfigSupplier) dataProvider).get(), false);
                return result;
            default:
                TaggedDispatcher primaryDispatcher = new TaggedDispatcher((byte) 25);
                TaggedDispatcher secondaryDispatcher = new TaggedDispatcher((byte) 23);
                TransportRuntime runtime = new TransportRuntime(primaryDispatcher, secondaryDispatcher, (ExecutorBundle) ((ExecutorBundleProvider) contextProvider).get(), (ClientConfig2) ((ServiceProvider4) configProvider).get(), (ComponentHolder) ((ProviderBundle) dataProvider).get());
                return runtime;
        }
    }
}
