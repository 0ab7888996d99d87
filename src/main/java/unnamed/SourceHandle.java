package unnamed;

/**
 * The remote-config source beside the app's storage directory (FileSource2): it holds the latest
 * config snapshot and gives the base URLs of the map icons for the user's country and region. The
 * app's settings store (SettingsStore, MyApp.storeStateHolderLazy) is the one the map screen hands
 * on; it takes the config as it stands when it is made, then each config applied later.
 */
public class SourceHandle {
    public volatile RemoteConfigSnapshot config;

    public SourceHandle(RemoteConfigSnapshot config) {
        this.config = config;
    }

    /** The icon base URLs in the order LocalMapConfig.orderedPair picks for the user's place. */
    public final IconBaseUrls getIconBaseUrls() {
        ImageUrls urls = LocalMapConfig.orderedPair(this.config, AppConstants.userCountry, AppConstants.userRegion);
        return new IconBaseUrls(urls.primaryImageUrl, urls.secondaryImageUrl);
    }
}
