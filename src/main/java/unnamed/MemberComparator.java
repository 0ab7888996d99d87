/*
 * One Comparator class whose kind byte selects one of many unrelated orderings. They cover
 * override return types, layout ancestry, rectangle edges, declaration kind and name, reflective
 * and parameter names, on-map flags, order fields, location timestamps, map keys, view tops and
 * content heights. compare casts both arguments to the type its branch expects, so an instance
 * must only be given elements of that type. The constants cover kinds 0 to 5; the other kinds are
 * reached through the public constructor. getKindRank supplies the category rank used by kind 3.
 */
package unnamed;

import android.location.Location;
import android.view.View;

import com.ralbemex.ralbemex.models.VMMarkerPhoto;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Map;

import kotlin.reflect.KVariance;

public final class MemberComparator implements Comparator {
    /**
     * Picks the branch in compare; any value not listed, including anything above 28, uses the
     * content-height ordering.
     */
    public final byte kind;
    /**
     * The shared instances are fixed to kinds 0 through 5 and named after the ordering each of
     * those branches applies.
     */
    public static final MemberComparator INTERSECTION_ORDER = new MemberComparator((byte) 0);
    public static final MemberComparator ANCESTOR_ORDER = new MemberComparator((byte) 1);
    public static final MemberComparator BOUNDS_ORDER = new MemberComparator((byte) 2);
    public static final MemberComparator BOUNDS_REVERSE_ORDER = new MemberComparator((byte) 3);
    public static final MemberComparator BOUNDS_TOP_ORDER = new MemberComparator((byte) 4);
    public static final MemberComparator RECT_ORDER = new MemberComparator((byte) 5);

    public MemberComparator(byte kind) {
        this.kind = kind;
    }

    /**
     * Ranks a declaration by category, and the first matching check wins. Enum entries rank 8 and
     * ResultHolder4 ranks 7. A FunctionDescriptor ranks 6 with no call kind, otherwise 5. A
     * FunctionSymbol ranks 4 without an extension receiver type, otherwise 3. AbstractClassifier
     * ranks 2, TypeAliasDescriptorImpl ranks 1 and anything else ranks 0.
     */
    public static int getKindRank(DeclarationDescriptor dl) {
        // A null descriptor is rejected before any check, so the rank is only computed for real
        // declarations.
        if (dl == null) {
            DescriptorUtils.throwIllegalArgument(36);
            throw null;
        }
        if (DescriptorUtils.isKindOf(dl, ClassKind2.ENUM_ENTRY)) {
            return 8;
        }
        if (dl instanceof ResultHolder4) {
            return 7;
        }
        if (dl instanceof FunctionDescriptor) {
            return ((FunctionDescriptor) dl).getCallKind() == null ? 6 : 5;
        }
        if (dl instanceof FunctionSymbol) {
            return ((FunctionSymbol) dl).extensionReceiverType() == null ? 4 : 3;
        }
        if (dl instanceof AbstractClassifier) {
            return 2;
        }
        return dl instanceof TypeAliasDescriptorImpl ? 1 : 0;
    }

    @Override
    public final int compare(Object receiver, Object receiver2) {
        switch (this.kind) {
            case 0:
                ReflectiveFunction fun1 = (ReflectiveFunction) receiver;
                ReflectiveFunction fun2 = (ReflectiveFunction) receiver2;

                // Maps fun1's type parameters onto fun2's, so that fun1's return type can be
                // compared in fun2's type-parameter frame.
                TypeSubstitutor creatingSubstitutorForTypeParameters = ErrorUtils.findSubstitutor(fun1.getTypeParameters(),
                        fun2.getTypeParameters());

                if (creatingSubstitutorForTypeParameters == null) {
                    DispatchingCallback.throwIllegalStateQuoted(
                            "Intersection overrides can't have different type parameters sizes. It must have been reported by the compiler. The following members appear to be violating intersection overrides: '",
                            fun1, "' '", fun2);
                    return 0;
                }

                ListHolder2 substitutedReturnType1 = creatingSubstitutorForTypeParameters
                        .substitute(fun1.getReturnType(), KVariance.INVARIANT)
                        .type;
                if (substitutedReturnType1 == null) {
                    ErrorUtils.reportMissingType(fun1.getName());
                    throw null;
                }

                ListHolder2 returnType2 = fun2.getReturnType();

                // Mutual subtyping decides the order, and the strictly narrower return type sorts
                // first. For example, if fun1 returns a subtype of fun2's return type but not the
                // reverse, the result is -1. If each is a subtype of the other, or neither is, the
                // flexibility test below decides.
                boolean substituteIsSubtype = Subtyping.isSubtypeOf(substitutedReturnType1, returnType2);
                boolean originalIsSubtype = Subtyping.isSubtypeOf(returnType2, substitutedReturnType1);

                if (substituteIsSubtype && !originalIsSubtype) {
                    return -1;
                }

                if (originalIsSubtype && !substituteIsSubtype) {
                    return 1;
                }

                // A return type counts as flexible when it is an AnnotatedType with a non-null
                // volatileVariant. When only one side is flexible, the non-flexible one sorts
                // first.
                AnnotatedType flexibleType1 = (substitutedReturnType1 instanceof AnnotatedType)
                        ? (AnnotatedType) substitutedReturnType1 : null;
                boolean substituteIsFlexible =
                        flexibleType1 != null && (flexibleType1.volatileVariant() != null ? flexibleType1 : null) != null;

                AnnotatedType flexibleType2 = (returnType2 instanceof AnnotatedType)
                        ? (AnnotatedType) returnType2 : null;
                boolean originalIsFlexible =
                        flexibleType2 != null && (flexibleType2.volatileVariant() != null ? flexibleType2 : null) != null;

                if (originalIsFlexible && !substituteIsFlexible) {
                    return -1;
                }

                if (substituteIsFlexible && !originalIsFlexible) {
                    return 1;
                }

                return 0;
            case 1:
                // Ancestor ordering: a placed node sorts before an unplaced one, and two unplaced
                // nodes compare equal without any tree walk.
                LayoutNode2 delegatableNode1 = (LayoutNode2) receiver;
                LayoutNode2 delegatableNode2 = (LayoutNode2) receiver2;
                if (!CoreUtils.isNodePlaced(delegatableNode1) || !CoreUtils.isNodePlaced(delegatableNode2)) {
                    if (CoreUtils.isNodePlaced(delegatableNode1)) {
                        return -1;
                    }
                    return CoreUtils.isNodePlaced(delegatableNode2) ? 1 : 0;
                }
                DensityHolder thisParent = NodeUtils.requireLayoutNode(delegatableNode1);
                DensityHolder otherParent = NodeUtils.requireLayoutNode(delegatableNode2);
                // Identical layout nodes compare as 0 before any ancestor chain is built.
                if (ComposeParcelUtils.nullSafeEquals(thisParent, otherParent)) {
                    return 0;
                }

                // Ancestor chains are built root-first so both can be walked from the top
                DensityHolder[] DensitysFromThis = new DensityHolder[16];
                int thisDepth = 0;

                for(; thisParent != null; thisParent = thisParent.getParent()) {

                    // When the array is full it grows to double size. For example, a 17th ancestor
                    // copies the 16 existing slots into a 32-slot array.
                    if (DensitysFromThis.length < thisDepth + 1) {
                        DensityHolder[] grownThis = new DensityHolder[Math.max(thisDepth + 1, DensitysFromThis.length * 2)];
                        System.arraycopy(DensitysFromThis, 0, grownThis, 0, DensitysFromThis.length);
                        DensitysFromThis = grownThis;
                    }
                    if (thisDepth != 0) {
                        // Shifts the existing entries one slot right so the newly found, higher
                        // ancestor lands at index 0. After the loop, index 0 holds the root and
                        // the last index holds the node's own layout node.
                        System.arraycopy(DensitysFromThis, 0, DensitysFromThis, 0 + 1, thisDepth + 0);
                    }
                    DensitysFromThis[0] = thisParent;
                    ++thisDepth;
                }

                DensityHolder[] DensitysFromOther = new DensityHolder[16];
                int otherDepth = 0;

                for(; otherParent != null; otherParent = otherParent.getParent()) {

                    if (DensitysFromOther.length < otherDepth + 1) {
                        DensityHolder[] grownOther = new DensityHolder[Math.max(otherDepth + 1, DensitysFromOther.length * 2)];
                        System.arraycopy(DensitysFromOther, 0, grownOther, 0, DensitysFromOther.length);
                        DensitysFromOther = grownOther;
                    }
                    if (otherDepth != 0) {
                        System.arraycopy(DensitysFromOther, 0, DensitysFromOther, 0 + 1, otherDepth + 0);
                    }
                    DensitysFromOther[0] = otherParent;
                    ++otherDepth;
                }
                // Walks both chains from the root down to the shorter depth. At the first position
                // where the ancestors differ, their secondary orders decide. For example, chains
                // [r, a, x] and [r, b] compare a against b.
                int upTo = Math.min(thisDepth - 1, otherDepth - 1);
                if (upTo >= 0) {
                    int i = 0;
                    while (true) {
                        if (!ComposeParcelUtils.nullSafeEquals(DensitysFromThis[i], DensitysFromOther[i])) {
                            return ComposeParcelUtils.compareInts(DensitysFromThis[i].getSecondaryOrder(), DensitysFromOther[i].getSecondaryOrder());
                        }
                        if (i == upTo) {
                            break;
                        }
                        ++i;
                    }
                }
                // Reached only when one chain is a prefix of the other, so no differing ancestor
                // exists to order by.
                Preconditions.require("Could not find a common ancestor between the two FocusModifiers.");
                return 0;
            case 2:
                // Orders by left edge, then top, right and bottom, each ascending. Float.compare
                // gives a total order even for NaN and signed zeros.
                NodeTree A = (NodeTree) receiver;
                NodeTree B = (NodeTree) receiver2;
                Rect2 a = A.getBounds();
                Rect2 b = B.getBounds();
                int cLeft = Float.compare(a.left, b.left);
                if (cLeft != 0) return cLeft;
                int cTop = Float.compare(a.top, b.top);
                if (cTop != 0) return cTop;
                int cRight = Float.compare(a.right, b.right);
                if (cRight != 0) return cRight;
                return Float.compare(a.bottom, b.bottom);
            case 3:
                DeclarationDescriptor declaration1 = (DeclarationDescriptor) receiver;
                DeclarationDescriptor declaration2 = (DeclarationDescriptor) receiver2;
                int kindRank1 = getKindRank(declaration1);
                int kindRank2 = getKindRank(declaration2);
                // A higher rank sorts first because rank2 minus rank1 is returned. For example, an
                // enum entry (8) against a type alias (1) gives 1 - 8 = -7, so the enum entry
                // comes first. Ranks stay within 0 to 8, so the subtraction cannot overflow.
                int compareKindRank = kindRank2 - kindRank1;
                if (compareKindRank != 0) return compareKindRank;
                // A tie in rank is broken by name unless both are enum entries. Enum entries stay
                // equal, so a stable sort keeps their input order.
                if (!DescriptorUtils.isKindOf(declaration1, ClassKind2.ENUM_ENTRY)
                        || !DescriptorUtils.isKindOf(declaration2, ClassKind2.ENUM_ENTRY)) {
                    Identifier pri1 = declaration1.getName();
                    Identifier pri2 = declaration2.getName();
                    int nameCompare = pri1.name.compareTo(pri2.name);
                    return nameCompare != 0 ? nameCompare : 0;
                }
                return 0;
            case 4:
                // Bottom edge descending, then top and right ascending, then left descending, the
                // reverse of kind 2 on the bottom and left edges.
                NodeTree A1 = (NodeTree) receiver;
                NodeTree B1 = (NodeTree) receiver2;

                Rect2 a1 = A1.getBounds();
                Rect2 b1 = B1.getBounds();

                int cBottom = Float.compare(b1.bottom, a1.bottom);
                if (cBottom != 0) return cBottom;
                int cTop1 = Float.compare(a1.top, b1.top);
                if (cTop1 != 0) return cTop1;
                int cRight1 = Float.compare(a1.right, b1.right);
                if (cRight1 != 0) return cRight1;
                return Float.compare(b1.left, a1.left);
            case 5:
                // Pairs whose first element is a rectangle, ordered by its top edge and then its
                // right edge.
                Pair2 pva = (Pair2) receiver;
                Pair2 pvb = (Pair2) receiver2;
                int cTopFloat = Float.compare(((Rect2) pva.first).top, ((Rect2) pvb.first).top);
                return (cTopFloat != 0) ? cTopFloat : Float.compare(((Rect2) pva.first).right, ((Rect2) pvb.first).right);
            case 6:
                // Int arrays are ordered by their first element.
                int[] pcva = (int[]) receiver;
                int[] pcvb = (int[]) receiver2;
                return pcva[0] - pcvb[0];
            case 7:
                // Classifiers are ordered by the name value of their resolved qualified name,
                // through compareNullsFirst.
                AbstractClassifier clsa = (AbstractClassifier) receiver;
                AbstractClassifier clsb = (AbstractClassifier) receiver2;
                QualifiedName ca = Descriptors.resolveName(clsa);
                QualifiedName cb = Descriptors.resolveName(clsb);
                return ComposeParcelUtils.compareNullsFirst(ca.name.value, cb.name.value);
            case 8:
                // Value parameters are ordered by name through the same helper; kinds 9 and 12 do
                // the same for reflective methods.
                ValueParameter d1 = (ValueParameter) receiver;
                ValueParameter d2 = (ValueParameter) receiver2;
                return ComposeParcelUtils.compareNullsFirst(d1.getName(), d2.getName());
            case 9:
                Method m1 = (Method) receiver;
                Method m2 = (Method) receiver2;
                return ComposeParcelUtils.compareNullsFirst(m1.getName(), m2.getName());
            case 10:
                // The flag is negated because false orders before true, so rows shown on the map
                // come first; kind 11 applies the same rule to DrawRow.
                TrackRowUi row1 = (TrackRowUi) receiver;
                TrackRowUi row2 = (TrackRowUi) receiver2;
                return Boolean.valueOf(!row1.shownOnMap).compareTo(!row2.shownOnMap);
            case 11:
                DrawRow drawRow1 = (DrawRow) receiver;
                DrawRow drawRow2 = (DrawRow) receiver2;
                return Boolean.valueOf(!drawRow1.isShownOnMap).compareTo(!drawRow2.isShownOnMap);
            case 12:
                Method msm1 = (Method) receiver;
                Method msm2 = (Method) receiver2;
                return ComposeParcelUtils.compareNullsFirst(msm1.getName(), msm2.getName());
            case 13:
                EventFilter filter1 = (EventFilter) receiver;
                EventFilter filter2 = (EventFilter) receiver2;
                Integer order = Comparison.compare(filter1, filter2);
                return order != null ? order.intValue() : 0;
            case 14:
                // Kinds 14 through 18 and 23 each sort ascending by an integer order field of the
                // element type they cast to.
                return Integer.valueOf(((DrawingPrimitive) receiver).order).compareTo(((DrawingPrimitive) receiver2).order);
            case 15:
                return Integer.valueOf(((BackupPhoto) receiver).order).compareTo(((BackupPhoto) receiver2).order);
            case 16:
                return Integer.valueOf(((VMMarkerPhoto)receiver).getOrder()).compareTo(((VMMarkerPhoto) receiver2).getOrder());
            case 17:
                return Integer.valueOf(((BackupPhoto) receiver).order).compareTo(((BackupPhoto) receiver2).order);
            case 18:
                return Integer.valueOf(((DrawingPrimitive) receiver).order).compareTo(((DrawingPrimitive) receiver2).order);
            case 19:
                // Natural ordering of mutually comparable elements.
                return ((Comparable) receiver).compareTo(((Comparable) receiver2));
            case 20:
                // Location fixes sort by elapsed realtime nanoseconds, earliest fix first.
                return Long.valueOf(((Location) receiver).getElapsedRealtimeNanos()).compareTo(((Location) receiver2).getElapsedRealtimeNanos());
            case 21:
                Triple2 triple1 = (Triple2) receiver;
                Triple2 triple2 = (Triple2) receiver2;
                // Triples sort by their third component, read as a Double.
                return ComposeParcelUtils.compareNullsFirst((Double) triple1.third, (Double) triple2.third);
            case 22:
                // Each entry gets priority 8 if android.app.Application loads through AppContext's
                // class loader, otherwise 3. The difference of the two priorities is returned.
                // Class.forName with initialize set to false loads the class without running its
                // static initializers.
                AppContext entry1 = (AppContext) receiver;
                AppContext entry2 = (AppContext) receiver2;
                ((AppContext) entry1).getClass();
                ClassLoader loader1 = AppContext.class.getClassLoader();
                int priority2 = 3;
                int priority1 = 3;
                try {
                    Class.forName("android.app.Application", false, loader1);
                    priority1 = 8;
                } catch (Exception ignored) {
                    // Application class not available: keep the lower priority
                }
                ((AppContext) entry2).getClass();
                ClassLoader loader2 = AppContext.class.getClassLoader();
                try {
                    Class.forName("android.app.Application", false, loader2);
                    priority2 = 8;
                } catch (Exception ignored) {
                    // Application class not available: keep the lower priority
                }
                return priority1 - priority2;
            case 23:
                return Integer.valueOf(((VMMarkerPhoto) receiver).getOrder()).compareTo(((VMMarkerPhoto)receiver2).getOrder());
            case 24:
                // Kinds 24 and 25 both order map entries by their Integer key.
                Map.Entry<Integer, Integer> e1 = (Map.Entry<Integer, Integer>) receiver;
                Map.Entry<Integer, Integer> e2 = (Map.Entry<Integer, Integer>) receiver2;
                Integer h1 = e1.getKey();
                Integer h2 = e2.getKey();
                return ComposeParcelUtils.compareNullsFirst(h1, h2);
            case 25:
                Map.Entry<Integer, Integer> e11 = (Map.Entry<Integer, Integer>) receiver;
                Map.Entry<Integer, Integer> e21 = (Map.Entry<Integer, Integer>) receiver2;
                Integer h11 = e11.getKey();
                Integer h21 = e21.getKey();
                return ComposeParcelUtils.compareNullsFirst(h11, h21);
            case 26:
                // Kinds 26 and 27 both order items by sortKey through compareNullsFirst.
                return ComposeParcelUtils.compareNullsFirst(((SortableItem)receiver).sortKey, ((SortableItem)receiver2).sortKey);
            case 27:
                return ComposeParcelUtils.compareNullsFirst(((SortableItem)receiver).sortKey, ((SortableItem)receiver2).sortKey);
            case 28:
                // Views sort by top coordinate, so the view nearest the top of its parent comes
                // first.
                return ((View)receiver).getTop() - ((View)receiver2).getTop();
            default:
                // Content height descending: the taller receiver returns -1, the shorter 1 and
                // equal heights 0. For example, heights 200 and 100 give -1.
                return ((ViewHeightMeasure)receiver).getContentHeight() <= ((ViewHeightMeasure)receiver2).getContentHeight() ? (((ViewHeightMeasure)receiver).getContentHeight() < ((ViewHeightMeasure)receiver2).getContentHeight() ? 1 : 0) : -1;
        }
    }
}
