/*
 * Contract for a step whose state can be read, which may fail with IOException, and which can be
 * reset.
 */
package unnamed;

import java.io.IOException;

public interface StatefulStep {
    Object getState() throws IOException;

    void reset();
}
