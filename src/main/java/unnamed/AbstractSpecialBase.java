/*
 * Empty abstract subclass of BaseModel, adding no members.
 */
package unnamed;

public abstract class AbstractSpecialBase extends BaseModel {
}
