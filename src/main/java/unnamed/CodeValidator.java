/*
 * Accepts an integer only if it is a defined constant of one of four enums: dismiss, event,
 * fetch-error or render-error type. Which enum is checked depends on the `code` byte, and the four
 * shared instances cover each choice.
 */
package unnamed;

public final class CodeValidator implements IntFilter2 {
   public static final CodeValidator TYPE_DISMISS;
   public static final CodeValidator TYPE_EVENT;
   public static final CodeValidator TYPE_FETCH_ERROR;
   public static final CodeValidator TYPE_RENDER_ERROR;
   /**
    * Selects the enum: 0 for dismiss, 1 for event, 2 for fetch error, and any other value for
    * render error.
    */
   public final byte code;

   public CodeValidator(byte code) {
      this.code = code;
   }

   // A value is allowed when it maps to a known constant of the enum this validator checks.
   @Override
   public final boolean isAllowed(int value) {
      Enum type = null;
      // `type` stays null for any value without a case, so it is rejected. For example,
      // `TYPE_FETCH_ERROR.isAllowed(3)` gives true through `NETWORK_ERROR`, while `isAllowed(4)`
      // gives false. Event types accept only 0 to 2.
      switch(this.code) {
      case 0:
         switch(value) {
         case 0:
            type = DismissType2.UNKNOWN_DISMISS_TYPE;
            break;
         case 1:
            type = DismissType2.AUTO;
            break;
         case 2:
            type = DismissType2.CLICK;
            break;
         case 3:
            type = DismissType2.SWIPE;
         }

         return type != null;
      case 1:
         switch(value) {
         case 0:
            type = FieldValue.UNKNOWN_EVENT_TYPE;
            break;
         case 1:
            type = FieldValue.IMPRESSION_EVENT_TYPE;
            break;
         case 2:
            type = FieldValue.CLICK_EVENT_TYPE;
         }

         return type != null;
      case 2:
         switch(value) {
         case 0:
            type = FetchErrorType.UNSPECIFIED_FETCH_ERROR;
            break;
         case 1:
            type = FetchErrorType.SERVER_ERROR;
            break;
         case 2:
            type = FetchErrorType.CLIENT_ERROR;
            break;
         case 3:
            type = FetchErrorType.NETWORK_ERROR;
         }

         return type != null;
      // The default branch handles code 3 and also any other code, so an unexpected byte checks
      // against render errors.
      default:
         switch(value) {
         case 0:
            type = RenderErrorType.UNSPECIFIED_RENDER_ERROR;
            break;
         case 1:
            type = RenderErrorType.IMAGE_FETCH_ERROR;
            break;
         case 2:
            type = RenderErrorType.IMAGE_DISPLAY_ERROR;
            break;
         case 3:
            type = RenderErrorType.IMAGE_UNSUPPORTED_FORMAT;
         }

         return type != null;
      }
   }

   static {
      TYPE_EVENT = new CodeValidator((byte)1);
      TYPE_RENDER_ERROR = new CodeValidator((byte)3);
      TYPE_DISMISS = new CodeValidator((byte)0);
      TYPE_FETCH_ERROR = new CodeValidator((byte)2);
   }
}
