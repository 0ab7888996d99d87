package unnamed;

import android.os.IInterface;

/** The interface of a bound remote service (the in-app review service): a binder-backed object. */
public interface MessageViewable extends IInterface {
}
