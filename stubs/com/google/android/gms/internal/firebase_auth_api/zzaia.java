// Stand-in for com.google.android.gms.internal.firebase_auth_api.zzaia (firebase-auth, not
// served): a token response of the auth server. The app reads the fields refreshToken and
// accessToken; m() parses a stored response and zzg() tells whether its access token is still
// good for more than five minutes; setString reads the server's reply.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ChainableSetter;

public class zzaia extends AbstractSafeParcelable implements ChainableSetter {
    public static final Parcelable.Creator<zzaia> CREATOR = new Parcelable.Creator<zzaia>() {
        @Override
        public zzaia createFromParcel(Parcel in) {
            ClassLoader loader = zzaia.class.getClassLoader();
            return new zzaia((String) in.readValue(loader), (String) in.readValue(loader), (Long) in.readValue(loader),
                    (String) in.readValue(loader), (Long) in.readValue(loader));
        }

        @Override
        public zzaia[] newArray(int size) {
            return new zzaia[size];
        }
    };

    private static final long REFRESH_MARGIN_MILLIS = 300000L;

    public String refreshToken;
    public String accessToken;
    /** Seconds the access token lasts from issuedAt. */
    public Long expiresIn;
    public String tokenType;
    /** Milliseconds since the epoch. */
    public Long issuedAt;

    public zzaia() {
        this.issuedAt = System.currentTimeMillis();
    }

    public zzaia(String refreshToken, String accessToken, Long expiresIn) {
        this(refreshToken, accessToken, expiresIn, "Bearer", System.currentTimeMillis());
    }

    public zzaia(String refreshToken, String accessToken, Long expiresIn, String tokenType, Long issuedAt) {
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;
        this.issuedAt = issuedAt;
    }

    /** Parses a response stored by toJson(). */
    public static zzaia m(String json) {
        try {
            JSONObject o = new JSONObject(json);
            return new zzaia(o.optString("refresh_token", null), o.optString("access_token", null),
                    o.has("expires_in") ? o.getLong("expires_in") : null, o.optString("token_type", null),
                    o.has("issued_at") ? o.getLong("issued_at") : null);
        } catch (JSONException e) {
            throw new zzaaw(e);
        }
    }

    public String toJson() {
        try {
            JSONObject o = new JSONObject();
            o.put("refresh_token", refreshToken);
            o.put("access_token", accessToken);
            o.put("expires_in", expiresIn);
            o.put("token_type", tokenType);
            o.put("issued_at", issuedAt);
            return o.toString();
        } catch (JSONException e) {
            throw new zzaaw(e);
        }
    }

    /** Reads a /token reply; the token counts from now. */
    @Override
    public zzaia setString(String text) throws zzacw {
        try {
            JSONObject o = new JSONObject(text);
            refreshToken = o.optString("refresh_token", null);
            accessToken = o.optString("access_token", null);
            expiresIn = o.optLong("expires_in", 0L);
            tokenType = o.optString("token_type", null);
            issuedAt = System.currentTimeMillis();
            return this;
        } catch (JSONException e) {
            throw new zzacw("Failed to parse token response", e);
        }
    }

    /** True while the access token stays valid for more than five more minutes. */
    public boolean zzg() {
        if (accessToken == null || expiresIn == null || issuedAt == null) {
            return false;
        }
        return System.currentTimeMillis() + REFRESH_MARGIN_MILLIS < issuedAt + expiresIn * 1000L;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(refreshToken);
        dest.writeValue(accessToken);
        dest.writeValue(expiresIn);
        dest.writeValue(tokenType);
        dest.writeValue(issuedAt);
    }
}
