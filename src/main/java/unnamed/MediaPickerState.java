/*
 * Plain mutable holder grouping an item list, a Uri, a StreamOpener and a ListenerList.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;

public final class MediaPickerState {
    public ArrayList items;
    public Uri uri;
    public StreamOpener metadata;
    public ListenerList listener;
}
