package unnamed;

/**
 * Declares nothing of its own; subclasses get all behavior from BaseHolder.
 */
public abstract class AbstractHolder2 extends BaseHolder {
}
