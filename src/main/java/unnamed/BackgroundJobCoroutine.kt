package unnamed

import com.google.gson.reflect.TypeToken
import com.ralbemex.ralbemex.account.backup.BackupAuthenticationException
import com.ralbemex.ralbemex.account.backup.CloudBackupTooLargeException
import com.ralbemex.ralbemex.account.backup.EmptyBackupDataException
import com.ralbemex.ralbemex.account.backup.format.UnsupportedBackupVersionException
import com.ralbemex.ralbemex.store.OnlineMapInfo
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * Background jobs started like suspend lambdas; [kind] picks the body. Kind 2 loads the online
 * catalog cached by MapLoadingCoroutine kind 0: first = the BackingStore catalog cache, second =
 * called with the loaded List<OnlineMapInfo>, third = called with the Exception when loading fails.
 * Kind 0 runs a backup block (first) on the backup service (second) for AuthViewModel (third); kind 3
 * loads a picked wikimapia place (ClientConfig2 wiki source, PlaceSearchRequest), kind 4 the wiki
 * places of a bbox (the same source, the bbox string).
 */
class BackgroundJobCoroutine private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    // The completion given here is unused, each start passes its own.
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Byte) :
        this(first, second, third, kind)

    /** The two-value form (SignInResultHandler kind 7, MultiActionFunction kind 3): third is null. */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Byte) :
        this(first, second, null as Any?, kind)

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    suspend fun run() {
        when (kind) {
            2.toByte() -> {
                val store = first as BackingStore
                @Suppress("UNCHECKED_CAST")
                val onLoaded = second as (Any?) -> Any?
                @Suppress("UNCHECKED_CAST")
                val onError = third as (Any?) -> Any?
                try {
                    val file = File(store.stateId as File, "online")
                    if (!file.exists()) {
                        CallbackRegistry.EMPTY_ENTRY.logDebug("No cached online catalog")
                        return
                    }
                    val codec = store.firstValue as ClientConfig
                    val type = object : TypeToken<List<OnlineMapInfo>>() {}.type
                    onLoaded(codec.deserialize(file.readText(Charsets.UTF_8), type) as List<*>)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    onError(e)
                }
            }
            0.toByte() -> {
                // A backup or restore block run on the view model's backup service: its failures
                // become the backup screen's events, and the progress is cleared when it ends.
                @Suppress("UNCHECKED_CAST")
                val block = first as Function2<Any?, Any?, Any?>
                val service = second as BackupService
                val viewModel = third as AuthViewModel
                try {
                    suspendCoroutineUninterceptedOrReturn<Any?> { c -> block.invoke(service, c) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: BackupAuthenticationException) {
                    viewModel.events.emit(UserUnavailable.INSTANCE)
                } catch (e: EmptyBackupDataException) {
                    viewModel.events.emit(NoBackupData.INSTANCE)
                } catch (e: CloudBackupTooLargeException) {
                    viewModel.events.emit(CloudLimitExceeded.INSTANCE)
                } catch (e: UnsupportedBackupVersionException) {
                    viewModel.events.emit(UnsupportedVersion.UNSUPPORTED_VERSION)
                } catch (e: Exception) {
                    CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Backup operation failed")
                    viewModel.events.emit(GeneralError.INSTANCE)
                } finally {
                    viewModel.setOperation(null)
                }
            }
            3.toByte(), 4.toByte() -> {
                // Kind 3, the details of a picked wikimapia place: the wiki places runner (Runner
                // kind 9) loads them for the request, and the outcome (LoadSuccess with the
                // WikiPlace, or LoadFailure) goes to the source's status stream. Kind 4, the places
                // of an area: the places loader (WikiKmlImporter.getWikiPlaces) reads them for the
                // bbox, and the outcome goes to the source's places stream.
                val source = first as ClientConfig2
                @Suppress("UNCHECKED_CAST")
                val runner = (if (kind == 3.toByte()) source.placesRunner else source.placesLoader) as Function2<Any?, Any?, Any?>
                val outcome = try {
                    LoadSuccess(suspendCoroutineUninterceptedOrReturn<Any?> { c -> runner.invoke(second, c.asProjectContinuation()) })
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    LoadFailure(e)
                }
                @Suppress("UNCHECKED_CAST")
                ((if (kind == 3.toByte()) source.statusFlow else source.placesFlow) as FlowCollector<Any?>).emit(outcome)
            }
            else -> throw IllegalStateException("BackgroundJobCoroutine kind $kind is not written")
        }
    }
}
