package unnamed;

/** A dynamic realm object built in memory and not yet stored in a realm. */
public interface UnmanagedDynamicObject extends DynamicObject {
}
