/*
 * Supplies a new, empty collection on each provide call, chosen by the type byte given at
 * construction. Also holds static casts and type checks for platform classes, plus a helper that
 * throws on a wrong argument count.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.ssl.EchConfigMismatchException;
import android.util.CloseGuard;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class CollectionFactory implements Cancelable, ValueProvider3 {
   public final byte type;

   public CollectionFactory(byte type) {
      this.type = type;
   }

   public static Bitmap.CompressFormat webpLosslessFormat() {
      return Bitmap.CompressFormat.WEBP_LOSSLESS;
   }

   public static CloseGuard asCloseGuard(Object value) {
      return (CloseGuard)value;
   }

   public static EchConfigMismatchException asEchConfigMismatch(Object value) {
      return (EchConfigMismatchException)value;
   }

   public static ImageDecoder.Source asImageDecoderSource(Object value) {
      return (ImageDecoder.Source)value;
   }

   public static boolean isEchConfigMismatch(Object value) {
      return value instanceof EchConfigMismatchException;
   }

   /**
    * Always throws IllegalArgumentException; for expected 2 and provided 3 the message reads
    * "Callable expects 2 arguments, but 3 were provided."
    */
   public static void throwArgumentCountMismatch(int expected, int provided) {
      StringBuilder builder = new StringBuilder("Callable expects ");
      builder.append(expected);
      builder.append(" arguments, but ");
      builder.append(provided);
      builder.append(" were provided.");
      throw new IllegalArgumentException(builder.toString());
   }

   /**
    * There is nothing to cancel, since provide keeps no work between calls.
    */
   @Override
   public void cancel() {
   }

   @Override
   public Object provide() {
      // Types 23 to 28 map, in order, to ArrayList, ConcurrentHashMap, ConcurrentSkipListMap,
      // LinkedHashSet, TreeSet and ArrayDeque; any other value falls through to an AvlTreeMap
      // built with true.
      switch(this.type) {
      case 23:
         return new ArrayList();
      case 24:
         return new ConcurrentHashMap();
      case 25:
         return new ConcurrentSkipListMap();
      case 26:
         return new LinkedHashSet();
      case 27:
         return new TreeSet();
      case 28:
         return new ArrayDeque();
      default:
         return new AvlTreeMap(true);
      }
   }
}
