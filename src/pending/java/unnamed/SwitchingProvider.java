/*
 * A provider whose get builds a different object chosen by the kind byte, using a context holder's
 * value and another provider's result. Kind 0 builds a session store, kind 1 a SendTrigger, and
 * any other kind a SessionLauncher; each call builds a new object.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import android.content.Context;

public final class SwitchingProvider implements Provider2 {
    public final byte kind;
    public final Provider2 provider;
    public final InstanceFactory2 contextHolder;

    /**
     * Fixes kind at 2, so get always takes the default branch.
     */
    public SwitchingProvider(Provider2 provider, InstanceFactory2 contextHolder) {
        this.kind = 2;
        this.provider = provider;
        this.contextHolder = contextHolder;
    }

    @Override
    public Object get() {
        byte i = kind;
        final InstanceFactory2 contextHolder = this.contextHolder;
        final Provider3 provider = this.provider;
        switch (i) {
            case 0:
                Context context = (Context) contextHolder.value;
                CoroutineContext coroutineContext = (CoroutineContext) provider.get();
                return SessionStoreFactory.create(SessionConfigSerializer.INSTANCE,
                        new FileCorruptionHandler(new SelectorFunction((byte) 21)),
                        ScopeFactory.create(coroutineContext),
                        new DataStoreFileProvider(context, (byte) 0));
            case 1:
                Context context2 = (Context) contextHolder.value;
                RemoteVersionChecker remoteVersionChecker = (RemoteVersionChecker) provider.get();
                return new SendTrigger(context2, remoteVersionChecker);
            // In this branch the roles swap: the provider supplies the ApplicationInfo2, and the
            // holder's value is the CoroutineContext.
            default:
                ApplicationInfo2 api = (ApplicationInfo2) provider.get();
                CoroutineContext coroutineContext2 = (CoroutineContext) contextHolder.value;
                return new SessionLauncher(api, coroutineContext2);
        }
    }

    /**
     * Any kind other than 0 or 1 falls through to the SessionLauncher branch.
     */
    public SwitchingProvider(InstanceFactory2 contextHolder, Provider2 provider, byte kind) {
        this.kind = kind;
        this.contextHolder = contextHolder;
        this.provider = provider;
    }
}
