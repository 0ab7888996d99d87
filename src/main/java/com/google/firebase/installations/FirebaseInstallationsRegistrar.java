// Stand-in for com.google.firebase.installations.FirebaseInstallationsRegistrar
// (firebase-installations): createInstallations() is the factory of the installations component; here it builds
// the served FirebaseInstallations for the container's app, on the shared Firebase background
// executor, with network calls one at a time on the blocking one. It takes the app's own component
// container, so it lives beside the app's code; its registration with the component runtime makes
// the component through the app's DispatchingCallback (kind 22), which calls createInstallations().
package com.google.firebase.installations;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.FirebaseExecutors;
import com.google.firebase.heartbeatinfo.HeartBeatController;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import unnamed.ClockSource;
import unnamed.ContainerSession;
import unnamed.DispatchingCallback;
import unnamed.MapSession;

public class FirebaseInstallationsRegistrar implements ComponentRegistrar {
    public static Object createInstallations(MapSession container) {
        ClockSource app = (ClockSource) container.get(ClockSource.class);
        return new FirebaseInstallations(FirebaseApp.getInstance(app.name),
                () -> (HeartBeatController) container.getAll(HeartBeatController.class).get(),
                (ExecutorService) ExecutorsRegistrar.BG_EXECUTOR.get(),
                FirebaseExecutors.newSequentialExecutor((Executor) ExecutorsRegistrar.BLOCKING_EXECUTOR.get()));
    }

    @Override
    public List<Component<?>> getComponents() {
        DispatchingCallback factory = new DispatchingCallback((byte) 22);
        return Collections.singletonList(Component.builder(FirebaseInstallationsApi.class)
                .add(Dependency.required(FirebaseApp.class))
                .add(Dependency.optionalProvider(HeartBeatController.class))
                .factory(c -> (FirebaseInstallationsApi) factory.apply2(new ContainerSession(c)))
                .build());
    }
}
