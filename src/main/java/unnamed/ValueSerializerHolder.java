/*
 * Returns the shared MatchedSubstringSerializer instance as this type's serializer.
 */
package unnamed;

public final class ValueSerializerHolder {
    public Dispatcher2 serializer() {
        return MatchedSubstringSerializer.INSTANCE;
    }
}
