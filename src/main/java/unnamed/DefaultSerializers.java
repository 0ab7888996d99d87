/*
 * Re-exports the shared empty SmallImmutableMap as a static constant.
 */
package unnamed;

public abstract class DefaultSerializers {
    public static final SmallImmutableMap EMPTY_MAP = SmallImmutableMap.EMPTY;
}
