/*
 * ReviewInfo value holding a non-null pending intent and a flag reported by isNoOp. equals and
 * hashCode use both fields.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.play.core.review.ReviewInfo;

public final class PendingReviewInfo extends ReviewInfo {
  public final PendingIntent pendingIntent;
  public final boolean shown;

  public PendingReviewInfo(PendingIntent pendingIntent, boolean shown) {
    if (pendingIntent == null) {
      Preconditions.throwNullPointer("Null pendingIntent");
      // Guarantees the constructor exits even if the helper call returns.
      throw null;
    }
    this.pendingIntent = pendingIntent;
    this.shown = shown;
  }

  @Override
  public final PendingIntent pendingIntent() {
    return pendingIntent;
  }

  @Override
  public final boolean isNoOp() {
    return shown;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("ReviewInfo{pendingIntent=");
    sb.append(pendingIntent.toString());
    // The flag follows the intent text with no separator, giving for example
    // "ReviewInfo{pendingIntent=...true}".
    sb.append(shown);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof ReviewInfo) {
      ReviewInfo reviewInfo = (ReviewInfo) o;
      // Compares through the ReviewInfo accessors, so any ReviewInfo with an equal intent and flag
      // counts as equal.
      return pendingIntent.equals(reviewInfo.pendingIntent()) && shown == reviewInfo.isNoOp();
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Multiply-and-xor mixing with 1000003; 1231 and 1237 are the values Boolean.hashCode gives
    // for true and false.
    int h = 1000003;
    h ^= pendingIntent.hashCode();
    h *= 1000003;
    h ^= shown ? 1231 : 1237;
    return h;
  }
}
