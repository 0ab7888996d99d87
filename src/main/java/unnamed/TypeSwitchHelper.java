/*
 * Combines several one-method roles in one class, and the kind byte given at construction chooses
 * how apply, readJson and provide behave. readJson parses one JSON object per kind into a builder
 * or value object, skipping unknown keys. Kind 11 uses a kind 13 instance to read its frame list.
 * Static helpers build exception messages by concatenation and throw. get checks whether copying a
 * bitmap to the hardware config works.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.ProfilingManager;
import android.util.Base64;
import android.util.JsonReader;
import android.view.contentcapture.ContentCaptureSession;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

public final class TypeSwitchHelper implements ValueProvider3, Consumer2, RunnableAction, TaskHandler, Mapper3 {
   public final byte kind;

   public TypeSwitchHelper(byte kind) {
      this.kind = kind;
   }

   /**
    * Appends the four values after the prefix with no separators and always throws, so callers
    * never continue past it.
    */
   public static void throwIllegalArgument(String prefix, Object first, Object second, Object third, Object fourth) {
      StringBuilder builder = (new StringBuilder(prefix)).append(first).append(second).append(third);
      String message = builder.append(fourth).toString();
      throw new IllegalArgumentException(message);
   }

   public static Class profilingManagerClass() {
      return ProfilingManager.class;
   }

   /**
    * Same concatenation as throwIllegalArgument but with three values, and it throws
    * RuntimeException.
    */
   public static void throwRuntime(String prefix, Object first, Object second, Object third) {
      StringBuilder builder = (new StringBuilder(prefix)).append(first).append(second).append(third);
      String message = builder.toString();
      throw new RuntimeException(message);
   }

   public static void throwWrapped(String prefix, Object first, Object second, Object third) {
      StringBuilder builder = (new StringBuilder(prefix)).append(first).append(second).append(third);
      String message = builder.toString();
      throw new ReflectionError(message);
   }

   /**
    * The message is the prefix followed by the value's string form; prefix x: and value 5 give x:
    * 5.
    */
   public static void throwWrapped(Object value, String prefix) {
      StringBuilder builder = new StringBuilder(prefix);
      String message = builder.append(value).toString();
      throw new ReflectionError(message);
   }

   /**
    * Appends a closing parenthesis after the three values, then throws ReflectionError.
    */
   public static void throwWrappedWithParen(String prefix, Object first, Object second, Object third) {
      StringBuilder builder = (new StringBuilder(prefix)).append(first).append(second).append(third);
      StringBuilder closed = builder.append(')');
      String message = closed.toString();
      throw new ReflectionError(message);
   }

   public static ProfilingManager asProfilingManager(Object value) {
      return (ProfilingManager)value;
   }

   public static ContentCaptureSession asContentCaptureSession(Object value) {
      return (ContentCaptureSession)value;
   }

   @Override
   public void accept(Object value) {
      Throwable error = (Throwable)value;
   }

   /**
    * Kind 26 unwraps a SourceHolder. Kind 27 checks the list is non-null and wraps it in an
    * IterableSourceFlowable. Every other kind reads getFlow from a FlowOperations, and a value of
    * the wrong type fails its cast.
    */
   @Override
   public Object apply(Object value) {
      switch (this.kind) {
         case 26:
            return ((SourceHolder)value).source;
         case 27:
            List list = (List)value;
            Flags.verifyNonNull(list, "source is null");
            return new IterableSourceFlowable(list);
         default:
            return ((FlowOperations)value).getFlow();
      }
   }

   public Object readJson(JsonReader reader) throws IOException {
      Object result = null;
      switch (this.kind) {
         // Keys may come in any order. Unknown ones are consumed with skipValue so the reader
         // stays lined up on the next name.
         case 8: {
            KmlExporter exporter = new KmlExporter(false);
            reader.beginObject();
            while (reader.hasNext()) {
               String name = reader.nextName();
               switch (name) {
                  case "libraryName":
                     exporter.setLibraryName(reader.nextString());
                     break;
                  case "arch":
                     exporter.setArch(reader.nextString());
                     break;
                  case "buildId":
                     exporter.setBuildId(reader.nextString());
                     break;
                  default:
                     reader.skipValue();
                     break;
               }
            }
            reader.endObject();
            return exporter.buildResult();
         }
         case 9: {
            reader.beginObject();
            String filename = null;
            byte[] contents = null;
            while (reader.hasNext()) {
               String name = reader.nextName();
               switch (name) {
                  case "filename":
                     filename = reader.nextString();
                     // On null the message goes to Preconditions.checkNotNull and null is returned
                     // at once.
                     if (filename == null) {
                        Preconditions.checkNotNull("Null filename");
                        return result;
                     }
                     break;
                  case "contents":
                     // Flag 2 is Base64.NO_WRAP, so the text is decoded as one line with no line
                     // breaks.
                     contents = Base64.decode(reader.nextString(), 2);
                     if (contents == null) {
                        Preconditions.checkNotNull("Null contents");
                        return result;
                     }
                     break;
                  default:
                     reader.skipValue();
               }
            }

            reader.endObject();
            // Both fields are required, and each missing name is added with a leading space. For
            // example, with only filename present the message ends in contents.
            if (filename != null && contents != null) {
               result = new FileData(filename, contents);
            } else {
               StringBuilder missing = new StringBuilder();
               if (filename == null) {
                  missing.append(" filename");
               }

               if (contents == null) {
                  missing.append(" contents");
               }

               Preconditions.fail(HashUtils.concat("Missing required properties:", missing));
            }

            return result;
         }
         // Handled keys use continue to read the next name. rolloutVariant is a nested object
         // parsed in place, and it needs both of its ids to form the RolloutVariantKey.
         case 10: {
            RolloutAssignmentBuilder parameter = new RolloutAssignmentBuilder();
            reader.beginObject();

            while (reader.hasNext()) {
               String name = reader.nextName();
               switch (name) {
                  case "parameterKey":
                     parameter.setParameterKey(reader.nextString());
                     continue;
                  case "templateVersion":
                     parameter.setTemplateVersion(reader.nextLong());
                     continue;
                  case "rolloutVariant": {
                     reader.beginObject();
                     String rolloutId = null;
                     String variantId = null;

                     while (reader.hasNext()) {
                        String variantField = reader.nextName();
                        switch (variantField) {
                           case "rolloutId":
                              rolloutId = reader.nextString();
                              if (rolloutId == null) {
                                 Preconditions.checkNotNull("Null rolloutId");
                                 return result;
                              }
                              break;
                           case "variantId":
                              variantId = reader.nextString();
                              if (variantId == null) {
                                 Preconditions.checkNotNull("Null variantId");
                                 return result;
                              }
                              break;
                           default:
                              reader.skipValue();
                        }
                     }

                     reader.endObject();
                     // If either id is missing, the failure message names it and the whole read
                     // returns null, dropping the parameter.
                     if (rolloutId != null && variantId != null) {
                        parameter.key = new RolloutVariantKey(rolloutId, variantId);
                        continue;
                     }

                     StringBuilder missing = new StringBuilder();
                     if (rolloutId == null) {
                        missing.append(" rolloutId");
                     }

                     if (variantId == null) {
                        missing.append(" variantId");
                     }

                     Preconditions.fail(HashUtils.concat("Missing required properties:", missing));
                     return result;
                  }
                  case "parameterValue": {
                     String value = reader.nextString();
                     if (value == null) {
                        Preconditions.checkNotNull("Null parameterValue");
                     } else {
                        parameter.parameterValue = value;
                     }
                     continue;
                  }
                  default:
                     reader.skipValue();
               }
            }

            reader.endObject();
            result = parameter.build();
            return result;
         }
         case 11: {
            ThreadBuilder threadInfo = new ThreadBuilder();
            reader.beginObject();

            while (reader.hasNext()) {
               String name = reader.nextName();
               switch (name) {
                  case "frames":
                     // A new kind 13 instance is passed to readList, and its readJson hands each
                     // value to EventSerializer.readValue.
                     threadInfo.setFrames(EventSerializer.readList(reader, new TypeSwitchHelper((byte)13)));
                     break;
                  case "name":
                     threadInfo.setName(reader.nextString());
                     break;
                  case "importance":
                     threadInfo.setImportance(reader.nextInt());
                     break;
                  default:
                     reader.skipValue();
               }
            }

            reader.endObject();
            return threadInfo.build();
         }
         case 12: {
            MemoryRegionBuilder region = new MemoryRegionBuilder(0);
            reader.beginObject();

            while (reader.hasNext()) {
               String name = reader.nextName();
               switch (name) {
                  case "name":
                     region.setName(reader.nextString());
                     break;
                  case "size":
                     region.setSize(reader.nextLong());
                     break;
                  case "uuid":
                     // The uuid arrives as NO_WRAP Base64. Its decoded bytes become a String in
                     // ReportBuilder.charset, which is stored in region.kind.
                     byte[] uuidBytes = Base64.decode(reader.nextString(), 2);
                     region.kind = new String(uuidBytes, ReportBuilder.charset);
                     break;
                  case "baseAddress":
                     region.setBaseAddress(reader.nextLong());
                     break;
                  default:
                     reader.skipValue();
               }
            }

            reader.endObject();
            return region.build();
         }
         // Kind 13 and every unlisted kind read one generic value.
         case 13:
            return EventSerializer.readValue(reader);
         default:
            return EventSerializer.readValue(reader);
      }
   }

   /**
    * Casts the key to String and the value to InstallationToken, so other types fail at the cast.
    */
   public LabeledEntry createPair(Object key, Object value) {
      String name = (String)key;
      InstallationToken token = (InstallationToken)value;
      return new LabeledEntry(name, token);
   }

   /**
    * Only on SDK 34 does it copy a 1x1 ALPHA_8 bitmap to the HARDWARE config, and a null copy
    * yields true. Both bitmaps are recycled. Any other SDK level yields false, and the result is
    * returned boxed as a Boolean.
    */
   @Override
   public Object get() {
      boolean hardwareCopyFails = false;
      if (Build.VERSION.SDK_INT == 34) {
         Bitmap source = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
         Bitmap copy = source.copy(Bitmap.Config.HARDWARE, false);
         source.recycle();
         if (copy == null) {
            hardwareCopyFails = true;
         }

         if (copy != null) {
            copy.recycle();
         }
      }

      return hardwareCopyFails;
   }

   @Override
   public void run() {
   }

   /**
    * Kind 0 gives a LinkedHashMap, which keeps insertion order. Any other kind gives a TreeMap
    * with no comparator, so its keys must be mutually Comparable.
    */
   @Override
   public Object provide() {
      switch (this.kind) {
         case 0:
            return new LinkedHashMap();
         default:
            return new TreeMap();
      }
   }
}
