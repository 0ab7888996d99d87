package unnamed;

/**
 * A link annotation of styled text: LinkAnnotationUrl opens its URL, LinkAction hands its tag to a
 * listener; each carries the styles it takes when focused, hovered or pressed.
 */
public abstract class AbstractOjImpl {
}
