/*
 * Builds a header value of space-separated name/version tokens. It starts with the fixed prefix
 * built from the constructor's set. When the store's set is non-empty, a space and that set's
 * tokens follow. The store's HashSet is read while synchronized on the set itself.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ScopeHeaderBuilder {
    public final String prefix;
    
    public final CanvasDelegate store;

    public final String toHeaderValue() {
        CanvasDelegate configManager = this.store;
        
        Set<LibraryVersion> unmodifiableSet;
        synchronized ((HashSet) configManager.delegate) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) configManager.delegate);
        }
        
        // The store's set is read twice, once for the emptiness test and once for joining, each
        // time under its own lock.
        if (unmodifiableSet.isEmpty()) {
            return this.prefix;
        }
        StringBuilder sb = new StringBuilder(this.prefix);
        sb.append(' ');
        CanvasDelegate configManager2 = this.store;
        
        Set<LibraryVersion> unmodifiableSet2;
        synchronized ((HashSet) configManager2.delegate) {
            unmodifiableSet2 = Collections.unmodifiableSet((HashSet) configManager2.delegate);
        }
        sb.append(joinScopes(unmodifiableSet2));
        return sb.toString();
    }

    public ScopeHeaderBuilder(Set scopes, CanvasDelegate store) {
        this.prefix = joinScopes(scopes);
        this.store = store;
    }

    /**
     * Joins entries as libraryName/version with single spaces and no trailing space, in the set's
     * iteration order. {a 1.0, b 2.0} gives "a/1.0 b/2.0", and an empty set gives "".
     */
    public static String joinScopes(Set scopes) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator it = scopes.iterator();
        while (it.hasNext()) {
            LibraryVersion pkg = (LibraryVersion) it.next();
            stringBuilder.append(pkg.libraryName);
            stringBuilder.append('/');
            stringBuilder.append(pkg.version);
            if (it.hasNext()) {
                stringBuilder.append(' ');
            }
        }
        String sb = stringBuilder.toString();
        
        return sb;
    }
}
