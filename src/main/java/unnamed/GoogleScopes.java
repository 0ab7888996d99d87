/*
 * Holds one shared SignInClientFactory. The static block builds "profile" and "email" Scope
 * objects without keeping them.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleScopes {
    public static final SignInClientFactory clientFactory = new SignInClientFactory((byte) 2);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
