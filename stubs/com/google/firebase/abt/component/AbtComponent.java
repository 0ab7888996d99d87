// Stand-in for com.google.firebase.abt.component.AbtComponent (firebase-abt, not served): the
// A/B-testing component, kept with the component container it was built from.
package com.google.firebase.abt.component;

public class AbtComponent {
    private final Object container;

    public AbtComponent(Object container) {
        this.container = container;
    }

    /** The component container this component was built from. */
    public Object getContainer() {
        return container;
    }
}
