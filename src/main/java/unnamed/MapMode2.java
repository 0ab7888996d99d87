/*
 * Enumerates three named map modes, whose ordinals follow declaration order.
 */
package unnamed;

public enum MapMode2 {
    MAP,
    LOAD_OWN_MAP,
    CACHE_ONLINE_MAP,
}
