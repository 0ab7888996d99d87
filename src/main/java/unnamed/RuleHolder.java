package unnamed;

/**
 * A font family entry read from resources (its font files in a RuleSet); declares no members.
 */
public interface RuleHolder {
}
