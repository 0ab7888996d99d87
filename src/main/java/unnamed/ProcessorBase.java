package unnamed;

public abstract class ProcessorBase {
	public static final EmptyTypeSubstitution EMPTY = new EmptyTypeSubstitution();

	/**
	 * By default attributes and types pass through unchanged, and get returns null for every type.
	 */
	public Attributes filterAttributes(Attributes attributes) {
		return attributes;
	}

	/** The annotations of a substituted type, kept as they are by default. */
	public ReadContext normalize(ReadContext annotations) {
		return annotations;
	}

	public TypeArgument get(TypeNode type) {
		return null;
	}

	/** The replacement of a descriptor type, or null to keep it (and go into its arguments). */
	public TypeProjection getDefaultHandler(Element2 type) {
		return null;
	}

	public boolean isActive() {
		return false;
	}

	/**
	 * Only an EmptyTypeSubstitution counts as empty, whatever the other methods return.
	 */
	public boolean isEmptyState() {
		return this instanceof EmptyTypeSubstitution;
	}

	public boolean isApproximating() {
		return false;
	}

	public TypeNode prepareType(TypeNode type, VarianceKind position) {
		return type;
	}

	public final TypeSubstitutorImpl createProcessor() {
		return new TypeSubstitutorImpl(this);
	}
}
