/*
 * Builds a property's signature string once, in the constructor, and keeps it with the inputs it
 * came from. If the property message has a third part, its two name indices are resolved and
 * joined to form the signature. Otherwise a field signature is mapped from the proto and rewritten
 * as a getter name, a suffix chosen by visibility and container, "()" and the field descriptor.
 * The getters only return the stored fields.
 */
package unnamed;

public final class PropertySignature extends AbstractKeyWriter {
    public final FunctionDescriptor descriptor;
    public final ProtoProperty proto;
    public final ParsedMessage property;
    public final ScreenContext nameResolver;
    public final ConnectionFailedAdapter typeTable;
    public final String signature;

    public PropertySignature(FunctionDescriptor descriptorHolder, ProtoProperty protoBase, ParsedMessage nameIndex, ScreenContext nameResolver, ConnectionFailedAdapter typeTable) {
        super();
        // A null proto, name resolver or type table fails here with NullPointerException;
        // nameIndex is dereferenced just below without a check.
        protoBase.getClass();
        nameResolver.getClass();
        typeTable.getClass();
        this.descriptor = descriptorHolder;
        this.proto = protoBase;
        this.property = nameIndex;
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        String value;
        if (nameIndex.hasThird()) {
            // Both indices go through the name resolver and are joined with no separator, first
            // then second.
            value = this.nameResolver.getString(nameIndex.third.first).concat(this.nameResolver.getString(nameIndex.third.second));
        } else {
            // The final true argument is passed through to mapFieldSignature unchanged.
            FieldSignature fieldSignature = ProtoDeserializer.mapFieldSignature(protoBase, this.nameResolver, this.typeTable, true);
            // Without a field signature, construction fails through ReflectionErrors.fail with the
            // descriptor.
            if (fieldSignature == null) {
                ReflectionErrors.fail(descriptorHolder, "No field signature for property: ");
                throw null;
            }
            String name = fieldSignature.name;
            String desc = fieldSignature.desc;
            // The signature starts from the getter name built from the field's name.
            StringBuilder builder = new StringBuilder(AccessorNames.getterName(name));
            DeclarationDescriptor container = descriptorHolder.getContainingDeclaration();
            String suffix;
            if (un3.nullSafeEquals(descriptorHolder.getVisibility(), VisibilityKinds.INTERNAL) && container instanceof DeserializedClass) {
                // Internal members carry the module name, "main" when the class has none.
                ClassProto classProto = ((DeserializedClass) container).classProto;
                ProtoExtension moduleNameExtension = ProtoExtensions.classModuleName;
                Number moduleNameIndex = (Integer) ProtoUtils.getExtensionOrNull(classProto, moduleNameExtension);
                String moduleName = moduleNameIndex != null ? this.nameResolver.getString(moduleNameIndex.intValue()) : "main";
                // Characters matched by TextPattern.SANITIZER become underscores, and "$" is put
                // in front, so the fallback gives "$main".
                suffix = "$".concat(TextPattern.SANITIZER.replace(moduleName, "_"));
            } else if (un3.nullSafeEquals(descriptorHolder.getVisibility(), VisibilityKinds.PRIVATE) && container instanceof PackageFragment) {
                // Private top-level members carry the simple name of their facade class.
                LabeledItem containerSource = ((DeserializedMember) descriptorHolder).containerSource;
                // The suffix is used only when the member's container source is a package part
                // with a facade class; otherwise it stays empty.
                if (containerSource instanceof PackagePartSource) {
                    PackagePartSource partSource = (PackagePartSource) containerSource;
                    if (partSource.facadeClassName != null) {
                        StringBuilder facadeBuilder = new StringBuilder("$");
                        String internalName = partSource.className.internalName;
                        if (internalName == null) {
                            // A null internal name is reported as error 10 through
                            // NullChecks.reportNull, and construction aborts.
                            NullChecks.reportNull(10);
                            throw null;
                        }
                        // Only the part after the last '/' is kept, and the whole name when there
                        // is none, so "a/b/FooKt" gives "$FooKt".
                        suffix = facadeBuilder.append(Identifier.of(StringUtils.substringAfterLast('/', internalName, internalName)).asString()).toString();
                    } else {
                        suffix = "";
                    }
                } else {
                    suffix = "";
                }
            } else {
                suffix = "";
            }
            // The result reads getter name, then suffix, then "()", then the field descriptor.
            value = HashUtils.appendAll(builder, suffix, "()", desc);
        }
        this.signature = value;
    }

    public final FunctionDescriptor getDescriptor() {
        return this.descriptor;
    }

    public final ScreenContext getNameResolver() {
        return this.nameResolver;
    }

    @Override
    public final String getSignature() {
        return this.signature;
    }

    public final ProtoProperty getProto() {
        return this.proto;
    }

    public final ParsedMessage getProperty() {
        return this.property;
    }

    public final ConnectionFailedAdapter getTypeTable() {
        return this.typeTable;
    }
}
