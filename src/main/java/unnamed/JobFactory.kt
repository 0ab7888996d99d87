/*
 * Collects unrelated helpers in the companion object of an abstract base whose subclasses are told
 * apart by a kind byte. On the instance side, createClient casts both callbacks and hands them to
 * buildClient, and toString shows description only for kind 13. The companion covers hex
 * formatting, decoding two floats packed into the 32-bit halves of a Long, theme and attribute
 * lookup, window insets, snapshot-set updates under one shared lock, a two-level Huffman lookup
 * table builder, and a suspend scroll animation. The only state the helpers share is
 * themeWrapperEnabled and lock.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Looper
import android.util.TypedValue
import android.view.View
import androidx.compose.runtime.snapshots.SnapshotStateSet
import java.util.WeakHashMap
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.SupervisorJob

/**
 * kind is fixed at construction and decides toString. The property getters throw unless a subclass
 * overrides them.
 */
abstract class JobFactory(val kind: Byte) {

    // Only the key kinds have parameters and only the member-signature kind (13) a description;
    // the client builders (kind 6) have neither.
    open val delegate: BaseEntry get() = throw UnsupportedOperationException("Kind $kind has no key parameters")
    open val description: String get() = throw UnsupportedOperationException("Kind $kind has no description")

    /**
     * Defaults to null, so callers must handle a missing code unless a subclass supplies one.
     */
    open val errorCode: Int? get() = null

    /**
     * Both callbacks are cast to ClientConnection, so a callback that does not implement it throws
     * ClassCastException. Subclasses must override one of the two methods, since buildClient
     * throws by default.
     */
    open fun createClient(
        context: Context,
        looper: Looper,
        session: MapSession,
        extra: Any?,
        connectionCallbacks: ResultCallback4,
        connectionFailedListener: ConnectionFailureListener
    ): ScopedGmsClient =
        buildClient(
            context,
            looper,
            session,
            extra,
            connectionCallbacks as ClientConnection,
            connectionFailedListener as ClientConnection
        )

    /**
     * Receives the callbacks that createClient has already cast. A subclass that overrides
     * createClient instead never reaches these casts.
     */
    open fun buildClient(
        context: Context,
        looper: Looper,
        session: MapSession,
        extra: Any?,
        callbacks: ClientConnection,
        connectionFailedListener: ClientConnection
    ): ScopedGmsClient = throw UnsupportedOperationException("buildClient must be implemented")

    /**
     * Kind 13 delegates to description, whose default getter throws UnsupportedOperationException,
     * so a kind-13 subclass must override it. Every other kind uses the default Object
     * representation.
     */
    override fun toString(): String = when (kind.toInt()) {
        13 -> description
        else -> super.toString()
    }

    companion object {
        @Volatile
        var themeWrapperEnabled = true
        /**
         * Shared monitor for compareAndSetState, so every check-and-write of a SetStateRecord
         * counter made here is serialized.
         */
        val lock = Any()


        /**
         * A SupervisorJob with no parent: a failing child does not cancel its siblings or any
         * parent.
         */
        @JvmStatic
        fun newBuilder() = SupervisorJob(null)

        val colorSpaceRgb = ThrowHelper(1.toByte())
        val colorSpaceXyz = ServiceProvider6(4.toByte())


        /**
         * Writes all eight nibbles, most significant first, then drops leading '0' characters.
         * Zero returns early because stripping would leave an empty range. For example, 0x120
         * fills the buffer as 00000120 and returns 120. Negative values keep all eight digits
         * because their top nibble is nonzero.
         */
        fun intToHex(i: Int): String {
            if (i == 0) return "0"
            val hexDigits = HexChars.hexDigits
            val buf = CharArray(8)
            buf[0] = hexDigits[(i shr 28) and 0xf]
            buf[1] = hexDigits[(i shr 24) and 0xf]
            buf[2] = hexDigits[(i shr 20) and 0xf]
            buf[3] = hexDigits[(i shr 16) and 0xf]
            buf[4] = hexDigits[(i shr 12) and 0xf]
            buf[5] = hexDigits[(i shr 8) and 0xf]
            buf[6] = hexDigits[(i shr 4) and 0xf]
            buf[7] = hexDigits[i and 0xf]
            // Shadows the parameter: from here on, i is the index of the first digit kept.
            var i = 0
            // Skip leading zeros
            while (i < 8 && buf[i] == '0') i++
            return CharArrays.rangeToString(buf, i, 8)
        }

        /**
         * Appends a BackgroundElement with the given color and shape to chain through then.
         */
        @JvmStatic fun applyModifier(chain: ActionHandler2, color: Long, shape: OutlineShape): ActionHandler2 {
            return chain.then(BackgroundElement(color, shape))
        }

        /**
         * x comes from the high 32 bits and y from the low 32 bits, each reinterpreted as float
         * bits. Because == is false for NaN, a NaN radius always prints as elliptical.
         */
        @JvmStatic fun cornerRadiusToString(packed: Long): String {
            val x = Float.fromBits((packed shr 32).toInt())
            val y = Float.fromBits((packed and 0xffffffffL).toInt())
            return if (x == y) {
                "CornerRadius.circular(${ResultUtils.formatFloat(x)})"
            } else {
                "CornerRadius.elliptical(${ResultUtils.formatFloat(x)}, ${ResultUtils.formatFloat(y)})"
            }
        }

        /**
         * Links a ResultFuture and a ResultHolder to each other before calling gm.create, so
         * create can complete through fm while the caller holds im. tag starts as gm's class and
         * is replaced only by a non-null return value. An Exception from create goes into
         * im.future rather than being thrown, while an Error still propagates.
         */
        @JvmStatic fun runCall(gm: ObjectFactory): ResultHolder {
            val fm = ResultFuture()
            fm.pendingFuture = ThrowingErrorHandler()
            val im = ResultHolder(fm)
            fm.completer = im
            fm.tag = gm.javaClass

            try {
                val t = gm.create(fm)
                if (t != null) {
                    fm.tag = t
                }
            } catch (e: Exception) {
                im.future.setException(e)
            }
            return im
        }


        /**
         * Uses exact Long equality only; any value other than the four listed yields Unknown.
         */
        fun colorSpaceName(ulong: Long) = when {
            equalsLong(ulong, 12884901888L) -> "Rgb"
            equalsLong(ulong, 12884901889L) -> "Xyz"
            equalsLong(ulong, 12884901890L) -> "Lab"
            equalsLong(ulong, 17179869187L) -> "Cmyk"
            else -> "Unknown"
        }

        /**
         * changes() is SQLite's count of rows altered by the most recent INSERT, UPDATE or DELETE
         * on the connection. One step reads the single result row, use closes the statement even
         * if reading throws, and the Long is narrowed to Int.
         */
        @JvmStatic fun getChangeCount(database: Database): Int =
            database.prepare("SELECT changes()").use {
                it.step()
                it.getLong(0).toInt()
            }


        /**
         * Tries the theme-wrapping loader while it is enabled, and otherwise, or after a caught
         * failure that falls through, loads through themeContext's resources. A null theme falls
         * back to themeContext's own theme.
         */
        fun getThemedDrawable(baseContext: Context, themeContext: Context, resId: Int, theme: Resources.Theme?): Drawable? {
            try {
                if (themeWrapperEnabled) {
                    return loadThemedDrawable(themeContext, resId, theme)
                }
            } catch (e: NoClassDefFoundError) {
                // Disables the wrapper path for every later call, then falls through to the
                // resource load below.
                themeWrapperEnabled = false
            } catch (e: IllegalStateException) {
                // Rethrown when both contexts belong to the same package. Otherwise the drawable
                // is loaded from themeContext without the explicit theme.
                if (baseContext.packageName == themeContext.packageName) {
                    throw e
                }
                return themeContext.getDrawable(resId)
            } catch (e: Resources.NotFoundException) {
                // Fall back to loading through the resources below.
            }
            val resolvedTheme = theme ?: themeContext.theme
            val resources = themeContext.resources
            val typedValues: ThreadLocal<*> = ResourceCache.typedValues
            return resources.getDrawable(resId, resolvedTheme)
        }

        /**
         * Attempts to load a drawable from resources
         * with support for themes.
         */
        fun loadThemedDrawable(
            context: Context, resId: Int, theme: Resources.Theme?
        ): Drawable? {
            var themeContext = context
            // Without a theme, the context is used as is. With one, a wrapper overrides the theme
            // and takes on that theme's resource configuration, so the drawable resolves against
            // the given theme's resources.
            if (theme != null) {
                val wrapper = ThemeContextWrapper(context)
                wrapper.overrideTheme = theme
                wrapper.applyConfiguration(theme.resources.configuration)
                themeContext = wrapper
            }
            return Flags.getDrawable(themeContext, resId)
        }

        /**
         * Applies insets to a view, handing its initial padding
         * to the given listener.
         */
        fun applyInsets(view: View, listener: ViewInsetsApplier) {
            // Records the padding at call time by start and end, so in RTL layouts left holds the
            // start padding, which is the physical right.
            val original = Margins()
            original.left = view.paddingStart
            original.top = view.paddingTop
            original.right = view.paddingEnd
            original.bottom = view.paddingBottom
            val initialState =
                PaddingInsetsListener(listener, original, 15.toByte())
            val viewTags: WeakHashMap<*, *> = ViewTags.registry
            ViewInsetsCompat.setOnApplyWindowInsetsListener(view, initialState)
            // Insets are dispatched only to attached views, so an unattached view gets a Detacher
            // attach-state listener instead of an immediate request.
            if (view.isAttachedToWindow) {
                // We're already attached, just request as usual.
                view.requestApplyInsets()
            } else {
                val listener = Detacher()
                view.addOnAttachStateChangeListener(listener)
            }
        }


        /**
         * For each SourceLocation, finds its group, derives slot position c from the group's node,
         * and reads that slot only when c is below the end index computed for node h+1. Otherwise
         * ProtocolConstants.DEFAULT_CODE is used. owner is set only when the value is a
         * SubscriptionState, and an element that is not a SourceLocation throws
         * ClassCastException.
         */
        fun assignTargets(hm: Mutation, list: List<*>, target: CoroutineContinuation10) {
            if (list.isNotEmpty()) {
                for (i in 0 until list.size) {
                    val h = hm.findIndex(list[i] as SourceLocation)
                    val b = hm.nodeOf(h)
                    val c = hm.childIndex(hm.groups, b)
                    val s =
                        if (c < hm.endIndex(hm.groups, hm.nodeOf(h + 1))) hm.slots[hm.slotIndex(
                            c
                        )] else ProtocolConstants.DEFAULT_CODE
                    val wm = s as? SubscriptionState
                    wm?.owner = target
                }
            }
        }

        /**
         * Reports the first null value among the first [count] elements.
         *
         * @param count The number of elements to check.
         * @param values The array of elements.
         */
        @JvmStatic inline fun checkNoNulls(
            count: Int, values: Array<Any?>
        ) {
            // Stops at the first null, so at most one failWith call is made. count must not exceed
            // values.size or indexing throws.
            for (i in 0 until count) {
                if (values[i] == null) {
                    Failures.failWith("at index $i")
                    break
                }
            }
        }

        /**
         * The cast throws ClassCastException if SnapshotAccess.readable returns anything other
         * than a SetStateRecord.
         */
        internal fun getStateRecord(set: SnapshotStateSet<*>): SetStateRecord =
            SnapshotAccess.readable(set.firstStateRecord, set) as SetStateRecord

        @Suppress("NOTHING_TO_INLINE")
        internal inline fun compareAndSetState(
            hs: SetStateRecord, expected: Int, snapshot: SetSnapshot
        ): Boolean {
            // Optimistic commit: the new set is stored only if modification still equals the value
            // the caller read. For example, with expected 4 and current 4 the set is stored, the
            // counter becomes 5 and the call returns true. A second caller still passing 4 then
            // sees 5 and gets false, and can rebuild from a fresh read.
            synchronized(lock) {
                val current = hs.modification
                if (current == expected) {
                    hs.set = snapshot
                    hs.modification = current + 1
                    return true
                }
            }
            return false
        }

        /**
         * Falls back to default when the attribute does not resolve or is not of boolean type. Any
         * nonzero data counts as true.
         */
        @JvmStatic fun resolveBoolean(theme: Resources.Theme, attr: Int, default: Boolean): Boolean {
            val typedValue: TypedValue? = resolveAttribute(theme, attr)
            return if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_BOOLEAN)
                typedValue.data != 0
            else
                default
        }

        /**
         * Accepts only TYPE_INT_DEC, so an attribute stored as TYPE_INT_HEX or as a dimension
         * yields default.
         */
        @JvmStatic fun resolveInt(context: Context, attr: Int, default: Int): Int {
            val typedValue: TypedValue? = resolveAttribute(context.theme, attr)
            return if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_DEC) typedValue.data else default
        }

        @JvmStatic fun resolveAttribute(theme: Resources.Theme, attr: Int): TypedValue? {
            val typedValue = TypedValue()
            // resolveRefs is true, so attribute references are followed to their final value. A
            // new TypedValue per call keeps results from being shared between callers.
            return if (theme.resolveAttribute(attr, typedValue, true)) {
                typedValue
            } else {
                null
            }
        }

        @JvmStatic fun rangeEquals(
            mCharIndex: Int, aCharIndex: Int, i: Int, mBuffer: ByteArray, aBuffer: ByteArray
        ): Boolean {
            // Compares i bytes starting at the given offsets, so i of zero returns true. An offset
            // past either end throws ArrayIndexOutOfBoundsException once reached.
            for (j in 0 until i) {
                if (mBuffer[mCharIndex + j] != aBuffer[aCharIndex + j]) {
                    return false
                }
            }
            return true
        }

        @Suppress("NOTHING_TO_INLINE")
        inline fun equalsLong(l1: Long, l2: Long): Boolean {
            return l1 == l2
        }

        fun byteToHex(b: Byte): String {
            val hexDigits = HexChars.hexDigits
            val char = CharArray(2)
            // The mask after the shift stops negative bytes from sign-extending, so byte -1 gives
            // index 15 for both digits.
            char[0] = hexDigits[(b.toInt() shr 4) and 0xf]
            char[1] = hexDigits[b.toInt() and 0xf]

            // Convert the char array to String
            return String(char)
        }

        /**
         * Maps six codes. Every other code falls back to SRC_IN, the same result as code 5.
         */
        fun toPorterDuffMode(code: Int): PorterDuff.Mode = when (code) {
            3 -> PorterDuff.Mode.SRC_OVER
            5 -> PorterDuff.Mode.SRC_IN
            9 -> PorterDuff.Mode.SRC_ATOP
            14 -> PorterDuff.Mode.MULTIPLY
            15 -> PorterDuff.Mode.SCREEN
            16 -> PorterDuff.Mode.ADD
            else -> PorterDuff.Mode.SRC_IN
        }

        /**
         * ushr on the top byte avoids sign extension. Example: 0x12345678 becomes 0x78563412.
         */
        @JvmStatic fun swapEndian(value: Int): Int = (value and 0xFF shl 24 // Move LSB to MSB
                or (value and -0x1000000 ushr 24) // Move MSB to LSB
                or (value and 0xFF0000 ushr 8) // Move byte 2 to byte 1
                or (value and 0xFF00 shl 8))

        /**
         * Interpolates color, each offset coordinate and blur radius separately with fraction f. x
         * is unpacked from the high 32 bits of each offset and y from the low 32 bits.
         */
        fun lerpValue(nh: Shadow, nh1: Shadow, f: Float): Shadow {
            val default = Shadow.DEFAULT_SHADOW
            val color = ColorFactory.lerpColor(f, nh.color, nh1.color)
            val start = nh.offset
            val stop = nh1.offset
            val offsetX = ComposeParcelUtils.lerpFloat(
                Float.fromBits((start shr 32).toInt()),
                Float.fromBits((stop shr 32).toInt()), f
            )
            val offsetY = ComposeParcelUtils.lerpFloat(
                Float.fromBits((start and 0xffffffffL).toInt()),
                Float.fromBits((stop and 0xffffffffL).toInt()), f
            )
            // Pack both coordinates into one long: x in the high half, y in the low half
            val offset = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
            val blurRadius = ComposeParcelUtils.lerpFloat(nh.blurRadius, nh1.blurRadius, f)
            return Shadow(blurRadius, color, offset)
        }

        @JvmStatic fun checkBounds(size: Long, offset: Long, byteCount: Long) {
            // offset or byteCount is negative exactly when either one is, because OR keeps the
            // sign bit, so one comparison covers both. Writing size - offset < byteCount avoids
            // overflowing offset + byteCount. Example: size 10, offset 8, byteCount 3 gives 2 < 3,
            // so it throws.
            if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        /**
         * Builds a lookup table of 2^rootBits entries at offset. Each entry packs a bit count in
         * the upper 16 bits and, for root entries of short codes, the symbol in the lower 16.
         * Longer codes go into second-level tables laid out one after another and linked from root
         * entries.
         */
        fun buildHuffmanTable(
            offset: Int, rootBits: Int, symbolCount: Int, table: IntArray, codeLengths: IntArray
        ) {
            val sorted = IntArray(symbolCount)
            val count = IntArray(16)
            val offs = IntArray(16)
            var key = 0
            for (i in 0 until symbolCount) {
                // Each code length must lie in 0..15 or the count index throws. Length 0 marks an
                // unused symbol: it is counted but never placed.
                count[codeLengths[i]]++
            }
            offs[1] = 0
            // offs[len] becomes the first index in sorted for codes of that length, a running sum
            // of the counts of all shorter lengths.
            for (i in 1 until 15) {
                offs[i + 1] = offs[i] + count[i]
            }
            for (i in 0 until symbolCount) {
                val length = codeLengths[i]
                if (length != 0) {
                    // Places symbols grouped by length, in ascending symbol order within each
                    // length. The post-increment leaves offs[15] equal to the number of symbols
                    // with nonzero length.
                    sorted[offs[length]++] = i
                }
            }

            val tableBits: Int = rootBits
            var tableSize = 1 shl tableBits
            // With exactly one coded symbol, every root entry gets that bare symbol, with no
            // length in the high half.
            if (offs[15] == 1) {
                for (k in 0 until tableSize) table[offset + k] = sorted[0]
                return
            }

            var symbol = 0
            var bitLen = 1
            var step = 2

            // Fill the root table with the short codes
            while (bitLen <= tableBits) {
                while (count[bitLen] > 0) {
                    val start = offset + key
                    val value = bitLen shl 16 or sorted[symbol++]
                    var trailingNulls = tableSize
                    // Writes the entry at start+tableSize-step, then every step below it down to
                    // start, where step is 2^bitLen. Every index whose low bitLen bits equal key
                    // therefore decodes to this symbol. Example: rootBits 2 and a 1-bit code with
                    // key 0 fills indices 2 and 0.
                    do {
                        trailingNulls -= step
                        table[start + trailingNulls] = value
                    } while (trailingNulls > 0)
                    // Advances key as a bit-reversed counter over bitLen bits. For 2-bit codes,
                    // key runs 0, 2, 1, 3: from 2, incr drops from 2 to 1, and key becomes (2 and
                    // 0) + 1 = 1.
                    var incr = 1 shl bitLen - 1
                    while (key and incr != 0) incr = incr shr 1
                    key = (key and (incr - 1)) + incr
                    --count[bitLen]
                }
                ++bitLen
                step = step shl 1
            }

            // Longer codes go into second-level tables linked from the root table
            val mask = tableSize - 1
            var len = tableBits + 1
            var low = -1
            var currentTable = offset
            step = 2
            while (len <= 15) {
                while (count[len] > 0) {
                    // index is the root slot given by the low rootBits of key. A new second-level
                    // table opens whenever that slot differs from the previous code's.
                    val index = key and mask
                    if (index != low) {
                        // Each new table starts right after the previous one, so all tables sit
                        // contiguously after offset.
                        currentTable += tableSize
                        var sub = 1 shl len - tableBits
                        var bits = len
                        // Widens the new table from len until codes of lengths len and above fill
                        // it. sub is the number of free slots at depth bits, doubled for each
                        // extra bit.
                        while (bits < 15) {
                            val left = sub - count[bits]
                            if (left <= 0) break
                            bits++
                            sub = left shl 1
                        }
                        val subBits = bits - tableBits
                        tableSize = 1 shl subBits
                        // The root entry's high half holds the total bits, rootBits plus subBits.
                        // Its low half holds the distance from this root slot to the new table.
                        table[offset + index] = ((subBits + tableBits) shl 16) or (currentTable - offset - index)
                    }
                    // Bits of key beyond the root prefix select the position inside the
                    // second-level table. step was reset to 2, so the stride is 2^(len -
                    // rootBits).
                    val start = currentTable + (key shr tableBits)
                    val value = len - tableBits shl 16 or sorted[symbol++]
                    var j = tableSize
                    do {
                        j -= step
                        table[start + j] = value
                    } while (j > 0)
                    var incr = 1 shl len - 1
                    while (key and incr != 0) incr = incr shr 1
                    key = (key and (incr - 1)) + incr
                    --count[len]
                    low = index
                }
                ++len
                step = step shl 1
            }
        }

        /**
         * Subtracts view's screen position from view1's, giving view1's bounds in view's
         * coordinate space at view1's current width and height.
         */
        @JvmStatic fun getRelativeRect(view: View, view1: View): Rect {
            val a = IntArray(2).apply { view1.getLocationOnScreen(this) }
            val b = IntArray(2).apply { view.getLocationOnScreen(this) }
            val left = a[0] - b[0]
            val top = a[1] - b[1]
            return Rect(left, top, left + view1.width, top + view1.height)
        }

        suspend fun invokeSuspendSafely(
            scope: RethrowingAction,
            block: PermissionRequestJob,
            cause: Throwable?
        ) {
            try {
                block.invoke(scope, cause)
            } catch (e: Throwable) {
                // Attaches cause as suppressed when block fails with a different throwable, so
                // neither is lost. The identity check matters because addSuppressed throws
                // IllegalArgumentException when given the exception itself.
                if (cause != null && cause !== e) {
                    e.addSuppressed(cause)
                }
                throw e
            }
        }

        @JvmStatic fun isLayoutRtl(view: View): Boolean {
            return view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        }

        /**
         * Returns the Offsets.difference of size and offset when z is set or k is unresolved. A
         * resolved k with z false gives 0.
         */
        fun getVisibleSize(k: DelaySpec, z: Boolean): Long {
            val offset = k.offset
            val visibleSize = Offsets.difference(k.size, offset)

            if (z || !k.isResolved()) {
                return visibleSize
            }
            return 0L
        }

        /**
         * True only when a start is present and no end.
         */
        @JvmStatic fun isEndOpen(k: DelaySpec): Boolean {
            return k.hasStart && !k.hasEnd
        }

        fun isWithinBounds(k: DelaySpec, position: Long, size: Long): Boolean {
            // rtlSign is 1 only in mode 1 and 0 otherwise, which zeroes both margins.
            val rtlSign = if (k.mode == 1) 1 else 0

            val packed = k.size
            val edgeOffsetWPx = Float.fromBits((packed shr 32).toInt())
            val edgeOffsetHPx = Float.fromBits((packed and 0xffffffffL).toInt())

            val edgeOffsetWDpPx = Float.fromBits((size shr 32).toInt()) * rtlSign.toFloat()
            val edgeOffsetHDpPx = Float.fromBits((size and 0xffffffffL).toInt()) * rtlSign.toFloat()

            // Unlike k.size and size, position is unpacked as two ints rather than float bits.
            val currentWidth = (position shr 32).toInt()
            val currentHeight = (position and 0xffffffffL).toInt()
            // coordinate is bigger or smaller
            return (edgeOffsetWPx > currentWidth + edgeOffsetWDpPx) or (edgeOffsetWPx < -edgeOffsetWDpPx) or
                    (edgeOffsetHPx < -edgeOffsetHDpPx) or (edgeOffsetHPx > currentHeight + edgeOffsetHDpPx)
        }

        /**
         * True when position lies between fe.end and fe.minimum inclusive, with end as the lower
         * bound.
         */
        @JvmStatic fun isInRange(fe: LayoutDelegate, position: Int) =
            fe.end.let { first -> position <= fe.minimum && first <= position }

        /**
         * Rejects a negative index first. The loop then animates in signed steps toward index,
         * sharing animationLock, invocationState and lastVelocity with each ScrollAnimationStep.
         * It ends when the lock clears, the range size reaches zero, or a
         * ReasonedCancellationException escapes. That exception, including the one thrown at once
         * for an index already in range, leads to a final animation to e.code followed by
         * setPosition. Other exceptions propagate.
         */
        @JvmStatic suspend fun animateScroll(fe: LayoutDelegate, index: Int, scrollPriority: Int, density: Density) {
            if (!(index >= 0f)) {
                ArgumentChecks.fail("Index should be non-negative")
            }
            try {
                val maxPxPerFrame = density.dpToPx(2500f)
                val boundDistance = density.dpToPx(1500f)
                val maxDpPerFrame = density.dpToPx(50f)
                val animationLock = BooleanHolder2().apply { value = true }
                val lastVelocity = ValueHolder7()
                lastVelocity.value = AnimationStates.createVector(0f, 0f, 30) // Initialize to 0 velocity

                if (isInRange(fe, index)) {
                    // The item is already visible: animate straight to it.
                    throw ReasonedCancellationException(fe.computeOffset(index), lastVelocity.value as AnimationState2)
                }
                // Direction is fixed once, before the loop: forward when index lies past the
                // target's limit().
                val forward = index > (fe.target as Finalizer).limit()
                val invocationState = Counter().apply { count = 1 }
                while (animationLock.value) {
                    // Type 0 reads remaining from the target's metrics; any other type uses
                    // duration(). Either cast throws if target is of another type.
                    val rangeSize = when (fe.type.toInt()) {
                        0 -> (fe.target as Finalizer).metrics().remaining
                        else -> (fe.target as CountSource).duration()
                    }
                    if (rangeSize <= 0)
                        break

                    val availableDistance = fe.computeOffset(index)
                    val estimatedDistance = abs(availableDistance)
                    // A distant item moves a full maxPxPerFrame per step. Nearer, a step is the
                    // larger of the remaining distance and the 50dp minimum, signed by direction.
                    // With density 1, 800 px remaining gives 800 and 20 px gives 50.
                    val targetDistance: Float = if (estimatedDistance < maxPxPerFrame) {
                        // Near the item: move at least the minimum distance per step.
                        val signedPixelsPerFrame = max(abs(availableDistance.toFloat()), maxDpPerFrame)
                        if (forward) {
                            signedPixelsPerFrame
                        } else {
                            -signedPixelsPerFrame
                        }
                    } else {
                        if (forward) {
                            maxPxPerFrame
                        } else {
                            -maxPxPerFrame
                        }
                    }
                    val animation = AnimationStates.updateVector(lastVelocity.value as AnimationState2, 0f, 0f, 30)
                    lastVelocity.value = animation
                    val animationScope = FloatHolder3()

                    AnimationRunner.animateTo(
                        animation,
                        targetDistance,
                        null,
                        ((lastVelocity.value as AnimationState2).velocity as Number).toFloat() != 0f,
                        ScrollAnimationStep(
                            fe,
                            index,
                            targetDistance,
                            animationScope,
                            animationLock,
                            forward,
                            boundDistance,
                            invocationState,
                            scrollPriority,
                            lastVelocity
                        ),
                        2
                    )
                    // Counts loop iterations. The same Counter object is passed to every
                    // ScrollAnimationStep.
                    invocationState.count++
                }
            } catch (e: ReasonedCancellationException) {
                // The final animation starts from the state carried in e.reason and targets e.code
                // as a float.
                val continuousAnimationData = AnimationStates.updateVector(e.reason, 0f, 0f, 30)

                val animationTargetValue = e.code.toFloat()
                val animationScope2 = FloatHolder3()
                val hasVelocity = (continuousAnimationData.velocity as Number).toFloat() != 0f

                AnimationRunner.animateTo(
                    continuousAnimationData,
                    animationTargetValue,
                    null,
                    hasVelocity,
                    ActionFunction3(
                        animationTargetValue,
                        animationScope2,
                        fe,
                        1.toByte()
                    ),
                    2
                )
                // Reached only after the final animateTo returns normally.
                fe.setPosition(index)
            }
        }

        /**
         * Same as isEndOpen, but also requires k to be unresolved.
         */
        fun isLastEdge(k: DelaySpec): Boolean {
            return !k.isResolved() && k.hasStart && !k.hasEnd
        }

        /**
         * The mirror of isLastEdge: only an end is present, and k is unresolved.
         */
        fun isStartOnly(k: DelaySpec): Boolean {
            return !k.isResolved() && !k.hasStart && k.hasEnd
        }

        @JvmStatic fun isSameLong(l: Long, l1: Long): Boolean {
            return l == l1
        }

        /**
         * Like isStartOnly, without the resolution check.
         */
        fun isEndOnly(k: DelaySpec): Boolean {
            return !k.hasStart && k.hasEnd
        }

        /**
         * z picks the direction. When z is set, true if end is beyond position or equal to it with
         * a positive maximum; otherwise the comparison is mirrored and requires a negative
         * maximum. Example: z true, end 5, position 5, maximum 3 gives true.
         */
        @JvmStatic fun isBeyond(z: Boolean, fe: LayoutDelegate, position: Int) =
            if (z) {
                fe.end > position || fe.end == position && fe.maximum > 0
            } else {
                fe.end < position || fe.end == position && fe.maximum < 0
            }

        suspend fun sendRequest(d: SaverFactory, s: String) {
            // Hands s and a new StatementCallback of kind 5 to d.create.
            d.create(s, StatementCallback(5.toByte()))
        }
    }
}
