package unnamed;

/**
 * What a remote config fetch ended with: status 0 when the backend sent new values, 1 when it had
 * none, 2 when the stored values were used; fetchedConfigs holds the values of a fetch that
 * brought some.
 */
public final class FetchResponse {
    public final int status;
    public final ConfigSnapshot fetchedConfigs;

    public FetchResponse(int status, ConfigSnapshot fetchedConfigs) {
        this.status = status;
        this.fetchedConfigs = fetchedConfigs;
    }
}
