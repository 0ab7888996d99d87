// Stand-in for com.google.firebase.abt.component.AbtComponent (firebase-abt, not served): the
// A/B-testing component, kept with the component container it was built from. It hands each
// origin service (Remote Config's is "frc") the app's experiment manager, UserPropertyManager,
// over the analytics connector of that container, so it lives beside the app's code.
package com.google.firebase.abt.component;

import java.util.HashMap;
import java.util.Map;

import unnamed.AnalyticsBridge;
import unnamed.MapSession;
import unnamed.TaskHandler;
import unnamed.UserPropertyManager;

public class AbtComponent {
    private final Object container;
    private final Map<String, UserPropertyManager> managers = new HashMap<>();

    public AbtComponent(Object container) {
        this.container = container;
    }

    /** The experiment manager of this origin service, made on first use. */
    public synchronized UserPropertyManager get(String originService) {
        UserPropertyManager manager = managers.get(originService);
        if (manager == null) {
            TaskHandler analytics = ((MapSession) container).getAll(AnalyticsBridge.class);
            manager = new UserPropertyManager(analytics::get, originService);
            managers.put(originService, manager);
        }
        return manager;
    }
}
