/*
 * Gathers static helpers used across the program: a family of Parcel field writers, small math and
 * packed-float utilities, array and sorted-hash lookups, Compose modifier builders and two
 * composables, a reactive shortcut for synchronously available values, and coroutine error
 * routing. The Parcel writers share one layout: each field starts with an int made of fieldId ORed
 * with a length in the high 16 bits, or with all-ones high bits when an explicit length int
 * follows. Variable-length writers call beginSizedHeader, write the payload, then pass the
 * returned position to endSizedHeader, in that order and on the same parcel. The static fields are
 * set once in the class initializer.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.EdgeEffect;

import com.ralbemex.ralbemex.R;

import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DispatchException;

import io.reactivex.internal.subscriptions.EmptySubscription;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public abstract class ComposeParcelUtils {
   public static long shortTimeoutMillis;
   public static long longTimeoutMillis;
   public static int retryCount;
   /**
    * Volatile, so a write from one thread is visible to readers on other threads without locking.
    */
   public static volatile boolean enabled;
   /**
    * Keyed composable lambda with tracking off, wrapping the ConfigFactory variant built with byte
    * 1; alternateOptions does the same with variant 2.
    */
   public static final ComposableLambdaImpl defaultOptions;
   public static final ComposableLambdaImpl alternateOptions;
   /**
    * A shared zero-length array, so callers that need an empty trace do not allocate one each
    * time.
    */
   public static final StackTraceElement[] EMPTY_STACK_TRACE;

   static {
      shortTimeoutMillis = 3000L;
      longTimeoutMillis = 30000L;
      retryCount = 3;
      enabled = true;
      defaultOptions = new ComposableLambdaImpl(954879418, false, new ConfigFactory((byte)1));
      alternateOptions = new ComposableLambdaImpl(1918065384, false, new ConfigFactory((byte)2));
      EMPTY_STACK_TRACE = new StackTraceElement[0];
   }

   // Patches the size slot reserved by beginSizedHeader with the length written since.
   public static void endSizedHeader(Parcel parcel, int startPosition) {
      // startPosition must come from beginSizedHeader, so the int just before it is the
      // placeholder length. Example: header at 100, placeholder at 104, payload from 108 to 128,
      // so 20 is written at 104 and the position returns to 128.
      int endPos = parcel.dataPosition();
      parcel.setDataPosition(startPosition - 4);
      parcel.writeInt(endPos - startPosition);
      // Restoring the end position is required, or the next field would overwrite the payload just
      // after the length slot.
      parcel.setDataPosition(endPos);
   }

   // Writes a presence marker, then the parcelable, then replaces the marker with its size.
   public static void writeParcelableSized(Parcel parcel, Parcelable value, int flags) {
      int sizePos = parcel.dataPosition();
      // The 1 only reserves the slot; it is overwritten with the byte count, while the array and
      // list writers put 0 in this slot for a null element.
      parcel.writeInt(1);
      int startPos = parcel.dataPosition();
      value.writeToParcel(parcel, flags);
      int endPos = parcel.dataPosition();
      parcel.setDataPosition(sizePos);
      parcel.writeInt(endPos - startPos);
      parcel.setDataPosition(endPos);
   }

   /**
    * Maps -1 to 3 onto fixed labels; any other value, for example 7, gives "Invalid".
    */
   public static String granularityName(int value) {
      if (value == -1) {
         return "Unspecified";
      }
      if (value == 0) {
         return "None";
      }
      if (value == 1) {
         return "Characters";
      }
      if (value == 2) {
         return "Words";
      }
      if (value == 3) {
         return "Sentences";
      }
      return "Invalid";
   }

   public static final ActionHandler2 withLayoutCallback(ActionHandler2 modifier, Function1 onPositioned) {
      return modifier.then(new PositionCallbackElement(onPositioned));
   }

   // Subscribes directly when the source and the mapped source can deliver their value synchronously.
   public static boolean subscribeScalarMapped(Publisher source, Subscriber observer, Mapper3 mapper) {
      if (source instanceof Callable) {
         Object value;
         try {
            value = ((Callable)source).call();
         } catch (Throwable ex) {
            // Fatal errors are rethrown by throwIfFatal; others end the observer with onError
            // instead of propagating.
            ErrorReporter2.throwIfFatal(ex);
            EmptySubscription.error(ex, observer);
            return true;
         }

         // A null value from call() means the source is empty, so the observer completes without
         // the mapper running.
         if (value == null) {
            EmptySubscription.complete(observer);
            return true;
         }

         Publisher mapped;
         try {
            Object apply = mapper.apply(value);
            Flags.requireNonNull(apply, "The mapper returned a null Publisher");
            mapped = (Publisher)apply;
         } catch (Throwable ex) {
            ErrorReporter2.throwIfFatal(ex);
            EmptySubscription.error(ex, observer);
            return true;
         }

         // When the mapped publisher is also Callable, its value is read at once and handed over
         // in a single-value subscription instead of a real subscription.
         if (mapped instanceof Callable) {
            Object mappedValue;
            try {
               mappedValue = ((Callable)mapped).call();
            } catch (Throwable ex) {
               ErrorReporter2.throwIfFatal(ex);
               EmptySubscription.error(ex, observer);
               return true;
            }

            if (mappedValue == null) {
               EmptySubscription.complete(observer);
               return true;
            }
            observer.onSubscribe(new ScalarSubscription2(observer, mappedValue));
            return true;
         }
         // A non-Callable mapped publisher is subscribed normally, and its signals go straight to
         // the observer.
         mapped.subscribe(observer);
         return true;
      }
      return false;
   }

   public static final float resolveStartPadding(FloatMetrics metrics, LayoutDirection layoutDirection) {
      // Picks getOffsetY for Ltr and getOffsetX for every other direction; resolveEndPadding makes
      // the opposite choice.
      return layoutDirection == LayoutDirection.Ltr ? metrics.getOffsetY(layoutDirection) : metrics.getOffsetX(layoutDirection);
   }

   public static BoundingRect newTextWithTag(int tag, String text) {
      // The tag argument is not passed on; the result holds all-zero insets and the text.
      return new BoundingRect(new Insets2(0, 0, 0, 0), text);
   }

   // Builds a rectangle from a packed offset and a packed size (two floats per long).
   public static final Rect2 packedRect(long offset, long size) {
      // The high 32 bits of each long hold the first float and the low 32 bits the second.
      // Example: offset (10, 20) and size (30, 40) give a rectangle from (10, 20) to (40, 60).
      return new Rect2(Float.intBitsToFloat((int)(offset >> 32)), Float.intBitsToFloat((int)(offset & 4294967295L)), Float.intBitsToFloat((int)(offset >> 32)) + Float.intBitsToFloat((int)(size >> 32)), Float.intBitsToFloat((int)(offset & 4294967295L)) + Float.intBitsToFloat((int)(size & 4294967295L)));
   }

   public static final float resolveEndPadding(FloatMetrics metrics, LayoutDirection layoutDirection) {
      return layoutDirection == LayoutDirection.Ltr ? metrics.getOffsetX(layoutDirection) : metrics.getOffsetY(layoutDirection);
   }

   public static final void disposeAllPoolingContainers(View view) {
      // Each view produced by the iterator returned from attachToView has its listener holder
      // notified; a view without a holder gets an empty one created first.
      Iterator iterator = CommonUtils2.attachToView(view).iterator();
      while (true) {
         ViewTreeIterator treeIterator = (ViewTreeIterator)iterator;
         if (!treeIterator.hasNext()) {
            return;
         }
         getOrCreatePoolingContainerListenerHolder((View)treeIterator.next()).notifyObservers();
      }
   }

   public static void checkFromToIndex(int start, int end, int size) {
      // Bounds are checked before order, so (-1, 5, 4) reports an out-of-bounds range while (3, 2,
      // 4) reports fromIndex greater than toIndex; start == end is accepted.
      if (start >= 0 && end <= size) {
         if (start > end) {
            ArgumentChecks.throwIllegalArgument(HashUtils.joinWithInts("fromIndex: ", start, end, " > toIndex: "));
         }

      } else {
         DispatchHelper.throwIndexOutOfBounds(size, MessageFormats.rangeMessage(start, end, "fromIndex: ", ", toIndex: ", ", size: "));
      }
   }

   public static final ActionHandler2 paddingValuesModifier(ActionHandler2 modifier, FloatMetrics paddingValues) {
      return modifier.then(new KeyElement(paddingValues, new MultiCaseFunction1((byte)27)));
   }

   public static void writeBooleanField(Parcel parcel, int fieldId, boolean value) {
      // 262144 is 4 << 16, so the header records a fixed 4-byte payload and fieldId must fit in
      // the low 16 bits to keep the two parts apart.
      parcel.writeInt(fieldId | 262144);
      parcel.writeInt(value ? 1 : 0);
   }

   // Looks up the element among the entries sharing the given hash; returns ~insertionPoint if absent.
   public static final int indexOfElement(PendingList list, Object element, int hash) {
      // Precondition: list.hashes is sorted ascending and keys[i] is the entry for hashes[i];
      // equal hashes sit side by side, so every candidate is in one run around the search hit.
      int size = list.size;
      if (size == 0) {
         // -1 is ~0, so an empty list reports insertion point 0 in the same encoding as the
         // not-found result below.
         return -1;
      }

      int index;
      try {
         index = EmptyObjectArray.binarySearch(size, hash, list.hashes);
      } catch (IndexOutOfBoundsException e) {
         // An index error during the search means the arrays shrank while being read, which is
         // reported as concurrent modification.
         throw new ConcurrentModificationException();
      }

      // A negative index already encodes the insertion point from the binary search, so it is
      // returned unchanged.
      if (index < 0 || nullSafeEquals(element, list.keys[index])) {
         return index;
      }

      int end;
      // The search can land anywhere in a run of equal hashes, so the run is scanned forward first
      // and then backward.
      for (end = index + 1; end < size && list.hashes[end] == hash; end++) {
         if (nullSafeEquals(element, list.keys[end])) {
            return end;
         }
      }

      for (int previous = index - 1; previous >= 0 && list.hashes[previous] == hash; previous--) {
         if (nullSafeEquals(element, list.keys[previous])) {
            return previous;
         }
      }

      // end is the first index past the run, so new entries go after their equal-hash peers.
      // Example: hashes [3, 5, 5, 7] with no match for hash 5 leaves end at 3 and returns -4.
      return ~end;
   }

   public static void writeNullableBoolean(Parcel parcel, int fieldId, Boolean value) {
      // A null Boolean writes nothing, not even the header, so a reader finds the field absent.
      if (value != null) {
         parcel.writeInt(fieldId | 262144);
         parcel.writeInt(value ? 1 : 0);
      }
   }

   // Absorbs the fling into the edge effect when its projected distance fits within the stretch.
   public static float absorbEdgeEffect(EdgeEffect edgeEffect, float velocity, float edgeSize, Density density) {
      float friction = FlingConstants.scrollFriction;
      // The projected fling distance comes from the absolute velocity through a log and exp of
      // scaled terms, using the density and the shared friction and deceleration constants.
      double physicalCoefficient = density.getDensity() * 386.0878F * 160.0F * 0.84F;
      double scaledVelocity = Math.abs(velocity) * 0.35F;
      double frictionCoefficient = FlingConstants.scrollFriction * physicalCoefficient;
      double log = Math.log(scaledVelocity / frictionCoefficient);
      float flingDistance = (float)(Math.exp(FlingConstants.decelerationRate / FlingConstants.decelerationOffset * log) * frictionCoefficient);
      int sdkInt = Build.VERSION.SDK_INT;
      // Below API 31 the edge distance is read as 0, so the fling is absorbed only when its
      // projected distance is at most 0; from API 31 it is compared with the current stretch
      // distance times edgeSize.
      if (flingDistance <= (sdkInt >= 31 ? EdgeEffectCompat.getDistance(edgeEffect) : 0.0F) * edgeSize) {
         int edge = Preconditions5.roundToInt(velocity);
         if (sdkInt >= 31) {
            edgeEffect.onAbsorb(edge);
            return velocity;
         }
         // Before API 31 onAbsorb is called only on a finished effect, but the velocity is still
         // reported as consumed either way.
         if (edgeEffect.isFinished()) {
            edgeEffect.onAbsorb(edge);
         }

         return velocity;
      }
      // Returning 0 tells the caller none of the velocity was taken by the edge effect.
      return 0.0F;
   }

   public static final int getBitField(int bits, int offset) {
      // Extracts a 5-bit field, so the result is 0 to 31. Example: bits 96 with offset 5 gives 3.
      return bits >> offset & 31;
   }

   public static void writeBundleField(Parcel parcel, int fieldId, Bundle bundle) {
      if (bundle != null) {
         // A null bundle writes no header at all.
         int startPos = beginSizedHeader(parcel, fieldId);
         parcel.writeBundle(bundle);
         endSizedHeader(parcel, startPos);
      }
   }

   public static int compareInts(int lhs, int rhs) {
      return lhs < rhs ? -1 : (lhs == rhs ? 0 : 1);
   }

   public static final Object[] insertTwoElements(Object[] array, int toInsert, Object v1, Object v2) {
      Object[] result = new Object[array.length + 2];
      // The result is two slots longer; elements before toInsert keep their indexes and the rest
      // move up by two to make room for v1 and v2.
      ArrayUtils.copyRangeDefault(0, toInsert, 6, array, result);
      ArrayUtils.copyRange(toInsert + 2, toInsert, array.length, array, result);
      result[toInsert] = v1;
      result[toInsert + 1] = v2;
      return result;
   }

   public static final void DecoratedContent(ActionHandler2 modifier, Function1 onDraw, Composer composer, int changed) {
      composer.startRestartGroup(-932836462);
      // Bit 4 or 2 records whether modifier changed and 32 or 16 whether onDraw changed; the
      // caller's changed bits are ORed in.
      int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(onDraw) ? 32 : 16);

      // The body runs unless both parameters are known unchanged, in which case the group is
      // skipped and the previous output is kept.
      if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         FlowHelper.emitLayout(composer, ByteUtils.withDrawHandler(modifier, onDraw));
      } else {
         composer.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart scope re-invokes this composable with the same arguments when the group is
         // invalidated.
         scope.updateScope(new ContentRestartLambda(modifier, onDraw, changed, (byte)1));
      }

   }

   public static void writeByteField(Parcel parcel, int fieldId, byte value) {
      // The byte is widened and stored as a full 4-byte int.
      parcel.writeInt(fieldId | 262144);
      parcel.writeInt(value);
   }

   public static boolean equalsDouble(Double value, double other) {
      // Unboxes value for the comparison, so null gives false, and NaN never matches because == on
      // doubles is false for NaN.
      return value != null && value == other;
   }

   public static void writeByteArrayField(Parcel parcel, int fieldId, byte[] value, boolean writeNull) {
      if (value == null) {
         if (writeNull) {
            // With writeNull set, a null array becomes a bare header whose length bits are zero.
            parcel.writeInt(fieldId);
         }

      } else {
         int startPos = beginSizedHeader(parcel, fieldId);
         parcel.writeByteArray(value);
         endSizedHeader(parcel, startPos);
      }
   }

   public static void writeByteArrayArrayField(Parcel parcel, int fieldId, byte[][] value) {
      if (value != null) {
         int startPos = beginSizedHeader(parcel, fieldId);
         int len = value.length;
         // The count is written first, then each inner array is written by Parcel.writeByteArray
         // in order.
         parcel.writeInt(len);

         for(int i = 0; i < len; ++i) {
            parcel.writeByteArray(value[i]);
         }

         endSizedHeader(parcel, startPos);
      }
   }

   public static final Object[] removeAt(int atIndex, Object[] array) {
      // The result is one slot shorter; elements after atIndex move down by one to close the gap.
      Object[] tmp = new Object[array.length - 1];
      ArrayUtils.copyRangeDefault(0, atIndex, 6, array, tmp);
      ArrayUtils.copyRange(atIndex, atIndex + 1, array.length, array, tmp);
      return tmp;
   }

   public static final boolean containsPoint(Rect2 rect, float x, float y) {
      float left = rect.left;
      // Edges are inclusive. Example: a rectangle from (0, 0) to (10, 10) contains (10, 10) but
      // not (10.5, 5).
      if (x <= rect.right && left <= x) {
         float top = rect.top;
         if (y <= rect.bottom && top <= y) {
            return true;
         }
      }
      return false;
   }

   // Drops every stack frame up to and including the last one from the given class.
   public static void trimStackTraceAbove(RuntimeException exception, String baseClassName) {
      StackTraceElement[] steArray = exception.getStackTrace();
      int size = steArray.length;
      int i = -1;

      // The loop keeps the last matching frame, not the first.
      for(int index = 0; index < size; ++index) {
         if (baseClassName.equals(steArray[index].getClassName())) {
            i = index;
         }
      }

      // With no match i goes from -1 to 0, so the full trace is kept. Example: frames [A, Base,
      // Base, C] keep only [C].
      i++;
      exception.setStackTrace(Arrays.copyOfRange(steArray, i, size));
   }

   public static ActionHandler2 offsetModifierDefault(ActionHandler2 modifier, float horizontal, float vertical, int mask) {
      // Mask bit 1 zeroes the horizontal value and bit 2 the vertical one before delegating.
      return paddingSymmetricModifier(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
   }

   public static void writeDoubleField(Parcel parcel, int fieldId, double value) {
      // 524288 is 8 << 16, matching the 8-byte payload of a double or long.
      parcel.writeInt(fieldId | 524288);
      parcel.writeDouble(value);
   }

   public static void writeNullableDouble(Parcel parcel, int fieldId, Double value) {
      if (value != null) {
         parcel.writeInt(fieldId | 524288);
         parcel.writeDouble(value);
      }
   }

   public static void writeFloatField(Parcel parcel, int fieldId, float value) {
      parcel.writeInt(fieldId | 262144);
      parcel.writeFloat(value);
   }

   public static void writeNullableFloat(Parcel parcel, int fieldId, Float value) {
      if (value != null) {
         parcel.writeInt(fieldId | 262144);
         parcel.writeFloat(value);
      }
   }

   public static void writeBinderField(Parcel parcel, int fieldId, IBinder value) {
      if (value != null) {
         int startPos = beginSizedHeader(parcel, fieldId);
         // The binder reference is written inside a sized field so a reader can skip it by length.
         parcel.writeStrongBinder(value);
         endSizedHeader(parcel, startPos);
      }
   }

   public static ViewHolderState rememberViewHolder(Composer composer) {
      View view = (View)composer.consume(AndroidLocals.localView);
      ViewHolderState holder = getOrCreateViewHolder(view);
      // Both checks are evaluated with a non-short-circuit OR so the composer records each
      // comparison.
      boolean changed = composer.changedInstance(holder) | composer.changedInstance(view);
      Object value = composer.rememberedValue();
      // The remembered lambda is rebuilt on the first composition or when the holder or view
      // instance differs from the last pass.
      if (changed || value == ProtocolConstants.DEFAULT_CODE) {
         value = new TaskInvoker2(holder, view, (byte)25);
         composer.updateRememberedValue(value);
      }

      // The effect is keyed by the holder and runs the remembered lambda.
      Utilities.effectWithKey(holder, (Function1)value, composer);
      return holder;
   }

   public static final void TaggedText(AnimationNode painter, String tag, ActionHandler2 modifier, TextStyleConfig alignment, ContentScale contentScale, float alpha, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(1142754848);
      int dirty;
      // Each parameter takes three bits of changed and dirty, starting with painter in 6; when the
      // caller has not set them, they are filled from a composer comparison. Bit 8 picks whether
      // painter is compared with changedInstance or changed.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(painter) : composer.changedInstance(painter)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(tag) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      // Bits 8, 16 and 32 of defaults mark alignment, scale and alpha as omitted; an omitted
      // parameter gets its slot fully set and no comparison.
      int alignmentDefault = defaults & 8;
      TextStyleConfig resolvedAlignment;
      if (alignmentDefault != 0) {
         dirty |= 3072;
         resolvedAlignment = alignment;
      } else if ((changed & 3072) == 0) {
         resolvedAlignment = alignment;
         dirty |= composer.changed(alignment) ? 2048 : 1024;
      } else {
         resolvedAlignment = alignment;
      }

      int scaleDefault = defaults & 16;
      ContentScale resolvedScale;
      if (scaleDefault != 0) {
         dirty |= 24576;
         resolvedScale = contentScale;
      } else if ((changed & 24576) == 0) {
         resolvedScale = contentScale;
         dirty |= composer.changed(contentScale) ? 16384 : 8192;
      } else {
         resolvedScale = contentScale;
      }

      int alphaDefault = defaults & 32;
      if (alphaDefault != 0) {
         dirty |= 196608;
      } else if ((changed & 196608) == 0) {
         dirty |= composer.changed(alpha) ? 131072 : 65536;
      }

      if ((defaults & 64) != 0) {
         dirty |= 1572864;
      } else if ((changed & 1572864) == 0) {
         // The seventh slot covers a parameter that is always passed as null.
         dirty |= composer.changed(null) ? 1048576 : 524288;
      }

      // The body runs unless every slot reports unchanged; defaults are applied only inside it so
      // the skipped path keeps the values from the last pass.
      if (composer.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
         if (alignmentDefault != 0) {
            resolvedAlignment = Alignments.CENTER;
         }
         if (scaleDefault != 0) {
            resolvedScale = ScaleDefaults.DEFAULT_SCALE;
         }
         if (alphaDefault != 0) {
            alpha = 1.0F;
         }

         ActionHandler2 semanticsModifier = EmptyModifier.INSTANCE;
         Object emptyValue = ProtocolConstants.DEFAULT_CODE;
         if (tag != null) {
            // The two branches use different group keys so the slot table stays consistent when
            // tag switches between null and non-null.
            composer.startReplaceGroup(1899222916);
            // A tag slot equal to 32 means the tag changed, which forces a new semantics lambda.
            boolean tagChanged = (dirty & 112) == 32;
            Object remembered = composer.rememberedValue();
            if (tagChanged || remembered == emptyValue) {
               remembered = new StatementFactory(tag, (byte)1);
               composer.updateRememberedValue(remembered);
            }

            semanticsModifier = IdGenerator.wrapWithGuard(semanticsModifier, false, (Function1)remembered);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1899381698);
            composer.endReplaceGroup();
         }

         // The semantics wrapper is applied before clipping and painting, so all three act on the
         // caller's modifier.
         ActionHandler2 paintedModifier = PainterElementKt.paint(ClipModifiers.clip(modifier.then(semanticsModifier)), painter, resolvedAlignment, resolvedScale, alpha, null, 2);
         Object remembered = composer.rememberedValue();
         // The measure policy is remembered once and reused on every later pass.
         if (remembered == emptyValue) {
            remembered = LayoutMeasurePolicy.FIXED_WIDTH;
            composer.updateRememberedValue(remembered);
         }

         MeasurePolicy measurePolicy = (MeasurePolicy)remembered;
         int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         ActionHandler2 resolvedModifier = BaseHost.materializeModifier(composer, paintedModifier);
         androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ConfigDefaults.DEFAULT_POLICY.getClass();
         composer.startReusableNode();
         // While inserting a new node is created; otherwise the existing node is reused and only
         // changed properties are set below.
         if (composer.getInserting()) {
            composer.createNode(NodeFactories.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         // Each setter is applied to the node, updating measure policy, composition locals,
         // modifier and key hash.
         PlatformUtils.getOrPut(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
         PlatformUtils.getOrPut(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         PlatformUtils.emitUnit(composer);
         PlatformUtils.getOrPut(composer, resolvedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
         PlatformUtils.getOrPut(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The scope captures the resolved alignment and scale so a restart keeps the values used
         // in this pass.
         scope.updateScope(new ActionInvoker2(painter, tag, modifier, resolvedAlignment, resolvedScale, alpha, changed, defaults));
      }

   }

   public static void writeIntField(Parcel parcel, int fieldId, int value) {
      parcel.writeInt(fieldId | 262144);
      parcel.writeInt(value);
   }

   public static void writeIntArrayField(Parcel parcel, int fieldId, int[] value) {
      if (value != null) {
         int startPos = beginSizedHeader(parcel, fieldId);
         parcel.writeIntArray(value);
         endSizedHeader(parcel, startPos);
      }
   }

   public static final float lerpFloat(float a, float b, float fraction) {
      // fraction 0 gives a and 1 gives b; values outside 0..1 extrapolate.
      return fraction * b + (1.0F - fraction) * a;
   }

   public static final int lerpInt(int a, float fraction, int b) {
      // Rounds half up. Example: a 10, b 20, fraction 0.25 gives 10 + round(2.5) = 13.
      return a + (int)Math.round((double)(b - a) * fraction);
   }

   public static ActionHandler2 edgeInsetsModifier(ActionHandler2 modifier, float start, float end, int mask) {
      // Mask bits 1, 2, 4 and 8 each zero one side; unmasked, the second side is 8 and the fourth
      // 12, while the first and third come from start and end.
      float left = (mask & 1) != 0 ? 0.0F : start;
      float top = (mask & 2) != 0 ? 0.0F : 8.0F;
      float right = (mask & 4) != 0 ? 0.0F : end;
      float bottom = (mask & 8) == 0 ? 12.0F : 0.0F;
      return modifier.then(new PaddingElement(left, top, right, bottom, new MultiCaseFunction1((byte)29)));
   }

   // Cube root from a bit-level initial guess refined by two Newton steps.
   public static final float fastCbrt(float value) {
      // The raw bits are widened to long and masked before dividing by three, so the sign bit
      // stays positive; the result seeds the refinement.
      float guess = Float.intBitsToFloat((int)((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3L) + 709952852);
      // Each line is one Newton step for x³ = value: x − (x − value / x²) / 3.
      float refined = guess - (guess - value / (guess * guess)) * 0.33333334F;
      return refined - (refined - value / (refined * refined)) * 0.33333334F;
   }

   public static void writeNullableInt(Parcel parcel, int fieldId, Integer value) {
      if (value != null) {
         parcel.writeInt(fieldId | 262144);
         parcel.writeInt(value);
      }
   }

   public static void writeLongField(Parcel parcel, int fieldId, long value) {
      parcel.writeInt(fieldId | 524288);
      parcel.writeLong(value);
   }

   // Halves both floats packed into the long.
   public static final long halveOffsetAndSize(long packed) {
      float x = Float.intBitsToFloat((int)(packed >> 32)) / 2.0F;
      float y = Float.intBitsToFloat((int)(packed & 4294967295L)) / 2.0F;
      long high = Float.floatToRawIntBits(x);
      // The low word is masked so the sign extension of a negative y does not overwrite the high
      // word. Example: (10, 20) becomes (5, 10).
      return Float.floatToRawIntBits(y) & 4294967295L | high << 32;
   }

   public static void writeNullableLong(Parcel parcel, int fieldId, Long value) {
      if (value != null) {
         parcel.writeInt(fieldId | 524288);
         parcel.writeLong(value);
      }
   }

   public static ViewHolderState getOrCreateViewHolder(View container) {
      WeakHashMap holders = ViewHolderState.INSTANCES;
      ViewHolderState holder;
      // Locking the shared map means concurrent callers for one view get the same holder; weak
      // keys let the entry go once the view is collected.
      synchronized(holders) {
         Object existing = holders.get(container);
         if (existing == null) {
            existing = new ViewHolderState(container);
            holders.put(container, existing);
         }

         holder = (ViewHolderState)existing;
      }
      return holder;
   }

   public static final ActionHandler2 paddingAllModifier(ActionHandler2 modifier, float padding) {
      return modifier.then(new PaddingElement(padding, padding, padding, padding, new TypeDecoder((byte)0)));
   }

   public static int compareLongs(long lhs, long rhs) {
      return lhs < rhs ? -1 : (lhs == rhs ? 0 : 1);
   }

   public static final ObserverRegistry2 getOrCreatePoolingContainerListenerHolder(View view) {
      // The holder is kept in the view's tag, so every later call for the same view returns the
      // same instance.
      ObserverRegistry2 holder = (ObserverRegistry2)view.getTag(R.id.pooling_container_listener_holder_tag);
      if (holder == null) {
         holder = new ObserverRegistry2();
         view.setTag(R.id.pooling_container_listener_holder_tag, holder);
      }

      return holder;
   }

   public static void throwUninitializedProperty(String propertyName) {
      String message = HashUtils.join("lateinit property ", propertyName, " has not been initialized");
      UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException(message);
      // Frames up to this class are removed so the trace starts at the caller that read the
      // property.
      trimStackTraceAbove(exception, ComposeParcelUtils.class.getName());
      throw exception;
   }

   public static void writeParcelableField(Parcel parcel, int fieldId, Parcelable value, int flags, boolean writeNull) {
      if (value != null) {
         int startPos = beginSizedHeader(parcel, fieldId);
         value.writeToParcel(parcel, flags);
         endSizedHeader(parcel, startPos);
      } else if (writeNull) {
         // A null value with writeNull set becomes a bare header with zero length bits.
         parcel.writeInt(fieldId);
      }
   }

   public static boolean nullSafeEquals(Object value, Object other) {
      return value == null ? other == null : value.equals(other);
   }

   public static boolean areEqual(Object value, Object other) {
      return nullSafeEquals(value, other);
   }

   public static int compareNullsFirst(Comparable lhs, Comparable rhs) {
      if (lhs == null) {
         return rhs == null ? 0 : -1;
      } else {
         // Nulls sort first: null against non-null gives -1, and two nulls are equal.
         return rhs == null ? 1 : lhs.compareTo(rhs);
      }
   }

   public static final void handleCoroutineException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
      Throwable cause = exception;
      if (exception instanceof DispatchException) {
         // A DispatchException is unwrapped to its cause before handling.
         cause = ((DispatchException)exception).getCause();
      }

      try {
         // A handler found in the context takes the exception and no fallback runs.
         ErrorHandler2 handler = (ErrorHandler2)context.get(SessionConfigSerializer.KEY);
         if (handler != null) {
            handler.handleError(context, cause);
            return;
         }
      } catch (Throwable handlerError) {
         // A handler that rethrows the same exception is not wrapped; otherwise its failure wraps
         // the original, which is attached as suppressed.
         if (cause != handlerError) {
            RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
            ExceptionUtils.addSuppressed(wrapped, cause);
            cause = wrapped;
         }

         ProviderLoader.handleUncaught(context, cause);
         return;
      }

      // With no handler in the context, the exception goes straight to the uncaught-exception
      // path.
      ProviderLoader.handleUncaught(context, cause);
   }

   public static final Object[] removeTwoElements(int atIndex, Object[] array) {
      // The result is two slots shorter; the pair at atIndex and atIndex + 1 is dropped.
      Object[] tmp = new Object[array.length - 2];
      ArrayUtils.copyRangeDefault(0, atIndex, 6, array, tmp);
      ArrayUtils.copyRange(atIndex, atIndex + 2, array.length, array, tmp);
      return tmp;
   }

   public static Padding cornerRadiusAll(float radius) {
      // Only the fourth constructor argument receives radius; the other three are zero.
      return new Padding(0.0F, 0.0F, 0.0F, radius);
   }

   public static void writeStringField(Parcel parcel, int fieldId, String value, boolean writeNull) {
      if (value == null) {
         if (writeNull) {
            parcel.writeInt(fieldId);
         }

      } else {
         int startPos = beginSizedHeader(parcel, fieldId);
         parcel.writeString(value);
         endSizedHeader(parcel, startPos);
      }
   }

   public static void writeStringArrayField(Parcel parcel, int fieldId, String[] value) {
      if (value != null) {
         int startPos = beginSizedHeader(parcel, fieldId);
         parcel.writeStringArray(value);
         endSizedHeader(parcel, startPos);
      }
   }

   public static final ActionHandler2 paddingSymmetricModifier(ActionHandler2 modifier, float horizontal, float vertical) {
      return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical, new MultiCaseFunction1((byte)28)));
   }

   public static void writeStringListField(Parcel parcel, int fieldId, List value) {
      if (value != null) {
         int startPos = beginSizedHeader(parcel, fieldId);
         // Parcel.writeStringList writes the size and then each string.
         parcel.writeStringList(value);
         endSizedHeader(parcel, startPos);
      }
   }

   public static SettableValue createDefaultStateHolder() {
      // The state starts with Unit as its value and uses the default policy to decide when a new
      // value counts as a change.
      return new ParcelableMutableState(Unit.INSTANCE, ValuePolicies.DEFAULT_POLICY);
   }

   public static void writeParcelableArrayField(Parcel parcel, int fieldId, Parcelable[] value, int flags) {
      if (value != null) {
         int startPos = beginSizedHeader(parcel, fieldId);
         int len = value.length;
         // The length is written first; each element then writes either 0 for null or its own
         // length slot followed by its bytes.
         parcel.writeInt(len);

         for(int i = 0; i < len; ++i) {
            Parcelable item = value[i];
            if (item == null) {
               parcel.writeInt(0);
            } else {
               writeParcelableSized(parcel, item, flags);
            }
         }

         endSizedHeader(parcel, startPos);
      }
   }

   public static void writeParcelableListField(Parcel parcel, int fieldId, List value, boolean writeNull) {
      if (value == null) {
         if (writeNull) {
            parcel.writeInt(fieldId);
         }

      } else {
         int startPos = beginSizedHeader(parcel, fieldId);
         int size = value.size();
         parcel.writeInt(size);

         for(int i = 0; i < size; ++i) {
            Parcelable item = (Parcelable)value.get(i);
            if (item == null) {
               parcel.writeInt(0);
            } else {
               // List items are always written with flags 0, unlike the array writer, which passes
               // its flags on.
               writeParcelableSized(parcel, item, 0);
            }
         }

         endSizedHeader(parcel, startPos);
      }
   }

   // Writes the field header with a placeholder size and returns the position where the payload starts.
   public static int beginSizedHeader(Parcel parcel, int fieldId) {
      // All-ones high bits mark a field whose length follows in the next int, written here as a 0
      // placeholder for endSizedHeader to patch.
      parcel.writeInt(fieldId | 0xffff0000);
      parcel.writeInt(0);
      return parcel.dataPosition();
   }
}
