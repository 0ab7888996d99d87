/*
 * Routes the values of a key to a visitor through a per-key handler, a parent fallback or per-key
 * flag bytes. dispatchAll picks the route once per call. dispatch then decides for each value
 * whether a flag drops it, and whether a depth limit sends the raw value straight to the visitor.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Registry of handlers for keys.
 */
public final class HandlerRegistry {
    public static final ByteHolder defaultFlags = new ByteHolder();
    public static final FallbackHandler defaultHandler = new FallbackHandler((byte) 0);

    /**
     * Custom flags.
     */
    public final HashMap flags = new HashMap<>();

    /**
     * Custom handlers.
     */
    public final HashMap handlers = new HashMap<>();

    /**
     * Handler used for keys without own handler or flags.
     */
    public FallbackHandler parent;

    /**
     * Copies given registry into this one.
     */
    public HandlerRegistry(HandlerRegistry registry) {
        // putAll shares the same flag and handler objects with the source registry; only the maps
        // are separate.
        flags.putAll(registry.flags);
        handlers.putAll(registry.handlers);
        parent = registry.parent;
    }

    /**
     * Passes the value of given key to the visitor, unless the key's flags turn it off.
     */
    public void dispatch(NamedKey namedKey, Object value, Visitor visitor) {
        ByteHolder holder = (ByteHolder) flags.get(namedKey);
        if (holder != null) {
            // A flag byte of 0 drops the value; any other byte visits it, just as a key with no
            // flag does.
            switch (holder.value) {
                case 0:
                    break;
                case 1:
                default:
                    // When the depth read from RecursionGuard.maxDepth is 21 or more, a required
                    // key hands the raw value and its identifier to the visitor instead of
                    // recursing through namedKey.visit.
                    if (namedKey.isRequired && ((RecursionGuard) RecursionGuard.maxDepth.get()).depth > 20) {
                        visitor.accept(value, namedKey.identifier);
                    } else {
                        namedKey.visit(value, visitor);
                    }
                    break;
            }
        } else {
            if (namedKey.isRequired && ((RecursionGuard) RecursionGuard.maxDepth.get()).depth > 20) {
                visitor.accept(value, namedKey.identifier);
            } else {
                namedKey.visit(value, visitor);
            }
        }
    }

    /**
     * Dispatches each value in given [Iterator].
     */
    public void dispatchAll(NamedKey namedKey, Iterator iterator, Visitor visitor) {
        FallbackHandler handler = this.parent;
        // A per-key handler takes the whole iterator and wins over both the parent and any flags.
        FallbackHandler fallbackHandler = (FallbackHandler) this.handlers.get(namedKey);
        if (fallbackHandler != null) {
            fallbackHandler.dispatchAll(namedKey, iterator, visitor);
            return;
        }
        // The parent is consulted only for keys with no flag entry, so adding any flag, even 1,
        // keeps that key's values in this registry.
        if (handler != null && !this.flags.containsKey(namedKey)) {
            handler.dispatchAll(namedKey, iterator, visitor);
            return;
        }
        while (true) {
            if (!iterator.hasNext()) return;
            dispatch(namedKey, iterator.next(), visitor);
        }
    }

    public HandlerRegistry() {
        parent = null;
    }
}
