// kotlinx.coroutines.DispatchException is internal in the served library; the catch below names it as the dispatcher does.
@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import com.google.android.gms.maps.model.LatLngBounds
import java.lang.reflect.Array as ReflectArray
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Abstract holder whose companion gathers unrelated static helpers: argument and state checks,
 * coroutine result unwrapping, reflection lookups, packed pointer-position math, a heap-ordered
 * timeout queue, multi-value map edits, focus search and keyset assembly.
 */
abstract class CoreUtils {

    fun identity(value: BufferHandle): BufferHandle {
        return value
    }

    /**
     * Unchecked casts are suppressed because the helpers read raw arrays and untyped collections
     * (heap arrays, menu contents, map values) and cast them to concrete element types.
     */
    @Suppress("UNCHECKED_CAST")
    companion object {

        /** A finished coroutine's state as the result its caller resumes with: a failure for an exceptional completion, else the value. */
        @JvmStatic
        fun unwrapValue(state: Any?): Any? =
            if (state is ExceptionResult) ResultUtils.kotlinFailure(state.exception) else Holder2.unboxState(state)

        /**
         * A JVM constructor is the only member whose name is "<init>", so comparing the callable's
         * name is enough to detect one.
         */
        @JvmStatic
        fun isConstructor(callable: TypeLike): Boolean = Checks.areEqual(callable.name, "<init>")

        /**
         * Runs a decay animation through AnimationRunner.animateDecay, with an InBlock step
         * callback that adds what onStep consumes into the shared FloatHolder3. The result pairs
         * the amount left over with the state it was given. For example, an initialValue of 100 of
         * which 60 was consumed yields AnimationOutcome(40, state).
         */
        @JvmStatic
        suspend fun animateValueOnce(
            scope: CoroutineValue,
            initialValue: Float,
            state: AnimationState2,
            decaySpec: ProviderHolder,
            onStep: Function1<Float, Unit>): Any? {

            val consumed = FloatHolder3()
            // The flag passed on is true only when the state's current velocity is non-zero.
            val sequential = !((state.velocity as Number).toFloat() == 0f)
            val block = InBlock(initialValue, consumed, scope, onStep, 0.toByte())
            AnimationRunner.animateDecay(state, decaySpec, sequential, block)

            val f = initialValue - consumed.value
            return AnimationOutcome(f, state)
        }

        /**
         * Appends to list the nodes under a slot group, depth first. A node group contributes
         * itself and its children are not visited. Any other group recurses into each direct
         * child. Each group takes five ints in groups, and the value at offset 3 is its span. With
         * group 4 and span 6, end is 10: children start at 5 and each step jumps past the whole
         * span of the child just visited.
         */
        @JvmStatic
        fun collectChildren(reader: Mutation, list: ArrayList<Any?>, group: Int) {
            if (reader.isNode(group)) {
                list.add(reader.node(group))
            } else {
                val groups = reader.groups
                val end = groups[group * 5 + 3] + group
                var child = group + 1
                while (child < end) {
                    collectChildren(reader, list, child)
                    child += groups[child * 5 + 3]
                }
            }
        }

        /**
         * Collects context-menu items and filters from the node's ancestors into a MenuSink, then
         * builds the visible list. Leading separators, a separator that follows an accepted
         * separator, items rejected by any filter, and one trailing separator are all dropped. For
         * example, [Sep, A, Sep, Sep, B, Sep] becomes [A, Sep, B].
         */
        @JvmStatic
        fun createFilteredFlow(node: ClosableResource): MenuContent {
            val builder = MenuSink()
            // Function reference that routes each ancestor's filter into builder.addFilter; the
            // two TaskInvoker wrappers hand the traversal both this and an item collector bound to
            // the same builder.
            val addFilter = MultiActionFunction(1, builder, MenuSink::class.java,
                "addFilter", "addFilter\$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 6.toByte())
            val collector = TaskInvoker(builder, 7.toByte())
            val invoker = TaskInvoker(collector, addFilter)
            NodeTraversal.traverseAncestors(node, ContextMenuKeys.KEY, invoker)

            val ng = ObjectList()
            val components = builder.menuItems
            val content = components.content
            val size = components.size
            // isFirstEvent stays true only while leading separators are seen; it is cleared by the
            // first item that passes the leading-separator test, whether or not the filters accept
            // that item.
            var isFirstEvent = true
            // Updated only when an item is accepted, so a rejected item between two separators
            // does not keep the second one.
            var previous: ValueHolder8? = null
            val defaultEvent = MenuSeparatorEntry.INSTANCE

            // Drop leading and repeated separators and components rejected by a filter.
            for (i in 0 until size) {
                val p = content[i] as ValueHolder8
                if (!isFirstEvent || p !== defaultEvent) {
                    if (p !== defaultEvent || previous !== defaultEvent) {
                        var accepted = true
                        if (p !== defaultEvent) {
                            val filters = builder.filters
                            val filterContent = filters.content
                            val filterCount = filters.size
                            // Separators bypass the filters. A component is kept only if every
                            // filter returns true, and the first false stops the scan.
                            for (j in 0 until filterCount) {
                                if (!((filterContent[j] as Function1<Any?, Any?>).invoke(p) as Boolean)) {
                                    accepted = false
                                    break
                                }
                            }
                        }
                        if (accepted) {
                            ng.add(p)
                            previous = p
                        }
                    }
                    isFirstEvent = false
                }
            }

            // No two accepted separators can be adjacent, so at most one trailing separator can
            // remain and a single removal clears it.
            if ((if (!ng.isEmpty()) ng.content[ng.size - 1] else null) === defaultEvent) {
                ng.removeAt(ng.size - 1)
            }

            // The list's view is created once and cached on the list, so later reads share the
            // same wrapper.
            var view = ng.listView
            if (view == null) {
                view = ObjectListView(ng, 0.toByte())
                ng.listView = view
            }
            return MenuContent(view)
        }

        /**
         * Gives the value a callable works on: its bound receiver, unboxed when needed. For
         * anything other than an underlying-property ReflectedField, the receiver is unboxed
         * through the inline class's unbox method if the single non-value parameter has an
         * inline-class type. With zero or several such parameters, the receiver is returned
         * unchanged.
         */
        @JvmStatic
        fun invokeDefaultValue(callable: TypeLike): Any? {

            val receiver = callable.boundReceiver()
            if (callable !is ReflectedField || !ReflectionSupport.isUnderlyingProperty(callable)) {
                // The single parameter that is not a plain value parameter, if there is exactly one.
                var lastOrNull: Any? = null
                var found = false
                for (element in callable.parameters) {
                    if ((element as ValueParameter).kind == DeclarationDescriptor2.VALUE) continue
                    // A second non-value parameter clears the candidate and stops the scan, so the
                    // unboxing only happens when exactly one exists.
                    if (found) {
                        lastOrNull = null
                        break
                    }
                    lastOrNull = element
                    found = true
                }

                val type = (lastOrNull as ValueParameter?)?.type
                if (type != null) {
                    val boxed = ReflectionSupport.inlineClassOf(type)
                    if (boxed != null) {
                        return ReflectionSupport.unboxMethod(boxed, callable).invoke(receiver)
                    }
                }
                return receiver
            }
            return receiver
        }

        /**
         * Wraps the initializer in a Supplier2 together with errorInfo. A null initializer is
         * reported through Preconditions.failArgument, and the null return is reached only if that
         * call returns.
         */
        @JvmStatic
        fun lazySoft(errorInfo: Any?, initializer: Function0<*>?): Supplier2? {
            if (initializer != null) {
                return Supplier2(errorInfo, initializer)
            }
            Preconditions.failArgument("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null")
            return null
        }

        /**
         * Looks up android.text.EmojiConsistency.getEmojiConsistencySet by reflection. The
         * returned set is used only if every element is an IntArray. A null result, any other
         * element type, or any Throwable from lookup or invocation yields an empty set instead.
         */
        @JvmStatic
        fun loadEmojiConsistencySet(): Set<Any?> {
            try {
                val emojiConsistencyClass = Class.forName("android.text.EmojiConsistency")
                val getEmojiConsistencySet = emojiConsistencyClass.getMethod("getEmojiConsistencySet")
                val emojiConsistencySet = getEmojiConsistencySet.invoke(null) ?: return Collections.emptySet()
                val set = emojiConsistencySet as Set<Any?>
                for (element in set) {
                    if (element !is IntArray) return Collections.emptySet()
                }
                return set
            } catch (e: Throwable) {
                return Collections.emptySet()
            }
        }

        /**
         * Adds a timeout to the shared queue and wakes the watchdog when the new entry comes
         * first. The first call creates the head node and starts a daemon watchdog thread. The
         * queue keeps its entries in an array from index 1 up to its size.
         */
        @JvmStatic
        fun scheduleTimeout(timeout: AsyncTimeout) {
            // Start the watchdog thread and create the head node when the first timeout is scheduled.
            if (AsyncTimeout.head == null) {
                AsyncTimeout.head = AsyncTimeout()
                PriorityThread("Okio Watchdog").apply {
                    isDaemon = true
                }.start()
            }

            val nanoTime = System.nanoTime()
            val timeoutNanos = timeout.timeoutNanos
            val hasDeadline = timeout.hasDeadline
            if (timeoutNanos != 0L && hasDeadline) {
                // With both a timeout and a deadline, the earlier of the two wins. For example,
                // with now at 1000, timeoutNanos at 500 and a deadline at 1200, min(500, 200) +
                // 1000 gives 1200. Having neither is rejected with AssertionError.
                timeout.timeoutAt = timeoutNanos.coerceAtMost(timeout.deadlineNanoTime() - nanoTime) + nanoTime
            } else if (timeoutNanos != 0L) {
                timeout.timeoutAt = nanoTime + timeoutNanos
            } else if (hasDeadline) {
                timeout.timeoutAt = timeout.deadlineNanoTime()
            } else {
                throw AssertionError()
            }

            val idx = AsyncTimeout.queue
            // The new size is also the array index the entry is placed at, because slot 0 is
            // unused.
            val i = idx.size + 1
            idx.size = i
            val heap = idx.array as Array<AsyncTimeout?>
            // The array is doubled when the new index would fall outside it: with length 8 and
            // size 7, index 8 triggers a 16-slot copy of all 8 existing slots.
            if (i == heap.size) {
                val grown = arrayOfNulls<AsyncTimeout>(i * 2)
                ArrayUtils.copy(0, 0, i, heap, grown)
                idx.array = grown
            }

            idx.place(i, timeout)

            // Tell the watchdog thread there's a new timeout.
            if (timeout.index == 1) AsyncTimeout.condition.signal()
        }

        /**
         * Returns the pointer movement between the previous and current packed positions. Each
         * Long holds two floats, one in the high 32 bits and one in the low 32. With a mode, both
         * positions are first reduced to the component selected by the orientation kind and placed
         * back in one half. A consumed change returns 0 unless ignoreConsumed is set.
         */
        @JvmStatic
        fun computeLayoutPosition(
            change: DelaySpec,
            mode: Mode?,
            orientation: Orientation,
            ignoreConsumed: Boolean): Long {

            val current: Long
            if (mode == null) {
                current = change.position()
            } else {
                val f: Float? = when {
                    // Kind 1 reads the high half and kind 2 the low half. Any other kind leaves f
                    // null and keeps the full position.
                    Orientation.isKind(orientation.kind(), 1) ->
                        Float.fromBits((change.position() shr 32).toInt())
                    Orientation.isKind(orientation.kind(), 2) -> Float.fromBits((change.position() and 0xffffffffL).toInt())
                    else -> null
                }
                current = if (f == null)
                    // Horizontal puts the value in the high half and zero in the low half; any
                    // other mode does the reverse. Position (3.0, 4.0) under kind 1 becomes (3.0,
                    // 0.0) for Horizontal and (0.0, 3.0) otherwise.
                    change.position()
                else if (mode == Mode.Horizontal)
                    (f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
                else
                    (0f.toRawBits().toLong() shl 32) or (f.toRawBits().toLong() and 0xffffffffL)
            }

            // The adjusted previous position and the current position are handed to
            // Offsets.difference. The difference is computed before the consumed check, which can
            // still replace it with 0.
            val delta = Offsets.difference(computeAdjustedSize(change, mode, orientation), current)
            return if (!ignoreConsumed && change.isConsumed()) 0L else delta
        }

        /**
         * Applies the same projection as computeLayoutPosition to the previous position. A null
         * mode, or an orientation kind other than 1 or 2, returns the previous position
         * unprojected.
         */
        @JvmStatic
        fun computeAdjustedSize(change: DelaySpec, mode: Mode?, orientation: Orientation): Long {
            if (mode == null) return change.previousPosition()

            val f = when {
                Orientation.isKind(orientation.kind(), 1) ->
                    Float.fromBits((change.previousPosition() shr 32).toInt())
                Orientation.isKind(orientation.kind(), 2) -> Float.fromBits((change.previousPosition() and 0xffffffffL).toInt())
                else -> return change.previousPosition()
            }

            return if (mode == Mode.Horizontal)
                (f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
            else
                (0f.toRawBits().toLong() shl 32) or (f.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmField
        val defaultConfig: ContinuationBlock = ContinuationBlock(641200809, false, MultiCaseFunction(3.toByte()))
        @JvmField
        val defaultPool: ByteEncoder = ByteEncoder(8.toByte())

        /**
         * The message is formatted only on failure, so a passing check never builds a string; the
         * Long and Any? overloads behave the same way.
         */
        @JvmStatic
        fun checkArgument(value: Int, template: String?, condition: Boolean) {
            if (condition) return
            Preconditions.failArgument(Helpers.format(template, value))
        }

        @JvmStatic
        fun checkArgument(value: Long, template: String?, condition: Boolean) {
            if (condition) return
            Preconditions.failArgument(Helpers.format(template, value))
        }

        @JvmStatic
        fun checkArgument(obj: Any?, template: String?, condition: Boolean) {
            if (condition) return
            Preconditions.failArgument(Helpers.format(template, obj))
        }

        /**
         * Returns the Kotlin class that the adapter finds for className, or null when the adapter
         * finds no entry.
         */
        @JvmStatic
        fun lookup(adapter: ConnectionFailedAdapter, className: ClassRef, initializer: BinaryVersionDefaults): ClassKey4? {
            val entry = adapter.findKotlinClass(className, initializer)
            if (entry != null) return entry.kotlinClass as ClassKey4?
            return null
        }

        /**
         * Clamps toward the limit's direction. A positive limit caps from above, a negative one
         * caps from below, and a zero limit always yields 0. So 5f.clampTo(3f) is 3,
         * -5f.clampTo(-3f) is -3 and -5f.clampTo(3f) stays -5.
         */
        @JvmStatic
        fun Float.clampTo(limit: Float): Float {
            if (limit == 0f) return 0f
            return if (limit > 0f) {
                if (this > limit) limit else this
            } else {
                if (this < limit) limit else this
            }
        }

        /**
         * The seven values are Character's punctuation categories: connector, dash, start, end,
         * other, initial-quote and final-quote punctuation. A code point of any other category
         * returns false.
         */
        @JvmStatic
        fun Int.isPunctuationCodePoint(): Boolean {
            val type = Character.getType(this)
            return type == 23 ||
                type == 20 ||
                type == 22 ||
                type == 30 ||
                type == 29 ||
                type == 24 ||
                type == 21
        }

        /**
         * One shared zero-length array, so callers need not allocate a fresh empty stack trace.
         */
        @JvmField
        val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

        /**
         * Each of these five fields is a distinct plain object, useful only for identity
         * comparison.
         */
        @JvmField
        val SENTINEL: Any = Any()
        @JvmField
        val MARKER: Any = Any()
        @JvmField
        val TOKEN: Any = Any()
        @JvmField
        val PLACEHOLDER: Any = Any()
        @JvmField
        val SIGNAL: Any = Any()

        /** Whether the property's Java field is static. */
        @JvmStatic
        fun isStaticProperty(property: FieldProperty): Boolean =
            java.lang.reflect.Modifier.isStatic(property.javaField.modifiers)

        /**
         * A callable counts as bound when its receiver is any object other than the
         * NoReceiver.NO_RECEIVER marker.
         */
        @JvmStatic
        fun isBound(callable: TypeLike): Boolean = callable.boundReceiver() !== NoReceiver.NO_RECEIVER

        /**
         * Removes one value stored under key in a map whose values are either a single object or
         * an ObjectSet. When removal empties a set, the key is dropped as well. A single value is
         * matched with equals, unlike removeAllValues, which compares single values by identity.
         */
        @JvmStatic
        fun removeValue(map: MapIteratorContext, key: Any?, value: Any?): Boolean {
            val o: Any = map.get(key) ?: return false

            if (o is ObjectSet) {
                val removed = o.remove(value)
                if (removed && o.isEmpty()) map.remove(key)
                return removed
            }

            if (o == value) {
                map.remove(key)
                return true
            }

            return false
        }

        /**
         * Removes value from every entry by scanning the metadata words directly. Each Long covers
         * eight slots, one byte each, and a byte below 128 marks a full slot. The mask test skips
         * words with no full slot. A set entry loses the value and is removed only when it becomes
         * empty. A single entry is removed only if it is the same object.
         */
        @JvmStatic
        inline fun MapIteratorContext.removeAllValues(value: Any?) {
            val metadata = this.metadata
            val lastIndex = metadata.size - 2
            if (lastIndex < 0) return

            var group = 0
            while (true) {
                var slot = metadata[group]
                if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                    // bitCount is 8 for every word before lastIndex and 7 for the word at
                    // lastIndex: group - lastIndex is 0 there, its inverse is -1, and -1 ushr 31
                    // is 1.
                    val bitCount = 8 - (group - lastIndex).inv().ushr(31)
                    for (j in 0 until bitCount) {
                        if ((slot and 255L) < 128L) {
                            val index = (group shl 3) + j
                            val entryValue = this.values[index]
                            val emptied = if (entryValue is ObjectSet) {
                                entryValue.remove(value)
                                entryValue.isEmpty()
                            } else {
                                entryValue === value
                            }
                            if (emptied) this.removeValueAt(index)
                        }
                        // Shifting right by eight moves the next slot's byte into the low byte
                        // tested above.
                        slot = slot shr 8
                    }
                    if (bitCount != 8) return
                }
                if (group == lastIndex) return
                group++
            }
        }

        /**
         * Watchdog-side counterpart of scheduleTimeout. A null return means nothing is due yet and
         * the caller should check again. When the queue is empty, it waits for the idle period and
         * returns the head node only if the queue is still empty and the full period has elapsed.
         * When the first entry is due, it is removed, its state is set to 2, and it is returned.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun takeTimedOutNode(): AsyncTimeout? {
            val statedCount: AsyncTimeout?
            val idx = AsyncTimeout.queue
            val node = (idx.array as Array<AsyncTimeout?>)[1]
            if (node == null) {
                // There are no pending timeouts.
                val startNanos = System.nanoTime()
                AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS,
                    TimeUnit.MILLISECONDS)
                statedCount = if (((idx.array as Array<AsyncTimeout?>)[1] == null) && (System.nanoTime() - startNanos >= AsyncTimeout.IDLE_TIMEOUT_NANOS)) AsyncTimeout.head else null
            } else {
                val nanoTime = System.nanoTime()
                // For example, with timeoutAt at 5000 and now at 3000, the thread waits up to 2000
                // ns and returns null, because a newer, earlier timeout may have been signalled in
                // the meantime.
                val waitNanos = node.timeoutAt - nanoTime
                if (waitNanos > 0L) {
                    // The head of the queue hasn't timed out yet. Await that.
                    AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                    statedCount = null
                } else {
                    idx.remove(node)
                    node.state = 2
                    statedCount = node
                }
            }
            return statedCount
        }

        /**
         * Runs block at once in the calling thread with coroutine as its continuation, then tries
         * to complete the coroutine with the outcome. It returns COROUTINE_SUSPENDED when the
         * block suspends or when completion is still pending. Otherwise it returns the unboxed
         * value or throws the completion's exception.
         */
        @JvmStatic
        fun startUndispatched(coroutine: InterceptedContinuation,
                              throwOwnTimeout: Boolean,
                              receiver: Any?,
                              block: Function2<Any?, Any?, Any?>): Any? {

            val result: Any? = try {
                if (block !is ContinuationContext) {
                    ContinuationInterceptorHelper.invokeDirect(block, receiver, coroutine)
                } else {
                    Closer.checkArity(2, block)
                    block.invoke(receiver, coroutine)
                }
            } catch (e: DispatchException) {
                val cause = e.cause!!
                coroutine.makeCompleting(ExceptionResult(cause, false))
                throw cause
            } catch (e: Throwable) {
                // Any other throwable becomes an exceptional result and goes through completion
                // like a normal value.
                ExceptionResult(e, false)
            }

            if (result === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

            val state = coroutine.makeCompletingOnce(result)
            if (state === CompletionMarkers.PENDING) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            coroutine.afterCompletionUndispatched()
            if (state is ExceptionResult) {
                if (!throwOwnTimeout) {
                    val cause = state.exception
                    // A timeout raised by this coroutine itself hands back the block's own result.
                    if (cause is TimeoutCancellationException && cause.coroutine === coroutine) {
                        // The block's own outcome is used here: a failure of the block is
                        // rethrown, and anything else is returned in place of the timeout.
                        if (result is ExceptionResult) throw result.exception
                        return result
                    }
                }
                throw state.exception
            }
            return Holder2.unboxState(state)
        }

        /**
         * Reports s through Preconditions.failArgument when condition is false.
         */
        @JvmStatic
        fun checkCondition(s: String?, condition: Boolean) {
            if (condition) return
            Preconditions.failArgument(s)
        }

        /**
         * Reports message through Preconditions.failNull when obj is null.
         */
        @JvmStatic
        fun requireNonNull(obj: Any?, message: String?) {
            if (obj != null) return
            Preconditions.failNull(message)
        }

        /**
         * Same as checkCondition but reported through Preconditions.failState.
         */
        @JvmStatic
        fun checkState(s: String?, condition: Boolean) {
            if (condition) return
            Preconditions.failState(s)
        }

        @JvmStatic
        fun checkState(obj: Any?, template: String?, condition: Boolean) {
            if (condition) return
            Preconditions.failState(Helpers.format(template, obj))
        }

        /**
         * Throws a bare IllegalStateException with no message.
         */
        @JvmStatic
        fun checkState(condition: Boolean) {
            if (!condition) throw IllegalStateException()
        }

        /**
         * Adds value under key without replacing what is there. A first value is stored alone. A
         * different second value turns the entry into an ObjectSet holding both, old first. An
         * identical value leaves the entry as it is.
         */
        @JvmStatic
        fun MapIteratorContext.appendToLinkedValues(key: Any?, value: Any?) {

            val index = this.findKeyIndex(key)
            // A negative index means the key is absent, and its bitwise inverse is the slot to
            // fill: -6 inverts to slot 5.
            val missing = if (index < 0) 1 else 0
            val o = if (missing != 0) null else this.values[index]

            var o1: Any? = value

            if (o != null) {
                if (o is ObjectSet) {
                    o.add(value)
                    o1 = o
                } else if (o !== value) {
                    // To retain values order
                    val set = ObjectSet()
                    set.add(o)
                    set.add(value)
                    o1 = set
                } else {
                    o1 = o
                }
            }

            if (missing != 0) {
                val slot = index.inv()
                this.keys[slot] = key
                this.values[slot] = o1
            } else {
                this.values[index] = o1
            }
        }

        /**
         * Returns the focus owner's active node only while it is attached. This needs the target's
         * owner view to be a DebugOverlayView, because the result is cast to that type.
         */
        @JvmStatic
        fun activeFocusTarget(target: LayoutNode2): LayoutNode2? {
            val active = (ResultUtils.requireOwnerView(target) as DebugOverlayView).focusOwner
            val node = active.activeNode
            if (node != null && node.isAttached) {
                return node
            }
            return null
        }

        /**
         * True only for the change on which the pointer goes from released to pressed.
         */
        @JvmStatic
        fun changedToDown(change: DelaySpec): Boolean = change.pressed() && !change.previousPressed()

        /**
         * Both the placed and attached checks must be true. A missing coordinator or layout node
         * makes the comparison with true fail.
         */
        @JvmStatic
        fun isNodePlaced(target: LayoutNode2): Boolean =
            target.coordinator?.layoutNode?.isPlaced() == true && target.coordinator?.layoutNode?.isAttached() == true

        /**
         * Animates toward targetValue through AnimationRunner.animateTo, adding what onStep
         * consumes into the FloatHolder3. It returns what remains of targetValue and a state built
         * from the clamped final velocity. For example, a targetValue of 50 with 30 consumed
         * leaves 20.
         */
        @JvmStatic
        suspend fun animateWithTarget(
            scope: CoroutineValue,
            targetValue: Float,
            available: Float,
            state: AnimationState2,
            spec: AnimationSpecFactory,
            onStep: Function1<Float, Unit>): Any? {

            val consumed = FloatHolder3()
            val initialVelocity = (state.velocity as Number).toFloat()
            val sequential = !((state.velocity as Number).toFloat() == 0f)
            val block = InBlock(available, consumed, scope, onStep, 1.toByte())
            AnimationRunner.animateTo(state, targetValue, spec, sequential, block)

            // The final velocity is clamped against the starting velocity by clampTo. A starting
            // velocity of 10 caps a final 12 at 10, and a starting velocity of 0 forces it to 0.
            val velocity = (state.velocity as Number).toFloat().clampTo(initialVelocity)
            val remaining = targetValue - consumed.value
            val finalState = AnimationStates.updateVector(state, 0f, velocity, 29)
            return AnimationOutcome(remaining, finalState)
        }

        /**
         * Arrays shorter than 16 are never an identity matrix. Only the first 16 values are
         * checked, and since the identity matrix is symmetric, row-major and column-major layouts
         * give the same answer.
         */
        @JvmStatic
        fun isIdentityMatrix(values: FloatArray): Boolean {
            if (values.size < 16) return false
            return values[0] == 1.0f && values[1] == 0.0f && values[2] == 0.0f && values[3] == 0.0f &&
                values[4] == 0.0f && values[5] == 1.0f && values[6] == 0.0f && values[7] == 0.0f &&
                values[8] == 0.0f && values[9] == 0.0f && values[10] == 1.0f && values[11] == 0.0f &&
                values[12] == 0.0f && values[13] == 0.0f && values[14] == 0.0f && values[15] == 1.0f
        }

        // Longitude ranges of the bounds, split in two where they cross the antimeridian.
        @JvmStatic
        fun splitLongitudes(bounds: LatLngBounds): List<*> {
            val west = bounds.southwest.longitude
            val east = bounds.northeast.longitude
            if (west <= east) {
                return Helpers.listOfOne(DoubleRange(west, east))
            }
            // For example, west 170 and east -170 cross the antimeridian and yield the ranges
            // [170, 180] and [-180, -170].
            return Helpers.listOfAll(arrayOf<FloatingRange>(DoubleRange(west, 180.0), DoubleRange(-180.0, east)))
        }

        /**
         * Builds the message for a bad position index. A negative index gets the "must not be
         * negative" text. Otherwise the index is reported as greater than the size, which assumes
         * the caller found it too large. A negative size is reported through failArgument, and
         * null is returned only if that call returns.
         */
        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, desc: String?): String? {
            if (index < 0) {
                return Helpers.format("%s (%s) must not be negative", desc, index)
            }
            if (size >= 0) {
                return Helpers.format("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
            Preconditions.failArgument(StringConcat.prefixed(size, "negative size: "))
            return null
        }

        /**
         * Checks the latitude spans for overlap first, then tests every pair of longitude ranges
         * from splitLongitudes as closed intervals. A box from 170 to -170 and one from 175 to 178
         * intersect through the [170, 180] piece.
         */
        @JvmStatic
        fun intersects(bounds: LatLngBounds, other: LatLngBounds): Boolean {
            if (bounds.southwest.latitude <= other.northeast.latitude && other.southwest.latitude <= bounds.northeast.latitude) {
                val ranges = splitLongitudes(bounds)
                if (!ranges.isEmpty()) {
                    for (item in ranges) {
                        val range = item as FloatingRange
                        val otherRanges = splitLongitudes(other)
                        if (otherRanges.isEmpty()) {
                            continue
                        }
                        for (otherItem in otherRanges) {
                            val otherRange = otherItem as FloatingRange
                            if ((range.start() as Number).toDouble() <= (otherRange.endInclusive() as Number).toDouble()
                                && (otherRange.start() as Number).toDouble() <= (range.endInclusive() as Number).toDouble()) {
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        /**
         * Searches an attached node's subtree for a focus target whose focus state has ordinal 0,
         * 1 or 2. Branches are kept on a LIFO NodeVector, and subtrees whose aggregate kind set
         * lacks the 0x400 bit are skipped. In each chain, only the first node carrying that bit is
         * examined, along with its delegates that carry it. An unattached start node returns null.
         */
        @JvmStatic
        fun findActiveChild(target: ModifierNode): LayoutNode2? {
            val attached = target.node.isAttached
            if (attached) {
                if (!attached) {
                    StateErrors.fail("visitChildren called on an unattached node")
                }
                val branches = NodeVector(arrayOfNulls<ModifierNode>(16))
                val node = target.node
                val child = node.child
                if (child == null) {
                    CommonSupport.addChildren(branches, node)
                } else {
                    branches.add(child)
                }
                while (true) {
                    val size = branches.size
                    if (size == 0) {
                        return null
                    }
                    val removed = branches.removeAt(size - 1) as ModifierNode
                    if ((removed.aggregateChildKindSet and 0x400) == 0) {
                        CommonSupport.addChildren(branches, removed)
                        continue
                    }
                    var current: ModifierNode? = removed
                    while (current != null) {
                        if ((current.kindSet and 0x400) != 0) {
                            var stack: NodeVector? = null
                            var candidate: ModifierNode? = current
                            while (candidate != null) {
                                if (candidate is LayoutNode2) {
                                    if (candidate.node.isAttached) {
                                        val ordinal = candidate.focusState().ordinal
                                        // Ordinal 3 means keep searching. Any ordinal other than 0
                                        // to 3 goes to Failures.noWhenBranchMatched.
                                        if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                            return candidate
                                        }
                                        if (ordinal != 3) {
                                            Failures.noWhenBranchMatched()
                                            return null
                                        }
                                    }
                                } else if ((candidate.kindSet and 0x400) != 0 && candidate is BaseState) {
                                    var delegate: ModifierNode? = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x400) != 0) {
                                            count++
                                            if (count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Moves to the next stacked delegate, ending the inner walk once
                                // the stack is empty or was never created.
                                candidate = NodeStacks.popOrNull(stack)
                            }
                            break
                        }
                        current = current.child
                    }
                }
            }
            return null
        }

        /**
         * Same as unwrapValue except that a non-exceptional state is returned as it is rather than
         * unboxed.
         */
        @JvmStatic
        fun unwrapFailure(state: Any?): Any? =
            if (state is ExceptionResult) ResultUtils.kotlinFailure(state.exception) else state

        /**
         * The slot is cleared to EMPTY before the check, so it ends up empty even when its old
         * content differs from expected; the mismatch is then reported with both values.
         */
        @JvmStatic
        fun clearSlot(writer: Mutation, index: Int, expected: Any?) {
            val slot = writer.slotIndex(index)
            val slots = writer.slots
            val previous = slots[slot]
            slots[slot] = SlotMarkers.EMPTY
            if (expected === previous) {
                return
            }
            RuntimeErrors.report("Slot table is out of sync (expected " + expected + ", got " + previous + ")")
        }

        /**
         * Removes every entry with location in [start, end) from a list sorted by location. For
         * example, locations [2, 5, 7, 9] with start 4 and end 8 give findLocation -2, so removal
         * starts at index 1 and takes 5 and 7.
         */
        @JvmStatic
        fun removeRange(list: MutableList<Any?>, start: Int, end: Int) {
            var index = findLocation(start, list)
            if (index < 0) {
                index = -(index + 1)
            }
            while (index < list.size && (list[index] as LocatedEntry).location < end) {
                list.removeAt(index)
            }
        }

        /**
         * Any level below 1, including 0, is reported through failRequire with the offending value
         * appended.
         */
        @JvmStatic
        fun checkParallelism(parallelism: Int) {
            if (parallelism >= 1) {
                return
            }
            Preconditions.failRequire(StringConcat.prefixed(parallelism, "Expected positive parallelism level, but got "))
        }

        /**
         * Values in the returned map are later stored either as a single object or as an ObjectSet
         * by the multi-value helpers above.
         */
        @JvmStatic
        fun newMultiMap(): MapIteratorContext = MapIteratorContext()

        /**
         * Returns a zero-length array of the component type of the type's Java class, so IntArray
         * yields int[0]. Types that are not arrays raise ReflectionError.
         */
        @JvmStatic
        fun defaultEmptyArray(type: ListHolder2): Any {
            val c = Helpers.javaClassOf(Preconditions2.jvmErasure(type))
            if (!c.isArray) {
                throw ReflectionError("Cannot instantiate the default empty array of type " + c.simpleName
                    + ", because it is not an array type")
            }
            return ReflectArray.newInstance(c.componentType, 0)
        }

        /**
         * Unlike an element index, a position index may equal size, pointing just past the last
         * element.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index >= 0 && index <= size) {
                return
            }
            Failures.indexOutOfBounds(badPositionIndex(index, size, "index"))
        }

        /**
         * An unbound callable is returned as is; a bound one is copied with the same container and
         * storage but without the receiver.
         */
        @JvmStatic
        fun unbindReceiver(callable: TypeLike): TypeLike {
            if (!isBound(callable)) {
                return callable
            }
            // Rebuilds the callable from its container and storage without the bound receiver.
            return callable.copyWith(callable.container(), callable.storage())
        }

        /**
         * Builds a PrimitiveSet from a keyset that has a primary key, else reports failure. Each
         * ENABLED entry gets a primitive from factory and is grouped under its output prefix in
         * keyset order. Prefixes must be 0 or 5 bytes long. The primary is wrapped on its own as
         * the set's main entry.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun buildPrimitiveSet(keyset: KeysetRegistry2, factory: CryptoTypeC): PrimitiveSet? {
            if (KeysetChecks.hasPrimary(keyset)) {
                val map = HashMap<Any?, Any?>()
                var i = 0
                while (i < (keyset.entries as List<*>).size) {
                    val entry = keyset.entryAt(i)
                    if (entry.status === KeyStatus.ENABLED) {
                        val key = entry.key
                        val prefix: ByteString2
                        // Only PrefixedKey and LegacyKey can supply an output prefix; any other
                        // key class throws GeneralSecurityException.
                        if (key is PrefixedKey) {
                            prefix = key.outputPrefix()
                        } else {
                            if (key !is LegacyKey) {
                                throw GeneralSecurityException(StringJoin.concat("Cannot get output prefix for key of class ",
                                    key.javaClass.name, " with parameters ", java.lang.String.valueOf(key.delegate)))
                            }
                            prefix = key.outputPrefix()
                        }
                        val primitiveEntry = PrimitiveEntry(factory.createPrimitive(entry) as Cipher2, entry.id)
                        val bytes = prefix.bytes
                        // This length check runs after the entry's primitive has already been
                        // created.
                        if (bytes.size != 0 && bytes.size != 5) {
                            SecurityErrors.fail("PrefixMap only supports 0 and 5 byte prefixes")
                            return null
                        }
                        val list: MutableList<Any?>
                        if (map.containsKey(prefix)) {
                            list = map[prefix] as MutableList<Any?>
                        } else {
                            list = ArrayList()
                            map[prefix] = list
                        }
                        list.add(primitiveEntry)
                    }
                    i++
                }
                keyset.annotations()
                return PrimitiveSet(PrimitiveEntry(factory.createPrimitive(keyset.primary()) as Cipher2, keyset.primary().id), PrefixIndex(map))
            }
            SecurityErrors.fail("keyset doesn't contain a valid primary key")
            return null
        }

        /**
         * Chooses which bound to blame. A bad start is reported first, then an end outside [0,
         * size], then an end below start: start 3, end 2, size 5 gives "end index (2) must not be
         * less than start index (3)".
         */
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size)
                        if (end >= 0 && end <= size)
                            Helpers.format("end index (%s) must not be less than start index (%s)", end, start)
                        else badPositionIndex(end, size, "end index")
                    else badPositionIndex(start, size, "start index"))
            }
        }

        // Binary search by location; a miss returns -(insertion point + 1).
        @JvmStatic
        fun findLocation(location: Int, list: List<*>): Int {
            var high = list.size - 1
            var low = 0
            while (low <= high) {
                // ushr keeps the midpoint correct even when low + high overflows Int. For example,
                // searching 6 in locations [2, 5, 7] ends with low at 2, so -3 is returned.
                val mid = (low + high) ushr 1
                val cmp = Checks.compareInts((list[mid] as LocatedEntry).location, location)
                if (cmp < 0) {
                    low = mid + 1
                    continue
                }
                if (cmp <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        /**
         * Calls Assertions.fail when condition is false.
         */
        @JvmStatic
        fun verify(condition: Boolean) {
            if (condition) {
                return
            }
            Assertions.fail()
        }

        /**
         * A constructor counts here only when its declaring container's Java class is an
         * annotation type.
         */
        @JvmStatic
        fun isAnnotationConstructor(callable: TypeLike): Boolean =
            isConstructor(callable) && callable.container().jClass.isAnnotation

        /**
         * True only for the change on which the pointer goes from pressed to released.
         */
        @JvmStatic
        fun changedToUp(change: DelaySpec): Boolean = !change.pressed() && change.previousPressed()

        /**
         * index == size is rejected here, unlike checkPositionIndex. A negative index is reported
         * as negative first. A valid-looking index with a negative size goes to failArgument.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String?
            if (index >= 0) {
                if (size < 0) {
                    Preconditions.failArgument(StringConcat.prefixed(size, "negative size: "))
                    return
                }
                message = Helpers.format("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = Helpers.format("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        /**
         * Passes delta to scope.transform and reports the consumed amount to onStep. A
         * CancellationException cancels the animation and reports 0. The animation is also
         * cancelled when more than 0.5 goes unconsumed: delta 10 with 9 consumed leaves 1, which
         * cancels.
         */
        @JvmStatic
        fun consumeScrollDelta(animationScope: ActionHandle, scope: CoroutineValue, onStep: Function1<Float, Unit>, delta: Float) {
            val consumed: Float = try {
                scope.transform(delta)
            } catch (e: CancellationException) {
                animationScope.cancel()
                0.0f
            }
            onStep.invoke(consumed)
            if (Math.abs(delta - consumed) > 0.5f) {
                animationScope.cancel()
            }
        }

        /**
         * Gives the target's bounds in its own coordinator's coordinates. A detached target, a
         * missing coordinator or detached coordinates all give Rect2.EMPTY.
         */
        @JvmStatic
        fun focusBounds(target: LayoutNode2): Rect2 {
            if (target.isAttached) {
                val coordinator = target.coordinator
                if (coordinator != null) {
                    val coordinates = Layouts.coordinatesOf(coordinator)
                    var attached: Coordinates? = coordinates
                    // Detached coordinates and a detached target both give Rect2.EMPTY.
                    if (!coordinates.isAttached()) {
                        attached = null
                    }
                    if (attached != null) {
                        return target.boundsIn(attached)
                    }
                }
            }
            return Rect2.EMPTY
        }

        /**
         * Formats template with arg only when obj is null, then reports through
         * Preconditions.failNull.
         */
        @JvmStatic
        fun requireNonNull(obj: Any?, arg: Any?, template: String?) {
            if (obj != null) {
                return
            }
            Preconditions.failNull(Helpers.format(template, arg))
        }
    }
}
