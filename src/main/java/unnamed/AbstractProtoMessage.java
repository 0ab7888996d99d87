/*
 * Declares an abstract subclass of BlendModeNames that adds no members of its own.
 */
package unnamed;

public abstract class AbstractProtoMessage extends BlendModeNames{
}
