package unnamed;

/**
 * Argument class of the move-by-granularity actions (256, 512): granularity and extend-selection.
 */
public abstract class GranularityArguments extends BaseModel {}
