package unnamed;

/**
 * The section style handed to the composable that RecomposeWrapper restarts; no member of it is read in
 * the tree.
 */
public interface SectionStyle {
}
