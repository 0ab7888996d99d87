/*
 * Tag object whose name and text come from a logger created with the name "App" at construction;
 * every instance equals every other, and all share one constant hash.
 */
package unnamed;

public final class AppTag implements Named {
    public static final int DEFAULT_ID = 0;
    public final QualifiedName2 tag;

    static {
        // The static initializer builds one discarded instance when the class loads, so the
        // createLogger call already runs at that point.
        new AppTag();
    }

    public AppTag() {
        this.tag = LogLevelRegistry.createLogger("App", LogLevels.INSTANCE);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else return obj instanceof AppTag;
    }

    @Override // unnamed.Named
    public final String getName() {
        return tag.name;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A constant hash fits equals, which treats all instances as equal.
        return -1215632661;
    }

    @Override // java.lang.Object
    public final String toString() {
        return tag.toString();
    }

}
