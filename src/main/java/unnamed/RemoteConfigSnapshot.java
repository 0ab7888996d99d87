/*
 * Immutable record of 45 remote configuration values: strings, boolean flags, a few numeric limits
 * and a fetch status. Instances come from the constructor, which stores each value as given, or
 * from copy. copy starts from its arguments and, for every bit set in two masks, takes that field
 * from an existing snapshot instead. equals, hashCode and toString all walk the fields in the same
 * declaration order, so two snapshots are equal exactly when every field matches.
 */
package unnamed;

public final class RemoteConfigSnapshot {
    /**
     * Compared by reference with == in equals rather than with equals(), and its hashCode() seeds
     * the hash, so it must be non-null before the snapshot is hashed.
     */
    public final FetchStatus fetchStatus;
    /**
     * This and the other String fields are compared in equals by calling equals on this snapshot's
     * own value, so each one the comparison chain reaches needs to be non-null.
     */
    public final String imageBaseUrl;
    public final String regionalImageBaseUrl;
    public final String baseIndexUrl;
    public final String regionalBaseIndexUrl;
    public final String mapBaseUrl;
    public final String alternateMapBaseUrl;
    public final String onlineMapBaseUrl;
    public final String iconOptimizerUrl;
    public final String regionalIconOptimizerUrl;
    public final String screenshotOptimizerUrl;
    public final String regionalScreenshotOptimizerUrl;
    /**
     * Boolean fields like this one are compared with == and folded into the hash through
     * HashUtils.combineBoolean.
     */
    public final boolean loadOptimizedImages;
    public final String backupBaseUrl;
    public final String integrityBaseUrl;
    public final String integrityMode;
    /**
     * Hashed through HashCombiner.combineInt, which takes the value first and the running result
     * second, unlike the HashUtils helpers.
     */
    public final int minSupportedBuild;
    public final boolean hasMinimumBuildRequirement;
    public final boolean exitIfUnauthorizedApps;
    public final boolean blockPurchasesIfUnauthorizedApps;
    public final boolean shouldCheckFileSize;
    public final boolean etomestoEnabled;
    public final String enterCodeCountries;
    public final String etomestoCountries;
    public final String backupCountries;
    public final String referralCountries;
    public final boolean billingErrorLogsEnabled;
    public final boolean testDriveAllowed;
    public final boolean blacklistEnabled;
    public final String blacklistedDevices;
    public final boolean blacklistEntriesLoaded;
    public final String skAdsCountries;
    /**
     * The only long field; hashCode folds it in with HashUtils.combineLong.
     */
    public final long supportCode;
    public final boolean wikiLogsEnabled;
    public final String wikiCookie;
    public final String wikiBoundingBox;
    public final int maxTestDrives;
    public final int maxGroundOverlays;
    /**
     * The only double field. equals uses Double.compare, so two NaN values count as equal while
     * 0.0 and -0.0 do not. hashCode feeds it through HashCombiner.mixDouble.
     */
    public final double numMapsForReview;
    public final boolean auditWorkerEnabled;
    public final boolean appLogsWorkerEnabled;
    public final String mapTilesKey;
    public final boolean customLocationSourceEnabled;
    public final boolean wikiEnabled;
    /**
     * Last field in every ordering: its hashCode() is added to the running hash without another
     * fold, and toString closes right after it.
     */
    public final String backgroundMapIds;

    /**
     * Stores every argument exactly as passed, with no null checks of its own. Parameter order is
     * the field order that copy, equals, hashCode and toString also follow, so a new field must go
     * in at the same position in all of them.
     */
    public RemoteConfigSnapshot(final FetchStatus fetchStatus, final String imageBaseUrl, final String regionalImageBaseUrl, final String baseIndexUrl, final String regionalBaseIndexUrl, final String mapBaseUrl, final String alternateMapBaseUrl, final String onlineMapBaseUrl, final String iconOptimizerUrl, final String regionalIconOptimizerUrl, final String screenshotOptimizerUrl, final String regionalScreenshotOptimizerUrl, final boolean loadOptimizedImages, final String backupBaseUrl, final String integrityBaseUrl, final String integrityMode, final int minSupportedBuild, final boolean hasMinimumBuildRequirement, final boolean exitIfUnauthorizedApps, final boolean blockPurchasesIfUnauthorizedApps, final boolean shouldCheckFileSize, final boolean etomestoEnabled, final String enterCodeCountries, final String etomestoCountries, final String backupCountries, final String referralCountries, final boolean billingErrorLogsEnabled, final boolean testDriveAllowed, final boolean blacklistEnabled, final String blacklistedDevices, final boolean blacklistEntriesLoaded, final String skAdsCountries, final long supportCode, final boolean wikiLogsEnabled, final String wikiCookie, final String wikiBoundingBox, final int maxTestDrives, final int maxGroundOverlays, final double numMapsForReview, final boolean auditWorkerEnabled, final boolean appLogsWorkerEnabled, final String mapTilesKey, final boolean customLocationSourceEnabled, final boolean wikiEnabled, final String backgroundMapIds) {

        this.fetchStatus = fetchStatus;
        this.imageBaseUrl = imageBaseUrl;
        this.regionalImageBaseUrl = regionalImageBaseUrl;
        this.baseIndexUrl = baseIndexUrl;
        this.regionalBaseIndexUrl = regionalBaseIndexUrl;
        this.mapBaseUrl = mapBaseUrl;
        this.alternateMapBaseUrl = alternateMapBaseUrl;
        this.onlineMapBaseUrl = onlineMapBaseUrl;
        this.iconOptimizerUrl = iconOptimizerUrl;
        this.regionalIconOptimizerUrl = regionalIconOptimizerUrl;
        this.screenshotOptimizerUrl = screenshotOptimizerUrl;
        this.regionalScreenshotOptimizerUrl = regionalScreenshotOptimizerUrl;
        this.loadOptimizedImages = loadOptimizedImages;
        this.backupBaseUrl = backupBaseUrl;
        this.integrityBaseUrl = integrityBaseUrl;
        this.integrityMode = integrityMode;
        this.minSupportedBuild = minSupportedBuild;
        this.hasMinimumBuildRequirement = hasMinimumBuildRequirement;
        this.exitIfUnauthorizedApps = exitIfUnauthorizedApps;
        this.blockPurchasesIfUnauthorizedApps = blockPurchasesIfUnauthorizedApps;
        this.shouldCheckFileSize = shouldCheckFileSize;
        this.etomestoEnabled = etomestoEnabled;
        this.enterCodeCountries = enterCodeCountries;
        this.etomestoCountries = etomestoCountries;
        this.backupCountries = backupCountries;
        this.referralCountries = referralCountries;
        this.billingErrorLogsEnabled = billingErrorLogsEnabled;
        this.testDriveAllowed = testDriveAllowed;
        this.blacklistEnabled = blacklistEnabled;
        this.blacklistedDevices = blacklistedDevices;
        this.blacklistEntriesLoaded = blacklistEntriesLoaded;
        this.skAdsCountries = skAdsCountries;
        this.supportCode = supportCode;
        this.wikiLogsEnabled = wikiLogsEnabled;
        this.wikiCookie = wikiCookie;
        this.wikiBoundingBox = wikiBoundingBox;
        this.maxTestDrives = maxTestDrives;
        this.maxGroundOverlays = maxGroundOverlays;
        this.numMapsForReview = numMapsForReview;
        this.auditWorkerEnabled = auditWorkerEnabled;
        this.appLogsWorkerEnabled = appLogsWorkerEnabled;
        this.mapTilesKey = mapTilesKey;
        this.customLocationSourceEnabled = customLocationSourceEnabled;
        this.wikiEnabled = wikiEnabled;
        this.backgroundMapIds = backgroundMapIds;
    }

    // Each set bit in the two masks takes that field from the source snapshot instead of the argument.
    public static RemoteConfigSnapshot copy(RemoteConfigSnapshot remoteConfigSnapshot, FetchStatus fetchStatus, String imageBaseUrl, String regionalImageBaseUrl, String baseIndexUrl, String regionalBaseIndexUrl, String mapBaseUrl, String alternateMapBaseUrl, String onlineMapBaseUrl, String iconOptimizerUrl, String regionalIconOptimizerUrl, String screenshotOptimizerUrl, String regionalScreenshotOptimizerUrl, boolean loadOptimizedImages, String backupBaseUrl, String integrityBaseUrl, String integrityMode, int minSupportedBuild, boolean hasMinimumBuildRequirement, boolean exitIfUnauthorizedApps, boolean blockPurchasesIfUnauthorizedApps, boolean shouldCheckFileSize, boolean etomestoEnabled, String enterCodeCountries, String etomestoCountries, String backupCountries, String referralCountries, boolean billingErrorLogsEnabled, boolean testDriveAllowed, boolean blacklistEnabled, String blacklistedDevices, boolean blacklistEntriesLoaded, String skAdsCountries, long supportCode, boolean wikiLogsEnabled, String wikiCookie, String wikiBoundingBox, int maxTestDrives, int maxGroundOverlays, double numMapsForReview, boolean auditWorkerEnabled, boolean appLogsWorkerEnabled, String mapTilesKey, boolean customLocationSourceEnabled, boolean wikiEnabled, String backgroundMapIds, int firstMask, int secondMask) {
        // firstMask bit n selects the (n+1)th field in declaration order: 0x1 is fetchStatus, 0x2
        // imageBaseUrl, and so on. For example, firstMask 0x6 with secondMask 0 keeps imageBaseUrl
        // and regionalImageBaseUrl from the source and takes the other 43 fields from the
        // arguments.
        if ((firstMask & 0x1) != 0x0) {
            fetchStatus = remoteConfigSnapshot.fetchStatus;
        }
        if ((firstMask & 0x2) != 0x0) {
            imageBaseUrl = remoteConfigSnapshot.imageBaseUrl;
        }
        if ((firstMask & 0x4) != 0x0) {
            regionalImageBaseUrl = remoteConfigSnapshot.regionalImageBaseUrl;
        }
        if ((firstMask & 0x8) != 0x0) {
            baseIndexUrl = remoteConfigSnapshot.baseIndexUrl;
        }
        if ((firstMask & 0x10) != 0x0) {
            regionalBaseIndexUrl = remoteConfigSnapshot.regionalBaseIndexUrl;
        }
        if ((firstMask & 0x20) != 0x0) {
            mapBaseUrl = remoteConfigSnapshot.mapBaseUrl;
        }
        if ((firstMask & 0x40) != 0x0) {
            alternateMapBaseUrl = remoteConfigSnapshot.alternateMapBaseUrl;
        }
        if ((firstMask & 0x80) != 0x0) {
            onlineMapBaseUrl = remoteConfigSnapshot.onlineMapBaseUrl;
        }
        if ((firstMask & 0x100) != 0x0) {
            iconOptimizerUrl = remoteConfigSnapshot.iconOptimizerUrl;
        }
        if ((firstMask & 0x200) != 0x0) {
            regionalIconOptimizerUrl = remoteConfigSnapshot.regionalIconOptimizerUrl;
        }
        if ((firstMask & 0x400) != 0x0) {
            screenshotOptimizerUrl = remoteConfigSnapshot.screenshotOptimizerUrl;
        }
        if ((firstMask & 0x800) != 0x0) {
            regionalScreenshotOptimizerUrl = remoteConfigSnapshot.regionalScreenshotOptimizerUrl;
        }
        if ((firstMask & 0x1000) != 0x0) {
            loadOptimizedImages = remoteConfigSnapshot.loadOptimizedImages;
        }
        if ((firstMask & 0x2000) != 0x0) {
            backupBaseUrl = remoteConfigSnapshot.backupBaseUrl;
        }
        if ((firstMask & 0x4000) != 0x0) {
            integrityBaseUrl = remoteConfigSnapshot.integrityBaseUrl;
        }
        if ((firstMask & 0x8000) != 0x0) {
            integrityMode = remoteConfigSnapshot.integrityMode;
        }
        if ((firstMask & 0x10000) != 0x0) {
            // Bit 0x10000 is the 17th field. When a bit is set, the argument for that field is
            // overwritten, so whatever value the caller passed for it has no effect.
            minSupportedBuild = remoteConfigSnapshot.minSupportedBuild;
        }
        if ((firstMask & 0x20000) != 0x0) {
            hasMinimumBuildRequirement = remoteConfigSnapshot.hasMinimumBuildRequirement;
        }
        if ((firstMask & 0x40000) != 0x0) {
            exitIfUnauthorizedApps = remoteConfigSnapshot.exitIfUnauthorizedApps;
        }
        if ((firstMask & 0x80000) != 0x0) {
            blockPurchasesIfUnauthorizedApps = remoteConfigSnapshot.blockPurchasesIfUnauthorizedApps;
        }
        if ((firstMask & 0x100000) != 0x0) {
            shouldCheckFileSize = remoteConfigSnapshot.shouldCheckFileSize;
        }
        if ((firstMask & 0x200000) != 0x0) {
            etomestoEnabled = remoteConfigSnapshot.etomestoEnabled;
        }
        if ((firstMask & 0x400000) != 0x0) {
            enterCodeCountries = remoteConfigSnapshot.enterCodeCountries;
        }
        if ((firstMask & 0x800000) != 0x0) {
            etomestoCountries = remoteConfigSnapshot.etomestoCountries;
        }
        if ((firstMask & 0x1000000) != 0x0) {
            backupCountries = remoteConfigSnapshot.backupCountries;
        }
        if ((firstMask & 0x2000000) != 0x0) {
            referralCountries = remoteConfigSnapshot.referralCountries;
        }
        if ((firstMask & 0x4000000) != 0x0) {
            billingErrorLogsEnabled = remoteConfigSnapshot.billingErrorLogsEnabled;
        }
        if ((firstMask & 0x8000000) != 0x0) {
            testDriveAllowed = remoteConfigSnapshot.testDriveAllowed;
        }
        if ((firstMask & 0x10000000) != 0x0) {
            blacklistEnabled = remoteConfigSnapshot.blacklistEnabled;
        }
        if ((firstMask & 0x20000000) != 0x0) {
            blacklistedDevices = remoteConfigSnapshot.blacklistedDevices;
        }
        if ((firstMask & 0x40000000) != 0x0) {
            blacklistEntriesLoaded = remoteConfigSnapshot.blacklistEntriesLoaded;
        }
        // Integer.MIN_VALUE is the sign bit 0x80000000, the 32nd and last bit of firstMask, and it
        // maps to skAdsCountries; a firstMask of -1 sets all 32 bits at once.
        if ((firstMask & Integer.MIN_VALUE) != 0x0) {
            skAdsCountries = remoteConfigSnapshot.skAdsCountries;
        }
        // secondMask restarts at 0x1 for the 33rd field, supportCode, and its bits 0x1 through
        // 0x1000 cover the last 13 fields; any higher bits are ignored. With firstMask -1,
        // secondMask 0x1FFF reproduces the source field for field, and secondMask 0x1DFF replaces
        // only mapTilesKey (bit 0x200).
        if ((secondMask & 0x1) != 0x0) {
            supportCode = remoteConfigSnapshot.supportCode;
        }
        if ((secondMask & 0x2) != 0x0) {
            wikiLogsEnabled = remoteConfigSnapshot.wikiLogsEnabled;
        }
        if ((secondMask & 0x4) != 0x0) {
            wikiCookie = remoteConfigSnapshot.wikiCookie;
        }
        if ((secondMask & 0x8) != 0x0) {
            wikiBoundingBox = remoteConfigSnapshot.wikiBoundingBox;
        }
        if ((secondMask & 0x10) != 0x0) {
            maxTestDrives = remoteConfigSnapshot.maxTestDrives;
        }
        if ((secondMask & 0x20) != 0x0) {
            maxGroundOverlays = remoteConfigSnapshot.maxGroundOverlays;
        }
        if ((secondMask & 0x40) != 0x0) {
            numMapsForReview = remoteConfigSnapshot.numMapsForReview;
        }
        if ((secondMask & 0x80) != 0x0) {
            auditWorkerEnabled = remoteConfigSnapshot.auditWorkerEnabled;
        }
        if ((secondMask & 0x100) != 0x0) {
            appLogsWorkerEnabled = remoteConfigSnapshot.appLogsWorkerEnabled;
        }
        if ((secondMask & 0x200) != 0x0) {
            mapTilesKey = remoteConfigSnapshot.mapTilesKey;
        }
        if ((secondMask & 0x400) != 0x0) {
            customLocationSourceEnabled = remoteConfigSnapshot.customLocationSourceEnabled;
        }
        if ((secondMask & 0x800) != 0x0) {
            wikiEnabled = remoteConfigSnapshot.wikiEnabled;
        }
        if ((secondMask & 0x1000) != 0x0) {
            backgroundMapIds = remoteConfigSnapshot.backgroundMapIds;
        }
        // With both masks 0, no branch reads the source, so it may then be null and the result
        // comes purely from the arguments. The source itself is left unchanged because all its
        // fields are final.
        return new RemoteConfigSnapshot(fetchStatus, imageBaseUrl, regionalImageBaseUrl, baseIndexUrl, regionalBaseIndexUrl, mapBaseUrl, alternateMapBaseUrl, onlineMapBaseUrl, iconOptimizerUrl, regionalIconOptimizerUrl, screenshotOptimizerUrl, regionalScreenshotOptimizerUrl, loadOptimizedImages, backupBaseUrl, integrityBaseUrl, integrityMode, minSupportedBuild, hasMinimumBuildRequirement, exitIfUnauthorizedApps, blockPurchasesIfUnauthorizedApps, shouldCheckFileSize, etomestoEnabled, enterCodeCountries, etomestoCountries, backupCountries, referralCountries, billingErrorLogsEnabled, testDriveAllowed, blacklistEnabled, blacklistedDevices, blacklistEntriesLoaded, skAdsCountries, supportCode, wikiLogsEnabled, wikiCookie, wikiBoundingBox, maxTestDrives, maxGroundOverlays, numMapsForReview, auditWorkerEnabled, appLogsWorkerEnabled, mapTilesKey, customLocationSourceEnabled, wikiEnabled, backgroundMapIds);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof rejects null and every other type; because the class is final, no subclass
        // can make the comparison asymmetric.
        if (!(o instanceof RemoteConfigSnapshot)) {
            return false;
        }
        final RemoteConfigSnapshot remoteConfigSnapshot = (RemoteConfigSnapshot) o;
        // Fields are checked in declaration order and && stops at the first mismatch, so later
        // String fields are only dereferenced when every earlier field matched. For example,
        // snapshots that differ in fetchStatus return false without touching imageBaseUrl.
        return this.fetchStatus == remoteConfigSnapshot.fetchStatus && this.imageBaseUrl.equals(remoteConfigSnapshot.imageBaseUrl) && this.regionalImageBaseUrl.equals(remoteConfigSnapshot.regionalImageBaseUrl) && this.baseIndexUrl.equals(remoteConfigSnapshot.baseIndexUrl) && this.regionalBaseIndexUrl.equals(remoteConfigSnapshot.regionalBaseIndexUrl) && this.mapBaseUrl.equals(remoteConfigSnapshot.mapBaseUrl) && this.alternateMapBaseUrl.equals(remoteConfigSnapshot.alternateMapBaseUrl) && this.onlineMapBaseUrl.equals(remoteConfigSnapshot.onlineMapBaseUrl) && this.iconOptimizerUrl.equals(remoteConfigSnapshot.iconOptimizerUrl) && this.regionalIconOptimizerUrl.equals(remoteConfigSnapshot.regionalIconOptimizerUrl) && this.screenshotOptimizerUrl.equals(remoteConfigSnapshot.screenshotOptimizerUrl) && this.regionalScreenshotOptimizerUrl.equals(remoteConfigSnapshot.regionalScreenshotOptimizerUrl) && this.loadOptimizedImages == remoteConfigSnapshot.loadOptimizedImages && this.backupBaseUrl.equals(remoteConfigSnapshot.backupBaseUrl) && this.integrityBaseUrl.equals(remoteConfigSnapshot.integrityBaseUrl) && this.integrityMode.equals(remoteConfigSnapshot.integrityMode) && this.minSupportedBuild == remoteConfigSnapshot.minSupportedBuild && this.hasMinimumBuildRequirement == remoteConfigSnapshot.hasMinimumBuildRequirement && this.exitIfUnauthorizedApps == remoteConfigSnapshot.exitIfUnauthorizedApps && this.blockPurchasesIfUnauthorizedApps == remoteConfigSnapshot.blockPurchasesIfUnauthorizedApps && this.shouldCheckFileSize == remoteConfigSnapshot.shouldCheckFileSize && this.etomestoEnabled == remoteConfigSnapshot.etomestoEnabled && this.enterCodeCountries.equals(remoteConfigSnapshot.enterCodeCountries) && this.etomestoCountries.equals(remoteConfigSnapshot.etomestoCountries) && this.backupCountries.equals(remoteConfigSnapshot.backupCountries) && this.referralCountries.equals(remoteConfigSnapshot.referralCountries) && this.billingErrorLogsEnabled == remoteConfigSnapshot.billingErrorLogsEnabled && this.testDriveAllowed == remoteConfigSnapshot.testDriveAllowed && this.blacklistEnabled == remoteConfigSnapshot.blacklistEnabled && this.blacklistedDevices.equals(remoteConfigSnapshot.blacklistedDevices) && this.blacklistEntriesLoaded == remoteConfigSnapshot.blacklistEntriesLoaded && this.skAdsCountries.equals(remoteConfigSnapshot.skAdsCountries) && this.supportCode == remoteConfigSnapshot.supportCode && this.wikiLogsEnabled == remoteConfigSnapshot.wikiLogsEnabled && this.wikiCookie.equals(remoteConfigSnapshot.wikiCookie) && this.wikiBoundingBox.equals(remoteConfigSnapshot.wikiBoundingBox) && this.maxTestDrives == remoteConfigSnapshot.maxTestDrives && this.maxGroundOverlays == remoteConfigSnapshot.maxGroundOverlays && Double.compare(this.numMapsForReview, remoteConfigSnapshot.numMapsForReview) == 0 && this.auditWorkerEnabled == remoteConfigSnapshot.auditWorkerEnabled && this.appLogsWorkerEnabled == remoteConfigSnapshot.appLogsWorkerEnabled && this.mapTilesKey.equals(remoteConfigSnapshot.mapTilesKey) && this.customLocationSourceEnabled == remoteConfigSnapshot.customLocationSourceEnabled && this.wikiEnabled == remoteConfigSnapshot.wikiEnabled && this.backgroundMapIds.equals(remoteConfigSnapshot.backgroundMapIds);
    }

    @Override
    public final int hashCode() {
        // Starts from fetchStatus.hashCode() * 31, then folds each following field through a
        // HashUtils helper called as (running value, 31, field). The innermost call runs first, so
        // the nesting follows declaration order from imageBaseUrl to integrityMode.
        int result = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combineBoolean(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(this.fetchStatus.hashCode() * 31, 31, this.imageBaseUrl), 31, this.regionalImageBaseUrl), 31, this.baseIndexUrl), 31, this.regionalBaseIndexUrl), 31, this.mapBaseUrl), 31, this.alternateMapBaseUrl), 31, this.onlineMapBaseUrl), 31, this.iconOptimizerUrl), 31, this.regionalIconOptimizerUrl), 31, this.screenshotOptimizerUrl), 31, this.regionalScreenshotOptimizerUrl), 31, this.loadOptimizedImages), 31, this.backupBaseUrl), 31, this.integrityBaseUrl), 31, this.integrityMode);
        // Carries the same running value on from minSupportedBuild through wikiBoundingBox.
        // Booleans go through combineBoolean, supportCode through combineLong and strings through
        // combine, matching each field's type.
        result = HashUtils.combine(HashUtils.combine(HashUtils.combineBoolean(HashUtils.combineLong(HashUtils.combine(HashUtils.combineBoolean(HashUtils.combine(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashCombiner.combineInt(this.minSupportedBuild, result, 31), 31, this.hasMinimumBuildRequirement), 31, this.exitIfUnauthorizedApps), 31, this.blockPurchasesIfUnauthorizedApps), 31, this.shouldCheckFileSize), 31, this.etomestoEnabled), 31, this.enterCodeCountries), 31, this.etomestoCountries), 31, this.backupCountries), 31, this.referralCountries), 31, this.billingErrorLogsEnabled), 31, this.testDriveAllowed), 31, this.blacklistEnabled), 31, this.blacklistedDevices), 31, this.blacklistEntriesLoaded), 31, this.skAdsCountries), 31, this.supportCode), 31, this.wikiLogsEnabled), 31, this.wikiCookie), 31, this.wikiBoundingBox);
        // The two int fields are folded in one at a time with HashCombiner.combineInt, value first
        // and running result second.
        result = HashCombiner.combineInt(this.maxTestDrives, result, 31);
        result = HashCombiner.combineInt(this.maxGroundOverlays, result, 31);
        // numMapsForReview enters through HashCombiner.mixDouble, after which auditWorkerEnabled
        // through wikiEnabled are folded in declaration order.
        result = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combine(HashUtils.combineBoolean(HashUtils.combineBoolean(HashCombiner.mixDouble(this.numMapsForReview, result, 31), 31, this.auditWorkerEnabled), 31, this.appLogsWorkerEnabled), 31, this.mapTilesKey), 31, this.customLocationSourceEnabled), 31, this.wikiEnabled);
        // The final field is added rather than folded. This hash covers the same fields equals
        // compares, so a field added to equals must also be added here.
        return this.backgroundMapIds.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Builds a ClassName(field=value, ...) string in declaration order. String fields are
        // appended as they are, so a null one prints as null and nothing is escaped.
        final StringBuilder sb = new StringBuilder("RemoteConfigSnapshot(fetchStatus=");
        sb.append(this.fetchStatus);
        sb.append(", imageBaseUrl=");
        sb.append(this.imageBaseUrl);
        sb.append(", regionalImageBaseUrl=");
        sb.append(this.regionalImageBaseUrl);
        sb.append(", baseIndexUrl=");
        sb.append(this.baseIndexUrl);
        sb.append(", regionalBaseIndexUrl=");
        sb.append(this.regionalBaseIndexUrl);
        sb.append(", mapBaseUrl=");
        sb.append(this.mapBaseUrl);
        sb.append(", alternateMapBaseUrl=");
        sb.append(this.alternateMapBaseUrl);
        sb.append(", onlineMapBaseUrl=");
        sb.append(this.onlineMapBaseUrl);
        sb.append(", iconOptimizerUrl=");
        sb.append(this.iconOptimizerUrl);
        sb.append(", regionalIconOptimizerUrl=");
        sb.append(this.regionalIconOptimizerUrl);
        sb.append(", screenshotOptimizerUrl=");
        sb.append(this.screenshotOptimizerUrl);
        sb.append(", regionalScreenshotOptimizerUrl=");
        sb.append(this.regionalScreenshotOptimizerUrl);
        sb.append(", loadOptimizedImages=");
        sb.append(this.loadOptimizedImages);
        sb.append(", backupBaseUrl=");
        sb.append(this.backupBaseUrl);
        sb.append(", integrityBaseUrl=");
        sb.append(this.integrityBaseUrl);
        sb.append(", integrityMode=");
        sb.append(this.integrityMode);
        sb.append(", minSupportedBuild=");
        sb.append(this.minSupportedBuild);
        sb.append(", hasMinimumBuildRequirement=");
        sb.append(this.hasMinimumBuildRequirement);
        sb.append(", exitIfUnauthorizedApps=");
        sb.append(this.exitIfUnauthorizedApps);
        sb.append(", blockPurchasesIfUnauthorizedApps=");
        sb.append(this.blockPurchasesIfUnauthorizedApps);
        sb.append(", shouldCheckFileSize=");
        sb.append(this.shouldCheckFileSize);
        sb.append(", etomestoEnabled=");
        sb.append(this.etomestoEnabled);
        sb.append(", enterCodeCountries=");
        sb.append(this.enterCodeCountries);
        sb.append(", etomestoCountries=");
        sb.append(this.etomestoCountries);
        sb.append(", backupCountries=");
        sb.append(this.backupCountries);
        sb.append(", referralCountries=");
        sb.append(this.referralCountries);
        sb.append(", billingErrorLogsEnabled=");
        sb.append(this.billingErrorLogsEnabled);
        sb.append(", testDriveAllowed=");
        sb.append(this.testDriveAllowed);
        sb.append(", blacklistEnabled=");
        sb.append(this.blacklistEnabled);
        sb.append(", blacklistedDevices=");
        sb.append(this.blacklistedDevices);
        sb.append("");
        sb.append(this.blacklistEntriesLoaded);
        sb.append(", skAdsCountries=");
        sb.append(this.skAdsCountries);
        sb.append(", supportCode=");
        sb.append(this.supportCode);
        sb.append(", wikiLogsEnabled=");
        sb.append(this.wikiLogsEnabled);
        sb.append(", wikiCookie=");
        sb.append(this.wikiCookie);
        sb.append(", wikiBoundingBox=");
        sb.append(this.wikiBoundingBox);
        sb.append(", maxTestDrives=");
        sb.append(this.maxTestDrives);
        sb.append(", maxGroundOverlays=");
        sb.append(this.maxGroundOverlays);
        sb.append(", numMapsForReview=");
        sb.append(this.numMapsForReview);
        sb.append(", auditWorkerEnabled=");
        sb.append(this.auditWorkerEnabled);
        sb.append(", appLogsWorkerEnabled=");
        sb.append(this.appLogsWorkerEnabled);
        sb.append(", mapTilesKey=");
        sb.append(this.mapTilesKey);
        sb.append(", customLocationSourceEnabled=");
        sb.append(this.customLocationSourceEnabled);
        sb.append(", wikiEnabled=");
        sb.append(this.wikiEnabled);
        sb.append(", backgroundMapIds=");
        sb.append(this.backgroundMapIds);
        sb.append(")");
        return sb.toString();
    }
}
