package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Picks, among members met through several supertypes (an intersection scope, a Java class's
 * inherited methods), the most specific one of each group of members that override each other
 * both ways (same kind, name and signature, OverridingUtil.isOverridable). Members of a group that
 * are as specific as the chosen one stay too; members of no group stay as they are. The handles
 * may wrap the members: descriptorByHandle gives the member of a handle.
 *
 * Specificity is judged on the return types with this copy's plain type model: a return type is
 * as specific as another when its classifier is that classifier or has it among its supertypes
 * (type arguments are not compared) and it is not nullable where the other is not; a var property
 * is only as specific as a var of the same type.
 */
public final class OverrideFilter {
    private OverrideFilter() {
    }

    public static Collection selectMostSpecific(Collection handles, Function1 descriptorByHandle) {
        if (handles.size() <= 1) {
            return handles;
        }
        LinkedList queue = new LinkedList(handles);
        LinkedHashSet result = new LinkedHashSet();
        while (!queue.isEmpty()) {
            Object next = queue.getFirst();
            List group = extractOverridableGroup(next, queue, descriptorByHandle);
            if (group.size() == 1) {
                result.add(group.get(0));
                continue;
            }
            ChainableCollection mostSpecific = (ChainableCollection) descriptorByHandle.invoke(selectMostSpecificMember(group, descriptorByHandle));
            for (Object handle : group) {
                if (isMoreSpecific((ChainableCollection) descriptorByHandle.invoke(handle), mostSpecific)) {
                    result.add(handle);
                }
            }
        }
        return result;
    }

    // Takes first and every member of queue overridable with it both ways out of queue.
    private static List extractOverridableGroup(Object first, LinkedList queue, Function1 descriptorByHandle) {
        ArrayList group = new ArrayList();
        group.add(first);
        ChainableCollection firstMember = (ChainableCollection) descriptorByHandle.invoke(first);
        Iterator iterator = queue.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (candidate == first) {
                iterator.remove();
                continue;
            }
            ChainableCollection member = (ChainableCollection) descriptorByHandle.invoke(candidate);
            if (OverridingUtil.isOverridable(firstMember, member) && OverridingUtil.isOverridable(member, firstMember)) {
                group.add(candidate);
                iterator.remove();
            }
        }
        return group;
    }

    // The member more specific than all the others; without one, the most specific reached by
    // going through the group in order.
    private static Object selectMostSpecificMember(List group, Function1 descriptorByHandle) {
        Object transitivelyMostSpecific = group.get(0);
        for (Object handle : group) {
            ChainableCollection member = (ChainableCollection) descriptorByHandle.invoke(handle);
            boolean moreSpecificThanAll = true;
            for (Object other : group) {
                if (!isMoreSpecific(member, (ChainableCollection) descriptorByHandle.invoke(other))) {
                    moreSpecificThanAll = false;
                    break;
                }
            }
            if (moreSpecificThanAll) {
                return handle;
            }
            ChainableCollection current = (ChainableCollection) descriptorByHandle.invoke(transitivelyMostSpecific);
            if (isMoreSpecific(member, current) && !isMoreSpecific(current, member)) {
                transitivelyMostSpecific = handle;
            }
        }
        return transitivelyMostSpecific;
    }

    private static boolean isMoreSpecific(ChainableCollection a, ChainableCollection b) {
        if (a instanceof VariableNode && b instanceof VariableNode) {
            boolean aVar = ((VariableNode) a).isVar();
            boolean bVar = ((VariableNode) b).isVar();
            if (aVar && bVar) {
                return isSubtype(a.getReturnType(), b.getReturnType()) && isSubtype(b.getReturnType(), a.getReturnType());
            }
            if (!aVar && bVar) {
                return false;
            }
        }
        return isSubtype(a.getReturnType(), b.getReturnType());
    }

    private static boolean isSubtype(TypeRef sub, TypeRef sup) {
        if (sub == null || sup == null) {
            return sub == sup;
        }
        Element2 subType = (Element2) sub;
        Element2 superType = (Element2) sup;
        if (TypeUtils.isNullable(subType) && !TypeUtils.isNullable(superType)) {
            return false;
        }
        MethodDescriptor target = superType.getConstructor();
        NavigationContext targetClassifier = target.getVisibility();
        ArrayDeque pending = new ArrayDeque();
        HashSet visited = new HashSet();
        pending.add(subType);
        while (!pending.isEmpty()) {
            MethodDescriptor constructor = ((Element2) pending.poll()).getConstructor();
            if (!visited.add(constructor)) {
                continue;
            }
            if (constructor.equals(target)) {
                return true;
            }
            NavigationContext classifier = constructor.getVisibility();
            if (classifier instanceof TypeVariableDescriptor && targetClassifier instanceof TypeVariableDescriptor
                    && ((TypeVariableDescriptor) classifier).getIndex() == ((TypeVariableDescriptor) targetClassifier).getIndex()) {
                return true;
            }
            for (Object supertype : constructor.getSupertypes()) {
                pending.add(supertype);
            }
        }
        return false;
    }
}
