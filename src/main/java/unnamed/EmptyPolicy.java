package unnamed;

/** The policy that changes nothing: every default of DefaultPolicy applies. */
public final class EmptyPolicy extends DefaultPolicy {
}
