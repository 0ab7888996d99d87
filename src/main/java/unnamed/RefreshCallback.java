package unnamed;

/** Called when the user asks a list to refresh. */
public interface RefreshCallback {
    void onRefresh();
}
