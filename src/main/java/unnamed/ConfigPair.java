/*
 * Immutable pair that holds a user input mode and a Deferred4 value, both set once at
 * construction.
 */
package unnamed;

public final class ConfigPair {
    public final UserInputMode first;
    public final Deferred4 second;

    public ConfigPair(UserInputMode inputSource, Deferred4 gestureMapper) {
        this.first = inputSource;
        this.second = gestureMapper;
    }
}
