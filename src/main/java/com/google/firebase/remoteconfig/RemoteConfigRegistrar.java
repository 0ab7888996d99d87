// Stand-in for com.google.firebase.remoteconfig.RemoteConfigRegistrar (firebase-config, not
// served): registers the app's Remote Config factory (RemoteConfigFactory) with the component
// runtime; the component's factory is the app's ComponentFactory3, which calls createRemoteConfigFactory(). It takes
// the app's own component container, so it lives beside the app's code.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.abt.component.AbtComponent;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Qualified;
import com.google.firebase.installations.FirebaseInstallationsApi;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.AnalyticsBridge;
import unnamed.ComponentFactory3;
import unnamed.ComponentKey;
import unnamed.ContainerSession;
import unnamed.MapSession;
import unnamed.RemoteConfigFactory;

public class RemoteConfigRegistrar implements ComponentRegistrar {
    /** The Remote Config factory, with blocking work on the executor under blockingExecutor. */
    public static Object createRemoteConfigFactory(ComponentKey blockingExecutor, MapSession container) {
        return new RemoteConfigFactory((Context) container.get(Context.class),
                (ScheduledExecutorService) container.get(blockingExecutor),
                (unnamed.ClockSource) container.get(unnamed.ClockSource.class),
                (FirebaseInstallationsApi) container.get(FirebaseInstallationsApi.class),
                ((AbtComponent) container.get(AbtComponent.class)).get("frc"),
                container.getAll(AnalyticsBridge.class));
    }

    @Override
    public List<Component<?>> getComponents() {
        Qualified<ScheduledExecutorService> blocking = Qualified.qualified(Blocking.class, ScheduledExecutorService.class);
        ComponentFactory3 factory = new ComponentFactory3(new ComponentKey(blocking), (byte) 1);
        return Collections.singletonList(Component.builder(RemoteConfigFactory.class)
                .add(Dependency.required(Context.class))
                .add(Dependency.required(blocking))
                .add(Dependency.required(FirebaseApp.class))
                .add(Dependency.required(FirebaseInstallationsApi.class))
                .add(Dependency.required(AbtComponent.class))
                .add(Dependency.optionalProvider(AnalyticsBridge.class))
                .factory(c -> (RemoteConfigFactory) factory.apply2(new ContainerSession(c)))
                .build());
    }
}
