package unnamed;

/** Base of the callback records, such as BackPressedCallbackInfo (a back callback and its owner). */
public abstract class CallbackInfoBase {
}
