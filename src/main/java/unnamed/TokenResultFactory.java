/*
 * Turns a raw token string into an AttributeMap whose key is the token and whose attributes are
 * the claims JwtClaimsParser decodes from it.
 */
package unnamed;

import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.internal.firebase_auth_api.zzaaw;

import java.util.HashMap;
import java.util.Map;

public abstract class TokenResultFactory {
    
    /**
     * The logger.
     */
    public static final Logger LOGGER = new Logger("GetTokenResultFactory", new String[0]);

    public static AttributeMap parseToken(String token) {
        
        Map claims;
        try {
            claims = JwtClaimsParser.decodeJwtClaims(token);
        } 
        catch (zzaaw e) {
            Object args[] = new Object[0];
            LOGGER.e("Error parsing token claims", args);
            claims = new HashMap<>();
        }
        
        AttributeMap result = new AttributeMap();
        result.key = token;
        result.attributes = claims;
        
        return result;
    }
}
