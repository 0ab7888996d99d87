/*
 * Collects static helpers that the app's screens, exporters and reflection code call directly.
 * Typed getters pull String, Integer, Double, Boolean, Map and List values out of untyped maps,
 * and getDuration feeds a map value to parseDuration. XML helpers escape text and build
 * ExtendedData and CDATA description elements, and byte helpers read and write little-endian
 * words, XOR and join arrays and compute a Poly1305 tag. The Compose functions each open a restart
 * group, fold their parameters into changed-flags, skip when those show no change, and hand their
 * arguments to the returned restart scope. The rest compare Kotlin type strings, resolve
 * inline-class details, copy a ProcessInfo option by option and build type parameters, while
 * logException updates the tile slots of the TileCache it is given.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import android.content.ClipboardManager;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.system.Os;

import com.google.android.gms.maps.model.LatLng;
import com.ralbemex.ralbemex.R;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KVariance;

public abstract class CacheUtils {
	/**
	 * Created once at class initialization and shared by every reader of this field.
	 */
	public static final PlatformTextStyle defaultScope = new PlatformTextStyle(null, new PlatformParagraphStyle());

	/**
	 * Finds the tile for the calling thread, then throws e again through rethrow, so the caller
	 * gets the original throwable with its type and stack trace even when it is checked. If the
	 * lookup itself fails first, for example because fg is not a ProcessInfoHolder and the cast
	 * throws ClassCastException, that exception is rethrown instead of e.
	 */
	public static final void logException(ProcessInfoBase fg, Throwable e) {
		try {
			TileCache tl = ((ProcessInfoHolder) fg).processInfo;
			IdentifiedTask tile;
			Thread thread = Thread.currentThread();
			long threadId = thread.getId();
			IdentifiedTask ch = tl.primaryTiles;
			IdentifiedTask ch2 = tl.secondaryTiles;
			// primaryTiles and secondaryTiles act as a two-entry cache keyed by thread id, checked
			// most recent first, so repeated calls from the same one or two threads never reach
			// getOrCreateTile.
			if (ch != null && ch.requestId == threadId) {
				tile = ch;
			} else if (ch2 != null && ch2.requestId == threadId) {
				tile = ch2;
			} else {
				int tid;
				// The kernel thread id and the thread name are fetched only on a cache miss, when
				// the tile has to be created or looked up.
				tid = Os.gettid();
				tile = tl.getOrCreateTile(threadId, tid, thread.getName());
				// The old primary is moved to secondary before the new tile takes the primary
				// slot; in the other order the previous primary would be lost. Example: primary A
				// and secondary B with a call from new thread C leave primary C and secondary A,
				// and B drops out of the cache.
				tl.secondaryTiles = tl.primaryTiles;
				tl.primaryTiles = tile;
			}
			Scheduler2 jd = tile.scope;
			for (StackTraceElement tr : e.getStackTrace()) {
				String classname = tr.getClassName();
				String methodName = tr.getMethodName();
				String fileName = tr.getFileName();
				int lineNumber = tr.getLineNumber();
			}
			// Throwing inside the try sends e into the catch below, where rethrow throws the same
			// object without wrapping it.
			throw e;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * A missing key gives null. A non-String value throws ClassCastException from getString. A
	 * malformed value is handed to DispatchHelper.throwRuntime, and null is returned if that call
	 * returns.
	 */
	public static Long getDuration(Map map, String key) {
		String durationStr = getString(map, key);
		if (durationStr == null)
			return null;
		try {
			// parseDuration calls Long.parseLong outside its own try, so a value such as "xs"
			// escapes here as NumberFormatException, which the ParseException catch does not
			// intercept.
			return parseDuration(durationStr);
		} catch (ParseException e) {
			DispatchHelper.throwRuntime(e);
			return null;
		}
	}

	/**
	 * Tries three prefix patterns in a fixed order and returns the first rendering
	 * matchPrefixedType produces, or null when none fits. predecessorStringify supplies the prefix
	 * for the first two patterns and is invoked once. predecessorStringify2 and predecessor are
	 * invoked only when both of those patterns fail.
	 */
	public static final String isMutableTypeEquivalent(String expectedClassifier, String actualClassifier, Function0 predecessorStringify, Function0 predecessorStringify2, Function1 predecessor) {
		// These getClass() calls act as null checks: a null argument throws NullPointerException
		// before any lambda is invoked.
		expectedClassifier.getClass();
		actualClassifier.getClass();
		predecessor.getClass();
		String str = (String) predecessorStringify.invoke();
		// Example with an empty prefix: expected "MutableList<T>" and actual "List<T>" both reduce
		// to "List<T>", so the result is "(Mutable)List<T>".
		String match = matchPrefixedType(expectedClassifier, Strings.concat(str, "Mutable"), actualClassifier, str, Strings.concat(str, "(Mutable)"));
		if (match != null) {
			return match;
		}
		// A "MutableMap.MutableEntry<K, V>" string also passes the first prefix test, but its
		// remainder "Map.MutableEntry<K, V>" differs from "Map.Entry<K, V>", so it falls through
		// to this check and renders as "(Mutable)Map.(Mutable)Entry<K, V>".
		String match2 = matchPrefixedType(expectedClassifier, str.concat("MutableMap.MutableEntry"), actualClassifier, str.concat("Map.Entry"), str.concat("(Mutable)Map.(Mutable)Entry"));
		if (match2 != null) {
			return match2;
		}
		String str3 = (String) predecessorStringify2.invoke();
		// Example, assuming an empty prefix and a predecessor that returns its argument unchanged:
		// expected "Array<T>" against actual "Array<out T>" leaves "T>" on both sides and yields
		// "Array<(out) T>".
		String match3 = matchPrefixedType(expectedClassifier, str3 + (String) predecessor.invoke("Array<"), actualClassifier, str3 + (String) predecessor.invoke("Array<out "), str3 + (String) predecessor.invoke("Array<(out) "));
		if (match3 != null) {
			return match3;
		}
		return null;
	}

	/**
	 * Emits one Data element per entry in the map's iteration order, with name and value passed
	 * through appendXmlEscapedText. Keys and values are cast to String, so any other type throws
	 * ClassCastException and leaves the output appended so far in result. An empty map yields
	 * "<ExtendedData></ExtendedData>".
	 */
	public static void appendExtendedData(StringBuilder result, Map data) {
		result.append("<ExtendedData>");
		for (Map.Entry entry : (Set<Map.Entry>) data.entrySet()) {
			String key = (String) entry.getKey();
			String value = (String) entry.getValue();
			result.append("<Data name=\"");
			appendXmlEscapedText(key, result);
			result.append("\"><value>");
			appendXmlEscapedText(value, result);
			result.append("</value></Data>");
		}
		result.append("</ExtendedData>");
	}

	/**
	 * Escapes each Identifier with CommonUtils3.escapeIdentifier and joins the results with ".";
	 * an empty list gives "". An element that is not an Identifier fails the cast with
	 * ClassCastException.
	 */
	public static final String joinNames(List list) {
		StringBuilder sb = new StringBuilder();
		for (Identifier name : (List<Identifier>) list) {
			if (sb.length() > 0) {
				sb.append(".");
			}
			sb.append(CommonUtils3.escapeIdentifier(name));
		}
		return sb.toString();
	}

	/**
	 * Draws the track's map icon on the caller's modifier, clipped with
	 * RoundedCornerShapes.allCorners(12.0F) and padded by 4. Flags example: with i = 0 and both
	 * parameters reported unchanged, i1 = 2 | 16 = 18, so (i1 & 0x13) == 18 and the body is
	 * skipped.
	 */
	public static final void MapIconComposable(TrackRowUi trackRowUi, ActionHandler2 actionHandler2, Composer composer2, int i) {
		composer2.startRestartGroup(-1047041463);
		int i1 = i | (composer2.changed(trackRowUi) ? 4 : 2) | (composer2.changed(actionHandler2) ? 32 : 16);
		int i2 = 1;
		if (composer2.shouldExecute((i1 & 0x13) != 18, i1 & 1)) {
			Long l5 = trackRowUi.thumbnailRevision;
			String str = null;
			// The movable group is keyed by thumbnailRevision, so a new revision gives the group a
			// new identity and the remembered click lambda inside it is created afresh instead of
			// being reused.
			composer2.startMovableGroup(-1184492327, l5);
			String str2 = trackRowUi.thumbnailPath;
			// A blank thumbnailPath is passed to MapIcon as null, so MapIcon receives either a
			// non-blank path or null.
			if (!StringUtils.isBlank(str2)) {
				str = str2;
			}
			String resource2 = Hashing.stringResource(R.string.map_icon, composer2);
			ClassifierType[] iconProperties = MapIconDefaults.properties;
			MapMarkerColor color = new MapMarkerColor();
			MapMarkerColor selectedColor = new MapMarkerColor();
			ActionHandler2 border = ComposeParcelUtils.paddingAllModifier(ClipModifiers.clip(actionHandler2, RoundedCornerShapes.allCorners(12.0F)), 4.0F);
			// The lambda is rebuilt only when trackRowUi changed, or on the first pass when the
			// slot still holds ProtocolConstants.DEFAULT_CODE.
			int i3 = (i1 & 0xe) != 4 ? 0 : i2;
			Object l3 = composer2.rememberedValue();
			if (i3 != 0 || l3 == ProtocolConstants.DEFAULT_CODE) {
				l3 = new TaskInvoker(trackRowUi, (byte) 11);
				composer2.updateRememberedValue(l3);
			}
			MapIconDefaults.MapIcon(str, resource2, border, null, 0.0F, color, selectedColor, (Function1) l3, composer2, 24576);
			composer2.endMovableGroup();
		} else {
			composer2.skipToGroupEnd();
		}
		// endRestartGroup returns null when the group needs no restart scope; otherwise the scope
		// gets a JournalLambda holding the same trackRowUi, actionHandler2 and flags.
		androidx.compose.runtime.ScopeUpdateScope lq = composer2.endRestartGroup();
		if (lq != null) {
			lq.updateScope(new JournalLambda(trackRowUi, actionHandler2, i, (byte) 14, false));
		}
	}

	public static void appendXmlEscaped(String str, StringBuilder sb) {
		String str2=str;
		char c;
		c='&';
		String s;
		s="&amp;";
		String str3;
		// '&' must be replaced first; otherwise the '&' of "&lt;" would itself become "&amp;lt;".
		// Example: "a<b&c" becomes "a&lt;b&amp;c".
		str3 = StringUtils2.replace(str2, Character.toString(c), s);
		c='<';
		s="&lt;";
		String str4;
		str4  =StringUtils2.replace(str3, Character.toString(c), s);
		c='>';
		s="&gt;";
		String str5;
		str5 = StringUtils2.replace(str4, Character.toString(c), s);
		c='"';
		s="&quot;";
		// Apostrophes are left unchanged here; appendXmlEscapedText is the variant that also
		// replaces them.
		String replace=StringUtils2.replace(str5, Character.toString(c), s);
		sb.append(replace);
	}

	/**
	 * Same as appendXmlEscaped plus ' → &apos;, so the result also fits single-quoted attributes.
	 * '&' still goes first for the same reason.
	 */
	public static void appendXmlEscapedText(String str, StringBuilder sb) {
		String str2=str;
		char c;
		c='&';
		String s;
		s="&amp;";
		String str3;
		str3 = StringUtils2.replace(str2, Character.toString(c), s);
		c='<';
		s="&lt;";
		String str4;
		str4  =StringUtils2.replace(str3, Character.toString(c), s);
		c='>';
		s="&gt;";
		String str5;
		str5 = StringUtils2.replace(str4, Character.toString(c), s);
		c='"';
		s="&quot;";
		String replace=StringUtils2.replace(str5, Character.toString(c), s);
		// Example: it's "x" becomes it&apos;s &quot;x&quot;.
		c='\'';
		s="&apos;";
		replace=StringUtils2.replace(replace, Character.toString(c), s);
		sb.append(replace);
	}

	/**
	 * completer is assigned before the handler is registered. tag stays StringConcat.class until
	 * invokeOnCompletion returns, and a failure during registration is delivered through
	 * im.future.
	 */
	public static ResultHolder asListenableFuture(BoolDelegate fp) {
		ResultFuture fm = new ResultFuture();
		fm.pendingFuture = new ThrowingErrorHandler();
		ResultHolder im = new ResultHolder(fm);
		fm.completer = im;
		fm.tag = StringConcat.class;
		try {
			DeferredCompletion completion = new DeferredCompletion(fm, fp);
			fp.invokeOnCompletion(completion);
			fm.tag = "Deferred.asListenableFuture";
		} catch (Exception e3) {
			// The holder is still returned, already failed, so a registration error reaches
			// callers through the future and not as a thrown exception.
			im.future.setException(e3);
		}
		return im;
	}

	/**
	 * True only when collection is a SortedSet or a SortedSetBase whose ordering equals
	 * comparator; any other collection gives false even if its elements happen to be sorted. A
	 * SortedSet with a null comparator is treated as sorted by NaturalOrdering.NATURAL.
	 */
	public static boolean isComparatorEqual(Comparator comparator, Collection collection) {
		Comparator comparator2;
		boolean z;
		// Null checks: a null comparator or collection throws NullPointerException here.
		comparator.getClass();
		collection.getClass();
		if (collection instanceof SortedSet) {
			comparator2 = ((SortedSet) collection).comparator();
			if (comparator2 == null) {
				comparator2 = NaturalOrdering.NATURAL;
			}
		}
		else if (collection instanceof SortedSetBase) {
			comparator2 = ((SortedSetBase) collection).ordering;
		}
		else {
			z = false;
			return z;
		}
		z = comparator.equals(comparator2);
		return z;
	}

	/**
	 * Strips expectedPrefix and actualPrefix from the two classifiers. When the remainders agree,
	 * it returns outSuffix followed by the expected remainder, so outSuffix ends up in front.
	 * Remainders that differ only in nullability, as isNullableMatch decides, get a trailing "!".
	 * Example with empty prefixes and outSuffix "": "Foo<T>" and "Foo<T>?" give "Foo<T>!". If
	 * either classifier lacks its prefix, the result is null.
	 */
	public static final String matchPrefixedType(String expectedClassifier, String expectedPrefix, String actualClassifier, String actualPrefix, String outSuffix) {
		String expectedSuffix;
		String actualSuffix;
		expectedClassifier.getClass();
		actualClassifier.getClass();
		actualPrefix.getClass();
		if (StringUtils2.startsWith(expectedClassifier, expectedPrefix, false) && StringUtils2.startsWith(actualClassifier, actualPrefix, false)) {
			expectedSuffix = expectedClassifier.substring(expectedPrefix.length());
			actualSuffix = actualClassifier.substring(actualPrefix.length());
			String str2 = outSuffix.concat(expectedSuffix);
			if (expectedSuffix.equals(actualSuffix)) {
				return str2;
			}
			if (isNullableMatch(expectedSuffix, actualSuffix)) {
				return str2.concat("!");
			}
		}
		return null;
	}

	/**
	 * Only a ClipboardAccessor can be unwrapped, through its host's ClipboardManager. Any other
	 * implementation goes to Preconditions.failState with its qualified class name in the message,
	 * and null follows only if that call returns.
	 */
	public static final ClipboardManager getNativeClipboard(ClipboardAccess bw) {
		if (bw instanceof ClipboardAccessor) {
			return ((ClipboardAccessor) bw).host.getClipboardManager();
		}
		Class a = bw.getClass();
		Preconditions.failState(StringConcat.concat("Extracting native reference is only supported from androidx.compose.ui.platform.AndroidClipboard instances but received ",
				AdapterFactory.factory.classOf(a).getQualifiedName()));
		return null;
	}

	/**
	 * Binary-searches the first segments.length entries of directory, which must be ascending, for
	 * segmentpos + 1. It returns the matching index, or else the insertion point, which is the
	 * first index holding a larger value. Example: directory [3, 7, 10] and segmentpos 4 search
	 * for 5. Mid 1 holds 7, so end becomes 0; mid 0 holds 3, so start becomes 1; start > end sets
	 * mid to -2, and ~(-2) gives 1. With segmentpos 6, the value 7 is found at index 1 directly.
	 */
	public static final int binarySearchIndex(SegmentedByteString yb, int segmentpos) {
		int[] directory = yb.directory;
		int max = segmentpos + 1;
		int end = yb.segments.length - 1;
		int start = 0;
		int mid;
		while (true) {
			if (start > end) {
				// -start - 1 is always negative, which tells a miss apart from a hit; ~mid below
				// turns it back into start.
				mid = -start - 1;
				break;
			}
			// Operator precedence makes this (start + end) >>> 1, and the unsigned shift keeps the
			// midpoint right even if the sum overflows int.
			mid = start + end >>> 1;
			int midval = directory[mid];
			if (midval < max) {
				start = mid + 1;
				continue;
			}
			if (midval <= max) {
				break;
			}
			end = mid - 1;
		}
		if (mid >= 0) {
			return mid;
		}
		return ~mid;
	}

	/**
	 * Lays out the tracks tab as a column tagged "tracks_screen" and fills it with a ToggleSection
	 * whose content lambda captures pv and function1. The 0x180 sets the third parameter's flag
	 * bits without asking the composer. With pv and function1 reported unchanged, i1 & 0x93 is 2 |
	 * 16 | 128 = 146, and the body is skipped.
	 */
	public static final void TracksScreen(JournalUiState2 pv, Function1 function1, ActionHandler2 actionHandler2, Composer composer2, int i) {
		pv.getClass();
		function1.getClass();
		composer2.startRestartGroup(1734554124);
		int i1 = i | (composer2.changed(pv) ? 4 : 2) | (composer2.changedInstance(function1) ? 32 : 16) | 0x180;
		int i2 = 0;
		if (composer2.shouldExecute((i1 & 0x93) != 146, i1 & 1)) {
			ActionHandler2 modifierFactory = TestTagElement.testTag(PaddingPresets.BOTH_FILL, "tracks_screen");
			ColumnPolicy jy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer2, 0);
			// The node is created on first insert or reused after that, and then measure policy,
			// composition locals, key hash and modifier are written to it. These writes must stay
			// between startReusableNode and endNode.
			int currentCompositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
			androidx.compose.runtime.CompositionLocalMap compositionContext = composer2.getCurrentCompositionLocalMap();
			ActionHandler2 materializeModifier = BaseHost.materializeModifier(composer2, modifierFactory);
			androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
			composer2.startReusableNode();
			if (composer2.getInserting()) {
				composer2.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
			} else {
				composer2.useNode();
			}
			NodeUpdater.set(composer2, jy, NodeSetters.SET_MEASURE_POLICY);
			NodeUpdater.set(composer2, compositionContext, NodeSetters.SET_COMPOSITION_LOCALS);
			NodeUpdater.set(composer2, currentCompositeKeyHash, NodeSetters.SET_COMPOSITE_KEY_HASH);
			NodeUpdater.applyKeyHash(composer2);
			NodeUpdater.set(composer2, materializeModifier, NodeSetters.SET_MODIFIER);
			boolean z;
			// The toggle flag is true only while there are tracks and the TRACKS tab is still
			// loading; an empty track list keeps it false whatever the loading set holds.
			if (!pv.tracks.isEmpty() && pv.loadingTabs.contains(Tab.TRACKS)) {
				z = true;
			} else {
				z = false;
			}
			// The remembered Function0 is rebuilt only when function1 changed ((i1 & 0x70) == 32)
			// or on first composition, when the slot still holds ProtocolConstants.DEFAULT_CODE.
			int i5 = (i1 & 0x70) == 32 ? 1 : i2;
			Object function0 = composer2.rememberedValue();
			if (i5 != 0 || function0 == ProtocolConstants.DEFAULT_CODE) {
				function0 = new SwitchedFunction0(function1, (byte) 13);
				composer2.updateRememberedValue(function0);
			}
			CommonUtils2.ToggleSection(z, (Function0) function0, new WeightElement(1.0F, true), null, null, null,
					ByteUtils.rememberState(-531677636, new SavedItemsContentLambda(pv, function1, (byte) 2), composer2), composer2, 1572864);
			composer2.endNode();
			// After a full composition the restart scope receives EmptyModifier.INSTANCE as the
			// modifier; after a skip it receives the caller's actionHandler2.
			actionHandler2 = EmptyModifier.INSTANCE;
		} else {
			composer2.skipToGroupEnd();
		}
		ActionHandler2 modifier = actionHandler2;
		androidx.compose.runtime.ScopeUpdateScope lq = composer2.endRestartGroup();
		if (lq != null) {
			lq.updateScope(new ActionInvoker5(pv, function1, modifier, i, (byte) 2));
		}
	}

	/**
	 * A missing key gives null. A Double is returned as it is, and a String is parsed, so "2.5"
	 * gives 2.5. Anything else, including a key mapped to null or an Integer, goes to
	 * throwIllegalArgumentFormat, as does an unparsable string, and null follows only if that call
	 * returns.
	 */
	public static Double getDouble(Map map, String key) {
		if (!map.containsKey(key)) {
			return null;
		}
		Object value = map.get(key);
		if (value instanceof Double) {
			return (Double) value;
		}
		if (!(value instanceof String)) {
			DispatchHelper.throwIllegalArgumentFormat("value '%s' for key '%s' in '%s' is not a number", new Object[]{value, key, map});
			return null;
		} else {
			try {
				return Double.parseDouble((String) value);
			} catch (NumberFormatException e) {
				DispatchHelper.throwIllegalArgumentFormat("value '%s' for key '%s' is not a double", new Object[]{value, key});
				return null;
			}
		}
	}

	public static void setMetadataDataSource(MediaMetadataRetriever mediaMetadataRetriever, StreamMediaSource i) {
		mediaMetadataRetriever.setDataSource(i);
	}

	/**
	 * Throws ClassCastException at the first element that is not a Map, naming its index; null
	 * elements fail the instanceof test as well. An empty list passes.
	 */
	public static void checkAllObjects(List list) {
		for (int i = 0; i < list.size(); i++) {
			if (!(list.get(i) instanceof Map)) {
				throw new ClassCastException(String.format(Locale.US, "value %s for idx %d in %s is not object", list.get(i), i, list));
			}
		}
	}

	/**
	 * A Double is accepted only when it holds a whole number in int range. 3.0 gives 3, while 3.5
	 * fails, and so does 1e10 because intValue clamps it to 2147483647; both fail the equality
	 * test and throw ClassCastException. Strings go through Integer.parseInt, so "3.0" is
	 * rejected.
	 */
	public static Integer getInteger(Map map, String key) {
		if (!map.containsKey(key)) {
			return null;
		}
		Object value = map.get(key);
		if (value instanceof Double) {
			Double number = (Double) value;
			int value2 = number.intValue();
			if (value2 == number) {
				return Integer.valueOf(value2);
			}
			throw new ClassCastException("Number expected to be integer: " + number);
		} else if (!(value instanceof String)) {
			DispatchHelper.throwIllegalArgumentFormat("value '%s' for key '%s' is not an integer", new Object[]{value, key});
			return null;
		} else {
			try {
				return Integer.parseInt((String) value);
			} catch (NumberFormatException e) {
				DispatchHelper.throwIllegalArgumentFormat("value '%s' for key '%s' is not an integer", new Object[]{value, key});
				return null;
			}
		}
	}

	/**
	 * Shows content in a surface whose scale and alpha animate with a transition driven by chVar.
	 * Each probed parameter sets one bit of its own 3-bit field in i2: the higher bit when it
	 * changed, the lower when it did not. Two fixed slots are probed with 0.0f and null.
	 */
	public static final void DropDownMenu(ActionHandler2 actionHandler2, ObservableValues chVar, SettableValue bh, FlowStateHolder renderMode, Dispatcher3 function0, long j, float f, ComposableLambdaImpl composableFunction2, Composer composer, int i) {
		Composer composer2 = composer;
		composer2.startRestartGroup(848986741);
		int value = composer2.changed(actionHandler2) ? 4 : 2;
		int i2 = value | i;
		int i3;
		if (composer2.changed(chVar)) {
			i3 = 32;
		} else {
			i3 = 16;
		}
		i2 |= i3;
		int i4;
		if (composer2.changed(renderMode)) {
			i4 = 2048;
		} else {
			i4 = 1024;
		}
		i2 |= i4;
		int i5;
		if (composer2.changed(function0)) {
			i5 = 16384;
		} else {
			i5 = 8192;
		}
		i2 |= i5;
		int i6;
		if (composer2.changed(j)) {
			i6 = 131072;
		} else {
			i6 = 65536;
		}
		i2 |= i6;
		int i7;
		if (composer2.changed(0.0f)) {
			i7 = 1048576;
		} else {
			i7 = 524288;
		}
		i2 |= i7;
		int i8;
		if (composer2.changed(f)) {
			i8 = 8388608;
		} else {
			i8 = 4194304;
		}
		i2 |= i8;
		int i9;
		if (composer2.changed((Object) null)) {
			i9 = 67108864;
		} else {
			i9 = 33554432;
		}
		i2 |= i9;
		int i10;
		if (composer2.changedInstance(composableFunction2)) {
			i10 = 536870912;
		} else {
			i10 = 268435456;
		}
		i2 |= i10;
		boolean z = true;
		// The body is skipped only when i2 & 306783379 equals 306783378, meaning every masked
		// field shows its "unchanged" bit and bit 0 is clear. bh is not probed, so its field's bit
		// 7 can come only from the caller's i.
		if (composer2.shouldExecute((i2 & 306783379) != 306783378, i2 & 1)) {
			StateTransition transition = ContentBuilder.createTransition(chVar, "DropDownMenu", composer2, i2 >> 3 & 0xe | 0x30);
			androidx.compose.runtime.MutableState ib = transition.targetState;
			ThrottleParams dq = AnimationSpecs.specFor(AudioMode.FastSpatial, composer2);
			ThrottleParams dq2 = AnimationSpecs.specFor(AudioMode.FastEffects, composer2);
			SizePair lgVar = AnimationStates.floatConverter;
			// Each animation takes its start value from the transition's current state and its end
			// value from the target state. Expanded maps to scale 1.0 and collapsed to 0.8;
			// visible maps to alpha 1 and hidden to 0.
			boolean currentExpanded = (Boolean) transition.getCurrentState();
			composer2.startReplaceableGroup(143964305);
			float full = 1.0F;
			float currentScale = currentExpanded ? 1.0F : 0.8F;
			composer2.endReplaceGroup();
			Float currentScaleValue = currentScale;
			boolean targetExpanded = (Boolean) ib.getValue();
			composer2.startReplaceableGroup(143964305);
			float targetScale = targetExpanded ? 1.0F : 0.8F;
			composer2.endReplaceGroup();
			Float targetScaleValue = targetScale;
			transition.getSegment();
			composer2.startReplaceableGroup(-745957716);
			composer2.endReplaceGroup();
			// Example: when the menu opens, the target becomes true while the current state is
			// still false, so scale runs from 0.8 to 1.0 with the FastSpatial spec. Alpha likewise
			// runs from 0 to 1 with the FastEffects spec.
			AnimatedValue qj = TransitionAnimations.animate(transition, currentScaleValue, targetScaleValue, dq, lgVar, composer2, 0);
			boolean currentVisible = (Boolean) transition.getCurrentState();
			composer2.startReplaceableGroup(892761509);
			float currentAlpha = currentVisible ? 1.0F : 0.0F;
			composer2.endReplaceGroup();
			Float currentAlphaValue = currentAlpha;
			boolean targetVisible = (Boolean) ib.getValue();
			composer2.startReplaceableGroup(892761509);
			float targetAlpha = !targetVisible ? 0.0F : full;
			composer2.endReplaceGroup();
			Float targetAlphaValue = targetAlpha;
			transition.getSegment();
			composer2.startReplaceableGroup(2839488);
			composer2.endReplaceGroup();
			AnimatedValue qj2 = TransitionAnimations.animate(transition, currentAlphaValue, targetAlphaValue, dq2, lgVar, composer2, 0);
			boolean booleanValue = (Boolean) composer2.consume(ConstantsHolder.DEFAULT_STYLE);
			// The layer block is rebuilt when the DEFAULT_STYLE flag, either animated value or
			// chVar changed ((i2 & 0x70) == 32), or on first composition.
			boolean z2 = composer2.changed(booleanValue) | composer2.changed(qj) | ((i2 & 0x70) != 32 ? false : z) | composer2.changed(qj2);
			Object rememberedValue = composer2.rememberedValue();
			if (z2 || rememberedValue == ProtocolConstants.DEFAULT_CODE) {
				ScaleAlphaTransitionBlock scaleAlphaTransitionBlock = new ScaleAlphaTransitionBlock(booleanValue, chVar, bh, qj, qj2);
				composer2.updateRememberedValue(scaleAlphaTransitionBlock);
				rememberedValue = scaleAlphaTransitionBlock;
			}
			Function1 layerBlock = (Function1) rememberedValue;
			ActionHandler2 actionHandler22 = ConstantsHolder.withSemantics(EmptyModifier.INSTANCE, layerBlock);
			ComposableLambdaImpl composableLambda = ByteUtils.rememberState(-1463404422, new WorkerTransition(actionHandler2, renderMode, composableFunction2), composer2);
			// Shifting i2 moves each forwarded parameter's flag field to the position it has in
			// surface's parameter list. Example: function0's changed bit 16384 >> 9 is 32, inside
			// 0x70, which is surface's second parameter. j's 131072 >> 9 is 256, inside 0x380.
			int shifted9 = i2 >> 9;
			int shifted6 = i2 >> 6;
			SurfaceKt.surface(actionHandler22, function0, j, 0L, 0.0F, f, composableLambda, composer2,
					shifted9 & 0x380 | (shifted9 & 0x70 | 0xc00000) | 0xe000 & shifted6 | 0x70000 & shifted6 | shifted6 & 0x380000, 8);
		} else {
			composer2.skipToGroupEnd();
		}
		androidx.compose.runtime.ScopeUpdateScope lq = composer2.endRestartGroup();
		if (lq != null) {
			lq.updateScope(new ScaleAlphaTransitionBlock2(actionHandler2, chVar, bh, renderMode, function0, j, f, composableFunction2, i));
		}
	}

	/**
	 * Returns the Java class of o's inline classifier, or null. A non-nullable inline type always
	 * maps to its class. A nullable one maps to it only when its underlying type is non-nullable
	 * and isInlineValueClass returns false for that type. A null o, a header that is not a
	 * ClassifierInfo, or a class that is not inline gives null.
	 */
	public static final Class getInlineClass(ListHolder2 o) {
		HeaderInfo classifier;
		if (o != null) {
			classifier = o.getHeader();
		} else {
			classifier = null;
		}
		ClassifierInfo classRef;
		if (classifier instanceof ClassifierInfo) {
			classRef = (ClassifierInfo) classifier;
		} else {
			classRef = null;
		}
		if (classRef != null && classRef.isInline()) {
			if (!StaticTypes.isNullable(o)) {
				return Helpers.javaClassOf(classRef);
			}
			ListHolder2 underlying = StaticTypes.underlyingType(o);
			if (underlying != null && !StaticTypes.isNullable(underlying) && !isInlineValueClass(underlying)) {
				return Helpers.javaClassOf(classRef);
			}
		}
		return null;
	}

	/**
	 * Builds the same one-flag argument Bundle that newAdjustmentFragment attaches, under the key
	 * "has_adjustment".
	 */
	public static Bundle createAdjustmentBundle(boolean hasAdjustment) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("has_adjustment", hasAdjustment);
		return bundle;
	}

	public static final String describeSignature(SerialDescriptorLike je) {
		// Joins one entry for each element index from 0 up to getElementsCount(), each produced by
		// a DispatchFunction1 over je. The entries are separated by ", " and wrapped as the serial
		// name, then "(", then ")". A descriptor with no elements gives the serial name followed
		// by "()".
		return CollectionUtils.joinToString(RangeUtils.until(0, je.getElementsCount()), ", ", je.getSerialName() + "(", ")", new DispatchFunction1(je, (byte) 26), 24);
	}

	/**
	 * Three shapes are accepted, checked in order: actual with every '?' removed equals expected;
	 * actual is expected plus a trailing '?'; or actual is "(expected)?". Example: expected
	 * "String" matches "String?" by the first check and "(String)?" only by the last. Since the
	 * first check strips every '?', expected "Map<K, V>" also matches "Map<K?, V>".
	 */
	public static final boolean isNullableMatch(String expectedType, String actualType) {
		expectedType.getClass();
		actualType.getClass();
		String notNullType = StringUtils2.replace(actualType, "?", "");
		if (expectedType.equals(notNullType)) {
			return true;
		}
		if (StringUtils2.endsWith(actualType, "?", false) && expectedType.concat("?").equals(actualType)) {
			return true;
		}
		String s = "(" + expectedType + ")?";
		return s.equals(actualType);
	}

	/**
	 * The arguments are attached before the fragment is returned, so the fragment can read
	 * "has_adjustment" from getArguments().
	 */
	public static MoveMapDialog newAdjustmentFragment(boolean hasAdjustment) {
		MoveMapDialog fragment = new MoveMapDialog();
		Bundle bundle = new Bundle();
		bundle.putBoolean("has_adjustment", hasAdjustment);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Maps the viewport of each member of the first classifier to a ProjectedType over the camera
	 * of the member at the same position in the second, then wraps the map in a LookupResolver.
	 * Pairing is by position, so member order decides which values meet.
	 */
	public static final LookupResolver mergeKeys(AbstractClassifier zc5Var, AbstractClassifier zc5Var2) {
		zc5Var.getClass();
		zc5Var2.getClass();
		zc5Var.getMembers().size();
		zc5Var2.getMembers().size();
		Iterable members = zc5Var.getMembers();
		members.getClass();
		ArrayList list = new ArrayList(CollectionMath.computeCapacity(members, 10));
		for (TypeVariableDescriptor member : (Iterable<TypeVariableDescriptor>) members) {
			list.add(member.getViewport());
		}
		Iterable members2 = zc5Var2.getMembers();
		members2.getClass();
		ArrayList arrayList = new ArrayList(CollectionMath.computeCapacity(members2, 10));
		for (TypeVariableDescriptor member : (Iterable<TypeVariableDescriptor>) members2) {
			AnnotatedKotlinType constructor = member.getCamera();
			// A member with a null camera throws NullPointerException here.
			constructor.getClass();
			arrayList.add(new ProjectedType(constructor));
		}
		Map map = Checks3.toMap(CollectionUtils.zip(list, arrayList));
		return new LookupResolver(map, (byte) 1);
	}

	/**
	 * Parses text of the form [-]seconds[.fraction]s into a total count of nanoseconds. Example:
	 * "-1.5s" sets negative, strips to "1.5", reads secs 1 and nanos 500000000, negates both and
	 * returns -1500000000.
	 */
	public static long parseDuration(String durationString) throws ParseException {
		// Empty input and a missing trailing 's' are rejected before any indexing, so charAt(0)
		// below cannot fail on an empty string.
		if (durationString.isEmpty() || durationString.charAt(durationString.length() - 1) != 's') {
			throw new ParseException("Invalid duration string: ".concat(durationString), 0);
		}
		boolean negative = false;
		String str = durationString;
		// Only one leading '-' is handled here. A second one reaches Long.parseLong and makes secs
		// negative, which the check after the fraction rejects: "--1s" becomes a ParseException.
		if (durationString.charAt(0) == '-') {
			negative = true;
			str = durationString.substring(1);
		}
		String numberPart = str.substring(0, str.length() - 1);
		// 46 is the code of '.'. Without a dot the whole number part is seconds and fraction stays
		// empty, so "3s" gives 3 seconds and 0 nanos.
		int idx = numberPart.indexOf(46);
		String fraction = "";
		String seconds = numberPart;
		if (idx != -1) {
			fraction = numberPart.substring(idx + 1);
			seconds = numberPart.substring(0, idx);
		}
		// Long.parseLong sits outside the try, so an empty or non-numeric seconds part, as in
		// ".5s" or "xs", escapes as NumberFormatException instead of ParseException.
		long secs = Long.parseLong(seconds);
		int nanos = 0;
		if (!fraction.isEmpty()) {
			// Reads up to nine fraction digits, scaled to nanoseconds.
			for (int i = 0; i < 9; i++) {
				// Each pass shifts one decimal place, and missing digits count as zeros. Fraction
				// "25" gives 2, then 25, then 250, and so on up to 250000000 after nine passes.
				// Digits past the ninth are neither read nor checked.
				nanos *= 10;
				if (i < fraction.length()) {
					if (fraction.charAt(i) < '0' || fraction.charAt(i) > '9') {
						throw new ParseException("Invalid nanoseconds.", 0);
					}
					nanos = fraction.charAt(i) - '0' + nanos;
				}
			}
		}
		if (secs < 0L) {
			throw new ParseException("Invalid duration string: ".concat(str), 0);
		}
		if (negative) {
			secs = -secs;
			nanos = -nanos;
		}
		long nanosLong = nanos;
		try {
			// This step and the two sign adjustments after it bring secs and nanos to one sign,
			// with the size of nanos under one second, before the range check. For example, secs 2
			// with nanos -1 would become 1 and 999999999.
			if (nanosLong <= -1000000000L || nanosLong >= 1000000000L) {
				secs = Preconditions2.checkedAdd(secs, nanosLong / 1000000000L);
				nanos = (int) (nanosLong % 1000000000L);
			}
			if (secs > 0L && nanos < 0) {
				nanos = (int) (nanos + 1000000000L);
				secs -= 1L;
			}
			if (secs < 0L && nanos > 0) {
				nanos = (int) (nanos - 1000000000L);
				secs += 1L;
			}
			if (secs >= -315576000000L && secs <= 315576000000L) {
				long nanosCheck = nanos;
				if (nanosCheck >= -999999999L && nanosCheck < 1000000000L && (secs >= 0L && nanos >= 0 || secs <= 0L && nanos <= 0)) {
					// TimeUnit.toNanos saturates at Long.MIN_VALUE or Long.MAX_VALUE, so seconds
					// near the allowed limits already clamp at this point.
					long secondsAsNanos = TimeUnit.SECONDS.toNanos(secs);
					long nanosPart = nanos;
					// Example of the guard that follows: secondsAsNanos saturated at
					// Long.MAX_VALUE plus nanos 5 wraps to a negative total. The operands share a
					// sign but the total does not, so the result becomes (1 ^ 1) + Long.MAX_VALUE,
					// which is Long.MAX_VALUE.
					long total = secondsAsNanos + nanosPart;
					// Saturates to Long.MIN_VALUE / Long.MAX_VALUE on overflow.
					return ((nanosPart ^ secondsAsNanos) < 0L | (secondsAsNanos ^ total) >= 0L) ? total
							: (total >>> 63 ^ 1L) + Long.MAX_VALUE;
				}
			}
			// Reached only when the seconds range, the nanos range or the shared-sign check fails.
			DispatchingHandler.throwConcatenated("Duration is not valid. See proto definition for valid values. Seconds (", secs,
					") must be in range [-315,576,000,000, +315,576,000,000]. Nanos (", nanos,
					") must be in range [-999,999,999, +999,999,999]. Nanos must have the same sign as seconds");
			return 0L;
		} catch (IllegalArgumentException iae) {
			throw new ParseException("Duration value is out of range.", 0);
		}
	}

	/**
	 * True only when o is not loading, its header is a ClassifierInfo, and
	 * BoundsUtils.nonNullClassOf gives a class other than void; every other case returns false.
	 */
	public static final boolean isInlineValueClass(ListHolder2 o) {
		if (!o.isLoading()) {
			HeaderInfo classifier = o.getHeader();
			Class javaClass = null;
			ClassifierInfo classRef;
			if (classifier instanceof ClassifierInfo) {
				classRef = (ClassifierInfo) classifier;
			} else {
				classRef = null;
			}
			if (classRef != null) {
				javaClass = BoundsUtils.nonNullClassOf(classRef);
			}
			if (javaClass != null && !javaClass.equals(void.class)) {
				return true;
			}
		}
		return false;
	}

	public static ArrayList wrapLatLngs(ArrayList latLngs) {
		// Keeps input order. Each element is cast to LatLng, so any other element type throws
		// ClassCastException partway through.
		ArrayList arrayList = new ArrayList(CollectionMath.computeCapacity(latLngs, 10));
		for (Object obj : latLngs) {
			LatLng latLng = (LatLng) obj;
			arrayList.add(new LatLngWrapper(latLng));
		}

		return arrayList;
	}

	/**
	 * Returns a capacity of at least i2, given the current capacity i; a negative i2 means the
	 * requested size already overflowed int. Growth is 1.5 times plus one, or the next power of
	 * two at or above i2 when that is not enough. Examples: i 10 and i2 12 give 16; i 10 and i2 40
	 * give highestOneBit(39) << 1 = 64. A result that overflows becomes Integer.MAX_VALUE.
	 */
	public static int newCapacity(int i, int i2) {
		if (i2 < 0) {
			Preconditions.fail("cannot store more than Integer.MAX_VALUE elements");
			return 0;
		}
		if (i2 <= i) {
			return i;
		}
		int j = i + (i >> 1) + 1;
		if (j < i2) {
			j = Integer.highestOneBit(i2 - 1) << 1;
		}
		return j < 0 ? Integer.MAX_VALUE : j;
	}

	/**
	 * Sums element hash codes with int wrap-around, counting null as 0. This is the rule
	 * Set.hashCode uses, and because addition is order-independent the result does not depend on
	 * iteration order. An empty set gives 0.
	 */
	public static int hashCodeOf(Set py) {
		int sum = 0;
		Iterator it = py.iterator();
		while (true) {
			boolean next = it.hasNext();
			if (!next) {
				return sum;
			}
			Object next2 = it.next();
			int hash = 0;
			if (next2 != null) {
				hash = next2.hashCode();
			}
			sum += hash;
		}
	}

	/**
	 * Reads bytes i to i+3 as an unsigned little-endian value: bytes 01 02 03 04 give 0x04030201.
	 * The final mask removes the sign that the int result carries into the long when the top byte
	 * is 0x80 or more.
	 */
	public static long readLittleEndianInt(byte[] bArr, int i) {
		return (((bArr[i + 3] & 255) << 24) | (bArr[i] & 255) | ((bArr[i + 1] & 255) << 8) | ((bArr[i + 2] & 255) << 16)) & 4294967295L;
	}

	/**
	 * XORs i bytes from byteBuffer2 and byteBuffer3 into byteBuffer, advancing all three positions
	 * by i. The length check runs before any byte moves, so a failed check leaves every position
	 * where it was. A length of 0 does nothing.
	 */
	public static final void xorBuffers(ByteBuffer byteBuffer, ByteBuffer byteBuffer2, ByteBuffer byteBuffer3, int i) {
		if (i < 0 || byteBuffer2.remaining() < i || byteBuffer3.remaining() < i || byteBuffer.remaining() < i) {
			Preconditions.fail("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
			return;
		}
		for (int i2 = 0; i2 < i; i2++) {
			byteBuffer.put((byte) (byteBuffer2.get() ^ byteBuffer3.get()));
		}
	}

	/**
	 * km is returned unchanged only when neither any parameter type nor the return type is an
	 * inline class type. Otherwise it is wrapped in an InlineClassAwareCaller with rt, list and z.
	 * Parameters are checked first.
	 */
	public static final InvocableMember wrapFunctionSignature(InvocableMember km, TypeLike rt, List list, boolean z) {
		List parameters = rt.getParameters();
		if (parameters == null || !parameters.isEmpty()) {
			for (Object obj : parameters) {
				if (StaticTypes.isInlineClassType(((ValueParameter) obj).getType())) {
					return new InlineClassAwareCaller(km, rt, list, z);
				}
			}
		}
		if (!StaticTypes.isInlineClassType(rt.getReturnType())) {
			return km;
		}
		return new InlineClassAwareCaller(km, rt, list, z);
	}

	/**
	 * Unlike the other composables here, each parameter's changed flag is probed only when the
	 * caller left its field in i at zero; a non-zero field is used as given. Example: i = 4
	 * already marks composableFunction0 as changed, so changedInstance is not called for it.
	 */
	public static final void RowLayout(ComposableLambdaImpl composableFunction0, Function0 function0, ActionHandler2 actionHandler2, Function2 composableFunction22, boolean z, MultiLongKey t, FloatMetrics fw, Composer composer, int i) {
		Composer composer3 = composer;
		composer3.startRestartGroup(-1325192924);
		int i2;
		if ((i & 6) == 0) {
			i2 = (composer3.changedInstance(composableFunction0) ? 4 : 2) | i;
		} else {
			i2 = i;
		}
		if ((i & 48) == 0) {
			i2 |= composer3.changedInstance(function0) ? 32 : 16;
		}
		if ((i & 384) == 0) {
			i2 |= composer3.changed(actionHandler2) ? 256 : 128;
		}
		if ((i & 3072) == 0) {
			i2 |= composer3.changedInstance(composableFunction22) ? 2048 : 1024;
		}
		if ((i & 24576) == 0) {
			i2 |= composer3.changedInstance((Object) null) ? 16384 : 8192;
		}
		if ((i & 196608) == 0) {
			i2 |= composer3.changed(z) ? 131072 : 65536;
		}
		if ((i & 1572864) == 0) {
			i2 |= composer3.changed(t) ? 1048576 : 524288;
		}
		if ((i & 12582912) == 0) {
			i2 |= composer3.changed(fw) ? 8388608 : 4194304;
		}
		if ((i & 100663296) == 0) {
			i2 |= composer3.changed((Object) null) ? 67108864 : 33554432;
		}
		if (composer3.shouldExecute((38347923 & i2) != 38347922, i2 & 1)) {
			// The modifier chain runs clickable on actionHandler2, enabled by z and firing
			// function0, then PaddingPresets.HORIZONTAL_FILL, then sizeIn, then fw padding.
			// Modifier order decides the area each step covers, so reordering changes which area
			// reacts to clicks.
			ActionHandler2 actionHandler23 = ComposeParcelUtils.paddingValuesModifier(SizeModifiers.sizeIn(Clickables.clickable(actionHandler2, null, RegistryLookupImpl.create(6, 0L), z, null, function0, 24).then(PaddingPresets.HORIZONTAL_FILL),
					112.0F, 48.0F, 280.0F, 8), fw);
			VerticalBias vertical = Alignments.CENTER_VERTICALLY;
			RowMeasurePolicy o = RowLayout.rowMeasurePolicy(Arrangements.START, vertical, composer3, 48);
			int keyHash = NodeUpdater.currentKeyHash(composer3);
			androidx.compose.runtime.CompositionLocalMap compositionContext = composer3.getCurrentCompositionLocalMap();
			ActionHandler2 materializeModifier = BaseHost.materializeModifier(composer3, actionHandler23);
			androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
			composer3.startReusableNode();
			if (composer3.getInserting()) {
				composer3.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
			} else {
				composer3.useNode();
			}
			NodeUpdater.set(composer3, o, NodeSetters.SET_MEASURE_POLICY);
			NodeUpdater.set(composer3, compositionContext, NodeSetters.SET_COMPOSITION_LOCALS);
			NodeSetter keyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
			// The composite key hash is written only on insert or when the remembered value
			// differs, so an unchanged row does not rewrite it on every recomposition.
			if (composer3.getInserting() || !ComposeParcelUtils.nullSafeEquals(composer3.rememberedValue(), keyHash)) {
				NodeUpdater.applyCompositeKeyHash(keyHash, composer3, keyHash, keyHashSetter);
			}
			NodeUpdater.set(composer3, materializeModifier, NodeSetters.SET_MODIFIER);
			// The content is built with the labelLarge style of the Typography read from
			// JavaKeywordLookup.KEYWORD_TOKENS.
			ContentBuilder.build(((Typography) composer3.consume(JavaKeywordLookup.KEYWORD_TOKENS)).labelLarge,
					ByteUtils.rememberState(865999929, new ContentLambda(composableFunction22, t, z, composableFunction0), composer3), composer3, 48);
			composer3.endNode();
		} else {
			composer3.skipToGroupEnd();
		}
		androidx.compose.runtime.ScopeUpdateScope lq = composer3.endRestartGroup();
		if (lq != null) {
			lq.updateScope(new RowLayoutPayload(composableFunction0, function0, actionHandler2, composableFunction22, z, t, fw, i));
		}
	}

	/**
	 * Writes only the low 32 bits of j, as four little-endian bytes at i to i+3; the higher bits
	 * are dropped. Example: 0x04030201 writes 01 02 03 04, the reverse of readLittleEndianInt for
	 * values below 2^32.
	 */
	public static void writeLittleEndianLong(byte[] bArr, long j, int i) {
		for (int i2 = 0; i2 < 4; i2++) {
			bArr[i + i2] = (byte) (255 & j);
			j >>= 8;
		}
	}

	/**
	 * Returns a new array of i2 bytes where byte k is bArr[i + k] ^ bArr2[k]; bArr2 is read from
	 * index 0. The check requires i + i2 to fit in bArr and i2 to fit in bArr2. An i2 of 0 gives
	 * an empty array.
	 */
	public static final byte[] xorArrays(byte[] bArr, int i, byte[] bArr2, int i2) {
		if (i2 < 0 || bArr.length - i2 < i || bArr2.length - i2 < 0) {
			Preconditions.fail("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
			return null;
		}
		byte[] bArr3 = new byte[i2];
		for (int i3 = 0; i3 < i2; i3++) {
			byte b = bArr[i + i3];
			bArr3[i3] = (byte) (b ^ bArr2[i3]);
		}
		return bArr3;
	}

	/**
	 * A missing key gives null, while a key mapped to null or to a non-Map throws
	 * ClassCastException, so callers can tell an absent key from a wrongly typed one.
	 */
	public static Map getMap(Map map, String key) {
		if (!map.containsKey(key)) {
			return null;
		}
		Object value = map.get(key);
		if (value instanceof Map) {
			return (Map) value;
		}
		throw new ClassCastException(String.format("value '%s' for key '%s' in '%s' is not object", value, key, map));
	}

	/**
	 * Same contract as getMap, for String values: a key mapped to null throws instead of returning
	 * null.
	 */
	public static String getString(Map map, String key) {
		if (!map.containsKey(key)) {
			return null;
		}
		Object value = map.get(key);
		if (value instanceof String) {
			return (String) value;
		}
		throw new ClassCastException(String.format("value '%s' for key '%s' in '%s' is not String", value, key, map));
	}

	/**
	 * True only when every parameter has kind DeclarationDescriptor2.INSTANCE (an empty list passes)
	 * and the name equals the container's underlying property name (superName). A container that is
	 * not a TypeResolver leaves memberName null.
	 */
	public static final boolean isObjectMethodOverride(TypeLike wt) {
		List valueParameters = wt.getParameters();
		if (valueParameters == null || !valueParameters.isEmpty()) {
			Iterator it = valueParameters.iterator();
			while (it.hasNext()) {
				if (((ValueParameter) it.next()).getKind() != DeclarationDescriptor2.INSTANCE) {
					return false;
				}
			}
		}
		String str = wt.getName();
		DeclarationContainer container = wt.container();
		String memberName = null;
		TypeResolver classContainer;
		if (container instanceof TypeResolver) {
			classContainer = (TypeResolver) container;
		} else {
			classContainer = null;
		}
		if (classContainer != null) {
			ClassModel info = classContainer.getProto();
			if (info != null) {
				memberName = info.superName;
			}
		}
		if (ComposeParcelUtils.nullSafeEquals(str, memberName)) {
			return true;
		}
		return false;
	}

	/**
	 * Returns 2i+1 weights exp(-k*k/(2*d*d)) for k from -i to i, with 1.0 at the centre; the
	 * weights are not scaled to sum to 1. Example: i 1 and d 1 give about [0.6065, 1, 0.6065]. A d
	 * of 0 gives NaN at the centre and 0 elsewhere, and a negative i fails on the array size.
	 */
	public static double[] gaussianKernel(int i, double d) {
		int i2 = (i * 2) + 1;
		double[] dArr = new double[i2];
		for (int i3 = -i; i3 <= i; i3++) {
			dArr[i3 + i] = Math.exp(((-i3) * i3) / ((2.0d * d) * d));
		}
		return dArr;
	}

	// Poly1305 MAC of the message under a 32-byte one-time key, using 26-bit limbs.
	public static byte[] computePoly1305(byte[] bArr, byte[] bArr2) {
		// Key bytes 0 to 15 form the multiplier r, and bytes 16 to 31 form s, which is added to
		// the result at the end.
		if (bArr.length != 32) {
			Preconditions.fail("The key length in bytes must be 32.");
			return null;
		}
		// r is split into five 26-bit limbs, read at byte offsets 0, 3, 6, 9 and 12 and shifted
		// right by 0, 2, 4, 6 and 8 bits. The masks also clear the bits that Poly1305 clamps in r.
		long r0 = readLittleEndianInt(bArr, 0) & 0x3ffffffL;
		long r1 = readLittleEndianInt(bArr, 3) >> 2 & 0x3ffff03L;
		long r2 = readLittleEndianInt(bArr, 6) >> 4 & 0x3ffc0ffL;
		long r3 = readLittleEndianInt(bArr, 9) >> 6 & 0x3f03fffL;
		long r4 = readLittleEndianInt(bArr, 12) >> 8 & 0xfffffL;
		// Multiplying by 5 folds the wrap-around: 2^130 is congruent to 5 modulo p = 2^130 - 5, so
		// limb products that reach past 2^130 come back scaled by s_i = 5 * r_i.
		long s1 = r1 * 5L;
		long s2 = r2 * 5L;
		long s3 = r3 * 5L;
		long s4 = r4 * 5L;
		byte[] block = new byte[17];
		long h1 = 0L;
		long h2 = 0L;
		long h3 = 0L;
		long h4 = 0L;
		long h0 = 0L;
		int i = 0;
		// An empty message skips the loop, so h stays 0 and the tag equals s.
		while (i < bArr2.length) {
			int min = Math.min(16, bArr2.length - i);
			System.arraycopy(bArr2, i, block, 0, min);
			// The 1 byte after the data encodes the block's length. A full block gets it at
			// block[16], which lands on bit 128. A short final block is padded with this 1
			// followed by zeros, so messages that differ only in trailing zero bytes still produce
			// different tags.
			block[min] = 1;
			if (min != 16) {
				min++;
				Arrays.fill(block, min, 17, (byte) 0);
			}
			long t0 = h0 + (readLittleEndianInt(block, 0) & 0x3ffffffL);
			long t1 = h1 + (readLittleEndianInt(block, 3) >> 2 & 0x3ffffffL);
			long t2 = h2 + (readLittleEndianInt(block, 6) >> 4 & 0x3ffffffL);
			long t3 = h3 + (readLittleEndianInt(block, 9) >> 6 & 0x3ffffffL);
			// block[16] << 24 puts that byte at bit 24 of the fifth limb, which is bit 128 of the
			// 130-bit number.
			long t4 = h4 + (readLittleEndianInt(block, 12) >> 8 & 0x3ffffffL | block[16] << 24);
			// d0 to d4 are the limbs of h * r modulo p, with each 26-bit carry passed upward. The
			// carry out of d4 is multiplied by 5 and folded back into limb 0, and one more carry
			// moves into h1.
			long d0 = t4 * s1 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)));
			long d1 = t4 * s2 + (t3 * s3 + (t2 * s4 + (t1 * r0 + t0 * r1))) + (d0 >> 26);
			long d2 = t4 * s3 + (t3 * s4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (d1 >> 26);
			long d3 = t4 * s4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (d2 >> 26);
			long d4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (d3 >> 26);
			h4 = d4 & 0x3ffffffL;
			long carry = (d4 >> 26) * 5L + (d0 & 0x3ffffffL);
			i += 16;
			h2 = d2 & 0x3ffffffL;
			h3 = d3 & 0x3ffffffL;
			h0 = carry & 0x3ffffffL;
			h1 = (d1 & 0x3ffffffL) + (carry >> 26);
		}
		// After the last block, carries are propagated again so that every limb of g0 to g4 fits
		// in 26 bits.
		long c2 = h2 + (h1 >> 26);
		long g2 = c2 & 0x3ffffffL;
		long c3 = h3 + (c2 >> 26);
		long g3 = c3 & 0x3ffffffL;
		long c4 = h4 + (c3 >> 26);
		long g4 = c4 & 0x3ffffffL;
		long c0 = (c4 >> 26) * 5L + h0;
		long g0 = c0 & 0x3ffffffL;
		long g1 = (h1 & 0x3ffffffL) + (c0 >> 26);
		// p holds g + 5 - 2^130, which is g - p. Its sign, spread to every bit by p4 >> 63,
		// selects g when negative (g < p) and the reduced value otherwise, without a branch.
		long p0 = g0 + 5L;
		long p1 = g1 + (p0 >> 26);
		long p2 = g2 + (p1 >> 26);
		long p3 = g3 + (p2 >> 26);
		long p4 = g4 + (p3 >> 26) - 67108864L;
		long mask = p4 >> 63;
		long notMask = ~mask;
		long f1 = g1 & mask | p1 & 0x3ffffffL & notMask;
		long f2 = g2 & mask | p2 & 0x3ffffffL & notMask;
		long f3 = g3 & mask | p3 & 0x3ffffffL & notMask;
		// The limbs are repacked into four 32-bit words and s is added word by word with carries.
		// The last word is masked, so the tag is (h + s) mod 2^128.
		long out0 = readLittleEndianInt(bArr, 16) + ((g0 & mask | p0 & 0x3ffffffL & notMask | f1 << 26) & 0xffffffffL);
		long out1 = readLittleEndianInt(bArr, 20) + ((f1 >> 6 | f2 << 20) & 0xffffffffL) + (out0 >> 32);
		long out2 = readLittleEndianInt(bArr, 24) + ((f2 >> 12 | f3 << 14) & 0xffffffffL) + (out1 >> 32);
		long out3 = readLittleEndianInt(bArr, 28) + ((f3 >> 18 | (g4 & mask | p4 & notMask) << 8) & 0xffffffffL) + (out2 >> 32)
				& 0xffffffffL;
		// The 16-byte tag is written as four little-endian words.
		byte[] bArr4 = new byte[16];
		writeLittleEndianLong(bArr4, out0 & 0xffffffffL, 0);
		writeLittleEndianLong(bArr4, out1 & 0xffffffffL, 4);
		writeLittleEndianLong(bArr4, out2 & 0xffffffffL, 8);
		writeLittleEndianLong(bArr4, out3, 12);
		return bArr4;
	}

	/**
	 * Sums the lengths first and rejects a total above Integer.MAX_VALUE before allocating
	 * anything, then copies each array in argument order. Example: {1, 2} and {3} give {1, 2, 3};
	 * no arguments give an empty array.
	 */
	public static byte[] concatByteArrays(byte[]... bArr) {
		int i = 0;
		for (byte[] bArr2 : bArr) {
			if (i > Integer.MAX_VALUE - bArr2.length) {
				FirestoreErrorMapper.throwGeneralSecurity("exceeded size limit");
				return null;
			}
			i += bArr2.length;
		}
		byte[] bArr3 = new byte[i];
		int i2 = 0;
		for (byte[] bArr4 : bArr) {
			System.arraycopy(bArr4, 0, bArr3, i2, bArr4.length);
			i2 += bArr4.length;
		}

		return bArr3;
	}

	/**
	 * Same contract as getMap, for Boolean values: a missing key gives null, and a key mapped to
	 * null or to another type throws ClassCastException.
	 */
	public static Boolean getBoolean(Map map, String key) {
		if (!map.containsKey(key)) {
			return null;
		}
		Object value = map.get(key);
		if (value instanceof Boolean) {
			return (Boolean) value;
		}
		throw new ClassCastException(String.format("value '%s' for key '%s' in '%s' is not Boolean", value, key, map));
	}

	/**
	 * XORs two arrays of equal length into a new array through xorArrays. Different lengths go to
	 * Preconditions.fail, and null follows only if that call returns.
	 */
	public static final byte[] xorEqualLength(byte[] bArr, byte[] bArr2) {
		if (bArr.length == bArr2.length) {
			return xorArrays(bArr, 0, bArr2, bArr.length);
		}
		Preconditions.fail("The lengths of x and y should match.");
		return null;
	}

	/**
	 * Looks up the declared no-argument "unbox-impl" method; if it is absent,
	 * throwWrappedWithParen is called with cls and wt.
	 */
	public static final Method findUnboxMethod(Class cls, TypeLike wt) {
		wt.getClass();
		try {
			Method declaredMethod = cls.getDeclaredMethod("unbox-impl", new Class[0]);
			declaredMethod.getClass();
			return declaredMethod;
		} catch (NoSuchMethodException e) {
			TypeSwitchHelper.throwWrappedWithParen("No unbox method found in inline class: ", cls, " (calling ", wt);
			return null;
		}
	}

	/**
	 * Mixes the serial name, the type-parameter descriptors, the element names and the element
	 * kinds with the usual multiplier 31. Names and kinds each get their own running hash, so both
	 * contribute separately to the result.
	 */
	public static final int computeHashCode(SerialDescriptorLike je, SerialDescriptorLike[] aqVarArr) {
		aqVarArr.getClass();
		int hashCode = (je.getSerialName().hashCode() * 31) + Arrays.hashCode(aqVarArr);
		int remaining = je.getElementsCount();
		int namesHash = 1;
		while (remaining > 0) {
			int count = je.getElementsCount();
			// count - remaining walks the indices upward from 0, so names are hashed in element
			// order; a null name counts as 0.
			SerialDescriptorLike element = je.getElementDescriptor(count - remaining);
			remaining--;
			String name = element.getSerialName();
			namesHash = namesHash * 31 + (name != null ? name.hashCode() : 0);
		}
		int remainingKinds = je.getElementsCount();
		int kindsHash = 1;
		while (remainingKinds > 0) {
			int count = je.getElementsCount();
			CoroutineBuilders kind = je.getElementDescriptor(count - remainingKinds).getKind();
			remainingKinds--;
			kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
		}
		return (((hashCode * 31) + namesHash) * 31) + kindsHash;
	}

	public static final int packIntPair(int i, int i2) {
		// Keeps the low 10 bits of each argument, placing i at bits 10 to 19 and i2 at bits 0 to
		// 9, and then adds 65536. Example: i 1 and i2 2 give 1024 | 2 = 1026, plus 65536 is 66562.
		return ((i & 1023) << 10 | i2 & 1023) + 65536;
	}

	/**
	 * Same contract as getMap, for List values. The list is returned as stored in the map.
	 */
	public static List getList(Map map, String key) {
		if (!map.containsKey(key)) {
			return null;
		}
		Object value = map.get(key);
		if (value instanceof List) {
			return (List) value;
		}
		throw new ClassCastException(String.format("value '%s' for key '%s' in '%s' is not List", value, key, map));
	}

	/**
	 * Returns the first entry of MoveDirection.actions whose name() equals the bundle's "action"
	 * string, or null when none matches.
	 */
	public static MoveDirection findActionByName(Bundle bundle) {
		bundle.getClass();
		String string = bundle.getString("action");
		MoveDirection.actions.getClass();
		Iterator it = MoveDirection.actions.iterator();
		while (true) {
			boolean hasNext = it.hasNext();
			if (!hasNext) {
				break;
			}
			MoveDirection command = (MoveDirection) it.next();
			if (!ComposeParcelUtils.nullSafeEquals(command.name(), string)) {
				continue;
			} else return command;
		}

		return null;
	}

	/**
	 * The text goes into CDATA unescaped, except that "]]>" would end the section early and is
	 * broken up as "]] >". Example: "a]]>b" gives <description><![CDATA[a]] >b]]></description>.
	 */
	public static void appendCdataDescription(String str, StringBuilder sb) {
		sb.append('<');
		sb.append("description");
		sb.append("><![CDATA[");
		sb.append(StringUtils2.replace(str, "]]>", "]] >"));
		sb.append("]]></");
		sb.append("description");
		sb.append('>');
	}

	/**
	 * Builds a new ProcessInfo and copies each listed option from vt. Values are read from
	 * delegate targets or getters and written through setOptionValue with the descriptor at the
	 * same index in ProcessInfo.properties, so option17 must stay paired with properties[17], and
	 * so on. The booleanValue() and getClass() calls unbox or null-check source values, so a null
	 * in one of those options throws NullPointerException and no copy is returned.
	 */
	public static final ProcessInfo copyState(ProcessInfo vt) {
		ProcessInfo copy = new ProcessInfo();
		ConnectivityMonitor delegate17 = vt.option17;
		ClassifierType[] properties = ProcessInfo.properties;
		ClassifierType property17 = properties[17];
		delegate17.getClass();
		property17.getClass();
		Boolean value17 = (Boolean) delegate17.target;
		value17.booleanValue();
		copy.option17.setOptionValue(properties[17], value17);
		boolean value39 = vt.getOption39();
		ClassifierType property39 = properties[39];
		Boolean boxed39 = value39;
		copy.option39.setOptionValue(property39, boxed39);
		SupertypeInfo value38 = vt.getOption38();
		value38.getClass();
		ClassifierType property38 = properties[38];
		copy.option38.setOptionValue(property38, value38);
		ConnectivityMonitor delegate37 = vt.option37;
		ClassifierType property37 = properties[37];
		delegate37.getClass();
		property37.getClass();
		Function1 value37 = (Function1) delegate37.target;
		copy.option37.setOptionValue(properties[37], value37);
		boolean value48 = vt.getOption48();
		ClassifierType property48 = properties[48];
		Boolean boxed48 = value48;
		copy.option48.setOptionValue(property48, boxed48);
		ConnectivityMonitor delegate7 = vt.option7;
		ClassifierType property7 = properties[7];
		delegate7.getClass();
		property7.getClass();
		Boolean value7 = (Boolean) delegate7.target;
		value7.booleanValue();
		copy.option7.setOptionValue(properties[7], value7);
		// Extra settings are copied through plain getter and setter pairs, with no descriptor.
		copy.setExtraSetting1(vt.getExtraSetting1());
		copy.setExtraSetting2(vt.getExtraSetting2());
		Function1 value24 = vt.getOption24();
		ClassifierType property24 = properties[24];
		copy.option24.setOptionValue(property24, value24);
		ConnectivityMonitor delegate34 = vt.option34;
		ClassifierType property34 = properties[34];
		delegate34.getClass();
		property34.getClass();
		Boolean value34 = (Boolean) delegate34.target;
		value34.booleanValue();
		copy.option34.setOptionValue(properties[34], value34);
		boolean value11 = vt.getOption11();
		ClassifierType property11 = properties[11];
		Boolean boxed11 = value11;
		copy.option11.setOptionValue(property11, boxed11);
		ConnectivityMonitor delegate35 = vt.option35;
		ClassifierType property35 = properties[35];
		delegate35.getClass();
		property35.getClass();
		Set value35 = (Set) delegate35.target;
		value35.getClass();
		copy.option35.setOptionValue(properties[35], value35);
		copy.setExtraSetting3(vt.getExtraSetting3());
		boolean value44 = vt.getOption44();
		ClassifierType property44 = properties[44];
		Boolean boxed44 = value44;
		copy.option44.setOptionValue(property44, boxed44);
		ConnectivityMonitor delegate19 = vt.option19;
		ClassifierType property19 = properties[19];
		delegate19.getClass();
		property19.getClass();
		Boolean value19 = (Boolean) delegate19.target;
		value19.booleanValue();
		copy.option19.setOptionValue(properties[19], value19);
		ConnectivityMonitor delegate49 = vt.option49;
		ClassifierType property49 = properties[49];
		delegate49.getClass();
		property49.getClass();
		Boolean value49 = (Boolean) delegate49.target;
		value49.booleanValue();
		copy.option49.setOptionValue(properties[49], value49);
		copy.setExtraSetting4(vt.getExtraSetting4());
		ConnectivityMonitor delegate12 = vt.option12;
		ClassifierType property12 = properties[12];
		delegate12.getClass();
		property12.getClass();
		Boolean value12 = (Boolean) delegate12.target;
		value12.booleanValue();
		copy.option12.setOptionValue(properties[12], value12);
		ClassifierInfo value26 = vt.getOption26();
		value26.getClass();
		ClassifierType property26 = properties[26];
		copy.option26.setOptionValue(property26, value26);
		ConnectivityMonitor delegate29 = vt.option29;
		ClassifierType property29 = properties[29];
		delegate29.getClass();
		property29.getClass();
		// Options 29, 30, 31, 22 and 1 go through their typed setters with the raw target and no
		// unboxing, so a null value reaches the setter as it is.
		copy.setOption29((ClassDescriptor) delegate29.target);
		ConnectivityMonitor delegate45 = vt.option45;
		ClassifierType property45 = properties[45];
		delegate45.getClass();
		property45.getClass();
		Boolean value45 = (Boolean) delegate45.target;
		value45.booleanValue();
		copy.option45.setOptionValue(properties[45], value45);
		ConnectivityMonitor delegate47 = vt.option47;
		ClassifierType property47 = properties[47];
		delegate47.getClass();
		property47.getClass();
		Boolean value47 = (Boolean) delegate47.target;
		value47.booleanValue();
		copy.option47.setOptionValue(properties[47], value47);
		FormatMode value32 = vt.getOption32();
		value32.getClass();
		ClassifierType property32 = properties[32];
		copy.option32.setOptionValue(property32, value32);
		ConnectivityMonitor delegate20 = vt.option20;
		ClassifierType property20 = properties[20];
		delegate20.getClass();
		property20.getClass();
		Function1 value20 = (Function1) delegate20.target;
		copy.option20.setOptionValue(properties[20], value20);
		ConnectivityMonitor delegate30 = vt.option30;
		ClassifierType property30 = properties[30];
		delegate30.getClass();
		property30.getClass();
		copy.setOption30((Boolean) delegate30.target);
		ConnectivityMonitor delegate43 = vt.option43;
		ClassifierType property43 = properties[43];
		delegate43.getClass();
		property43.getClass();
		Boolean value43 = (Boolean) delegate43.target;
		value43.booleanValue();
		copy.option43.setOptionValue(properties[43], value43);
		ConnectivityMonitor delegate31 = vt.option31;
		ClassifierType property31 = properties[31];
		delegate31.getClass();
		property31.getClass();
		copy.setOption31((Boolean) delegate31.target);
		ConnectivityMonitor delegate15 = vt.option15;
		ClassifierType property15 = properties[15];
		delegate15.getClass();
		property15.getClass();
		Boolean value15 = (Boolean) delegate15.target;
		value15.booleanValue();
		copy.option15.setOptionValue(properties[15], value15);
		ConnectivityMonitor delegate40 = vt.option40;
		ClassifierType property40 = properties[40];
		delegate40.getClass();
		property40.getClass();
		Boolean value40 = (Boolean) delegate40.target;
		value40.booleanValue();
		copy.option40.setOptionValue(properties[40], value40);
		ConnectivityMonitor delegate33 = vt.option33;
		ClassifierType property33 = properties[33];
		delegate33.getClass();
		property33.getClass();
		Boolean value33 = (Boolean) delegate33.target;
		value33.booleanValue();
		copy.option33.setOptionValue(properties[33], value33);
		ConnectivityMonitor delegate14 = vt.option14;
		ClassifierType property14 = properties[14];
		delegate14.getClass();
		property14.getClass();
		Boolean value14 = (Boolean) delegate14.target;
		value14.booleanValue();
		copy.option14.setOptionValue(properties[14], value14);
		boolean value13 = vt.getOption13();
		ClassifierType property13 = properties[13];
		Boolean boxed13 = value13;
		copy.option13.setOptionValue(property13, boxed13);
		ConnectivityMonitor delegate46 = vt.option46;
		ClassifierType property46 = properties[46];
		delegate46.getClass();
		property46.getClass();
		Boolean value46 = (Boolean) delegate46.target;
		value46.getClass();
		copy.option46.setOptionValue(properties[46], value46);
		ConnectivityMonitor delegate16 = vt.option16;
		ClassifierType property16 = properties[16];
		delegate16.getClass();
		property16.getClass();
		Boolean value16 = (Boolean) delegate16.target;
		value16.booleanValue();
		copy.option16.setOptionValue(properties[16], value16);
		ConnectivityMonitor delegate42 = vt.option42;
		ClassifierType property42 = properties[42];
		delegate42.getClass();
		property42.getClass();
		Boolean value42 = (Boolean) delegate42.target;
		value42.booleanValue();
		copy.option42.setOptionValue(properties[42], value42);
		ConnectivityMonitor delegate41 = vt.option41;
		ClassifierType property41 = properties[41];
		delegate41.getClass();
		property41.getClass();
		Boolean value41 = (Boolean) delegate41.target;
		value41.booleanValue();
		copy.option41.setOptionValue(properties[41], value41);
		boolean value25 = vt.getOption25();
		ClassifierType property25 = properties[25];
		Boolean boxed25 = value25;
		copy.option25.setOptionValue(property25, boxed25);
		boolean value5 = vt.getOption5();
		ClassifierType property5 = properties[5];
		Boolean boxed5 = value5;
		copy.option5.setOptionValue(property5, boxed5);
		copy.setExtraSetting5(vt.getExtraSetting5());
		copy.setExtraSetting6(vt.getExtraSetting6());
		ConnectivityMonitor delegate23 = vt.option23;
		ClassifierType property23 = properties[23];
		delegate23.getClass();
		property23.getClass();
		Function1 value23 = (Function1) delegate23.target;
		value23.getClass();
		copy.option23.setOptionValue(properties[23], value23);
		ConnectivityMonitor delegate18 = vt.option18;
		ClassifierType property18 = properties[18];
		delegate18.getClass();
		property18.getClass();
		Boolean value18 = (Boolean) delegate18.target;
		value18.booleanValue();
		copy.option18.setOptionValue(properties[18], value18);
		ConnectivityMonitor delegate9 = vt.option9;
		ClassifierType property9 = properties[9];
		delegate9.getClass();
		property9.getClass();
		Boolean value9 = (Boolean) delegate9.target;
		value9.booleanValue();
		copy.option9.setOptionValue(properties[9], value9);
		FlagsProperty value27 = vt.getOption27();
		value27.getClass();
		ClassifierType property27 = properties[27];
		copy.option27.setOptionValue(property27, value27);
		boolean value8 = vt.getOption8();
		ClassifierType property8 = properties[8];
		Boolean boxed8 = value8;
		copy.option8.setOptionValue(property8, boxed8);
		ConnectivityMonitor delegate1 = vt.option1;
		properties[1].getClass();
		copy.setOption1((Boolean) delegate1.target);
		ConnectivityMonitor delegate2 = vt.option2;
		properties[2].getClass();
		Boolean value2 = (Boolean) delegate2.target;
		value2.booleanValue();
		copy.option2.setOptionValue(properties[2], value2);
		ConnectivityMonitor delegate10 = vt.option10;
		ClassifierType property10 = properties[10];
		delegate10.getClass();
		property10.getClass();
		Boolean value10 = (Boolean) delegate10.target;
		value10.booleanValue();
		copy.option10.setOptionValue(properties[10], value10);
		ConnectivityMonitor delegate22 = vt.option22;
		ClassifierType property22 = properties[22];
		delegate22.getClass();
		property22.getClass();
		copy.setOption22((Boolean) delegate22.target);
		copy.setExtraSetting7(vt.getExtraSetting7());
		return copy;
	}

	/**
	 * Checks every element after getList, so a null or non-String element throws
	 * ClassCastException naming its index. The list from the map is returned itself.
	 */
	public static List getStringList(Map map, String key) {
		List aList;
		aList = getList(map, key);
		if (aList == null) {
			return null;
		}
		for (int i = 0; i < aList.size(); i++) {
			if (!(aList.get(i) instanceof String)) {
				throw new ClassCastException(String.format(Locale.US, "value '%s' for idx %d in '%s' is not string", aList.get(i), i, aList));
			}
		}

		return aList;
	}

	/**
	 * An object without managed state (currentState null) counts as valid. A managed one is valid
	 * only when its native pointer is not released and realm_object_is_valid reports true. The
	 * released check runs first, so a freed pointer is never passed to native code.
	 */
	public static final boolean isRealmObjectValid(SourceBase d) {
		d.getClass();
		ManagedRealmObject qp = ((MapStateHolder) d).currentState();
		if (qp != null) {
			LongPointerWrapper nativePointer = qp.nativePointer;
			if (!nativePointer.isReleased()) {
				long ptr = nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
				int initToken = RealmConstants.state;
				if (realmcJNI.realm_object_is_valid(ptr)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * Renders one track entry through Preconditions2.journalItem with the test tag "track_row_"
	 * followed by rowId, using a subtitle assembled from the row's fields.
	 */
	public static final void TrackRow(TrackRowUi nh, boolean z, Function1 function1, Composer composer2, int i) {
		String str = nh.rowId;
		composer2.startRestartGroup(1442208985);
		int i1 = i | (composer2.changed(nh) ? 4 : 2) | (composer2.changed(z) ? 32 : 16) | (composer2.changedInstance(function1) ? 256 : 128);
		if (composer2.shouldExecute((i1 & 147) != 146, i1 & 1)) {
			String str2 = nh.rowTitle;
			// Region and row description are kept only when not blank and joined with " · "; that
			// result and trackDescription are then filtered the same way and joined with a
			// newline. Example: region "A", row description "" and track description "B" give "A",
			// a newline, then "B". When both of the first two are blank, the empty join is dropped
			// and the text is just "B".
			Iterable hjVar = BoundsUtils.listOfNonNull(new String[]{nh.region, nh.rowDescription});
			ArrayList arrayList = new ArrayList();
			for (Object obj : hjVar) {
				if (!StringUtils.isBlank((String) obj)) {
					arrayList.add(obj);
				}
			}
			Iterable hjVar3 = BoundsUtils.listOfNonNull(new String[]{CollectionUtils.joinToString(arrayList, " \u00b7 ", null, null, null, 62), nh.trackDescription});
			ArrayList arrayList2 = new ArrayList();
			for (Object obj2 : hjVar3) {
				if (!StringUtils.isBlank((String) obj2)) {
					arrayList2.add(obj2);
				}
			}
			String substances = CollectionUtils.joinToString(arrayList2, "\n", null, null, null, 62);
			boolean z2 = nh.shownOnMap;
			String sb2 = "track_row_".concat(str);
			ComposableLambdaImpl composableLambda = ByteUtils.rememberState(1101627183, new Function2Dispatch(nh, (byte) 1), composer2);
			Preconditions2.journalItem(str, Tab.TRACKS, str2, substances, z, sb2, function1, composableLambda, null, z2, composer2,
					i1 << 9 & 0xe000 | 0xc00030 | i1 << 12 & 0x380000, 256);
		} else {
			composer2.skipToGroupEnd();
		}
		androidx.compose.runtime.ScopeUpdateScope lq = composer2.endRestartGroup();
		if (lq != null) {
			lq.updateScope(new ActionInvoker6(nh, z, function1, i, (byte) 1));
		}
	}

	/**
	 * Managed means currentState is non-null; d must be a MapStateHolder, or the cast throws
	 * ClassCastException.
	 */
	public static final boolean isRealmObjectManaged(SourceBase d) {
		d.getClass();
		return ((MapStateHolder) d).currentState() != null;
	}

	/**
	 * Turns each TypeParameterModel into a KTypeParameterImpl, indexes them by model id, and wraps
	 * them in a LayerNode under parent. Only after that does it resolve upper bounds. Bounds are
	 * converted with the new layer passed in, which is why the layer has to exist before them.
	 */
	public static LayerNode createTypeProjections(ArrayList map, LayerNode parent, ParameterContainer classifier, ClassLoader classLoader) {
		map.getClass();
		int capacity = CollectionMath.computeCapacity(map, 10);
		ArrayList arrayList = new ArrayList<>(capacity);
		for (TypeParameterModel typeParams : (ArrayList<TypeParameterModel>) map) {
			CallableDescriptorBase callable;
			if (classifier instanceof CallableDescriptorBase) {
				callable = (CallableDescriptorBase) classifier;
			} else {
				callable = null;
			}
			ParameterContainer owner;
			// For a callable classifier the owner is unwrapIfOverride's result when that is non-null;
			// otherwise the owner is the classifier itself.
			if (callable == null || (owner = ReflectionSupport.unwrapIfOverride(callable)) == null) {
				owner = classifier;
			}
			String typeParamName = typeParams.name;
			KVariance typeParamVariance = Hashing.toVariance(typeParams.variance);
			Registry.checker.isReified(Registry.classifiers[52], typeParams);
			typeParamName.getClass();
			arrayList.add(new KTypeParameterImpl(null, owner, typeParamName, typeParamVariance));
		}
		IndexedIterable indexed = CollectionUtils.withIndex(map);
		int expectedSize = CapacityMath.capacityFor(CollectionMath.computeCapacity(indexed, 10));
		// The id map starts at a capacity of at least 16. LinkedHashMap keeps insertion order, so
		// ids follow model order, and a duplicate id keeps the later parameter.
		int initialCapacity = expectedSize < 16 ? 16 : expectedSize;
		Map byId = new LinkedHashMap<>(initialCapacity);
		Iterator iterator = indexed.iterator();
		while (true) {
			MultiIterator indexing = (MultiIterator) iterator;
			if (!((Iterator) indexing.source).hasNext()) {
				break;
			}
			IndexedValue entry = (IndexedValue) indexing.next();
			int index = entry.index;
			// entry.index links each model to the parameter built from it at the same position in
			// arrayList.
			byId.put(((TypeParameterModel) entry.value).id, arrayList.get(index));
		}
		LayerNode aVar = new LayerNode(arrayList, byId, parent);
		Iterator it2 = arrayList.iterator();
		int i = 0;
		while (it2.hasNext()) {
			// i advances in step with it2, so map.get(i) is the model that produced typeParameter.
			int nextIndex = i + 1;
			KTypeParameterImpl typeParameter = (KTypeParameterImpl) it2.next();
			ArrayList supertypes = ((TypeParameterModel) map.get(i)).upperBounds;
			ArrayList bounds = new ArrayList<>(CollectionMath.computeCapacity(supertypes, 10));
			List upperBounds = bounds;
			for (ClassifierNode node : (ArrayList<ClassifierNode>) supertypes) {
				bounds.add(Hashing.toTypeProjection(node, classLoader, aVar, null, 8));
			}
			// A parameter with no declared bounds gets BuiltinTypes.nullableObjectType as its
			// single bound.
			if (bounds.isEmpty()) {
				upperBounds = BoundsUtils.singletonList(BuiltinTypes.nullableObjectType);
			}
			typeParameter.getClass();
			typeParameter.upperBounds = upperBounds;
			i = nextIndex;
		}
		return aVar;
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so nothing is tested at run time and the original
		// object is thrown. The RuntimeException return type only lets callers write throw
		// rethrow(x).
		throw (T) thrown;
	}
}
