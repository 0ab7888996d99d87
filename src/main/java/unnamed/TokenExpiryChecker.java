package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class TokenExpiryChecker {
    public static final Pattern PATTERN = Pattern.compile("");
    public static TokenExpiryChecker instance;

    public TokenExpiryChecker(SharedHelpers prefs) {
    }

    /**
     * Checks if the token has expired.
     * Returns true if the token does not exist, or it has expired, or it will expire in the next
     * one hour.
     *
     * @return true if the token has expired or will expire in one hour.
     */
    public final boolean isExpired(InstallationToken2 iidToken) {
        return TextUtils.isEmpty(iidToken.token)
                || iidToken.createdAt + iidToken.expiresIn
                < (System.currentTimeMillis() / 1000L) + 3600L;
    }
}
