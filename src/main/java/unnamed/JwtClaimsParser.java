/*
 * Reads the claims of a dot-separated token. decodeJwtClaims takes the second segment and decodes
 * it from base64url into UTF-8 text, and parseJsonMap parses that text as JSON. toMap and toList
 * call each other so that nested objects become MapStorage and nested arrays become ArrayList. A
 * token with fewer than two segments, or an empty decoded payload, gives an empty HashMap.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.internal.firebase_auth_api.zzaaw;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JwtClaimsParser
{
    public static final Logger LOG;
    
    static {
        LOG = new Logger("JSONParser", new String[0]);
    }
    
    public static MapStorage parseJsonMap(final String s) {
        // Null or empty text gives null. Any parse failure is wrapped in zzaaw and thrown, so
        // malformed JSON is not silently ignored.
        if (!TextUtils.isEmpty(s)) {
            try {
                final JSONObject jsonObject = new JSONObject(s);
                if (jsonObject != JSONObject.NULL) {
                    return toMap(jsonObject);
                }
                return null;
            }
            catch (Exception ex) {
                throw new zzaaw(ex);
            }
        }
        return null;
    }
    
    public static MapStorage toMap(final JSONObject jsonObject) throws JSONException {
        final MapStorage mapStorage = new MapStorage(0);
        final Iterator keys = jsonObject.keys();
        while (keys.hasNext()) {
            final String s = (String)keys.next();
            // Scalars are stored as get returns them. Only arrays and objects are converted, and
            // the conversion recurses into them.
            Object value = jsonObject.get(s);
            if (value instanceof JSONArray) {
                value = toList((JSONArray)value);
            }
            else if (value instanceof JSONObject) {
                value = toMap((JSONObject)value);
            }
            mapStorage.put(s, value);
        }
        return mapStorage;
    }
    
    public static ArrayList toList(final JSONArray jsonArray) throws JSONException {
        final ArrayList<Object> list = new ArrayList<Object>();
        int i = 0;
        while (i < jsonArray.length()) {
            // Element order is kept, and nested arrays and objects are converted the same way as
            // in toMap.
            Object value = jsonArray.get(i);
            if (value instanceof JSONArray) {
                value = toList((JSONArray)value);
            }
            else if (value instanceof JSONObject) {
                value = toMap((JSONObject)value);
            }
            list.add(value);
            ++i;
        }
        return list;
    }
    
    public static Map decodeJwtClaims(final String s) {
        // An empty token fails this check before any splitting.
        Preconditions5.checkNotEmpty(s);
        final SingleCharMatcher charMatcherToken = new SingleCharMatcher('.');
        final ConnectionCallbacksAdapter matcherHolder = new ConnectionCallbacksAdapter();
        matcherHolder.delegate = charMatcherToken;
        // Splitting on '.' turns a token such as x.y.z into three parts, and only the second part,
        // y, is decoded.
        final List splitToList = new ConnectionCallbacksAdapter(matcherHolder).splitToList(s);
        Object o = null;
        if (splitToList.size() >= 2) {
            final byte[] decodeBase64Url = BoundsSupplier.decodeBase64Url((String)splitToList.get(1));
            final Charset utf_8 = StandardCharsets.UTF_8;
            o = new String(decodeBase64Url, utf_8);
        }
        else {
            // With a single part, o stays null, parseJsonMap returns null and an empty HashMap
            // comes back.
            JwtClaimsParser.LOG.w("Invalid idToken", new Object[0]);
        }
        final MapStorage json = parseJsonMap((String)o);
        if (json == null) {
            return new HashMap();
        }
        return (Map)json;
    }
}
