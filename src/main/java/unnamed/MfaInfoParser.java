package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzaje;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads the "mfaInfo" array of an auth server reply: one enrolled second factor per entry, a
 * phone factor where the entry has phoneInfo, a TOTP factor where it has totpInfo.
 */
public final class MfaInfoParser {
    private MfaInfoParser() {
    }

    /** The factors in the array's order; an absent array gives an empty list. */
    public static ArrayList parseList(JSONArray array) {
        ArrayList factors = new ArrayList();
        if (array == null) {
            return factors;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject entry = array.optJSONObject(i);
            if (entry == null) {
                continue;
            }
            String uid = entry.optString("mfaEnrollmentId", null);
            String displayName = entry.optString("displayName", null);
            long enrolledAt = parseTimestamp(entry.optString("enrolledAt", null));
            String phoneNumber = entry.optString("phoneInfo", null);
            if (phoneNumber != null && !phoneNumber.isEmpty()) {
                factors.add(new PhoneMultiFactorInfo(enrolledAt, uid, displayName, phoneNumber));
            } else if (entry.has("totpInfo")) {
                factors.add(new TotpMultiFactorInfo(uid, displayName, enrolledAt, new zzaje()));
            }
        }
        return factors;
    }

    /** An RFC 3339 time ("2023-01-02T03:04:05.678Z") in milliseconds, 0 when absent or unreadable. */
    static long parseTimestamp(String value) {
        if (value == null || value.isEmpty()) {
            return 0L;
        }
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX"};
        String text = value;
        int dot = text.indexOf('.');
        if (dot >= 0) {
            // Fractions finer than milliseconds are cut to three digits.
            int end = dot + 1;
            while (end < text.length() && Character.isDigit(text.charAt(end))) {
                end++;
            }
            String fraction = (text.substring(dot + 1, end) + "000").substring(0, 3);
            text = text.substring(0, dot + 1) + fraction + text.substring(end);
        }
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(text).getTime();
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return 0L;
    }
}
