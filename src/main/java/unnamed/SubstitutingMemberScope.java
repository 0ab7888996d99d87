/*
 * Wraps a member scope and applies a type substitution to the descriptors it returns. Lookups go
 * to the delegate, and their results pass through substituteDescriptor, which returns originals
 * untouched when the processor is in its empty state, and otherwise caches one substituted
 * descriptor per original. Name sets pass through unchanged, while filter returns a lazily
 * computed member collection.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

public final class SubstitutingMemberScope implements SelectorIndex {
    public final SelectorIndex delegate;
    public final Lazy substitutedTypes;
    public final TypeSubstitutorImpl context;
    public final Lazy lazyMemberTypes;
    public HashMap substitutionCache;

    public SubstitutingMemberScope(SelectorIndex delegate, TypeSubstitutorImpl contextForSelfType) {
        super();
        // The getClass calls fail with NullPointerException at once on null arguments.
        delegate.getClass();
        contextForSelfType.getClass();
        this.delegate = delegate;

        this.substitutedTypes = LazyKt.lazy(new ReflectionLazyValue(contextForSelfType, (byte) 7));
        // Substitution uses a new substitutor over a chained processor rather than
        // contextForSelfType itself.
        ProcessorBase context = SubstitutionChains.createChainedProcessor(contextForSelfType.processor);
        this.context = new TypeSubstitutorImpl(context);
        this.lazyMemberTypes = LazyKt.lazy(new ReflectionLazyValue(this, (byte) 8));
    }

    @Override
    public final Set asSet() {
        return delegate.asSet();
    }

    public final DeclarationDescriptor substituteDescriptor(DeclarationDescriptor original) {
        TypeSubstitutorImpl context = this.context;

        // With nothing to substitute, the original is returned and no cache map is created.
        if (context.processor.isEmptyState()) {
            return original;
        }

        HashMap cache = this.substitutionCache;
        if (cache == null) {
            cache = new HashMap();
            this.substitutionCache = cache;
        }

        Object substituted = cache.get(original);
        if (substituted == null) {
            // Only SubstitutableDescriptor can be substituted; any other kind is reported through
            // throwIllegalState.
            if (!(original instanceof SubstitutableDescriptor)) {
                DispatchingCallback.throwIllegalState(original, "Unknown descriptor in scope: ");
                return null;
            }

            DeclarationDescriptor d = ((SubstitutableDescriptor) original)
                    .substitute(context);
            substituted = d;
            // A null from substitute is reported as an assertion failure, so null is never cached.
            if (d == null) {
                DispatchHelper.throwAssertionConcat(original, " substitution fails",
                        "We expect that no conflict should happen while substitution is guaranteed to generate invariant projection, but ");
                return null;
            }

            cache.put(original, substituted);
        }

        return (DeclarationDescriptor) substituted;
    }

    public final Collection substituteAll(Collection originalCollection) {
        if (this.context.processor.isEmptyState()) {
            return originalCollection;
        }

        if (originalCollection.isEmpty()) {
            return originalCollection;
        }

        int initialCapacity = originalCollection.size();
        // For n of at least 3 the capacity is n/3 + n + 1, so 9 gives 13, which holds 9 entries
        // under LinkedHashSet's default 0.75 load factor without rehashing; smaller inputs use 3.
        int capacity = initialCapacity >= 3 ?
                initialCapacity / 3 + initialCapacity + 1 : 3;

        // LinkedHashSet keeps the delegate's order but merges equal results, so two originals that
        // substitute to equal descriptors appear once.
        AbstractCollection<DeclarationDescriptor> result = new LinkedHashSet(capacity);
        Iterator iterator = originalCollection.iterator();

        while (iterator.hasNext()) {
            DeclarationDescriptor element = (DeclarationDescriptor) iterator.next();
            DeclarationDescriptor d = this.substituteDescriptor(element);
            result.add(d);
        }

        return result;
    }

    @Override
    public final NavigationContext select(Identifier name, LookupLocation location) {
        name.getClass(); location.getClass();

        // A null from the delegate is returned as null without touching the cache.
        NavigationContext descriptor = this.delegate
                .select(name, location);
        if (descriptor != null) {
            return (NavigationContext) this.substituteDescriptor(descriptor);
        }

        return null;
    }

    @Override
    public final Collection collect(Identifier name, LookupLocation location) {
        name.getClass();

        Collection descriptors = this.delegate
                .collect(name, location);
        return substituteAll(descriptors);
    }

    @Override
    public final Collection collectAll(Identifier name, LookupLocation location) {
        name.getClass();

        Collection descriptors = this.delegate
                .collectAll(name, location);
        return substituteAll(descriptors);
    }

    @Override
    public final Set keys() {
        return delegate.keys();
    }

    @Override
    public final Set values() {
        return delegate.values();
    }

    @Override
    public final Collection filter(ClassConstants kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        // The name filter is ignored and kindFilter is only null-checked; every call returns the
        // same lazily computed collection.
        return (Collection) this.lazyMemberTypes.getValue();
    }
}
