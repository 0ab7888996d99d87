package com.ralbemex.ralbemex

import unnamed.CommonCallbacks
import unnamed.LongParser
import unnamed.RemoteConfigSnapshot

/**
 * The location update interval (ms) used at normal accuracy. The remote config carries no such
 * value, so it is the user's "locUpdateTimeKey" preference, 10000 when missing, unparsable or not
 * positive (the same rule MyApp.onCreate and LocationUpdatesService apply).
 */
val RemoteConfigSnapshot.normalAccuracyUpdateInterval: Long
    get() = CommonCallbacks.sharedPreferences?.getString("locUpdateTimeKey", "10000")
        ?.let { LongParser.parseOrNull(it) }?.takeIf { it > 0L } ?: 10000L
