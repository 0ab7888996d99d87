/*
 * Suspend helpers that each act on a single argument. They publish cloud backup availability into
 * an auth UI state flow, save a dirty cache state through a temporary file, and time out a
 * location session after 90 seconds. They also draw a loaded track as a polyline and turn
 * debounced search queries into list updates, plus small delay-then-act UI steps. The object keeps
 * no state of its own; every helper reads and writes fields of what it is given.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.widget.Toast
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.firebase.auth.FirebaseAuth
import com.ralbemex.ralbemex.ManageSpaceActivity
import com.ralbemex.ralbemex.R
import java.io.File
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.transformLatest

object ActionCoroutine2 {

    suspend fun checkCloudBackup(payload: AuthViewModel) {
        val mutableStateFlow = payload.stateFlow

        // The try yields one of three states: AVAILABLE when fetchBackupInfo returns an envelope,
        // NOT_FOUND when it returns null, and UNAVAILABLE when the repository is absent or any
        // Exception is thrown. The envelope is stored in its own update before availability is
        // published.
        val availabilityState = try {
            val backupCoordinator = payload.repository
                ?: throw IllegalStateException("Backup coordinator is unavailable")
            val envelope = backupCoordinator.fetchBackupInfo()
            if (envelope != null) {
                mutableStateFlow.updateState(
                    null,
                    (mutableStateFlow.value as AuthUiState).copy(lastBackupEnvelope = envelope)
                )
                AvailabilityState.AVAILABLE
            } else {
                mutableStateFlow.updateState(
                    null,
                    (mutableStateFlow.value as AuthUiState).copy(lastBackupEnvelope = null)
                )
                AvailabilityState.NOT_FOUND
            }
        } catch (e: Exception) {
            CallbackRegistry.EMPTY_ENTRY.logWarnWithCause(e, "Could not check cloud backup status")
            AvailabilityState.UNAVAILABLE
        }

        // The flow's current value is read again here rather than reused from before the try, so
        // the envelope written above survives in this copy.
        mutableStateFlow.updateState(
            null,
            (mutableStateFlow.value as AuthUiState).copy(availabilityState = availabilityState)
        )
    }
    suspend fun runCallback(payload: () -> Unit) {
        CoroutineYield.yieldOnce()
        payload()
    }
    suspend fun readRepositoryState(payload: DataStoreHolder): Any? {
        val currentData = payload.dataStore.data
        // Only the first emission is taken, and an empty flow or a null value both give
        // EmptyResult instead of null.
        val outcome = currentData.firstOrNull() as Scope2?
        return if (outcome != null) {
            outcome.values
        } else {
            EmptyResult
        }
    }
    suspend fun saveCacheState(payload: DiskLruCache2) {
        // The dirty flag is checked only after this delay, so any changes that set it during the
        // second are covered by a single write.
        delay(1000L)
        synchronized(payload.lock) {
            // The flag is cleared before writing and set again in the catch, so a failed save
            // leaves the cache marked for a later attempt.
            if (!payload.dirty) return
            payload.dirty = false
            try {
                val state = CacheState2(payload.entries.toMap())
                val content = payload.json.encodeToString(CacheState2.serializer(), state)
                // Written to a temporary file first, then moved over the state file
                val tmpFile = File(payload.directory, "cache_state.json.tmp").also { f ->
                    Preconditions.writeText(f, content, Charsets.UTF_8)
                }
                tmpFile.renameTo(payload.stateFile)
            } catch (e: Exception) {
                CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Failed to save state")
                payload.dirty = true
            }
        }
    }
    suspend fun showErrorAndFinish(payload: ManageSpaceActivity) {
        CoroutineYield.yieldOnce()
        Toast.makeText(payload, payload.getString(R.string.error_has_occurred), Toast.LENGTH_SHORT).show()
        payload.finish()
    }
    suspend fun resetMapsPresenter(payload: MapsPresenter) {
        delay(2000L)
        payload.busy = false
    }
    // Waits until 90 seconds have passed since the start time, then times out if still active
    suspend fun pollLocation(payload: LocationController) {
        // The remaining time is recomputed after every delay. For example, a start 30000 ms ago
        // gives remaining 60000, and if the delay resumes early the loop waits again for whatever
        // is left.
        do {
            val elapsed = SystemClock.elapsedRealtime() - payload.startedAtMillis
            val remaining = 90_000L - elapsed
            if (remaining <= 0L) break
            delay(remaining)
        } while (true)

        // Once the deadline has passed, the timeout fires only if the session is still active.
        if (!payload.session.isActive) return
        payload.timedOut = true
        payload.onTimeout()
    }
    suspend fun loadRecordingPoints(payload: RecordingState) {
        val points: List<LatLng> = Dispatching.runOn(DispatcherHolder3.dispatcher) {
            TrackPointsLoader(payload, null, 0).invokeSuspend(Unit) as List<LatLng>
        }
        // The old track is cleared before the empty check, so an empty result leaves the map with
        // no track.
        payload.clearTrack()

        if (points.isEmpty()) return
        payload.lastPoint = ListUtils.last(points)

        // A single point only sets lastPoint, because a polyline is drawn only from two or more
        // points.
        if (points.size >= 2) {
            val polylineOptions = PolylineOptions().apply {
                addAll(points)
                width = 11.0f
                zIndex = 12.0f
                color = Color.RED
            }
            val polyline = (payload.mapHandle.invoke() as MultiRoleHolder).addPolyline(polylineOptions)
            payload.trackLines.add(polyline)
        }
    }
    suspend fun collectMapTiles(payload: UriResolver): Any? {
        return suspendCoroutineUninterceptedOrReturn { c -> (payload.context as MeasurementManagerWrapper2).getMeasurementStatus(c.asProjectContinuation()) }
    }
    suspend fun dispatchScopedJob(payload: ScopedJob) {
        payload.store.animateTo(0f)
    }
    suspend fun dispatchRepository(payload: Repository) {
        payload.animateTo(0f)
    }
    suspend fun handlePurchaseState(payload: PurchaseManager) {
        if (payload.released) return
        payload.errorListener?.onError(ErrorCategory.BILLING_ERROR)
    }
    suspend fun debounceNameSave(payload: LocationSearchAdapter) {
        // A query passes through after 300 ms without change and is dropped when it equals the
        // previous one. transformLatest cancels a running search when a newer query arrives, so
        // only the latest results reach submitList.
        val relevantDataChanges = FlowExtensions.asFlow(payload.searchState).debounce(300.milliseconds).distinctUntilChanged()
        relevantDataChanges
            .transformLatest { query -> emit(payload.search(query as String)) }
            .collect { results -> payload.submitList(results) }
    }
    suspend fun refreshFirebaseAuth(payload: FirebaseAuth): Any? {
        // The user is read after the anonymous sign-in task completes, so the returned value
        // reflects that sign-in.
        val task = payload.signInAnonymously()
        TaskAwaiter.await(task)
        return payload.currentUser
    }
    suspend fun awaitPendingJob(payload: JobHandle): Any? {
        return payload.awaitResult()
    }
    suspend fun restoreSessionData(payload: SessionReportController) {
        try {
            payload.sessionStore.attachTimestamp(payload.localSessionData!!, payload.clock)
        } catch (e: Exception) {
            e.message
            val data = payload.localSessionData
            payload.localSessionData = SessionData.copy(data!!, null, payload.clock.createTimestamp(), null, 5)
        }
    }

    suspend fun markSettingsDirty(payload: ThreadGuardedLogger) {
        payload.flag.value = true
        // close runs on the store dispatcher and only when the lazy presenter already exists, so
        // marking settings dirty never creates it.
        Dispatching.runOn(payload.store) { if (payload.presenterLazy.isInitialized()) payload.presenterValue.close() }
    }

    suspend fun invokeCollector(payload: suspend () -> Unit) {
        payload.invoke()
    }

    suspend fun attachLocationContext(payload: Context) {
        TrackRegionBackfiller.backfill(payload)
    }

    suspend fun animateWalkthroughCard(payload: WalkthroughFragment) {
        delay(200L)
        // After the 200 ms delay the fragment may already be gone, so the card animates only while
        // it is not destroyed and its binding is still set.
        if (!payload.isDestroyed && payload._binding != null) {
            payload.animateCardIn(600, false)
        }
    }
}
