/*
 * Component factory whose kind byte picks what apply2 builds from the session. Kind 0 builds a
 * PendingTaskFlusher from the session's Context, its clock source, an optional ValuePolicies, all
 * ScopeHeaderBuilder entries and the Executor behind the provider key. Any other kind passes the
 * key and session to RemoteConfigRegistrar.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class ComponentFactory3 implements ResultCallback9 {
    public final byte kind;
    public final ComponentKey provider;

    public ComponentFactory3(ComponentKey componentKey, byte kind) {
        this.kind = kind;
        this.provider = componentKey;
    }

    @Override
    public final Object apply2(MapSession mapSession) {
        byte kind = this.kind;
        ComponentKey componentKey = this.provider;
        if (kind == 0) {
            return new PendingTaskFlusher((Context) mapSession.get(Context.class), ((ClockSource) mapSession.get(ClockSource.class)).getClockSource(), mapSession.getOrNull(ComponentKey.of(ValuePolicies.class)), mapSession.getAll(ScopeHeaderBuilder.class), (Executor) mapSession.getProvider(componentKey));
        }
        return RemoteConfigRegistrar.createRemoteConfigFactory(componentKey, mapSession);
    }
}
