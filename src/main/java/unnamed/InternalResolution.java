package unnamed;

import java.util.List;

/**
 * What one DNS lookup found: the error that ended it (null when it went through), the address
 * groups, and the service config (null when none was looked up).
 */
public final class InternalResolution {
    public final Status2 error;
    public final List addresses;
    public final ConfigResult config;

    public InternalResolution(Status2 error, List addresses, ConfigResult config) {
        this.error = error;
        this.addresses = addresses;
        this.config = config;
    }
}
