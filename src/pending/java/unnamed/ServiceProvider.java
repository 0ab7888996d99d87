/*
 * Serves one of fifteen dependencies from a ServiceGraph, chosen by the kind byte fixed at
 * construction. Each get looks up the matching provider field on the graph, calls its get, passes
 * the result to ProvisionChecks.checkProvided and returns it, so nothing is cached here and every
 * call goes back to the graph.
 */
package unnamed;

import android.app.Application;

import java.util.concurrent.Executor;

public final class ServiceProvider
implements InstanceProvider {
    /**
     * Values 0 to 14 pick a specific graph field; any other byte, including negatives, falls to
     * the default branch.
     */
    public final byte kind;
    public final ServiceGraph graph;

    public ServiceProvider(ServiceGraph graph, byte kind) {
        this.kind = kind;
        this.graph = graph;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Default serves the combined HandlePair, so an unexpected kind still returns a value
            // instead of failing.
            default: {
                HandlePair handlePair = (HandlePair)this.graph.combined.get();
                ProvisionChecks.checkProvided(handlePair);
                return handlePair;
            }
            case 1: {
                ConstantDependency constantDependency = (ConstantDependency)this.graph.constant.get();
                ProvisionChecks.checkProvided(constantDependency);
                return constantDependency;
            }
            // Kinds 2 and 11 both give a ChannelSubscriber, from merged and stripped respectively.
            case 2: {
                ChannelSubscriber channelSubscriber = (ChannelSubscriber)this.graph.merged.get();
                ProvisionChecks.checkProvided(channelSubscriber);
                return channelSubscriber;
            }
            case 3: {
                Application application = (Application)this.graph.base.get();
                ProvisionChecks.checkProvided(application);
                return application;
            }
            // Kinds 4 and 10 both yield an Executor but from different graph fields, returned and
            // publicValue, so they are not interchangeable.
            case 4: {
                Executor executor = (Executor)this.graph.returned.get();
                ProvisionChecks.checkProvided(executor);
                return executor;
            }
            case 5: {
                ResultHolder resultHolder = (ResultHolder)this.graph.thrown.get();
                ProvisionChecks.checkProvided(resultHolder);
                return resultHolder;
            }
            case 6: {
                TaskRegistry taskRegistry = (TaskRegistry)this.graph.nativeValue.get();
                ProvisionChecks.checkProvided(taskRegistry);
                return taskRegistry;
            }
            case 7: {
                FinalDependency finalDependency = (FinalDependency)this.graph.finalValue.get();
                ProvisionChecks.checkProvided(finalDependency);
                return finalDependency;
            }
            case 8: {
                ProviderFactory2 providerFactory = (ProviderFactory2)this.graph.resolved.get();
                ProvisionChecks.checkProvided(providerFactory);
                return providerFactory;
            }
            // Kind 9 gives a FlowFactory2 while kind 14 gives a FlowFactory; the types differ
            // despite similar names.
            case 9: {
                FlowFactory2 flowFactory = (FlowFactory2)this.graph.looped.get();
                ProvisionChecks.checkProvided(flowFactory);
                return flowFactory;
            }
            case 10: {
                Executor executor = (Executor)this.graph.publicValue.get();
                ProvisionChecks.checkProvided(executor);
                return executor;
            }
            case 11: {
                ChannelSubscriber channelSubscriber = (ChannelSubscriber)this.graph.stripped.get();
                ProvisionChecks.checkProvided(channelSubscriber);
                return channelSubscriber;
            }
            case 12: {
                TrackedDependency trackedDependency = (TrackedDependency)this.graph.tracked.get();
                ProvisionChecks.checkProvided(trackedDependency);
                return trackedDependency;
            }
            case 13: {
                ConfigProvider3 configProvider = (ConfigProvider3)this.graph.derived.get();
                ProvisionChecks.checkProvided(configProvider);
                return configProvider;
            }
            case 14: {
                FlowFactory flowFactory = (FlowFactory)this.graph.imported.get();
                ProvisionChecks.checkProvided(flowFactory);
                return flowFactory;
            }
            // Kind 0 has no body and falls through to the named LazyDelegatingSession lookup after
            // the switch.
            case 0:
        }
        // The cast fails with ClassCastException if the named provider holds anything other than a
        // LazyDelegatingSession.
        LazyDelegatingSession namedDependency = (LazyDelegatingSession)this.graph.named.get();
        ProvisionChecks.checkProvided(namedDependency);
        return namedDependency;
    }
}
