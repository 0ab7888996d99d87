package unnamed;

/**
 * The account part of a signed-in user's profile (UserInfo.getAccountInfo), implemented by
 * AccountInfoImpl.
 */
public interface AccountInfo {
}
