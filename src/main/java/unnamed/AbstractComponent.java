/*
 * An empty abstract subclass of BaseModel that adds no members of its own.
 */
package unnamed;

public abstract class AbstractComponent extends BaseModel {}
