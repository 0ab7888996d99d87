/*
 * Builds fixed nullability tables when the class loads. It holds default-qualifier settings keyed
 * by annotation name: one map for member-wide annotations and a larger map that adds two
 * parameter-only entries. STATUSES records how strictly each known annotation package is applied.
 * The static blocks run in textual order, and STATUSES uses none of the earlier fields.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class NullabilityDefaults {

  public static final List memberTargets;
  public static final List parameterTargets;
  public static final Map defaultQualifiers;
  public static final LinkedHashMap defaultQualifierMap;

  static {
    ApplicabilityKind[] members = {
      ApplicabilityKind.FIELD,
      ApplicabilityKind.METHOD_RETURN_TYPE,
      ApplicabilityKind.VALUE_PARAMETER,
      ApplicabilityKind.TYPE_PARAMETER_BOUNDS,
      ApplicabilityKind.TYPE_USE
    };
    // Member-wide defaults cover five kinds of target, while parameterTargets below covers only
    // VALUE_PARAMETER.
    memberTargets = CollectionUtils3.listOf(members);
    parameterTargets = CollectionUtils3.listOf(ApplicabilityKind.VALUE_PARAMETER);

    // NON_NULL and NOT_NULL receive identical settings; FORCE_NON_NULL uses FORCE_FLEXIBILITY and
    // the constructor that takes an int.
    defaultQualifiers =
        MapFactory.mapOf(
            new Pair2(
                NullabilityAnnotations.NON_NULL,
                new JavaDefaultQualifiers(
                    new NullabilityQualifierInfo(NullabilityQualifier.NOT_NULL, false),
                    memberTargets,
                    false,
                    true,
                    true)),
            new Pair2(
                NullabilityAnnotations.NOT_NULL,
                new JavaDefaultQualifiers(
                    new NullabilityQualifierInfo(NullabilityQualifier.NOT_NULL, false),
                    memberTargets,
                    false,
                    true,
                    true)),
            new Pair2(
                NullabilityAnnotations.FORCE_NON_NULL,
                new JavaDefaultQualifiers(
                    new NullabilityQualifierInfo(NullabilityQualifier.FORCE_FLEXIBILITY, false),
                    memberTargets,
                    4)));

    // Combines defaultQualifiers with entries that give NOT_NULL or NULLABLE to value parameters
    // only; the smaller map stays available through getDefaultQualifiers.
    defaultQualifierMap =
        MapFactory.plus(
            defaultQualifiers,
            MapFactory.mapOf(
                new Pair2(
                    NullabilityAnnotations.NON_NULL_PARAMETER,
                    new JavaDefaultQualifiers(
                        new NullabilityQualifierInfo(NullabilityQualifier.NOT_NULL, false),
                        parameterTargets,
                        28)),
                new Pair2(
                    NullabilityAnnotations.NULLABLE_PARAMETER,
                    new JavaDefaultQualifiers(
                        new NullabilityQualifierInfo(NullabilityQualifier.NULLABLE, false),
                        parameterTargets,
                        28))));
  }

  /**
   * Returns the shared static map itself rather than a copy.
   */
  public static final LinkedHashMap getDefaultQualifierMap() {
    return defaultQualifierMap;
  }

  /**
   * The status of each known nullability annotation package (or annotation) by qualified name:
   * most are reported strictly; androidx's Recently* annotations only warn; JSpecify and RxJava 3
   * warn until the Kotlin version given and are strict from it on.
   */
  public static final AnnotationStates STATUSES;

  static {
    // A LinkedHashMap keeps the entries in the order they are inserted below.
    LinkedHashMap statuses = new LinkedHashMap();
    String[] strictPackages = {
      "org.jetbrains.annotations", "androidx.annotation", "android.support.annotation",
      "android.annotation", "com.android.annotations", "org.eclipse.jdt.annotation",
      "org.checkerframework.checker.nullness.qual", "org.checkerframework.checker.nullness.compatqual",
      "javax.annotation", "edu.umd.cs.findbugs.annotations", "io.reactivex.annotations", "lombok"
    };
    for (String name : strictPackages) {
      // All twelve packages share the single NullabilityStatus.DEFAULT instance.
      statuses.put(new QualifiedName(name), NullabilityStatus.DEFAULT);
    }
    // One instance with no version is shared by both Recently annotations.
    NullabilityStatus warnOnly = new NullabilityStatus(ValidationMode.WARN, null, ValidationMode.WARN);
    statuses.put(new QualifiedName("androidx.annotation.RecentlyNullable"), warnOnly);
    statuses.put(new QualifiedName("androidx.annotation.RecentlyNonNull"), warnOnly);
    statuses.put(new QualifiedName("org.jspecify.nullness"), new NullabilityStatus(ValidationMode.WARN, new ApiVersion(2, 1, 0), ValidationMode.STRICT));
    statuses.put(new QualifiedName("org.jspecify.annotations"), new NullabilityStatus(ValidationMode.WARN, new ApiVersion(2, 1, 0), ValidationMode.STRICT));
    statuses.put(new QualifiedName("io.reactivex.rxjava3.annotations"), new NullabilityStatus(ValidationMode.WARN, new ApiVersion(1, 8, 0), ValidationMode.STRICT));
    STATUSES = new AnnotationStates(statuses);
  }

  public static final Map getDefaultQualifiers() {
    return defaultQualifiers;
  }
}
