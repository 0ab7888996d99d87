package unnamed;

/**
 * The unit a ValueRecord's reading was taken in. It declares no members of its own.
 */
public abstract class MeasureUnit {
}
