/*
 * Recognizes the annotations that carry Kotlin class metadata and returns a visitor for each one
 * it accepts. The current metadata annotation always gets a visitor bound to this header. A legacy
 * per-kind annotation is accepted only when the kotlin.ignore.old.metadata property is not true
 * and no kind has been recorded yet; its kind then comes from kindByClassId. Every other
 * annotation gets a null visitor.
 */
package unnamed;

import java.security.AccessControlException;
import java.util.HashMap;

public final class KotlinMetadataHeader implements ClassAnnotationVisitor {

    public static boolean ignoreOldMetadata;

    /**
     * Maps each legacy annotation's top-level class id to the header kind it declares, and is
     * filled once in the static initializer.
     */
    public static final HashMap kindByClassId = new HashMap();
    public int extraFlags;
    public HeaderKind kind;
    public int[] metadataVersion;
    public String packageName;
    // The facade class name a legacy multifile class part names.
    public String multifileClassName;
    public String[] data1Strings;
    public String[] data2Strings;
    public String[] stringTable;

    static {
        // Reading the system property can be denied under a security manager, and in that case
        // legacy metadata is not ignored.
        try {
            ignoreOldMetadata = "true".equals(System.getProperty("kotlin.ignore.old.metadata"));
        } catch (AccessControlException e) {
            ignoreOldMetadata = false;
        }

        HashMap kinds = kindByClassId;
        QualifiedName name = new QualifiedName("kotlin.jvm.internal.KotlinClass");
        kinds.put(ClassIds.topLevel(name), HeaderKind.CLASS);
        kinds = kindByClassId;
        name = new QualifiedName("kotlin.jvm.internal.KotlinFileFacade");
        kinds.put(ClassIds.topLevel(name), HeaderKind.FILE_FACADE);
        kinds = kindByClassId;
        name = new QualifiedName("kotlin.jvm.internal.KotlinMultifileClass");
        kinds.put(ClassIds.topLevel(name), HeaderKind.MULTIFILE_CLASS);
        kinds = kindByClassId;
        name = new QualifiedName("kotlin.jvm.internal.KotlinMultifileClassPart");
        kinds.put(ClassIds.topLevel(name), HeaderKind.MULTIFILE_CLASS_PART);
        kinds = kindByClassId;
        name = new QualifiedName("kotlin.jvm.internal.KotlinSyntheticClass");
        kinds.put(ClassIds.topLevel(name), HeaderKind.SYNTHETIC_CLASS);
    }

    @Override
    public final ArgumentVisitor create(ClassRef classRef, AnnotationWrapper source) {
        ArgumentVisitor visitor;
        HeaderKind headerKind;
        QualifiedName name = classRef.getFqName();
        QualifiedName metadataName = CoreTypes.metadataName;
        if (name.equals(metadataName)) {
            visitor = new AppComponent(this);
        } else if (!ignoreOldMetadata && this.kind == null
                && (headerKind = (HeaderKind) kindByClassId.get(classRef)) != null) {
            // Older class files carry their kind in one of the legacy annotations
            this.kind = headerKind;
            visitor = new TypedHolder(this, (byte) 8);
        } else {
            visitor = null;
        }
        return visitor;
    }
}
