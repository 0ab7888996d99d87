package unnamed;

/** A dynamic realm object that is embedded in its parent. */
public interface DynamicEmbeddedObject extends DynamicObject {
}
