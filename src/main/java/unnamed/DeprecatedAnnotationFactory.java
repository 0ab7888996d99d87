/*
 * Builds a nested annotation value. An inner annotation under Annotations.replaceWith holds an
 * expression string and an empty imports list. That inner annotation becomes the replaceWith
 * argument of an outer annotation, which also carries a message and a level given as an enum
 * entry. Each annotation is a RequestContext of the built-ins holder, a qualified name and an
 * argument map keyed by the Identifier constants.
 */
package unnamed;

import java.util.Map;

public abstract class DeprecatedAnnotationFactory {
    /**
     * Argument names shared by the inner and outer annotations' maps.
     */
    public static final Identifier MESSAGE_KEY = Identifier.of("message");
    public static final Identifier REPLACE_WITH_KEY = Identifier.of("replaceWith");
    public static final Identifier LEVEL_KEY = Identifier.of("level");
    public static final Identifier EXPRESSION_KEY = Identifier.of("expression");
    public static final Identifier IMPORTS_KEY = Identifier.of("imports");

    /**
     * str is the message, str2 the replacement expression, and str3 the short name of the level
     * entry. builtInsHolder must be non-null, because getClass() on it throws otherwise.
     */
    public static final RequestContext createAnnotation(BuiltInsHolder builtInsHolder, String str, String str2, String str3) {
        builtInsHolder.getClass();
        QualifiedName childResolver = Annotations.replaceWith;
        Pair2[] classEntryArr = new Pair2[2];
        Identifier labelEncoder = EXPRESSION_KEY;
        StringValue stringValue = new StringValue((Object) str2);
        Identifier labelEncoder2 = IMPORTS_KEY;
        // The imports argument is an AnnotationMeta over EmptyList.INSTANCE, so no imports are
        // listed.
        AnnotationMeta annotationMeta = new AnnotationMeta(EmptyList.INSTANCE, new SwitchFunction1(builtInsHolder, (byte) 4));
        classEntryArr[0] = new Pair2(labelEncoder, stringValue);
        classEntryArr[1] = new Pair2(labelEncoder2, annotationMeta);
        Map replaceWithArgs = Checks3.mapOf(classEntryArr);
        RequestContext requestContext = new RequestContext(builtInsHolder, childResolver, replaceWithArgs);
        QualifiedName childResolver2 = Annotations.EMPTY;
        Pair2[] classEntryArr2 = new Pair2[3];
        Identifier labelEncoder3 = MESSAGE_KEY;
        StringValue stringValue2 = new StringValue((Object) str);
        Identifier labelEncoder4 = REPLACE_WITH_KEY;
        ValueWrapper2 valueWrapper2 = new ValueWrapper2((Object) requestContext);
        QualifiedName childResolver3 = Annotations.deprecationLevel;
        childResolver3.getClass();
        // The level is an enum entry reference. Its class is rebuilt from deprecationLevel's
        // parent and short name, and the entry is Identifier.of(str3).
        EnumTypeResolver enumTypeResolver = new EnumTypeResolver(new ClassRef(childResolver3.parent(), childResolver3.name.shortName()), Identifier.of(str3));
        Identifier labelEncoder5 = LEVEL_KEY;
        classEntryArr2[0] = new Pair2(labelEncoder3, stringValue2);
        classEntryArr2[1] = new Pair2(labelEncoder4, valueWrapper2);
        classEntryArr2[2] = new Pair2(labelEncoder5, enumTypeResolver);
        Map deprecatedArgs = Checks3.mapOf(classEntryArr2);
        return new RequestContext(builtInsHolder, childResolver2, deprecatedArgs);
    }

    public static RequestContext createWarning(BuiltInsHolder builtInsHolder) {
        // Uses a fixed message, an empty replacement expression and the level entry "WARNING".
        return createAnnotation(builtInsHolder, "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version", "", "WARNING");
    }
}
