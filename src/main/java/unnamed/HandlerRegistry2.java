/*
 * Routes messages for a ClassKey to handlers kept in two maps, one looked up per message and one
 * per iterator. dispatchAll prefers an iterator handler, then the fallback for keys missing from
 * the per-message map, and otherwise feeds each message through dispatch. dispatch lets the key
 * handle the message itself unless a registered handler has kind 0. A RecursionGuard2 depth check
 * diverts deep dispatches to the consumer's fallback.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public final class HandlerRegistry2 {
    public static final KeyDispatcher NO_OP = new KeyDispatcher((byte) 0);
    public static final KeyDispatcher DEFAULT_HANDLER = new KeyDispatcher((byte) 0);
    public final HashMap handlers;
    public final HashMap iteratorHandlers;
    public KeyDispatcher fallback;

    public HandlerRegistry2() {
        handlers = new HashMap<>();
        iteratorHandlers = new HashMap<>();
        fallback = null;
    }

    /**
     * The maps are new, so later registrations don't reach the source, but the handler objects are
     * shared with it.
     */
    public HandlerRegistry2(final HandlerRegistry2 other) {
        this();
        handlers.putAll(other.handlers);
        iteratorHandlers.putAll(other.iteratorHandlers);
        fallback = other.fallback;
    }

    public void dispatch(ClassKey groupKey, Object message, ReadContext2 consumer) {
        KeyDispatcher handler = (KeyDispatcher) handlers.get(groupKey);
        if (handler != null) {
            // A registered handler of kind 0 ends dispatch with no call; any other kind runs the
            // same path as when no handler is registered.
            if (!(handler.kind == 0)) {
                // Beyond a nesting depth of 20 the key's own dispatch is skipped.
                if (groupKey.flagB && ((RecursionGuard2) RecursionGuard2.CURRENT.get()).depth > 20) {
                    consumer.fallback(message, groupKey.name);
                } else {
                    groupKey.dispatch(message, consumer);
                }
                return;
            }
            return;
        } else {
            if (groupKey.flagB && ((RecursionGuard2) RecursionGuard2.CURRENT.get()).depth > 20) {
                consumer.fallback(message, groupKey.name);
            } else {
                groupKey.dispatch(message, consumer);
            }
        }
    }

    public void dispatchAll(ClassKey groupKey, Iterator messages, ReadContext2 consumer) {
        KeyDispatcher specializedHandler = (KeyDispatcher) iteratorHandlers.get(groupKey);
        if (specializedHandler != null) {
            specializedHandler.dispatch(groupKey, messages, consumer);
        } else if (fallback != null && !handlers.containsKey(groupKey)) {
            fallback.dispatch(groupKey, messages, consumer);
        } else {
            // Otherwise messages are consumed one at a time in iterator order.
            while (messages.hasNext()) {
                Object message = messages.next();
                dispatch(groupKey, message, consumer);
            }
        }
    }
}
