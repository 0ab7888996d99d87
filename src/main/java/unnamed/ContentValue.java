package unnamed;

/**
 * The content a ComposeContentLambda hands back once its group is composed. It declares no
 * members of its own.
 */
public abstract class ContentValue {
}
