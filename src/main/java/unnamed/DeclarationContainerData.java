package unnamed;

/**
 * What every reflected declaration container (a class, TypeResolver's ResolverData; a file facade,
 * FacadeData) works out about its Java class: the module data of the class's loader (moduleData,
 * ContentPair), on first use; it may be dropped under memory pressure and is then looked up again.
 */
public abstract class DeclarationContainerData {
    /** The delegated properties, by the index their readers name them with. */
    public static final PropertyRef[] PROPERTIES = {
            new PropertyReference(DeclarationContainerData.class, "moduleData", "getModuleData()Lunnamed/ContentPair;", 0)
    };

    public final Supplier2 moduleData;

    public DeclarationContainerData(Class jClass) {
        this.moduleData = new Supplier2(null, () -> ContentPair.getOrCreate(jClass));
    }

    /** The module data of the class's loader. */
    public final ContentPair getModuleData() {
        return (ContentPair) this.moduleData.invoke();
    }
}
