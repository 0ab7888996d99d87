/*
 * Value object holding a share's uri, MIME type, subject and text, with field-wise equality, a
 * hash and a readable string form.
 */
package unnamed;

import android.net.Uri;

public final class ShareData implements IntentPayload {
    public final String subject;
    public final Uri uri;
    public final String mimeType;
    public final String text;

    public ShareData(Uri uri, String mimeType, String subject, String text) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.subject = subject;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Only another ShareData can be equal; the fields are then compared in order, and a
        // mismatch in any of them ends the check.
        if (!(other instanceof ShareData)) return false;

        ShareData that = (ShareData) other;

        if (!ObjectEquality.nullSafeEquals(uri, that.uri)) return false;
        if (!ObjectEquality.nullSafeEquals(mimeType, that.mimeType)) return false;
        if (!ObjectEquality.nullSafeEquals(subject, that.subject)) return false;
        if (!ObjectEquality.nullSafeEquals(text, that.text)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // uri.hashCode() is called directly, so a null uri throws here even though equals accepts
        // it. A null subject or text adds 0 instead.
        int result = uri.hashCode() * 31;
        result = HashCodes.hashStringCombine(result, 31, mimeType);
        result += (subject == null ? 0 : subject.hashCode());
        // This multiply runs after subject is added, so text is mixed in with the last factor of
        // 31.
        result = result * 31;
        if (text != null) {
            result += text.hashCode();
        }
        return result;
    }

    @Override
    public String toString() {
        // Produces "Share(uri=..., mimeType=..., subject=..., text=...)"; StringBuilder prints
        // null fields as "null".
        StringBuilder sb = new StringBuilder("Share");
        sb.append('(');
        sb.append("uri=");
        sb.append(uri);
        sb.append(',');
        sb.append(" mimeType=");
        sb.append(mimeType);
        sb.append(',');
        sb.append(" subject=");
        sb.append(subject);
        sb.append(',');
        sb.append(" text=");
        sb.append(text);
        sb.append(')');
        return sb.toString();
    }
}
