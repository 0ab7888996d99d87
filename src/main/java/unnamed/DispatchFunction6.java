/*
 * A Function0 whose invoke casts the single stored receiver to the type its id expects and runs
 * one action. Branches done only for their effect return Unit.INSTANCE; the others return a
 * computed value, which may be null. Both fields are fixed at construction, so a receiver that
 * does not match its id fails with ClassCastException only when invoke runs. Any id without a case
 * returns the receiver unchanged.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.journal.JournalActivity;
import com.ralbemex.ralbemex.store.MainActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

// Runs one of several small deferred actions on the captured receiver, chosen by id.
public final class DispatchFunction6 implements Function0 {
   /**
    * Picks the branch in invoke: ids 0 through 28 have cases and every other value falls to
    * default.
    */
   public final byte id;
   public final Object receiver;

   /**
    * Arguments come as receiver then id, the reverse of the field order.
    */
   public DispatchFunction6(Object receiver, byte id) {
      this.id = id;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke() {
      Object receiver = this.receiver;
      switch (this.id) {
         case 0:
            ScopeFactory.collect(((ViewFlowCollector)receiver).upstream, null);
            return Unit.INSTANCE;
         case 1:
            ColorFactory.update((ColorTarget)receiver);
            return Unit.INSTANCE;
         case 2:
            return ((ContextMenuSource)receiver).data();
         case 3:
            ((MyApp)receiver).container.initialize();
            return Unit.INSTANCE;
         case 4:
            ((ActivityWindowHost)receiver).reportFullyDrawn();
            return Unit.INSTANCE;
         case 5:
            // Resolves the literal name ":memory:" through the driver and returns its result.
            return ((ConnectionDriver)receiver).resolve(":memory:");
         case 6:
            // Returns the third element cast to Integer; a list with fewer than three elements
            // throws IndexOutOfBoundsException.
            return (Integer)((List)receiver).get(2);
         case 7:
            ((CloseableResource)receiver).close();
            return Unit.INSTANCE;
         case 8: {
            Path2[] documents = ((DocumentsValue)receiver).documents;
            // Joins each document path into a key, in document order, before the keys go into a
            // set.
            ArrayList keys = new ArrayList<>(documents.length);
            for (int i = 0; i < documents.length; i++) {
               keys.add(documents[i].join());
            }

            // Capacity comes from capacityFor applied to sizeOrDefault(keys, 12); duplicate joined
            // keys collapse once copied into the HashSet.
            int capacity = CapacityMath.capacityFor(CollectionMath.sizeOrDefault(keys, 12));
            HashSet set = new HashSet<>(capacity);
            CollectionUtils.copyInto(keys, set);
            return set;
         }
         case 9: {
            Http2Connection connection = (Http2Connection)receiver;
            try {
               // Sends a non-ack HTTP/2 PING with payloads 2 and 0; if the write fails, the
               // connection is closed with PROTOCOL_ERROR as both the connection and stream codes.
               connection.writer.ping(false, 2, 0);
            } catch (IOException e) {
               ErrorCode code = ErrorCode.PROTOCOL_ERROR;
               connection.close$okhttp(code, code, e);
            }

            return Unit.INSTANCE;
         }
         case 10:
            // Looks up the input method service through the context of the monitor's target, which
            // must be a View.
            return (InputMethodManager)((View)((ConnectivityMonitor)receiver).target).getContext()
                  .getSystemService("input_method");
         case 11: {
            JournalActivity activity = (JournalActivity)receiver;
            Application application = activity.getApplication();
            return ((MyApp)application).container;
         }
         case 12:
            return ValuePolicies.stateOf(((RenameRequest)receiver).currentTitle);
         case 13:
            // Forces the lazy value and narrows it to int; a value that is not a Number throws
            // ClassCastException.
            return ((Number)((LazyIntSetting)receiver).lazyValue.getValue()).intValue();
         case 14: {
            Object container = ((KTypeParameterImpl)receiver).container;
            DeclarationProvider provider;
            // Only a container that is a DeclarationProvider is asked for its Java declaration;
            // any other container, or null, yields null.
            if (container instanceof DeclarationProvider) {
               provider = (DeclarationProvider)container;
            } else {
               provider = null;
            }

            return provider != null ? provider.findJavaDeclaration() : null;
         }
         case 15: {
            View view = ((BackgroundAlarmService)receiver).initiatingView;
            // Builds a plain input connection on the initiating view, with fullEditor set to
            // false.
            return new BaseInputConnection(view, false);
         }
         case 16: {
            ObjectMapTrimmer store = (ObjectMapTrimmer)((ManagedValuesHolder)receiver).valuesStore.store;
            // The store is entered only while no add is pending; a removal already pending means a
            // second entry and is reported through ErrorUtil.fail, otherwise entries are visited
            // and hasPendingRemoval is set so the next entry is caught.
            if (!store.hasPendingAdd) {
               if (store.hasPendingRemoval) {
                  ErrorUtil.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
               }

               store.visitEntries();
               store.hasPendingRemoval = true;
            }

            return Unit.INSTANCE;
         }
         case 17: {
            // Cases 17 and 18 build the same prompt from the app's holder, reached either through
            // the fragment's activity or from the activity directly.
            Application application = ((LocalMapsFragment)receiver).requireActivity().getApplication();
            MutableValueHolder holder = ((MyApp)application).getMutableValueHolder();
            return new OwnMapsPrompt(holder);
         }
         case 18: {
            MainActivity activity = (MainActivity)receiver;
            Application application = activity.getApplication();
            MutableValueHolder holder = ((MyApp)application).getMutableValueHolder();
            return new OwnMapsPrompt(holder);
         }
         case 19:
            ((Clock2)receiver).refresh();
            return Unit.INSTANCE;
         case 20:
            ((PhotoViewerDialogFragment)receiver).dismiss();
            return Unit.INSTANCE;
         case 21:
            ((EdgeToEdgeDialog)receiver).onTouchCallback.invoke();
            return Unit.INSTANCE;
         case 22:
            return new IntegrityApi2(((IntegrityVerifier)receiver).host);
         case 23: {
            PolymorphicCodec serializer = (PolymorphicCodec)receiver;
            // Builds a descriptor named "kotlinx.serialization.Polymorphic" with no element
            // descriptors and a DispatchFunction1 with id 27 as its builder, then pairs it with
            // the serializer's base class.
            return new ContextualDescriptor(DescriptorBuilders.build("kotlinx.serialization.Polymorphic", ByteTagValue.instance, new SerialDescriptorLike[0], new DispatchFunction1(serializer, (byte)27)), serializer.baseClass);
         }
         case 24:
            return ComposeHostView.resolve((ComposeHostView)receiver);
         case 25:
            // Thresholds the provided value: 1.0 or more gives 1.0F and anything lower, such as
            // 0.99, gives 0.3F.
            return ((FloatProvider)receiver).invoke() >= 1.0F ? 1.0F : 0.3F;
         case 26: {
            // Rebuilds the clause list so that each sort ends with a "__name__" key and a sort
            // comes before the first limit. For example, [filter, limit] becomes [filter,
            // DEFAULT_SORT, limit], and [sort(a), limit] becomes [sort(a, __name__ ascending),
            // limit].
            StagedQuery query = (StagedQuery)receiver;
            List clauses = CollectionUtils3.newListBuilder();
            boolean hasSort = false;
            for (AbstractTypeHandler clause : (ArrayList<AbstractTypeHandler>)query.clauses) {
               if (!(clause instanceof LimitFunction)) {
                  if (clause instanceof SortExpression) {
                     SortExpression sort = (SortExpression)clause;
                     TypeKey3[] keys = sort.sortFields;
                     int nameIndex = 0;
                     // Linear search for a sort key whose first part is a FieldRef named
                     // "__name__"; nameIndex ends as -1 when none matches.
                     while (true) {
                        if (nameIndex >= keys.length) {
                           nameIndex = -1;
                           break;
                        }

                        ClientAdapter first = keys[nameIndex].first;
                        FieldRef adapter = first instanceof FieldRef ? (FieldRef)first : null;
                        if (ComposeParcelUtils.nullSafeEquals(adapter != null ? adapter.name : null, "__name__")) {
                           break;
                        }

                        nameIndex++;
                     }

                     // A sort without a "__name__" key gets one appended in ascending order.
                     if (nameIndex < 0) {
                        List keyList = Arrays.asList(keys);
                        TypeKey3 nameKey = new TypeKey3(FieldRef.THROWS_REF, SortOrder4.ASCENDING);
                        // Appends the name key after the existing keys and keeps the sort's
                        // config.
                        TypeKey3[] extendedKeys = (TypeKey3[])CollectionUtils.plus(keyList, nameKey).toArray(new TypeKey3[0]);
                        sort = new SortExpression(extendedKeys, sort.config);
                     }

                     clauses.add(sort);
                     hasSort = true;
                     continue;
                  }

                  clauses.add(clause);
                  continue;
               }

               // A limit reached before any sort gets DEFAULT_SORT inserted ahead of it; later
               // limits are added as they are.
               if (!hasSort) {
                  clauses.add(SortExpression.DEFAULT_SORT);
                  hasSort = true;
               }

               clauses.add(clause);
            }

            // A query with neither a sort nor a limit still ends with DEFAULT_SORT.
            if (!hasSort) {
               clauses.add(SortExpression.DEFAULT_SORT);
            }

            return CollectionUtils3.build(clauses);
         }
         case 27: {
            SaveableEntry entry = (SaveableEntry)receiver;
            ValueConverter registry = entry.registry;
            Object value = entry.value;
            Object result = null;
            // A null value is reported through Preconditions.fail; if that call returns, the
            // result stays null.
            if (value != null) {
               result = registry.combine(entry, value);
            } else {
               Preconditions.fail("Value should be initialized");
            }

            return result;
         }
         case 28: {
            SavedStateRegistryHandle registry = ((SavedStateRegistryOwnerImpl)receiver).registry;
            Object result = null;
            if (registry != null) {
               // Saves into a fresh empty bundle; a null registry or nothing saved both give null
               // instead of an empty bundle.
               Bundle bundle = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(new kotlin.Pair[0], 0));
               registry.saveState(bundle);
               if (!bundle.isEmpty()) {
                  result = bundle;
               }
            }

            return result;
         }
         default:
            return receiver;
      }
   }
}
