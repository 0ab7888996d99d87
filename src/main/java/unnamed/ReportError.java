/*
 * An error event with four fields: the error, its source, whether to show the user a message, and
 * an optional custom message. equals, hashCode and toString cover all four.
 */
package unnamed;

public final class ReportError extends ErrorEvent {
   public final AbstractLogHandler error;
   public final ErrorSource source;
   public final boolean showUserMessage;
   public final String customUserMessage;

   public ReportError(AbstractLogHandler error, ErrorSource source, boolean showUserMessage, String customUserMessage) {
      super();
      this.error = error;
      this.source = source;
      this.showUserMessage = showUserMessage;
      this.customUserMessage = customUserMessage;
   }

   @Override
   public final int hashCode() {
      // error and source are dereferenced here, so hashCode needs both to be non-null.
      int result = this.error.hashCode() * 31;
      // The error's hash times 31, plus the source's hash, times 31, is combined with the flag by
      // HashUtils.hashBoolean.
      int mixed = HashUtils.hashBoolean((this.source.hashCode() + result) * 31, 31, this.showUserMessage);
      String customUserMessage = this.customUserMessage;
      // A null custom message adds 0.
      return mixed + (customUserMessage == null ? 0 : customUserMessage.hashCode());
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReportError)) {
         return false;
      } else {
         ReportError that = (ReportError)other;
         if (!ComposeParcelUtils.nullSafeEquals(this.error, that.error)) {
            return false;
         } else if (this.source != that.source) {
            return false;
         } else if (this.showUserMessage != that.showUserMessage) {
            return false;
         } else if (!ComposeParcelUtils.nullSafeEquals(this.customUserMessage, that.customUserMessage)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final String toString() {
      return "ReportError(error=" + this.error + ", source=" + this.source + ", showUserMessage=" + this.showUserMessage
            + ", customUserMessage=" + this.customUserMessage + ")";
   }
}
