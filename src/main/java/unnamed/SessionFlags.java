/*
 * Holds one boolean flag created from the shared token store, defaulting to true.
 */
package unnamed;

public final class SessionFlags
{
    public static final BooleanFlag FIX_BACKGROUND_ENGAGEMENT;
    
    static {
        FIX_BACKGROUND_ENGAGEMENT = ServerTokenProvider.TOKEN_STORE.createFlag("measurement.client.sessions.enable_fix_background_engagement", true);
    }
}
