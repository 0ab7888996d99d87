package unnamed;

/**
 * Argument class of the set-text action (2097152): the new text.
 */
public abstract class SetTextArguments extends BaseModel {}
