/*
 * Write-side contract for descriptor attributes: boolean modifiers such as inline, external, open
 * and abstract, plus naming policy, const, filter, import and export sets, and a supertype getter.
 */
package unnamed;

import java.util.Set;

public interface DescriptorWriter {

    void setInline(boolean value);

    void setExternal(boolean value);

    void setExpect(boolean value);

    void setType(ClassifierNamePolicy value);

    void setConst(ConstDescriptor value);

    void setFilter(SynthesisFilter value);

    Set getImports();

    void setImports(Set value);

    void setOpen(boolean value);

    void setAbstract(boolean value);

    SupertypeInfo getSupertype();

    void setNative(boolean value);

    void setThrows(boolean value);

    void setExports(Set value);
}
