package unnamed;

import java.util.LinkedHashSet;

/**
 * Kind 5: the scope of the native values that a realm call allocates (FlexibleHolder adds each
 * one to entries and frees them all in cleanupValues once the call returns).
 */
public final class AppComponent {
    public final byte kind;
    public final Object entries;

    public AppComponent(byte kind) {
        this.kind = kind;
        this.entries = new LinkedHashSet();
    }
}
