/*
 * Runs one of several small suspend bodies on a single continuation class: caseIndex picks the
 * body, start holds the object that body works on, and started records whether the body has
 * already passed its suspension point. A caller invokes an instance as a two-argument function,
 * and invoke calls create to build a fresh copy bound to the given completion before running
 * invokeSuspend with Unit. On that first pass each body sets started, then makes one suspending
 * call and returns COROUTINE_SUSPENDED if the callee does. The later resume re-enters
 * invokeSuspend, where started sends control to the finishing branch and any failure in result is
 * rethrown. Case 13 builds a case 17 instance for its scoped loop, and the fallback case reads
 * started as a plain flag.
 */
package unnamed

import kotlin.time.DurationUnit
import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import com.ralbemex.ralbemex.models.VMDraw
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Several suspend blocks share this class; caseIndex selects the body that runs.
class CoroutineEffect : LambdaContinuation, Function2<Any?, Any?, Any?> {

    /**
     * Stays false until the body is about to make its suspending call, and is true on every later
     * resume. For the fallback case it instead holds the Boolean given to create and passed to
     * setComponentEnabled.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Fixed for the life of the instance, and both create and invokeSuspend branch on it. An index
     * with no entry in create falls into its else branch and is turned into 25, so a new body
     * needs entries in create and invokeSuspend.
     */
    @JvmField
    val caseIndex: Byte

    /**
     * Receiver for the selected body, cast in each case to the type that case expects, such as
     * DispatchFunction0 in case 0 or MapViewModel in case 10. A value of the wrong type throws
     * ClassCastException at that cast. In case 17 it holds the scope passed to create.
     */
    @JvmField
    var start: Any? = null

    /**
     * The arity of 2 passed to super matches the Function2 form of this class. start and caseIndex
     * are copied as given, and started keeps its default of false.
     */
    constructor(start: Any?, completion: CoroutineCompletion?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.start = start
    }

    // Used by case 17, whose scope is handed over in create()
    constructor(i: Int, continuation: CoroutineCompletion?) : super(i, continuation) {
        // start stays null here, and create fills it with its value argument right after this
        // constructor runs.
        this.caseIndex = 17
    }

    /**
     * Each call yields a new instance with the same start and the new completion, so the started
     * state of one run never carries into another. Only two branches read value: case 17 stores it
     * as start, and the fallback casts it to Boolean. Every other case ignores value.
     */
    override fun create(value: Any?, completion: CoroutineCompletion): CoroutineCompletion {
        return when (caseIndex.toInt()) {
            0  -> CoroutineEffect(this.start, completion, 0)
            1  -> CoroutineEffect(this.start, completion, 1)
            2  -> CoroutineEffect(this.start, completion, 2)
            3  -> CoroutineEffect(this.start, completion, 3)
            4  -> CoroutineEffect(this.start, completion, 4)
            5  -> CoroutineEffect(this.start, completion, 5)
            6  -> CoroutineEffect(this.start, completion, 6)
            7  -> CoroutineEffect(this.start, completion, 7)
            8  -> CoroutineEffect(this.start, completion, 8)
            9  -> CoroutineEffect(this.start, completion, 9)
            10 -> CoroutineEffect(this.start, completion, 10)
            11 -> CoroutineEffect(this.start, completion, 11)
            12 -> CoroutineEffect(this.start, completion, 12)
            13 -> CoroutineEffect(this.start, completion, 13)
            14 -> CoroutineEffect(this.start, completion, 14)
            15 -> CoroutineEffect(this.start, completion, 15)
            16 -> CoroutineEffect(this.start, completion, 16)
            // The value here, for example the scope that ScopeRunner.runScoped supplies when case
            // 13 starts a case 17 body, becomes start and is later cast to HasSupertype.
            17 -> {
                val effect = CoroutineEffect(2, completion)
                effect.start = value
                effect
            }
            18 -> CoroutineEffect(this.start, completion, 18)
            19 -> CoroutineEffect(this.start, completion, 19)
            20 -> CoroutineEffect(this.start, completion, 20)
            21 -> CoroutineEffect(this.start, completion, 21)
            22 -> CoroutineEffect(this.start, completion, 22)
            23 -> CoroutineEffect(this.start, completion, 23)
            24 -> CoroutineEffect(this.start, completion, 24)
            else -> {
                // Every index outside 0 to 24 lands here and becomes 25. value must be a Boolean,
                // so null or any other type throws at the cast.
                val effect = CoroutineEffect(this.start, completion, 25)
                effect.started = value as Boolean
                effect
            }
        }
    }

    /**
     * p1 is handed to create as its value, and p2 must be the completion or the cast throws. The
     * new instance is started with Unit, so its first pass takes the not-started branch. The
     * return value is either COROUTINE_SUSPENDED or the body's own result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex.toInt()) {
            0  -> (create(p1, p2 as CoroutineCompletion) as CoroutineEffect).invokeSuspend(Unit)
            1  -> (create(p1, p2 as CoroutineCompletion) as CoroutineEffect).invokeSuspend(Unit)
            2  -> (create(p1, p2 as CoroutineCompletion) as CoroutineEffect).invokeSuspend(Unit)
            3  -> (create(p1, p2 as CoroutineCompletion) as CoroutineEffect).invokeSuspend(Unit)
            4  -> (create(p1, p2 as CoroutineCompletion) as CoroutineEffect).invokeSuspend(Unit)
            5  -> (create(p1, p2 as CoroutineCompletion) as CoroutineEffect).invokeSuspend(Unit)
            6  -> (create(p1, p2 as CoroutineCompletion) as CoroutineEffect).invokeSuspend(Unit)
            7  -> (create(p1, p2 as CoroutineCompletion) as CoroutineEffect).invokeSuspend(Unit)
            8  -> (create(p1, p2 as CoroutineCompletion) as CoroutineEffect).invokeSuspend(Unit)
            9  -> (create(p1, p2 as CoroutineCompletion) as CoroutineEffect).invokeSuspend(Unit)
            10 -> (create(p1, p2 as CoroutineCompletion) as CoroutineEffect).invokeSuspend(Unit)
            11 -> (create(p1, p2 as CoroutineCompletion) as CoroutineEffect).invokeSuspend(Unit)
            12 -> (create(p1, p2 as CoroutineCompletion) as CoroutineEffect).invokeSuspend(Unit)
            13 -> (create(p1, p2 as CoroutineCompletion) as CoroutineEffect).invokeSuspend(Unit)
            14 -> (create(p1, p2 as CoroutineCompletion) as CoroutineEffect).invokeSuspend(Unit)
            15 -> (create(p1, p2 as CoroutineCompletion) as CoroutineEffect).invokeSuspend(Unit)
            16 -> (create(p1, p2 as CoroutineCompletion) as CoroutineEffect).invokeSuspend(Unit)
            17 -> (create(p1, p2 as CoroutineCompletion) as CoroutineEffect).invokeSuspend(Unit)
            18 -> (create(p1, p2 as CoroutineCompletion) as CoroutineEffect).invokeSuspend(Unit)
            19 -> (create(p1, p2 as CoroutineCompletion) as CoroutineEffect).invokeSuspend(Unit)
            20 -> (create(p1, p2 as CoroutineCompletion) as CoroutineEffect).invokeSuspend(Unit)
            21 -> (create(p1, p2 as CoroutineCompletion) as CoroutineEffect).invokeSuspend(Unit)
            22 -> (create(p1, p2 as CoroutineCompletion) as CoroutineEffect).invokeSuspend(Unit)
            23 -> (create(p1, p2 as CoroutineCompletion) as CoroutineEffect).invokeSuspend(Unit)
            24 -> (create(p1, p2 as CoroutineCompletion) as CoroutineEffect).invokeSuspend(Unit)
            else -> (create(p1 as Boolean, p2 as CoroutineCompletion) as CoroutineEffect).invokeSuspend(Unit)
        }
    }

    /**
     * On the first call, with started false, each case does its setup and one suspending call.
     * When that callee completes without suspending, the case finishes in the same call. When the
     * callee resumes this continuation later, started is true, so result is only checked for
     * failure before the case returns.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Callee return values are compared with this marker by identity (===) to tell a
        // suspension from a finished call.
        val coroutine_suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (caseIndex.toInt()) {
            0 -> {
                var label = this.started
                if (label) {
                    if (label) {
                        // On resume a failed result is rethrown here, so the coroutine fails with
                        // the callee's exception rather than going on.
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    // The first pass receives Unit from invoke, so this only throws if the
                    // coroutine is started with a failure.
                    ResultChecks.throwOnFailure(result)
                    MainDispatcherHolder.main
                    // Builds a 1500-millisecond duration, and start is invoked only after that
                    // delay has passed.
                    val delay = ColorTransformFactory.durationOf(1500L, DurationUnit.MILLISECONDS)
                    // started must be set before delayFor, because delayFor may resume this
                    // continuation, and that resume has to take the finishing branch instead of
                    // starting the delay again.
                    this.started = true
                    // If the delay finishes at once, control falls through to invoke start here.
                    // Otherwise the resume path reaches the same call after the first branch.
                    if (DelayHelper.delayFor(delay, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                (start as DispatchFunction0).invoke()
                return Unit
            }
            1 -> {
                var label = this.started
                if (label) {
                    if (label) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.started = true
                    // start runs with this continuation, and the case returns Unit once run
                    // finishes, either here or after a resume.
                    if ((start as ChannelHolder2).run(this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            2 -> {
                var label = this.started
                if (label) {
                    if (label) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The three Counter instances and the ProgressIndicatorDrawable are shared by
                    // one CombiningFlowCollector, which receives every item from the owner's
                    // eventFlow.
                    val vsViewRegistry = Counter()
                    val asyncImageLoader = Counter()
                    val splashProgressAnimator = Counter()
                    val errorMessageProvider = start as ProgressIndicatorDrawable
                    val updates = errorMessageProvider.owner.eventFlow
                    val coroutineSingletons =
                        CombiningFlowCollector(vsViewRegistry, asyncImageLoader, splashProgressAnimator, errorMessageProvider, 2)
                    // Set before collection starts, so that a resume from the collector enters the
                    // finishing branch.
                    this.started = true
                    // The collect result is ignored; this frame always reports suspension
                    UpdateChannel.collectFrom(updates, coroutineSingletons, this)
                    return coroutine_suspended
                }
                return Unit
            }
            3 -> {
                var label = this.started
                if (label) {
                    if (label) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.started = true
                    // Same shape as case 1, applied to a LifecycleJob. The job's result is
                    // discarded.
                    if ((start as LifecycleJob).run(this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            4 -> {
                var label = this.started
                if (label) {
                    if (label) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.started = true
                    // The Producer is collected into the shared EmptyCollector instance. The case
                    // returns Unit once collect returns, either at once or after a resume.
                    if ((start as Producer).collect(EmptyCollector.shared, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            5 -> {
                var label = this.started
                if (label) {
                    if (label) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.started = true
                    // Awaits start through TaskAwaiter. The awaited value is discarded and the
                    // case returns Unit.
                    if (TaskAwaiter.await(start, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            6 -> {
                // Unlike the other cases, errors here do not fail the coroutine. Any
                // non-cancellation exception, whether from the fetch, from a failed resume or from
                // the cast to IpGeoLocation, is logged and reported, and the case returns null.
                val ipDetector: Any?
                var label = this.started
                if (label) {
                    if (label) {
                        try {
                            ResultChecks.throwOnFailure(result)
                            // On resume, the fetch result arrives as result and is kept for
                            // logging below.
                            ipDetector = result
                        } catch (e: CancellationException) {
                            // CancellationException is rethrown before the generic catch, so
                            // cancelling the coroutine still propagates instead of being logged as
                            // an error.
                            throw e
                        } catch (e: Exception) {
                            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "IPGeoLocation error")
                            return null
                        }
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        // Reading lazyApiService.value may run the lazy initializer, and because
                        // that read is inside the try, a failure there is also logged and turned
                        // into null.
                        val apiService = (start as IpApiClient).lazyApiService.value as JsonApi
                        this.started = true

                        // fetchJson runs directly on this continuation. If it completes without
                        // suspending, its value goes straight to the logging step below.
                        ipDetector = (suspend { apiService.fetchJson() }).startCoroutineUninterceptedOrReturn(this)

                        if (ipDetector === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "IPGeoLocation error")
                        return null
                    }
                }
                try {
                    CallbackRegistry.EMPTY_ENTRY.logInfo(
                        "IPGeoLocation: %s",
                        ipDetector as IpGeoLocation
                    )
                    // Returns the IpGeoLocation itself, where most other cases return Unit.
                    return ipDetector
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "IPGeoLocation error")
                    return null
                }
            }
            7 -> {
                var label = this.started
                if (label) {
                    if (label) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.started = true
                    // Waits for ensureTrackerSynced on the WorkDatabaseObserver, and the case
                    // returns Unit after it.
                    if ((start as WorkDatabaseObserver).ensureTrackerSynced(this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            8 -> {
                var label = this.started
                if (label) {
                    if (label) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.started = true
                    // Animates the animationState of start to 0.0f, using the spring spec built
                    // from the listed arguments. The animation's own result is discarded.
                    if (AnimationRunner.animateTo((start as FlowOps).animationState as AnimationState2, 0.0f, AnimationSpecs.springSpec(0.0f, 400.0f, 0.5f, 1), true, null, this, 8) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            9 -> {
                val result2: Any?
                var label = this.started
                if (label) {
                    if (label) {
                        ResultChecks.throwOnFailure(result)
                        result2 = result
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.started = true
                    // Runs SuspendLambda3, bound to the same MultiRoleHolder, in the context given
                    // by the handle of its primary resource.
                    result2 =
                        CoroutineLauncher.withContext(((start as MultiRoleHolder).primary as ResourceHandle).getHandle(), SuspendLambda3(start as MultiRoleHolder, null, 1), this)
                    if (result2 === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                // The value returned by withContext becomes the result of this coroutine, both
                // when it completes at once and after a resume.
                return result2
            }
            10 -> {
                var label = this.started
                if (label) {
                    if (label) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pendingState = (start as MapViewModel).pendingState
                    // Combines a LocationFlow over pendingState with the shared state holder's
                    // flow, guarded by an ErrorHandler.
                    val combinedFlow = CombiningFlow(LocationFlow(pendingState, 0), ((start as MapViewModel).app.sharedStateHolder.value as SharedStateHolder).flow, ErrorHandler(3, null, 3), 0)
                    val body = CoroutineBody(start as MapViewModel, null, 11)
                    this.started = true
                    // Each combined value is passed to the CoroutineBody bound to the view model
                    // through the SuspendTransform adapter. The case ends only when execute
                    // returns.
                    if (combinedFlow.execute(SuspendTransform { v, c -> body.invoke(v, c) }, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            11 -> {
                var label = this.started
                if (label) {
                    if (label) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val markerManager = start as MapMarkerManager
                    val markerSource = markerManager.markerSource
                    // The marker pipeline runs in this order: a SuspendBlock over markerSource,
                    // two FlowCreator wrappers, the background dispatcher, and then an
                    // ErrorHandler inside a Producer.
                    val sourceBlock = SuspendBlock(markerSource, null, 14)
                    val wrappedFlow = FlowCreator(sourceBlock, 3)
                    val markerFlow = FlowDispatch.onDispatcher(FlowCreator(wrappedFlow, 1), Dispatchers2.background)
                    val errorHandler = ErrorHandler(3, null, 0)
                    val producer = Producer(markerFlow, errorHandler, 2)
                    // Each marker result is handed to LoadWork bound to the marker manager, and
                    // the case ends when collection ends.
                    val loadWork = LoadWork(markerManager, 2)
                    this.started = true
                    if (producer.collect(loadWork, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            12 -> {
                var label = this.started
                if (label) {
                    if (label) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val overlayManager = start as LineOverlayManager
                    val routeDao = overlayManager.routeDao
                    // A fresh DAO is obtained from the route DAO's factory on each run of this
                    // case.
                    val dao = routeDao.daoFactory.invoke() as Dispatcher6
                    // Queries VMDraw records with the filter "isShowOnMap == true". The empty
                    // array means no query arguments are bound.
                    val drawFlow = QueryBuilder.createResults(dao.query(ReflectionHelper.instance.classOf(VMDraw::class.java), "isShowOnMap == true", *arrayOfNulls<Any>(0)))
                    // Repeated values are dropped by distinctValues before the flow is moved to
                    // the background dispatcher.
                    val visibleDraws = FlowDispatch.onDispatcher(FlowDispatch.distinctValues(Producer(drawFlow, routeDao, 10)), Dispatchers2.background)
                    val queryBuilder = ScopedSettingsLambda(5, null, 0)
                    // Combines four flows, the visible draws, activeFlag, mapHandle and the prefs
                    // delegate, using ScopedSettingsLambda. The result is then guarded by an
                    // ErrorHandler.
                    val flows = arrayOf<DataFlow>(visibleDraws, overlayManager.activeFlag, overlayManager.mapHandle, overlayManager.prefs.delegate)
                    val combined = Producer(flows, queryBuilder, 8)
                    val guarded = Producer(combined, ErrorHandler(3, null, 1), 2)
                    val loadWork = LoadWork(overlayManager, 4)
                    this.started = true
                    // Collection into LoadWork bound to the overlay manager runs until guarded
                    // completes, so the case returns Unit only then.
                    if (guarded.collect(loadWork, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }

                }
                return Unit
            }
            13 -> {
                val result3: Any?
                var label = this.started
                if (label) {
                    if (label) {
                        ResultChecks.throwOnFailure(result)
                        result3 = result
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.started = true
                    // Case 17 is the frame keep-alive loop; runScoped hands it the child scope.
                    result3 = ScopeRunner.runScoped(CoroutineEffect(start, null, 17), this)
                    if (result3 === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                // Whatever runScoped produces, at once or after a resume, is the result of this
                // case.
                return result3
            }
            14 -> {
                val result4: Any?
                var label = this.started
                if (label) {
                    if (label) {
                        ResultChecks.throwOnFailure(result)
                        result4 = result
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.started = true
                    // load runs on this continuation. If it suspends, its later value arrives as
                    // result and is kept in result4.
                    result4 = (start as MapIdsLoader).load(this)
                    if (result4 === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                // Results other than LoadFailure are ignored. A LoadFailure is logged with its error
                // as a warning and does not fail the coroutine, so the case returns Unit either way.
                val loadResult = result4 as WikiLoadState
                if (loadResult is LoadFailure) {
                    CallbackRegistry.EMPTY_ENTRY.logWarn("Unable to load map store data: %s", loadResult.error)
                }
                return Unit
            }
            15 -> {
                val result5: Any?
                var label = this.started
                if (label) {
                    if (label) {
                        ResultChecks.throwOnFailure(result)
                        result5 = result
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.started = true
                    // getOrLoad runs directly on this continuation. Its value, immediate or
                    // resumed, must be an InstallationInfo or the cast below throws.
                    result5 = (suspend { (start as SharedLoader).getOrLoad() }).startCoroutineUninterceptedOrReturn(this)
                    if (result5 === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                val installationInfo = result5 as InstallationInfo
                // Both time fields are logged as raw millisecond values through the %s
                // placeholder, first the install time and then the last update time.
                CallbackRegistry.EMPTY_ENTRY.logInfo(
                    "First install time: %s",
                    installationInfo.firstInstallTimeMillis
                )
                CallbackRegistry.EMPTY_ENTRY.logInfo(
                    "Last update time: %s",
                    installationInfo.lastUpdateTimeMillis
                )

                return Unit
            }
            16 -> {
                var label = this.started
                if (label) {
                    if (label) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.started = true
                    // deliverMapInfo runs on this continuation, and its result is discarded.
                    if ((suspend { (start as MapInfoUpdater).deliverMapInfo() }).startCoroutineUninterceptedOrReturn(this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            17 -> {
                val scope: HasSupertype
                var label = this.started
                if (label) {
                    if (label) {
                        // On a resume the scope is read back from start, which each loop turn sets
                        // before waiting.
                        scope = (start as HasSupertype)
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = (start as HasSupertype)
                }
                // This loop waits for one frame per turn until the scope's context is no longer
                // active, then returns Unit. Each turn builds a new FrameCallbacks(16) callback. It
                // also sets started before awaiting, so every resume comes back through the branch
                // above and re-checks isActive.
                while (CoroutineLauncher.isActive(scope.supertype)) {
                    val frameCallback = FrameCallbacks(16)
                    // Writing the scope back to start keeps it available to the resume branch
                    // above, which reads it from start.
                    start = scope
                    this.started = true
                    val co = context
                    // The frame clock comes from this coroutine's own context, so the frame it
                    // waits for belongs to whichever context the body runs in.
                    val extensionContinuation = FrameClocks.of(co)
                    if (extensionContinuation.withFrame(this, frameCallback) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                // If the scope is already inactive at the first check, this returns Unit without
                // waiting for any frame.
                return Unit
            }
            18 -> {
                var label = this.started
                if (label) {
                    if (label) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The controller must be a SessionReportController, because its taskRunner
                    // supplies the data flow collected below.
                    val controller = start as SessionReportController
                    val data = controller.taskRunner.getData()
                    // The task runner's data is wrapped with ErrorHandler(controller) and collected
                    // into LoadWork(controller, 9).
                    val producer = Producer(data, ErrorHandler(controller), 2)
                    val loadWork = LoadWork(controller, 9)
                    this.started = true
                    if (producer.collect(loadWork, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            19 -> {
                var label = this.started
                if (label) {
                    if (label) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.started = true
                    // Runs a LocationFlow over the matcher's locations, wrapped in FlowStage, and
                    // handles each value with a LocationCollector bound to the same matcher.
                    if (FlowStage(LocationFlow((start as LocationMatcher).locations, 1), 4).execute(LocationCollector(start as LocationMatcher, null, 0), this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            20 -> {
                var label = this.started
                if (label) {
                    if (label) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    (start as StoreHolder).store()
                    val updates = (start as StoreHolder).updates
                    // The snapshot is taken before started is set and before emitting, so the
                    // value sent reflects the store as it was when the case ran.
                    val snapshot = (start as StoreHolder).store().snapshot()
                    this.started = true
                    // Emits the snapshot into updates. If emit suspends, the resume only finishes
                    // the case with Unit.
                    if (updates.emit(snapshot, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }

                }
                return Unit
            }
            21 -> {
                var label = this.started
                if (label) {
                    if (label) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // start must be a Function2, and runScoped runs it inside a ScopedBlock with
                    // its own scope.
                    val scopeOwner = start as Function2<*, *, *>
                    this.started = true
                    if (ScopeRunner.runScoped(ScopedBlock(scopeOwner, null, 1), this) === coroutine_suspended) {
                        return coroutine_suspended
                    }

                }
                return Unit
            }
            22 -> {
                var selectedText: StyledText? = null
                var label = this.started
                if (label) {
                    if (label) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val config = (start as ConfigBlock)

                    // Runs only when the selection is non-empty and the config allows editing.
                    // Otherwise selectedText stays null and the case returns Unit at the check
                    // below.
                    if (!TextRange.isCollapsed(config.textState().selection) && config.canEdit()) {
                        selectedText = SelectionText.selectedText(config.textState())
                        // The remaining text is textBefore followed by textAfter, both taken with
                        // the full text length as the bound.
                        val textBefore = SelectionText.textBefore(config.textState(), config.textState().annotated.text.length)
                        val textAfter = SelectionText.textAfter(config.textState(), config.textState().annotated.text.length)
                        val builder = StyledTextBuilder(textBefore)
                        builder.append(textAfter)
                        val remainingText = builder.build()
                        // The cursor collapses to the selection's start. For example, a selection
                        // from 3 to 8 gives the range 3..3 in the new value.
                        val cursor = TextRange.getStart(config.textState().selection)
                        val newValue = ConfigBlock.createValue(remainingText, DelayHelper.rangeOf(cursor, cursor))
                        // The new value goes out through onValueChange before the handle is hidden
                        // and the session is marked dirty.
                        config.onValueChange.invoke(newValue)
                        config.updateHandleState(HandleState.None)
                        config.session.dirty = true
                    }

                    if (selectedText == null) {
                        return Unit
                    }

                    val clipboard = config.clipboard
                    // With a null clipboard, the text has still been removed from the field but
                    // nothing is copied, and the case returns Unit.
                    if (clipboard != null) {
                        val clipContent = selectedText.toClip()
                        // started is set only on the path that makes the suspending clipboard
                        // call, because that is the only call here that can resume this
                        // continuation.
                        this.started = true
                        if ((clipboard as ClipboardAccess).setClip(clipContent) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                }
                return Unit
            }
            23 -> {
                var label = this.started
                if (label) {
                    if (label) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.started = true
                    // start is called as a one-argument function with this continuation as its
                    // only argument, so it acts as the suspend block to run.
                    if ((start as Function1<Any?, Any?>).invoke(this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            24 -> {
                var label = this.started
                if (label) {
                    if (label) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.started = true
                    // Runs the ActionHandler on this continuation, and the case returns Unit after
                    // it.
                    if ((start as ActionHandler).run(this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            else -> {
                // Nothing in this branch suspends, so started is only the flag from create and
                // never a resume marker.
                ResultChecks.throwOnFailure(result)
                // Enables or disables the RescheduleReceiver component for the given Context,
                // following the Boolean passed to create: true enables it, false disables it.
                ComponentEnabler.setComponentEnabled(start as Context, RescheduleReceiver::class.java, started)
                return Unit
            }
        }
    }
}
