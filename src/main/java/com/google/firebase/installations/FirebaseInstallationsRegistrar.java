// Stand-in for com.google.firebase.installations.FirebaseInstallationsRegistrar
// (firebase-installations): for_() is the factory of the installations component; here it builds
// the served FirebaseInstallations for the container's app, on the shared Firebase background
// executor, with network calls one at a time on the blocking one. It takes the app's own component
// container, so it lives beside the app's code.
package com.google.firebase.installations;

import com.google.firebase.FirebaseApp;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.FirebaseExecutors;
import com.google.firebase.heartbeatinfo.HeartBeatController;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import unnamed.ClockSource;
import unnamed.MapSession;

public class FirebaseInstallationsRegistrar {
    public static Object for_(MapSession container) {
        ClockSource app = (ClockSource) container.get(ClockSource.class);
        return new FirebaseInstallations(FirebaseApp.getInstance(app.name),
                () -> (HeartBeatController) container.getAll(HeartBeatController.class).get(),
                (ExecutorService) ExecutorsRegistrar.for_.get(),
                FirebaseExecutors.newSequentialExecutor((Executor) ExecutorsRegistrar.new_.get()));
    }
}
