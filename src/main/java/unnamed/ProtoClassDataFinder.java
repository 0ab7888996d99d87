package unnamed;

import java.util.LinkedHashMap;

/**
 * The classes of one built-ins package fragment (ProtoBasedClassDataFinder): their protos by class
 * id (map, in the order of the file) and their data with the fragment's names and version.
 */
public final class ProtoClassDataFinder implements ClassDataSource {
    public final ScreenContext nameResolver;
    public final Version2 version;
    public final LinkedHashMap map = new LinkedHashMap();

    public ProtoClassDataFinder(DocumentMessage proto, ScreenContext nameResolver, Version2 version) {
        this.nameResolver = nameResolver;
        this.version = version;
        for (Object element : proto.documents) {
            ClassProto classProto = (ClassProto) element;
            this.map.put(ClassRef.readOffset(nameResolver, classProto.fqName), classProto);
        }
    }

    @Override
    public final ClassDataNode findClassData(ClassRef classId) {
        ClassProto proto = (ClassProto) this.map.get(classId);
        if (proto == null) {
            return null;
        }
        return new ClassData(this.nameResolver, proto, this.version, ProtoDefaults.defaultInstance);
    }
}
