/*
 * The same three fields are read under different casts by different method groups, so which
 * methods work depends on the constructor used. Built with no arguments, it collects keyset
 * entries in a list and a parameter map, and build turns them once into keys with unique ids and
 * one primary. Built with a ParseAccumulator and a FieldPath, it serves as a field-parsing
 * context, where appendField derives validated child contexts. Other groups read the fields as a
 * future guarded by a lock, as member descriptors for matching, or as campaign strings. Calling a
 * method from a group that does not match the constructor fails at the cast.
 */
package unnamed;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class KeysetBuilder implements PairPredicate {
   /**
    * Its runtime type is fixed by the constructor and must match the casts of the methods that get
    * called.
    */
   public final Object built;
   public Object value;
   public boolean flag;

   /**
    * Builds a SegmentTouchTracker with a 2x2 coordinate grid, a two-coordinate holder and size
    * zero. The list argument is kept as value.
    */
   public KeysetBuilder(ArrayList value, boolean flag) {
      SegmentTouchTracker tracker = new SegmentTouchTracker();
      tracker.payload = (Coordinate[][])Array.newInstance(Coordinate.class, new int[]{2, 2});
      Coordinate[] coordinates = new Coordinate[2];
      tracker.holder = coordinates;
      coordinates[0] = new Coordinate();
      coordinates[1] = new Coordinate();
      tracker.size = 0;
      this.built = tracker;
      this.flag = flag;
      this.value = value;
   }

   /**
    * If the tracker's first held coordinate equals the first point of the given segment, the
    * result is true only for index 0. Otherwise it is true when index is the second-to-last point:
    * with 5 points, index 3 gives 3 + 2 == 5.
    */
   public static boolean isLastKey(LineString line, int index, SegmentTouchTracker tracker, int segment) {
      return ((Coordinate[])tracker.holder)[0].sameAs(((Coordinate[][])tracker.payload)[segment][0]) ? index == 0 : index + 2 == line.points.length;
   }

   public int getMode() {
      return ((ParseAccumulator)this.built).source;
   }

   /**
    * The child shares the accumulator, extends the path by name (a null path stays null) and has
    * flag false. An empty name is always rejected, while a name such as "__x__" is rejected only
    * when isValid holds for the accumulator's source.
    */
   public KeysetBuilder appendField(String name) {
      FieldPath path = (FieldPath)this.value;
      if (path != null) {
         path = (FieldPath)path.append(name);
      }

      KeysetBuilder child = new KeysetBuilder((ParseAccumulator)this.built, path, false);
      if (name.isEmpty()) {
         throw child.invalid("Document fields must not be empty");
      } else if (child.isValid() && name.startsWith("__") && name.endsWith("__")) {
         throw child.invalid("Document fields cannot begin and end with \"__\"");
      } else {
         return child;
      }
   }

   public boolean isBuilt() {
      return this.flag;
   }

   public FieldPath getParent() {
      return (FieldPath)this.value;
   }

   public boolean isFrozen() {
      return this.flag;
   }

   public IllegalArgumentException invalid(String message) {
      FieldPath path = (FieldPath)this.value;
      // A null or empty path adds no suffix. Otherwise the message ends with " (found in field "
      // followed by path.asString() and ")".
      String location = path != null && !path.isEmpty() ? " (found in field " + path.asString() + ")" : "";
      return new IllegalArgumentException(HashUtils.concat("Invalid data. ", message, location));
   }

   public void registerKey(FieldPath path) {
      ((HashSet)((ParseAccumulator)this.built).fields).add(path);
   }

   public String getName() {
      return (String)this.built;
   }

   /**
    * Locks on built and replaces the future only while flag is false, so after buildFuture has set
    * the flag, later calls leave the value as it is.
    */
   public void setValue(ScheduledFuture future) {
      synchronized(this.built) {
         if (!this.flag) {
            this.value = future;
         }
      }
   }

   /**
    * The flag is set before validation runs, so even a build that fails cannot be retried. A
    * second call always fails.
    */
   public KeysetRegistry2 build() throws GeneralSecurityException {
      ContentRenderer random = ContentRenderer.DEFAULT;
      ArrayList entries = (ArrayList)this.built;
      if (!this.flag) {
         this.flag = true;
         ArrayList keys = new ArrayList(entries.size());

         // Random-id entries must come last. Example: [random, fixed] is rejected, while [fixed,
         // random, random] passes.
         for(int i = 0; i < entries.size() - 1; ++i) {
            if (((DirtyTracker)entries.get(i)).state == random && ((DirtyTracker)entries.get(i + 1)).state != random) {
               FirestoreErrorMapper.throwGeneralSecurity("Entries with 'withRandomId()' may only be followed by other entries with 'withRandomId()'.");
               return null;
            }
         }

         HashSet ids = new HashSet();
         Integer primaryId = null;

         for(DirtyTracker entry : (ArrayList<DirtyTracker>)entries) {
            entry.getClass();
            BaseEntry owner = entry.baseEntry;
            ContentRenderer state = entry.state;
            // Every entry needs an id state, or the build fails.
            if (state == null) {
               FirestoreErrorMapper.throwGeneralSecurity("No ID was set (with withFixedId or withRandomId)");
               return null;
            }

            int id;
            if (state == random) {
               id = 0;
               // Draw random ids until one is non-zero and not yet taken.
               while(id == 0 || ids.contains(id)) {
                  Charset charset = CharsetHolder.DEFAULT;
                  byte[] bytes;
                  int high;
                  for(id = 0; id == 0; id = bytes[3] & 255 | high) {
                     bytes = SecureRandomUtil.randomBytes(4);
                     high = (bytes[0] & 255) << 24 | (bytes[1] & 255) << 16 | (bytes[2] & 255) << 8;
                  }
               }
            } else {
               id = 0;
            }

            // A repeated id fails with a message naming it, e.g. "Id 7 is used twice in the
            // keyset".
            if (ids.contains(id)) {
               throw new GeneralSecurityException(Strings.concatIntAndStrings(id, "Id ", " is used twice in the keyset"));
            }

            ids.add(id);
            // The id is passed on as a requirement only when the entry's owner says it needs one.
            Integer idRequirement = owner.hasIdRequirement() ? Integer.valueOf(id) : null;
            JobFactory wrapper = CatalogueRegistry.INSTANCE.create(owner, idRequirement);
            IndexConfig key = new IndexConfig(wrapper, 2, id, entry.dirty, false);
            // A dirty entry marks the primary key, and a second dirty entry fails the build.
            if (entry.dirty) {
               if (primaryId != null) {
                  FirestoreErrorMapper.throwGeneralSecurity("Two primaries were set");
                  return null;
               }

               primaryId = id;
            }

            keys.add(key);
         }

         // The registry is created only when exactly one primary was found, and it receives the
         // value map as its parameters.
         if (primaryId != null) {
            KeysetRegistry2 registry = new KeysetRegistry2(keys, (HashMap)this.value, (byte)26);
            registry.initialize();
            return registry;
         }

         FirestoreErrorMapper.throwGeneralSecurity("No primary was set");
         return null;
      } else {
         FirestoreErrorMapper.throwGeneralSecurity("KeysetHandle.Builder#build must only be called once");
         return null;
      }
   }

   public void addField(FieldPath path) {
      ((ArrayList)((ParseAccumulator)this.built).resultKeys).add(new ResultKey(path, FieldTransformOperation.SERVER_TIMESTAMP));
   }

   /**
    * An entry can join only one builder, because children marks its owner. Adding a dirty entry
    * first clears dirty on every earlier entry, so the most recently added primary wins.
    */
   public void addEntry(DirtyTracker entry) {
      ArrayList entries = (ArrayList)this.built;
      if (entry.children == null) {
         if (entry.dirty) {
            Iterator iterator = entries.iterator();

            while(iterator.hasNext()) {
               ((DirtyTracker)iterator.next()).dirty = false;
            }
         }

         entry.children = this;
         entries.add(entry);
      } else {
         Failures.raise("Entry has already been added to a KeysetHandle.Builder");
      }
   }

   /**
    * Ordinals 0, 1 and 2 give true, and 3 and 4 give false. Any other ordinal fails, naming the
    * source for values 1 to 5 (1 is Set, 2 is MergeSet, 3 is Update, 4 is Argument, 5 is
    * ArrayArgument), and throws directly for other values.
    */
   public boolean isValid() {
      int source = ((ParseAccumulator)this.built).source;
      int ordinal = HashUtils.ordinalOf(source);
      if (ordinal != 0 && ordinal != 1) {
         if (ordinal != 2) {
            if (ordinal != 3 && ordinal != 4) {
               String sourceName;
               if (source != 1) {
                  if (source != 2) {
                     if (source != 3) {
                        if (source != 4) {
                           if (source != 5) {
                              throw null;
                           }

                           sourceName = "ArrayArgument";
                        } else {
                           sourceName = "Argument";
                        }
                     } else {
                        sourceName = "Update";
                     }
                  } else {
                     sourceName = "MergeSet";
                  }
               } else {
                  sourceName = "Set";
               }

               Preconditions5.fail("Unexpected case for UserDataSource: %s", sourceName);
               throw null;
            } else {
               return false;
            }
         } else {
            return true;
         }
      } else {
         return true;
      }
   }

   public String getMessage() {
      return (String)this.value;
   }

   @Override
   public boolean matches(MethodDescriptor first, MethodDescriptor second) {
      boolean flag = this.flag;
      MemberDescriptor builtMember = (MemberDescriptor)this.built;
      MemberDescriptor valueMember = (MemberDescriptor)this.value;
      if (first.equals(second)) {
         return true;
      } else {
         NavigationContext firstClassifier = first.getVisibility();
         NavigationContext secondClassifier = second.getVisibility();
         return firstClassifier instanceof TypeVariableDescriptor && secondClassifier instanceof TypeVariableDescriptor ? LocationHelper.ALL_B.isSameMember((TypeVariableDescriptor)firstClassifier, (TypeVariableDescriptor)secondClassifier, flag, new ActionLambda4(builtMember, valueMember, (byte)2)) : false;
      }
   }

   /**
    * The sibling context shares the accumulator, has no path and has flag true.
    */
   public KeysetBuilder newBuilder() {
      return new KeysetBuilder((ParseAccumulator)this.built, (FieldPath)null, true);
   }

   /**
    * Setting flag makes later setValue calls ignore their argument.
    */
   public Future buildFuture() {
      this.flag = true;
      return (Future)this.value;
   }

   public KeysetBuilder(Object built, Object value, boolean flag) {
      this.built = built;
      this.value = value;
      this.flag = flag;
   }

   // As an in-app message's campaign: built is the campaign id, value its name, flag a test message.
   public String getCampaignId() {
      return (String)this.built;
   }

   public String getCampaignName() {
      return (String)this.value;
   }

   public boolean isTestMessage() {
      return this.flag;
   }

   /**
    * The keyset-builder form, with an entry list in built and a parameter map in value.
    */
   public KeysetBuilder() {
      this.built = new ArrayList();
      this.value = new HashMap();
      this.flag = false;
   }

   public KeysetBuilder(MemberDescriptor built, MemberDescriptor value, boolean flag) {
      this.flag = flag;
      this.built = built;
      this.value = value;
   }

   /**
    * Leaves value null and flag false.
    */
   public KeysetBuilder(Object built) {
      this.built = built;
   }
}
