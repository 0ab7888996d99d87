package unnamed;

import java.util.List;

/** A recorded track as it is exported to an image: its points, name and line colour. */
public interface Track {
    List points();

    String name();

    int color();
}
