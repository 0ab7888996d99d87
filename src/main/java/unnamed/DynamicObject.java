package unnamed;

/** A realm object read by class name rather than through a model class. */
public interface DynamicObject extends MapStateHolder, SourceBase {
}
