/*
 * Translates Java-style annotation target and retention names into this code's own kinds.
 * resolveTargets keeps only the AnnotationRef elements of its list and looks each entry name up in
 * targetsByName. It flattens the matching TargetKind sets in order and wraps each kind as an
 * EnumTypeResolver that points at an entry of one enum class. Both lookup maps are filled once, in
 * the static initializer, before any call can reach them; retentionsByName is not read in this
 * class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public abstract class AnnotationTargets {
    public static final Map targetsByName;
    public static final Map retentionsByName;

    /**
     * Elements that are not AnnotationRef are skipped, and names absent from targetsByName add
     * nothing (EmptySets). Duplicates are kept: two refs named TYPE yield CLASS, FILE, CLASS,
     * FILE.
     */
    public static AnnotationMeta resolveTargets(List annotations) {
        ArrayList annotationRefs = new ArrayList<>();
        for (Object element : annotations) {
            if (element instanceof AnnotationRef) {
                annotationRefs.add(element);
            }
        }
        ArrayList targetsToResolve = new ArrayList<>();
        for (AnnotationRef annotationRef : (ArrayList<AnnotationRef>) annotationRefs) {
            String string = Identifier.identifier(annotationRef.entry.name()).asString();
            Object enumSet = (EnumSet) targetsByName.get(string);
            if (enumSet == null) {
                enumSet = EmptySets.INSTANCE;
            }
            CollectionUtils2.addAll(targetsToResolve, (Iterable) enumSet);
        }
        ArrayList destination = new ArrayList<>(CollectionMath.sizeOrDefault(targetsToResolve, 10));
        for (TargetKind annotationTarget : (ArrayList<TargetKind>) targetsToResolve) {
            // The enum class is the same for every target: the parent and short name of
            // Annotations.annotationTarget. Only the entry identifier changes, and it comes from
            // the TargetKind constant's name.
            QualifiedName qualifiedName = Annotations.annotationTarget;
            QualifiedName parent = qualifiedName.parent();
            Identifier shortName = qualifiedName.name.shortName();
            ClassRef classRef = new ClassRef(parent, shortName);
            Identifier identifier = Identifier.identifier(annotationTarget.name());
            destination.add(new EnumTypeResolver(classRef, identifier));
        }
        return new AnnotationMeta(destination, DefaultSource.instance);
    }

    static {
        // Ten Java target names are mapped. PACKAGE maps to an empty set, so it resolves to no
        // targets. METHOD fans out to three kinds: FUNCTION, PROPERTY_GETTER and PROPERTY_SETTER.
        Pair2[] targetPairs = new Pair2[10];
        EnumSet packageTargets = EnumSet.noneOf(TargetKind.class);
        targetPairs[0] = new Pair2("PACKAGE", packageTargets);
        EnumSet typeTargets = EnumSet.of(TargetKind.CLASS, TargetKind.FILE);
        targetPairs[1] = new Pair2("TYPE", typeTargets);
        EnumSet annotationTypeTargets = EnumSet.of(TargetKind.ANNOTATION_CLASS);
        targetPairs[2] = new Pair2("ANNOTATION_TYPE", annotationTypeTargets);
        EnumSet typeParameterTargets = EnumSet.of(TargetKind.TYPE_PARAMETER);
        targetPairs[3] = new Pair2("TYPE_PARAMETER", typeParameterTargets);
        EnumSet fieldTargets = EnumSet.of(TargetKind.FIELD);
        targetPairs[4] = new Pair2("FIELD", fieldTargets);
        EnumSet localVariableTargets = EnumSet.of(TargetKind.LOCAL_VARIABLE);
        targetPairs[5] = new Pair2("LOCAL_VARIABLE", localVariableTargets);
        EnumSet parameterTargets = EnumSet.of(TargetKind.VALUE_PARAMETER);
        targetPairs[6] = new Pair2("PARAMETER", parameterTargets);
        EnumSet constructorTargets = EnumSet.of(TargetKind.CONSTRUCTOR);
        targetPairs[7] = new Pair2("CONSTRUCTOR", constructorTargets);
        EnumSet methodTargets = EnumSet.of(TargetKind.FUNCTION, TargetKind.PROPERTY_GETTER, TargetKind.PROPERTY_SETTER);
        targetPairs[8] = new Pair2("METHOD", methodTargets);
        EnumSet typeUseTargets = EnumSet.of(TargetKind.TYPE);
        targetPairs[9] = new Pair2("TYPE_USE", typeUseTargets);
        targetsByName = MapFactory.mapOf(targetPairs);
        // Java CLASS retention maps to BINARY, while RUNTIME and SOURCE keep their names.
        retentionsByName = MapFactory.mapOf(new Pair2("RUNTIME", Retention2.RUNTIME), new Pair2("CLASS", Retention2.BINARY), new Pair2("SOURCE", Retention2.SOURCE));
    }
}
