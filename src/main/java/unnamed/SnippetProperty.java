/*
 * Property reference that reads and writes a VMMarker's snippet through its getter and setter,
 * with one shared instance.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMMarker;

public final class SnippetProperty extends PropertyReference3 {
    /**
     * The third argument is the JVM signature of the getter that this reference stands for.
     */
    public static final SnippetProperty SNIPPET_PROPERTY = new SnippetProperty(VMMarker.class, "snippet", "getSnippet()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        return ((VMMarker) obj).getSnippet();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((VMMarker) obj).setSnippet((String) obj2);
    }

    public SnippetProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
