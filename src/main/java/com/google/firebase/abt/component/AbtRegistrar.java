// Stand-in for com.google.firebase.abt.component.AbtRegistrar (firebase-abt, not served):
// registers the A/B-testing component with the component runtime; the component's factory is the
// app's ComponentProvider, which calls buildComponent() with the app's own component container, so this
// class lives beside the app's code.
package com.google.firebase.abt.component;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Collections;
import java.util.List;

import unnamed.AnalyticsBridge;
import unnamed.ComponentProvider;
import unnamed.ContainerSession;

public class AbtRegistrar implements ComponentRegistrar {
    /** Builds the A/B-testing component for the given component container. */
    public static AbtComponent buildComponent(Object container) {
        return new AbtComponent(container);
    }

    @Override
    public List<Component<?>> getComponents() {
        ComponentProvider factory = new ComponentProvider();
        return Collections.singletonList(Component.builder(AbtComponent.class)
                .add(Dependency.required(Context.class))
                .add(Dependency.optionalProvider(AnalyticsBridge.class))
                .factory(c -> (AbtComponent) factory.apply2(new ContainerSession(c)))
                .build());
    }
}
