/*
 * Abstract base that adds no members to BaseModel, so subclasses inherit its behavior unchanged.
 */
package unnamed;

public abstract class BaseModifier extends BaseModel
{
}
