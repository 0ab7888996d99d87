// Stand-in for com.google.firebase.abt.component.AbtRegistrar (firebase-abt, not served): the
// component registrar's factory that builds the A/B-testing component from the component container.
package com.google.firebase.abt.component;

public class AbtRegistrar {
    /** Builds the A/B-testing component for the given component container. */
    public static AbtComponent for_(Object container) {
        return new AbtComponent(container);
    }
}
