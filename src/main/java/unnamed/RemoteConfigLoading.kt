package unnamed

/**
 * The loader Lifecycle builds with no corruption handler: a store file that fails to read is
 * reported by rethrowing the failure.
 */
fun RemoteConfigLoader(): RemoteConfigLoader = RemoteConfigLoader { failure: Throwable -> throw failure }

/**
 * Builds a snapshot from the activated remote-config values (res/xml/remote_config_defaults.xml
 * holds the defaults; keys are the snapshot's field names). The fetch status is taken from
 * [current]; the caller sets the status of the fetch it ran.
 */
fun RemoteConfigLoader.loadConfig(repository: CanvasDelegate, current: RemoteConfigSnapshot): RemoteConfigSnapshot =
    RemoteConfigSnapshot(
        current.fetchStatus,
        repository.getString("imageBaseUrl"),
        repository.getString("regionalImageBaseUrl"),
        repository.getString("baseIndexUrl"),
        repository.getString("regionalBaseIndexUrl"),
        repository.getString("mapBaseUrl"),
        repository.getString("alternateMapBaseUrl"),
        repository.getString("onlineMapBaseUrl"),
        repository.getString("iconOptimizerUrl"),
        repository.getString("regionalIconOptimizerUrl"),
        repository.getString("screenshotOptimizerUrl"),
        repository.getString("regionalScreenshotOptimizerUrl"),
        repository.getBoolean("loadOptimizedImages"),
        repository.getString("backupBaseUrl"),
        repository.getString("integrityBaseUrl"),
        repository.getString("integrityMode"),
        repository.getDouble("minSupportedBuild").toInt(),
        repository.getBoolean("hasMinimumBuildRequirement"),
        repository.getBoolean("exitIfUnauthorizedApps"),
        repository.getBoolean("blockPurchasesIfUnauthorizedApps"),
        repository.getBoolean("shouldCheckFileSize"),
        repository.getBoolean("etomestoEnabled"),
        repository.getString("enterCodeCountries"),
        repository.getString("etomestoCountries"),
        repository.getString("backupCountries"),
        repository.getString("referralCountries"),
        repository.getBoolean("billingErrorLogsEnabled"),
        repository.getBoolean("testDriveAllowed"),
        repository.getBoolean("blacklistEnabled"),
        repository.getString("blacklistedDevices"),
        repository.getBoolean("blacklistEntriesLoaded"),
        repository.getString("skAdsCountries"),
        repository.getDouble("supportCode").toLong(),
        repository.getBoolean("wikiLogsEnabled"),
        repository.getString("wikiCookie"),
        repository.getString("wikiBoundingBox"),
        repository.getDouble("maxTestDrives").toInt(),
        repository.getDouble("maxGroundOverlays").toInt(),
        repository.getDouble("numMapsForReview"),
        repository.getBoolean("auditWorkerEnabled"),
        repository.getBoolean("appLogsWorkerEnabled"),
        repository.getString("mapTilesKey"),
        repository.getBoolean("customLocationSourceEnabled"),
        repository.getBoolean("wikiEnabled"),
        repository.getString("backgroundMapIds"),
    )

/** Named-argument copy of [RemoteConfigSnapshot], as Lifecycle writes it. */
fun RemoteConfigSnapshot.copy(fetchStatus: FetchStatus = this.fetchStatus): RemoteConfigSnapshot =
    RemoteConfigSnapshot(
        fetchStatus, imageBaseUrl, regionalImageBaseUrl, baseIndexUrl, regionalBaseIndexUrl, mapBaseUrl,
        alternateMapBaseUrl, onlineMapBaseUrl, iconOptimizerUrl, regionalIconOptimizerUrl, screenshotOptimizerUrl,
        regionalScreenshotOptimizerUrl, loadOptimizedImages, backupBaseUrl, integrityBaseUrl, integrityMode,
        minSupportedBuild, hasMinimumBuildRequirement, exitIfUnauthorizedApps, blockPurchasesIfUnauthorizedApps,
        shouldCheckFileSize, etomestoEnabled, enterCodeCountries, etomestoCountries, backupCountries,
        referralCountries, billingErrorLogsEnabled, testDriveAllowed, blacklistEnabled, blacklistedDevices,
        blacklistEntriesLoaded, skAdsCountries, supportCode, wikiLogsEnabled, wikiCookie, wikiBoundingBox,
        maxTestDrives, maxGroundOverlays, numMapsForReview, auditWorkerEnabled, appLogsWorkerEnabled, mapTilesKey,
        customLocationSourceEnabled, wikiEnabled, backgroundMapIds,
    )
