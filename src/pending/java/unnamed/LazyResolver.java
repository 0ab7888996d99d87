/*
 * Computes a value by kind when invoked. Kinds 0 and 1 ask the formatter for segments of the
 * record found for the configured declaration. Any other kind looks up default qualifiers for one
 * entry of a list. owner, payload and index mean different things per kind and are cast on each
 * call.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class LazyResolver implements Function0 {
    public final byte kind;
    public final Object owner;
    public final Object payload;
    public final int index;

    public LazyResolver(byte kind, int index, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            case 0:
                RecordResolver resolver = (RecordResolver) this.owner;
                AbstractRouter abstractRouter = (AbstractRouter) this.payload;
                ClientConfig2 clientConfig2 = resolver.config;
                AbstractRecord abstractRecordFind = resolver.find((DeclarationDescriptor) clientConfig2.declaration);
                // When no record is found for the declaration, kinds 0 and 1 return the empty list
                // rather than null.
                if (abstractRecordFind != null) {
                    // Kind 0 copies the new segments into a list; kind 1 below returns the break
                    // segments as given.
                    obj = CollectionUtils.toList(((ClientOptions) clientConfig2.options).formatter.getNewSegments(abstractRecordFind, abstractRouter, this.index));
                } else {
                    obj = null;
                }
                return obj != null ? obj : EmptyList.INSTANCE;
            case 1:
                RecordResolver resolver2 = (RecordResolver) this.owner;
                AbstractRouter abstractRouter2 = (AbstractRouter) this.payload;
                ClientConfig2 clientConfig22 = resolver2.config;
                AbstractRecord abstractRecordFind2 = resolver2.find((DeclarationDescriptor) clientConfig22.declaration);
                if (abstractRecordFind2 != null) {
                    obj = ((ClientOptions) clientConfig22.options).formatter.getBreakSegments(abstractRecordFind2, abstractRouter2, this.index);
                } else {
                    obj = null;
                }
                return obj != null ? obj : EmptyList.INSTANCE;
            default:
                ListSetContext context = (ListSetContext) this.owner;
                // index picks the entry from the payload list, so it must be within that list's
                // size.
                ClientHandles clientHandles = (ClientHandles) ((ArrayList) this.payload).get(this.index);
                context.getClass();
                // An entry whose containsAnnotation is null keeps the context's mode as the lookup
                // key; with mode TYPE_PARAMETER_BOUNDS the mode is kept too.
                boolean noAnnotation = clientHandles.containsAnnotation == null;
                QualifierApplicability mode = (QualifierApplicability) context.mode;
                boolean parameterBounds = mode == QualifierApplicability.TYPE_PARAMETER_BOUNDS;
                // Annotated elements outside type parameter bounds are looked up as type uses
                QualifierApplicability target = !noAnnotation && !parameterBounds ? QualifierApplicability.TYPE_USE : mode;
                MapHolder mapHolder = clientHandles.annotations;
                // The result is null when there is no annotations map, and also when the map has
                // no entry for the target.
                if (mapHolder != null) {
                    return (JavaDefaultQualifiers) mapHolder.map.get(target);
                }
                return null;
        }
    }
}
