/*
 * Function applied to an ActionMessage that inserts a fresh nested collection into a Realm
 * dictionary, under the key held in realmValue, and then fills it. Operation 0 inserts a nested
 * list, clears it and fills it from the message's key. Any other operation inserts a nested
 * dictionary, clears it and fills it from the message's value. Both branches return a Pair2 of
 * ops.toEntry(value) and TRUE.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class RealmDictionaryInsert implements Function1 {
   public final byte operation;
   public final DictionaryOps ops;
   public final Object value;
   public final realm_value_t realmValue;
   public final ManagedDictionary dictionary;
   public final Map values;

   public RealmDictionaryInsert(DictionaryOps ops, Object value, realm_value_t realmValue, ManagedDictionary dictionary, Map values, byte operation) {
      this.operation = operation;
      this.ops = ops;
      this.value = value;
      this.realmValue = realmValue;
      this.dictionary = dictionary;
      this.values = values;
   }

   @Override
   public final Object invoke(Object input) {
      byte operation = this.operation;
      Map values = this.values;
      ManagedDictionary dictionary = this.dictionary;
      realm_value_t realmValue = this.realmValue;
      Object value = this.value;
      DictionaryOps ops = this.ops;
      // The cast throws ClassCastException for input that is not an ActionMessage, and the later
      // key and value reads cast it again to DictionaryEntry.
      ActionMessage message = (ActionMessage)input;
      switch(operation) {
         case 0: {
            message.getClass();
            DictionaryEntry entry = ops.toEntry(value);
            LongPointerWrapper pointer = ops.pointer;
            realmValue.getClass();
            // The parent dictionary's native pointer comes from ops.pointer, and
            // realmValue.swigCPtr passes the native key value alongside its Java object.
            long dictionaryPointer = pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int flags = RealmConstants.FLAGS;
            long listPointer = realmcJNI.realm_dictionary_insert_list(dictionaryPointer, realmValue.swigCPtr, realmValue);
            LongPointerWrapper wrapper = new LongPointerWrapper<>(listPointer, false, 2, null);
            // Clearing right after the insert makes the list fill that follows start from an empty
            // native list.
            realmcJNI.realm_list_clear(wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release());
            HtmlUtils list = HtmlUtils.create(ops.schema, ops.keyType, wrapper, ops.valueType, ops.options);
            // The list is filled from the message's key rather than its value, together with the
            // dictionary and values map.
            list.apply(0, ((DictionaryEntry)message).getKey(), dictionary, values);
            return new Pair2(entry, Boolean.TRUE);
         }
         default: {
            message.getClass();
            DictionaryEntry entry = ops.toEntry(value);
            LongPointerWrapper pointer = ops.pointer;
            realmValue.getClass();
            long dictionaryPointer = pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int flags = RealmConstants.FLAGS;
            long nestedPointer = realmcJNI.realm_dictionary_insert_dictionary(dictionaryPointer, realmValue.swigCPtr, realmValue);
            LongPointerWrapper wrapper = new LongPointerWrapper<>(nestedPointer, false, 2, null);
            // As in the list branch, the nested dictionary is emptied before it is filled.
            realmcJNI.realm_dictionary_clear(wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release());
            BaseModel nested = BaseModel.create(ops.schema, ops.keyType, wrapper, ops.valueType, ops.options);
            // The nested dictionary is filled from the message's value, with the same dictionary
            // and values map.
            nested.apply(((DictionaryEntry)message).getValue(), dictionary, values);
            return new Pair2(entry, Boolean.TRUE);
         }
      }
   }
}
