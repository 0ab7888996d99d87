package unnamed;

/**
 * The account part of a signed-in user's profile (UserInfo.getAccountInfo).
 */
public interface AccountInfo {
}
