/*
 * Static helpers used by unrelated code: hash mixing for composite hashCode methods, string
 * building in fixed append orders, names for value-type codes, a FIPS-mode check that may reach
 * Conscrypt by reflection, and release of several resource kinds. No helper keeps state; each
 * result comes from its arguments, FipsMode or the resource passed in.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

public abstract class CommonUtils3 {
  /**
   * Adds h1 to the string's hash, then multiplies by h, so chained calls mix in one field per
   * step; int overflow simply wraps.
   */
  public static int hashStringCombine(int h1, int h, String name) {
    return (name.hashCode() + h1) * h;
  }

  public static int hashDoubleCombine(double value, int h1, int h) {
    return (Double.hashCode(value) + h1) * h;
  }

  public static int hashListCombine(List list, int h1, int h) {
    return (list.hashCode() + h1) * h;
  }

  /**
   * The exception is returned, not thrown, so the caller must throw it; value.getClass() makes a
   * null value fail with NullPointerException first.
   */
  public static ClassCastException newClassCastException(Object value) {
    value.getClass();
    return new ClassCastException();
  }

  /**
   * The separator is appended last: ('/', "ab", "cd") gives "abcd/".
   */
  public static String concatWithChar(char sep, String name, String version) {
    return new StringBuilder(name).append(version).append(sep).toString();
  }

  public static int combineIntHashes(int h1, int h, int version) {
    return vw0.l(h1) + h + version;
  }

  public static String concatWithLong(String prefix, String suffix, long value) {
    return new StringBuilder(prefix).append(value).append(suffix).toString();
  }

  /**
   * Mode 1 takes the plain FipsMode test and every other mode the Conscrypt check; neither callee
   * reads mode, so it only picks the branch.
   */
  public static boolean checkFipsCompatibility(int mode) {
    if (mode != 1) {
      return isConscryptFipsBuild(mode);
    }
    return isNotFipsCompatible(mode);
  }

  public static int combineFourHashes(int h1, int h, int v, int w) {
    return vw0.l(h1) + h + v + w;
  }

  public static void appendParts(StringBuilder builder, String extra, long version, String params) {
    builder.append(extra);
    builder.append(version);
    builder.append(params);
  }

  public static int combineThreeHashes(int h1, int h, int v) {
    return vw0.l(h1) + h + v;
  }

  /**
   * Codes 1 to 16 map to names; any other code yields the four-letter string "null", not a null
   * reference.
   */
  public static String valueTypeName(int type) {
    String str;
    switch (type) {
      case 1:
        str = "NULL_VALUE";
        break;
      case 2:
        str = "BOOLEAN_VALUE";
        break;
      case 3:
        str = "INTEGER_VALUE";
        break;
      case 4:
        str = "DOUBLE_VALUE";
        break;
      case 5:
        str = "TIMESTAMP_VALUE";
        break;
      case 6:
        str = "STRING_VALUE";
        break;
      case 7:
        str = "BYTES_VALUE";
        break;
      case 8:
        str = "REFERENCE_VALUE";
        break;
      case 9:
        str = "GEO_POINT_VALUE";
        break;
      case 10:
        str = "ARRAY_VALUE";
        break;
      case 11:
        str = "MAP_VALUE";
        break;
      case 12:
        str = "FIELD_REFERENCE_VALUE";
        break;
      case 13:
        str = "VARIABLE_REFERENCE_VALUE";
        break;
      case 14:
        str = "FUNCTION_VALUE";
        break;
      case 15:
        str = "PIPELINE_VALUE";
        break;
      case 16:
        str = "VALUETYPE_NOT_SET";
        break;
      default:
        str = "null";
        break;
    }
    return str;
  }

  public static String concatFour(String a, String b, String d, String f) {
    return new StringBuilder(a).append(b).append(d).append(f).toString();
  }

  /**
   * Integer division truncates before width is added: (3, 5, 4, 1, 2) gives 15 / 4 = 3, plus 1 is
   * 4, and the max with 2 is 4. A denom of 0 throws ArithmeticException.
   */
  public static int scaledMax(int a, int b, int denom, int width, int clamp) {
    return Math.max((a * b) / denom + width, clamp);
  }

  public static String concatFive(String a, String b, String d, String f, String g) {
    return new StringBuilder(a).append(b).append(d).append(f).append(g).toString();
  }

  /**
   * True exactly when FipsMode reports FIPS mode as disabled.
   */
  public static final boolean isNotFipsCompatible(int mode) {
    return !FipsMode.isEnabled();
  }

  /**
   * Mutates the caller's builder and returns all of its contents, including text it held before
   * the call.
   */
  public static String appendAndReturn(StringBuilder builder, String extra, char params) {
    builder.append(extra);
    builder.append(params);
    return builder.toString();
  }

  public static void closeQuietly(AutoCloseable closeable) throws Exception {
    // The parameter is typed AutoCloseable, so any non-null argument matches here and is closed
    // directly, with close exceptions passed to the caller; only null falls through every
    // instanceof test to the last else.
    if (closeable instanceof AutoCloseable) {
      closeable.close();
    } else if (closeable instanceof ExecutorService) {
      ExecutorService executorService = (ExecutorService) closeable;
      if (executorService != ForkJoinPool.commonPool()) {
        boolean terminated = executorService.isTerminated();
        if (!terminated) {
          executorService.shutdown();
          boolean interrupted = false;
          while (!terminated) {
            try {
              terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e)  {
              if (!interrupted) {
                executorService.shutdownNow();
                interrupted = true;
              }
            }
          }
          if (interrupted) {
            Thread.currentThread().interrupt();
          }
        }
      }
    } else if (closeable instanceof TypedArray) {
      ((TypedArray) closeable).recycle();
    } else if (closeable instanceof MediaMetadataRetriever) {
      ((MediaMetadataRetriever) closeable).release();
    } else if (closeable instanceof MediaDrm) {
      ((MediaDrm) closeable).release();
    } else {
      ThrowHelper.throwIllegalArgument();
    }
  }

  /**
   * Outside FIPS mode this answers true without touching Conscrypt; inside it,
   * isBoringSslFIPSBuild is looked up and invoked reflectively as a static method, so Conscrypt
   * need not be present at compile time.
   */
  public static final boolean isConscryptFipsBuild(int mode) {
    Boolean bool;
    if (FipsMode.isEnabled()) {
      try {
        bool = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild", new Class[0]).invoke(null, new Object[0]);
      } catch (Exception e) {
        // Any failure, such as the class or method being absent, is logged at INFO and counted as
        // false.
        FipsMode.logger.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil", "checkConscryptIsAvailableAndUsesFipsBoringSsl", "Conscrypt is not available or does not support checking for FIPS build.");
        bool = Boolean.FALSE;
      }

      return bool;
    }
    return true;
  }

  /**
   * Null is the only input that returns quietly; anything else goes to
   * DispatchHelper.throwClassCast.
   */
  public static void reportNonNull(Object value) {
    if (value == null) {
      return;
    }
    DispatchHelper.throwClassCast();
  }

  /**
   * A name as Kotlin source writes it: a special name as it is, any other in backquotes when it is
   * a keyword or no plain identifier.
   */
  public static String escapeIdentifier(Identifier name) {
    String text = name.asString();
    if (name.special) {
      return text;
    }
    StringBuilder builder = new StringBuilder();
    ContentRenderer.renderName(text, builder);
    return builder.toString();
  }
}
