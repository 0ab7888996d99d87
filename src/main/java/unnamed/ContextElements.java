package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The default members of a coroutine context element, for elements that implement
 * CoroutineContext.Element themselves (ScopedJobContext, FrameDispatcher): lookup and removal by
 * key, and joining with another context. Hands on to the standard library's defaults.
 */
public final class ContextElements {
    private ContextElements() {
    }

    // The element itself when its key is key, else null.
    public static CoroutineContext.Element get(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.get(element, (CoroutineContext.Key) key);
    }

    // The empty context when the element's key is key, else the element.
    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    // The element joined with context; on a shared key the element of context wins.
    public static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }
}
