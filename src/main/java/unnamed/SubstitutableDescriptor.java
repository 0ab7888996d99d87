package unnamed;

/** A declaration that can be copied with its types substituted. */
public interface SubstitutableDescriptor {
    /** The copy with the substitution applied, this declaration when there is nothing to apply, or null when it fails. */
    DeclarationDescriptor substitute(TypeSubstitutorImpl substitutor);
}
