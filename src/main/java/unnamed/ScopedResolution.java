/*
 * A member scope over a class's deserialized declarations. The constructor checks its inputs,
 * builds a deserialization context, and hands the proto's constructors, functions and properties
 * to PackageMemberScope. Name lookups combine those declarations with class names from the
 * listeners in the client options, each listener being asked about the owner's qualified name.
 * Classifier lookups are first recorded through the options' policy and then delegated to the
 * superclass. toString returns the label passed in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScopedResolution
        extends PackageMemberScope {

    public final ProtectedSource owner;

    public final ClassData2 descriptor;

    public final QualifiedName ownerType;

    public final String label;

    public ScopedResolution(final ProtectedSource declarationsProtoKeyValue,
                            final ClassData2 proto,
                            final ScreenContext screenContext,
                            final BinaryVersion2 binaryVersion,
                            final KotlinClassInfo kotlinJvmBinaryClass,
                            final ClientOptions clientOptions,
                            final String str,
                            final Function0 function0) {

        // The context is built in a static helper because no instance state is usable before the
        // super call completes.
        super(createContext(declarationsProtoKeyValue, proto, screenContext, binaryVersion,
                        kotlinJvmBinaryClass, clientOptions), proto.constructors,
                proto.functions, proto.properties, function0);

        this.owner = declarationsProtoKeyValue;
        this.descriptor = proto;
        this.label = str;

        // The owner must be a ScopedDescriptor. Its descriptor field supplies the qualified name
        // used for every listener query and class reference.
        final ScopedDescriptor declarationDescriptor =
                (ScopedDescriptor) declarationsProtoKeyValue;

        final QualifiedName ownerName = declarationDescriptor.descriptor;

        this.ownerType = ownerName;
    }

    private static ClientConfig2 createContext(final ProtectedSource declarationsProtoKeyValue,
                                               final ClassData2 proto,
                                               final ScreenContext screenContext,
                                               final BinaryVersion2 binaryVersion,
                                               final KotlinClassInfo kotlinJvmBinaryClass,
                                               final ClientOptions clientOptions) {

        // These getClass calls act as null checks, so a null argument fails before any context is
        // built.
        proto.getClass();

        screenContext.getClass();

        binaryVersion.getClass();

        clientOptions.getClass();

        final ConnectionFailedAdapter typeTable =
                new ConnectionFailedAdapter(Objects.requireNonNull(proto.typeTable));

        final ListHolder empty = ListHolder.EMPTY;

        proto.versionRequirementTable.getClass();

        // Version requirements are read from the proto's table, which is null-checked just before.
        final ListHolder versionRequirements =
                RequirementTables.fromProto(proto.versionRequirementTable);

        final ClientConfig2 context = DeserializerContext.create(
                clientOptions,
                screenContext,
                declarationsProtoKeyValue,

                typeTable,

                versionRequirements,

                binaryVersion,
                kotlinJvmBinaryClass,

                null,

                EmptyList.INSTANCE
        );

        // The declaration lists are null-checked here, before the super constructor receives them.
        proto.constructors.getClass();

        proto.functions.getClass();

        proto.properties.getClass();

        return context;
    }

    @Override
    public final String toString() {

        return this.label;
    }

    @Override
    public final
    Collection getContributedDescriptors(final ClassConstants kindFilter,
                                               final Function1 nameFilter) {

        kindFilter.getClass();

        // Declarations computed by the superclass come first in the result, followed by the
        // listener-supplied names.
        final List inner = computeDescriptors(kindFilter, nameFilter);

        final Iterable list7 = ((ClientOptions) this.components
                .options).listeners;

        final ArrayList resultList = new ArrayList();

        // Each listener adds the class names it offers for the owner. Neither filter is applied to
        // these names.
        for (final Object t : list7) {

            final ClassDescriptorFactory rd = (ClassDescriptorFactory) t;

            final QualifiedName ownerName = this.ownerType;

            //noinspection unchecked
            CollectionUtils2.addAll(resultList,
                    (Iterable) rd.getClassNames(ownerName));
        }

        return CollectionUtils.concat(
                inner, resultList);
    }

    @Override
    public final ClassRef getClassRef(final Identifier fi) {

        fi.getClass();

        return new ClassRef(this.ownerType, fi);
    }

    @Override
    public final boolean hasDeclaredName(final Identifier fi) {

        fi.getClass();

        // A name this scope already declares answers true at once. Only otherwise are the
        // listeners asked.
        if (!this.getClassNames().contains(fi)) {

            final Iterable servicesHolder = ((ClientOptions)
                    this.components.options).listeners;

            // An empty listener collection skips the loop and answers false. An iterable that is
            // not a Collection is always iterated.
            if (!(servicesHolder instanceof Collection)
                    || !((Collection) servicesHolder).isEmpty()) {

                final Iterator iterator =
                        servicesHolder.iterator();

                while (iterator.hasNext()) {

                    final Object element = iterator.next();

                    final ClassDescriptorFactory groupingHolder = (ClassDescriptorFactory) element;

                    // A single listener accepting the owner and name is enough to answer true.
                    if (!groupingHolder.isCloneableFor(
                            this.ownerType, fi)) {
                        continue;
                    }

                    return true;
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public final
    NavigationContext getContributedClassifier(final Identifier fi,
                                               final LookupLocation pl) {

        fi.getClass();

        pl.getClass();

        final BitmapConverter servicesHolder = ((ClientOptions)
                this.components.options).policy;

        // The lookup is recorded before resolution, so it is noted whether or not the superclass
        // finds a classifier.
        ContinuationInterceptorHelper.recordLookup(
                servicesHolder, pl, this.owner, fi);

        return super.getContributedClassifier(fi, pl);
    }
}
