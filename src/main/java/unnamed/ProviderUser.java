package unnamed;

/**
 * One linked sign-in provider's view of the user, one entry of a JSON array
 * (RolloutAssignmentList.fromJsonArray fills it): empty strings arrive as null.
 */
public final class ProviderUser {
    public String federatedId;
    public String displayName;
    public String photoUrl;
    public String providerId;
    /** The provider's raw user info; the list parser leaves it null. */
    public String extraInfo;
    public String phoneNumber;
    public String email;
}
