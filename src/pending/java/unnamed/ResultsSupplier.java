package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Lazily supplies a list of lookup results for a property, using the host's resolved record.
 */
public final class ResultsSupplier implements Function0 {
   public final RecordResolver hostIfStrict;
   public final boolean strict;
   public final ProtoProperty property;

   public ResultsSupplier(RecordResolver hostIfStrict, boolean strict, ProtoProperty property) {
      this.hostIfStrict = hostIfStrict;
      this.strict = strict;
      this.property = property;
   }

   @Override
   public final Object invoke() {
      RecordResolver host = this.hostIfStrict;
      ResolverContext context = host.context;
      // The record is resolved from the context key. If it is null, no lookup runs and the empty
      // list is returned.
      AbstractRecord record = host.resolve((DeclarationDescriptor)context.key);
      List results;
      if (record != null) {
         ProtoContext owner = (ProtoContext)context.owner;
         boolean strict = this.strict;
         ProtoProperty property = this.property;
         // The strict flag chooses between the formatter's strict and normal lookup, and both
         // results are converted to a list.
         if (strict) {
            results = CollectionUtils.toList(owner.formatter.strictLookup(record, property));
         } else {
            results = CollectionUtils.toList(owner.formatter.lookup(record, property));
         }
      } else {
         results = null;
      }

      // Never returns null: a missing record becomes EmptyList.INSTANCE.
      return results == null ? EmptyList.INSTANCE : results;
   }
}
