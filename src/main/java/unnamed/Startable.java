package unnamed;

/** Something that begins its work when start() is called (MultiRoleHolder kind of a delayed task queue). */
public interface Startable {
    void start();
}
