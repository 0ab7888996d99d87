package unnamed;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import java.util.List;

/** Location callback that adds every delivered fix to the candidate list (mode 0). */
public final class FixCollector extends CompletionArgs {
    public final List<Location> fixes;
    public final byte mode;

    public FixCollector(List<Location> fixes, int mode) {
        this.fixes = fixes;
        this.mode = (byte) mode;
    }

    @Override
    public final void onLocationResult(LocationResult result) {
        List<Location> locations = result.getLocations();
        synchronized (this.fixes) {
            for (Location location : locations) {
                if (location != null) {
                    this.fixes.add(location);
                }
            }
        }
    }
}
