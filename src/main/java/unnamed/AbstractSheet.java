/*
 * Empty abstract subclass of AbstractBase that adds no members.
 */
package unnamed;

public abstract class AbstractSheet extends AbstractBase {
}
