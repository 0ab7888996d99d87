package unnamed;

/**
 * A realm object as the collections see it: a source object that also holds the managed state it
 * is bound to (null while unmanaged).
 */
public interface ObjectReferenceHolder extends SourceBase, MapStateHolder {
}
