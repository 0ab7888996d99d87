package unnamed;

import java.util.LinkedHashSet;

/**
 * Kind 5: the scope of the native values that a realm call allocates (FlexibleHolder adds each
 * one to entries and frees them all in cleanupValues once the call returns). Built from a class
 * key: the Kotlin class a class finder found (kotlinClass).
 */
public final class AppComponent {
    public final byte kind;
    public final Object entries;
    public final Object kotlinClass;

    public AppComponent(byte kind) {
        this.kind = kind;
        this.entries = new LinkedHashSet();
        this.kotlinClass = null;
    }

    public AppComponent(ClassKey4 kotlinClass) {
        this.kind = 0;
        this.entries = null;
        this.kotlinClass = kotlinClass;
    }
}
