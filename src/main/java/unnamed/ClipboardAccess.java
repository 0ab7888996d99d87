package unnamed;

import kotlin.Unit;

/**
 * The system clipboard as the text fields use it: read the primary clip (null when there is none)
 * or replace it (null clears it).
 */
public interface ClipboardAccess {
    ClipDataHolder getClip();

    Unit setClip(ClipDataHolder clip);
}
