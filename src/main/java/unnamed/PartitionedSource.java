/*
 * Forwarding scope over source that narrows each lookup with OverrideFilter.selectMostSpecific,
 * using a different ElementMapper kind for each query. filter splits the results, reduces only the
 * MemberDescriptor entries and merges the rest back unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class PartitionedSource extends ForwardingCollection {
  public final SelectorIndex source;

  public PartitionedSource(SelectorIndex sourceScope) {
    this.source = sourceScope;
  }

  @Override
  public final SelectorIndex delegate() {
    return this.source;
  }

  @Override
  public final Collection collect(Identifier name, LookupLocation location) {
    // Throws NullPointerException for a null name before delegating.
    name.getClass();
    return OverrideFilter.selectMostSpecific(super.collect(name, location), ElementMapper.FIRST_KIND);
  }

  @Override
  public final Collection collectAll(Identifier name, LookupLocation location) {
    name.getClass();
    return OverrideFilter.selectMostSpecific(super.collectAll(name, location), ElementMapper.SECOND_KIND);
  }

  @Override
  public final Collection filter(ClassConstants kinds, Function1 nameFilter) {
    // kinds must be non-null; nameFilter is passed on without a check.
    kinds.getClass();
    Collection allDeclarations = super.filter(kinds, nameFilter);
    ArrayList classifiers = new ArrayList();
    ArrayList processedDeclarations = new ArrayList();

    // Members are mapped separately; all other declarations are appended unchanged.
    for (Object obj : (Iterable<?>) allDeclarations) {
      if (obj instanceof MemberDescriptor) {
        classifiers.add(obj);
      } else {
        processedDeclarations.add(obj);
      }
    }

    // Members are reduced with THIRD_KIND, while collect uses FIRST_KIND and collectAll uses
    // SECOND_KIND.
    return CollectionUtils.merge(OverrideFilter.selectMostSpecific(classifiers, ElementMapper.THIRD_KIND), processedDeclarations);
  }
}
