package unnamed;

/**
 * The navigator handed down the composition under CompositionLocalReader.LOCAL_NAVIGATOR and read
 * by CommonUtils2.getLocalNavigator; nothing in the tree provides one or reads a member of it.
 */
public interface LocalNavigatorHolder {
}
