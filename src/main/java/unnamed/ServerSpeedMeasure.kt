package unnamed

/**
 * Download speed of [url] in KB/s, measured by a ranged request of about 200 KB; 0.0 when the
 * measurement fails. Blocks while the request runs, so callers run it off the main thread.
 */
fun ServerSpeedChecker.measureSpeed(url: String): Double =
    DownloadSpeedMeasurer(url, this, null).invokeSuspend(Unit) as Double
