package unnamed;

/** The absent value: AbstractOptional's defaults (isPresent false, orNull null). */
public final class AbsentOptional extends AbstractOptional {
    public static final AbsentOptional INSTANCE = new AbsentOptional();
}
