/*
 * Function descriptor for an operator invoke, which may be suspend, whose substituted copies are
 * rebuilt so their value parameters take names from their types. substitute first lets the
 * superclass make the copy, then checks whether any parameter type yields a name through
 * CommonUtils.getJvmName. If no type yields a name, or every yielded name already matches, the
 * copy is returned as is. Otherwise it builds renamed parameter copies and runs the superclass
 * substitution again on that copy with them. createSubstitutedCopy passes the suspend flag on, so
 * derived copies keep it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SubstitutingDescriptor extends SimpleFunctionDescriptor {
    public SubstitutingDescriptor(DeclarationDescriptor declarationDescriptor, SubstitutingDescriptor substitutingDescriptor, int i, boolean z) {
        // Every instance is named by FunctionNames.INVOKE, is marked as an operator, and has its
        // parameter names treated as unstable.
        super(declarationDescriptor, substitutingDescriptor, ValuePolicies.uncheckedErrors, FunctionNames.INVOKE, i, ProtoDefaults.defaultInstance);
        this.isOperator = true;
        this.isSuspend = z;
        this.hasStableParameterNames = false;
    }

    @Override // unnamed.SimpleFunctionDescriptor
    public final BaseFunctionDescriptor createSubstitutedCopy(int i, ReadContext readContext, DeclarationDescriptor declarationDescriptor, FunctionSymbol functionSymbol, Identifier identifier, ProtoDefaults protoDefaults) {
        // A kind of 0 is rejected; throw null raises a NullPointerException.
        if (i == 0) {
            throw null;
        }
        return new SubstitutingDescriptor(declarationDescriptor, (SubstitutingDescriptor) functionSymbol, i, this.isSuspend);
    }

    @Override // unnamed.SimpleFunctionDescriptor
    public final boolean isTailrec() {
        return false;
    }

    @Override // unnamed.SimpleFunctionDescriptor, unnamed.FunctionDescriptor
    public final BaseFunctionDescriptor substitute(CopyConfiguration copyConfiguration) {
        SubstitutingDescriptor copy = (SubstitutingDescriptor) super.substitute(copyConfiguration);
        BaseFunctionDescriptor result = copy;
        if (result == null) {
            return null;
        }
        List list = result.getValueParameters();
        // With no parameters there is nothing to rename, so the copy is returned unchanged.
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            Element2 type;
            // Only rework the copy when some parameter type carries a name
            do {
                if (!it.hasNext()) {
                    return result;
                }
                type = ((IndexedParameter) it.next()).getType();
            } while (CommonUtils.getJvmName(type) == null);
            Iterable<IndexedParameter> parameters = result.getValueParameters();
            // One entry per parameter, null where the type yields no name, so positions line up
            // with the parameters.
            ArrayList arrayList = new ArrayList(CollectionMath.sizeOrDefault(parameters, 10));
            for (IndexedParameter parameter : parameters) {
                arrayList.add(CommonUtils.getJvmName(parameter.getType()));
            }
            // size is how many parameters lack a collected name. Names are aligned from the end,
            // so parameter index i takes name i - size; with size 0, index i simply takes name i.
            int size = result.getValueParameters().size() - arrayList.size();
            boolean z = true;
            // When the counts match, the copy is kept unless some collected name differs from its
            // parameter's name. For example, names [a, null] against parameters a and b differ at
            // the second pair, so renaming goes ahead.
            if (size == 0) {
                List list2 = result.getValueParameters();
                ArrayList pairs = CollectionUtils.zip(list2, arrayList);
                if (pairs.isEmpty()) {
                    return result;
                }
                Iterator it2 = pairs.iterator();
                Pair2 pair;
                do {
                    if (!it2.hasNext()) {
                        return result;
                    }
                    pair = (Pair2) it2.next();
                } while (ComposeParcelUtils.nullSafeEquals((Identifier) pair.first, ((IndexedParameter) pair.second).getName()));
            }
            Iterable<IndexedParameter> parameters2 = result.getValueParameters();
            ArrayList arrayList2 = new ArrayList(CollectionMath.sizeOrDefault(parameters2, 10));
            for (IndexedParameter parameter : parameters2) {
                Identifier name = parameter.getName();
                int index = parameter.index;
                int nameIndex = index - size;
                // A negative position or a null collected name keeps the parameter's current name.
                if (nameIndex >= 0) {
                    Identifier identifier = (Identifier) arrayList.get(nameIndex);
                    if (identifier != null) {
                        name = identifier;
                    }
                }
                // Each parameter is copied onto the new copy with its original index.
                arrayList2.add(parameter.copy(copy, name, index));
            }
            // The empty substitutor limits this second pass to swapping in the renamed parameters.
            CopyConfiguration configuration = result.newCopyBuilder(TypeSubstitutorImpl.EMPTY);
            // Flags whether any parameter is left without a name
            if (!arrayList.isEmpty()) {
                Iterator it3 = arrayList.iterator();
                do {
                    if (!it3.hasNext()) {
                        z = false;
                        break;
                    }
                } while (((Identifier) it3.next()) != null);
            } else {
                z = false;
            }
            configuration.hasUnnamedParameters = z;
            configuration.valueParameters = arrayList2;
            // The rebuilt descriptor reports the same original function as the first copy.
            configuration.original = copy.getOriginalFunction();
            result = copy.super$substitute(configuration);
        }
        return result;
    }

    @Override // unnamed.SimpleFunctionDescriptor
    public final boolean isExternal() {
        return false;
    }

    @Override // unnamed.SimpleFunctionDescriptor
    public final boolean isInline() {
        return false;
    }

    // Lets the superclass substitution run on another instance
    private BaseFunctionDescriptor super$substitute(CopyConfiguration configuration) {
        return super.substitute(configuration);
    }
}
