package unnamed;

/** A set of Material design token values, held as one shared instance. */
public abstract class TokenSet {
}
