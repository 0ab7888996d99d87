package unnamed;

/**
 * A log site narrowed by one grouping value, so each value gets its own rate-limit counters.
 * Equal when both the site and the value are equal.
 */
public final class ScopedSiteKey implements LogSiteProvider {
    public final LogSiteProvider site;
    public final Object qualifier;

    public ScopedSiteKey(LogSiteProvider site, Object qualifier) {
        this.site = (LogSiteProvider) Checks.checkNotNull(site, "log site key");
        this.qualifier = Checks.checkNotNull(qualifier, "log site qualifier");
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ScopedSiteKey)) {
            return false;
        }
        ScopedSiteKey that = (ScopedSiteKey) other;
        return site.equals(that.site) && qualifier.equals(that.qualifier);
    }

    @Override
    public final int hashCode() {
        return site.hashCode() ^ qualifier.hashCode();
    }

    @Override
    public final String toString() {
        return "SpecializedLogSiteKey{ delegate='" + site + "', qualifier='" + qualifier + "' }";
    }
}
