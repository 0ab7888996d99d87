package unnamed;

/**
 * Argument class of the move-to-HTML-element actions (1024, 2048): the element name.
 */
public abstract class HtmlElementArguments extends BaseModel {}
