package unnamed;

/** How deep messages may nest inside one parse before it is refused. */
public abstract class ParserLimits {
    public static final int DEFAULT_LIMIT = 100;
}
