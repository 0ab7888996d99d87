package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Metadata;

/**
 * What FileFacadeClass (the reflection view of a file facade or multifile class) works out about
 * its class, each part on first use: the class's metadata header (kotlinClass), its member scope
 * (scopeSupplier, CaseDispatcher2 kind 25), the package metadata of its file parts (parts) and,
 * for a multifile class part, its facade class (facadeClass). The soft parts may be dropped under
 * memory pressure and are then worked out again.
 */
public final class FacadeData extends DeclarationContainerData {
    /** The delegated properties, by the index their readers name them with. */
    public static final ClassifierType[] classifiers = {
            new PropertyReference2(FacadeData.class, "kotlinClass", "getKotlinClass()Lunnamed/ClassKey4;", 0),
            new PropertyReference2(FacadeData.class, "scope", "getScope()Lunnamed/BoundsUtils;", 0)
    };

    public final FileFacadeClass owner;
    public final Supplier2 kotlinClass;
    public final Supplier2 scopeSupplier;
    public final Lazy parts;
    public final Lazy facadeClass;

    public FacadeData(FileFacadeClass owner) {
        super(owner.jClass);
        this.owner = owner;
        this.kotlinClass = new Supplier2(null, new LazyProvider(owner, (byte) 1));
        this.scopeSupplier = new Supplier2(null, new CaseDispatcher2(this, (byte) 25));
        this.parts = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, this::readParts);
        this.facadeClass = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, this::loadFacadeClass);
    }

    /**
     * The package metadata of each file part: the facade itself for a file facade or a multifile
     * class part, each listed part (those that load) for a multifile class, none otherwise.
     */
    private List readParts() {
        ArrayList result = new ArrayList();
        ClassKey4 key = (ClassKey4) this.kotlinClass.invoke();
        if (key == null) {
            return result;
        }
        Class jClass = this.owner.jClass;
        HeaderKind kind = (HeaderKind) key.payload.kind;
        if (kind == HeaderKind.FILE_FACADE) {
            result.add(new MetadataVersionInfo((Metadata) jClass.getAnnotation(Metadata.class)).items);
        } else if (kind == HeaderKind.MULTIFILE_CLASS_PART) {
            result.add(new MetadataHolder2((Metadata) jClass.getAnnotation(Metadata.class)).descriptor);
        } else if (kind == HeaderKind.MULTIFILE_CLASS && key.payload.partNames != null) {
            for (String partName : key.payload.partNames) {
                Class part = loadClass(jClass, partName);
                Metadata metadata = part != null ? (Metadata) part.getAnnotation(Metadata.class) : null;
                if (metadata != null) {
                    result.add(new MetadataHolder2(metadata).descriptor);
                }
            }
        }
        return result;
    }

    /** The facade class a multifile class part belongs to, or null for any other class. */
    private Class loadFacadeClass() {
        ClassKey4 key = (ClassKey4) this.kotlinClass.invoke();
        Object facadeName = key != null ? key.payload.multifileClassName : null;
        if (facadeName == null || ((String) facadeName).isEmpty()) {
            return null;
        }
        return loadClass(this.owner.jClass, (String) facadeName);
    }

    /** Loads the class of the internal name through jClass's loader; null if it is not there. */
    private static Class loadClass(Class jClass, String internalName) {
        try {
            return Class.forName(internalName.replace('/', '.'), false, jClass.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
