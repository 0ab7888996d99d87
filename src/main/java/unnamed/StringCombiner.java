package unnamed;

/**
 * Combines two strings into one result through a single method.
 */
public interface StringCombiner {
    public String combine(String firstPart, String secondPart);
}
