package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the headers of a request: names and values alternate in items, name first.
 */
public final class HeadersBuilder {
    public List items = new ArrayList(20);
}
