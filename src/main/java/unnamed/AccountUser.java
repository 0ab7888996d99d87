/*
 * Immutable value of a user's uid, optional email and anonymous flag, with equality, hashing and a
 * text form that all use the same three fields.
 */
package unnamed;

public final class AccountUser {
    public final String uid;


    public final String email;


    public final boolean isAnonymous;

    public AccountUser(String uid, String email, boolean isAnonymous) {
        this.uid = uid;
        this.email = email;
        this.isAnonymous = isAnonymous;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AccountUser) {
                AccountUser b = (AccountUser) other;
                // All three fields must match; uid is dereferenced here and in hashCode, so it
                // must be non-null.
                if (uid.equals(b.uid) && ObjectEquality.nullSafeEquals(email, b.email) &&
                        isAnonymous == b.isAnonymous) {
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = uid.hashCode();
        String str = this.email;
        // Folds the fields as ((uid * 31) + email) * 31 + flag, with a null email counting as 0,
        // so objects that compare equal get equal hashes.
        return Boolean.hashCode(isAnonymous) + ((hashCode * 31 + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringConcat.buildPrefix("AccountUser(uid=", uid, ", email=", email, ", isAnonymous=");
        return StringConcat.appendClosing(")", builder, isAnonymous);
    }
}
