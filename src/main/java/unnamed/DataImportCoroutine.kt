package unnamed

import android.app.Application
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine body of two imports, picked by kind:
 * 0 is the body of a location search flow: it searches the adapter for the query and emits the
 * results to the flow's collector;
 * 1 imports a GPX file picked by the user: its markers and tracks are read and handed to the view
 * model's saveTracks, which offers them for import; a file that can't be read sets the failure
 * state.
 */
class DataImportCoroutine private constructor(
    private val first: Any,
    private val second: Any,
    completion: Continuation3<Any?>?,
    private val kind: Byte,
) : LambdaContinuation(2, completion), Function2<Any?, Any?, Any?> {

    constructor(query: String, adapter: LocationSearchAdapter, completion: Continuation3<Any?>?) :
        this(query, adapter, completion, 0)

    constructor(viewModel: GpxImportViewModel, uri: Uri, completion: Continuation3<Any?>?) :
        this(viewModel, uri, completion, 1)

    /** The collector (kind 0) or scope (kind 1) the body was started with. */
    private var receiver: Any? = null
    private var step = 0

    /** A fresh frame for each start, so runs never share their state. */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val caller = completion as? Continuation3<Any?> ?: Bridge(completion as Continuation<Any?>)
        val frame = DataImportCoroutine(first, second, caller, kind)
        frame.receiver = receiver
        return frame.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        ResultUtils.throwOnFailure(result)
        return if (kind == 0.toByte()) search(result) else importGpx()
    }

    private fun search(result: Any?): Any? {
        val adapter = second as LocationSearchAdapter
        when (step) {
            0 -> {
                step = 1
                val query = first as String
                val search: suspend () -> Any? = { adapter.search(query) }
                val found = search.startCoroutineUninterceptedOrReturn(this)
                if (found === COROUTINE_SUSPENDED) return found
                return emit(found)
            }
            1 -> return emit(result)
            else -> return kotlin.Unit
        }
    }

    private fun emit(results: Any?): Any? {
        step = 2
        val sent = (receiver as SuspendTransform).transform(results, this)
        return if (sent === COROUTINE_SUSPENDED) sent else kotlin.Unit
    }

    private fun importGpx(): Any? {
        if (step != 0) return kotlin.Unit
        step = 1
        val viewModel = first as GpxImportViewModel
        val uri = second as Uri
        val (markers, tracks) = try {
            val descriptor = viewModel.getApplication<Application>().contentResolver.openFileDescriptor(uri, "r")
                ?: throw FileNotFoundException("Cannot open $uri")
            ParcelFileDescriptor.AutoCloseInputStream(descriptor).use { GpxImportViewModel.parseTracks(it) }
        } catch (e: Exception) {
            CallbackRegistry.EMPTY_ENTRY.logErrorCause(e)
            viewModel.loadingState.updateState(null, ResultUtils.FAILURE)
            return kotlin.Unit
        }
        // A GPX file has no drawings.
        val saved = viewModel.saveTracks(markers, tracks, emptyList<Any>(), this)
        return if (saved === COROUTINE_SUSPENDED) saved else kotlin.Unit
    }

    /** A Kotlin continuation seen as the project's Continuation3. */
    private class Bridge(private val delegate: Continuation<Any?>) : Continuation3<Any?> {
        override val context: CoroutineContext get() = delegate.context
        override fun resumeWith(result: Result<Any?>) = delegate.resumeWith(result)
    }
}
