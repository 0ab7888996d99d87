package unnamed;

/**
 * Which decoded images the disk cache keeps and reads back, picked by mode:
 * 0 ALL (source data and transformed resources), 1 NONE, 2 RESOURCE (transformed resources only),
 * 3 DATA (unmodified source data only), 4 AUTOMATIC (chosen per source; the default).
 */
public final class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy(0);
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy(1);
    public static final DiskCacheStrategy RESOURCE = new DiskCacheStrategy(2);
    public static final DiskCacheStrategy DATA = new DiskCacheStrategy(3);
    public static final DiskCacheStrategy AUTOMATIC = new DiskCacheStrategy(4);
    public static final DiskCacheStrategy DEFAULT = AUTOMATIC;

    public final int mode;

    private DiskCacheStrategy(int mode) {
        this.mode = mode;
    }

    /**
     * Whether data loaded from the given source is written to the disk cache unmodified. Sources
     * are 1 local, 2 remote, 3 data disk cache, 4 resource disk cache, 5 memory cache.
     */
    public boolean isCacheable(int dataSource) {
        switch (this.mode) {
            case 0:
            case 4:
                return dataSource == 2;
            case 3:
                return dataSource != 3 && dataSource != 5;
            default:
                return false;
        }
    }
}
