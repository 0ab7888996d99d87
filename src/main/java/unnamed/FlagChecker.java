package unnamed;

/**
 * The boolean attributes of the metadata models that reflection reads: isApplicable reads whether
 * a property is delegated (bit 15 of its flags), isMatch whether a value parameter declares a
 * default value (bit 1 of its flags), isReified whether a type parameter is reified (bit 0). Like
 * every flag delegate, the property passed only names the attribute; the bit is this delegate's own.
 */
public final class FlagChecker {
    /** Property flags: the property is delegated. */
    public static final int IS_DELEGATED = 15;
    /** Value parameter flags: the parameter declares a default value. */
    public static final int DECLARES_DEFAULT_VALUE = 1;

    public final boolean isApplicable(ClassifierType property, Object descriptor) {
        return (((FlagDescriptor) descriptor).position & (1 << IS_DELEGATED)) != 0;
    }

    public final boolean isMatch(ClassifierType property, ProtoBuf parameter) {
        return (parameter.flags & (1 << DECLARES_DEFAULT_VALUE)) != 0;
    }

    /** Whether a type parameter is reified (bit 0 of its flags). */
    public final boolean isReified(ClassifierType property, TypeParameterModel parameter) {
        return (parameter.flags & 1) != 0;
    }
}
