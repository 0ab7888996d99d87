package unnamed;

import java.util.ArrayList;

/**
 * The source encoders of the image registry (glide's EncoderRegistry), in registration order;
 * readers take the list under this object's lock.
 */
public final class SourceEncoderRegistry {
    public final ArrayList entries = new ArrayList();
}
