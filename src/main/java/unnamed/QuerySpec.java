/*
 * Immutable query description built from either an owner or a key collection, plus options and a
 * transform. The four shorter constructors leave scope null and copy the options array.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class QuerySpec {
    public final CookiePattern scope;
    public final NameResolver5[] options;
    public final Identifier owner;
    public final Collection keys;
    public final Function1 transform;

    public QuerySpec(Identifier owner, NameResolver5[] options) {
        this(owner, options, ReflectionFunction.nullOutput);
    }

    public QuerySpec(Collection keys, NameResolver5[] options) {
        this(keys, options, ReflectionFunction.nullOutputThree);
    }

    public QuerySpec(Identifier owner, NameResolver5[] options, Function1 transform) {
        // Copying the options means later changes to the caller's array don't reach this object; a
        // null owner throws NullPointerException.
        this(Objects.requireNonNull(owner), null, null, transform, Arrays.copyOf(options, options.length));
    }

    public QuerySpec(Collection collection, NameResolver5[] options, Function1 transform) {
        this(null, null, Objects.requireNonNull(collection), transform, Arrays.copyOf(options, options.length));
    }

    /**
     * Stores every argument as given, with no null check and no copy of the varargs array.
     */
    public QuerySpec(Identifier path, CookiePattern patterns, Collection collection, Function1 transform, NameResolver5... options) {
        this.owner = path;
        this.scope = patterns;
        this.keys = collection;
        this.transform = transform;
        this.options = options;
    }
}
