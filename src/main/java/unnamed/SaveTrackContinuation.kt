/*
 * Runs one of four suspending tasks, picked by the constructor's kind, with the untyped fields
 * reused for each task's arguments. Kind 0 signs in through the points client while flagging the
 * view model's pending operation. Kind 1 runs a block under a priority mutex, cancelling a running
 * owner of equal or lower priority. Kind 2 saves a trim dialog's edits and then starts a share
 * intent built on the IO dispatcher. Kind 3 saves a track draft in a realm write while holding a
 * shared lock.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.Spinner

import com.ralbemex.ralbemex.models.VMTrack

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

import java.util.ArrayList
import java.util.concurrent.CancellationException

class SaveTrackContinuation private constructor(
	private val kind: Byte,
	private var username: Any?,
	private var password: Any?,
	private var callback: Any?,
	private var owner: Any?,
	private var service: Any?,
	private var state: Any?,
	private var result: Any?,
) {

	/**
	 * Kind 3 stores name, description and color in username, password and callback; owner,
	 * service, state and result hold the id provider, target, draft and policy.
	 */
	constructor(
		policy: SavePolicy,
		draft: TrackDraft,
		currentId: CurrentIdProvider,
		target: SaveTarget,
		name: String,
		description: String,
		color: ColorItem,
	) : this(
		kind = 3,
		username = name,
		password = description,
		callback = color,
		owner = currentId,
		service = target,
		state = draft,
		result = policy,
	)

	/**
	 * Kind 1 keeps the priority, mutex and block in the first three slots only.
	 */
	constructor(
		priority: MutationPriority,
		mutex: PriorityMutex,
		block: suspend () -> Any?,
	) : this(
		kind = 1,
		username = priority,
		password = mutex,
		callback = block,
		owner = null,
		service = null,
		state = null,
		result = null,
	)

	constructor(
		host: TrackTrimDialog,
		context: Context,
		target: ExportFormat,
	) : this(
		kind = 2,
		username = null,
		password = null,
		callback = target,
		owner = host,
		service = context,
		state = null,
		result = null,
	)

	constructor(
		viewModel: EtomestoViewModel,
		service: PointsApiClient,
		username: String,
		password: String,
		callback: String,
	) : this(
		kind = 0,
		username = username,
		password = password,
		callback = callback,
		owner = viewModel,
		service = service,
		state = null,
		result = null,
	)

	suspend fun invoke(scope: CoroutineScope): Any? {
		when (kind.toInt()) {
			0 -> {
				val owner = owner as EtomestoViewModel
				val uiState = owner.uiState
				// SIGNING_IN is cleared after the request on success and on ordinary failure; a
				// rethrown cancellation leaves before the reset.
				uiState.value = uiState.value.copy(pendingOperation = TransferState.SIGNING_IN)
				val service = service as PointsApiClient
				val user = username as String
				val pass = password as String
				val cb = callback as String
				// runCatching catches every Throwable: a cancellation is rethrown, any other failed
				// request is logged and sent as SignInFailed instead of propagating.
				val outcome = runCatching { service.login(user, pass, cb) }
				outcome.onSuccess { owner.onSignInResult(it) }
				val error = outcome.exceptionOrNull()
				if (error is CancellationException) throw error
				if (error != null) {
					CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(error, "Etomesto sign-in failed")
					owner.events.send(SignInFailed)
				}
				uiState.value = uiState.value.copy(pendingOperation = null)
				return Unit
			}
			1 -> {
				val priority = username as MutationPriority
				val pm = password as PriorityMutex
				val function = callback as suspend () -> Any?
				val om = MutationOwner(priority, scope.coroutineContext[Job]!!)
				// Reading the caller's Job uses !!, so this branch needs a Job in the scope's
				// context.
				val current = pm.currentOwner
				// Take over from the running mutation unless it has a higher priority
				while (true) {
					val previous = current.get()
					// With a running priority of 2, a new priority of 1 throws; at equal priority
					// the newcomer replaces the older owner and cancels it.
					if (previous != null && om.priority < previous.priority) {
						throw CancellationException("Current mutation had a higher priority")
					}
					// A failed compareAndSet means another owner was stored between get and set,
					// so the loop re-reads and re-checks.
					if (current.compareAndSet(previous, om)) {
						if (previous != null) {
							previous.job.cancel(null)
						}
						break
					}
				}
				val rh = pm.mutex
				// Ownership is claimed before locking, so the cancelled previous holder must reach
				// its unlock before this block runs.
				rh.lock()
				try {
					try {
						return function()
					} finally {
						// Clears ownership only while this mutation is still the owner, so a newer
						// owner that replaced it stays recorded.
						current.compareAndSet(om, null)
					}
				} finally {
					rh.unlock()
				}
			}
			2 -> {
				val context = service as Context
				val mg = owner as TrackTrimDialog
				// Save pending edits before the track is shared
				if (mg.hasChanges()) {
					val binding = mg.binding!!
					val name = (binding.trackName as EditText).text?.toString()?.trim().orEmpty()
					// A blank name marks the field with an error and ends without saving or
					// sharing.
					if (name.isEmpty()) {
						(mg.binding!!.trackName as EditText).error = mg.getString(com.ralbemex.ralbemex.R.string.track_name_required)
						(mg.binding!!.trackName as EditText).requestFocus()
						return Unit
					}
					val description = (mg.binding!!.trackDescription as EditText).text?.toString()?.trim().orEmpty()
					val color = (mg.binding!!.colorSpinner as Spinner).selectedItem as? ColorItem ?: ColorItem.DEFAULT
					val track: VMTrack? = DispatcherProvider.findTrack(mg.trackUuid)
					// The stored color is read before the update so a color change can still be
					// detected afterwards.
					val previousColor = track?.let { ColorItem.findEntryByName(it.getTrackColor()) }
					if (!DispatcherProvider.updateTrack(mg.trackUuid, name, description, color)) {
						return Unit
					}
					// Sync runs if the dialog still reports changes or the stored color entry is
					// not the same object as the chosen one.
					if (mg.hasChanges() || previousColor !== color) {
						TrackSync.update(context, mg.trackUuid)
					}
					// Resetting the original state makes later change checks compare against the
					// values just saved.
					mg.originalState = TrackCardDraft(name, description, color, false)
					mg.updateActionButtons()
					mg.notifyTrackChanged()
				}
				val intent = withContext(Dispatchers.IO) {
					MapTaskSuspendLambda(mg, context, callback as ExportFormat, null, 4).invoke(null, null) as Intent?
				}
				// If the binding has been cleared, a built intent is dropped; only a null intent
				// shows the send error.
				if (intent != null && mg.binding != null) {
					mg.startActivity(intent)
				} else if (intent == null) {
					mg.showToast(com.ralbemex.ralbemex.R.string.err_send)
				}
				return Unit
			}
			else -> {
				val draft = state as TrackDraft
				val policy = result as SavePolicy
				// The item-count check runs before the lock, so a rejected draft never waits on
				// it.
				if (!policy.allows((draft.segment.items as ArrayList<*>).size)) {
					return SaveRejected
				}
				SaveLock.mutex.lock()
				try {
					// The id comparison happens under the lock, so the same draft is not written
					// twice by concurrent saves.
					if (draft.id == (owner as CurrentIdProvider).invoke()) {
						return AlreadySaved
					}
					val block = SaveTrackBlock(
						draft,
						policy,
						service as SaveTarget,
						username as String,
						password as String,
						callback as ColorItem,
					)
					return DispatcherProvider.realm.write(block) as TrackSaveResult
				} finally {
					SaveLock.mutex.unlock()
				}
			}
		}
	}
}
