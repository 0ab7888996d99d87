package unnamed;

/** The supertype of TimedAnimation; it declares no members of its own. */
public abstract class BaseAnimation {
}
