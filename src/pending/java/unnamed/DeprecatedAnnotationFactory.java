package unnamed;

import java.util.Map;

/**
 * Builds the model of a Deprecated annotation: a message, a nested ReplaceWith annotation and a
 * level enum entry.
 */
public abstract class DeprecatedAnnotationFactory {
    public static final LabelEncoder MESSAGE_KEY = LabelEncoder.of("message");
    public static final LabelEncoder REPLACE_WITH_KEY = LabelEncoder.of("replaceWith");
    public static final LabelEncoder LEVEL_KEY = LabelEncoder.of("level");
    public static final LabelEncoder EXPRESSION_KEY = LabelEncoder.of("expression");
    public static final LabelEncoder IMPORTS_KEY = LabelEncoder.of("imports");

    /**
     * str is the message, str2 the replacement expression and str3 the level's entry name, such as
     * "WARNING". builtInsHolder must be non-null.
     */
    public static final RequestContext createAnnotation(BuiltInsHolder builtInsHolder, String str, String str2, String str3) {
        builtInsHolder.getClass();
        ChildResolver childResolver = ScopeKind.REPLACE_WITH;
        Pair2[] classEntryArr = new Pair2[2];
        LabelEncoder labelEncoder = EXPRESSION_KEY;
        StringValue stringValue = new StringValue((Object) str2);
        LabelEncoder labelEncoder2 = IMPORTS_KEY;
        // imports is always an empty list.
        AnnotationMeta annotationMeta = new AnnotationMeta(EmptyList.INSTANCE, new SwitchFunction1(builtInsHolder, (byte) 4));
        classEntryArr[0] = new Pair2(labelEncoder, stringValue);
        classEntryArr[1] = new Pair2(labelEncoder2, annotationMeta);
        Map replaceWithArgs = Checks3.mapOf(classEntryArr);
        // ReplaceWith is built first because the Deprecated annotation embeds it as its
        // replaceWith value.
        RequestContext requestContext = new RequestContext(builtInsHolder, childResolver, replaceWithArgs);
        ChildResolver childResolver2 = ScopeKind.DEPRECATED;
        Pair2[] classEntryArr2 = new Pair2[3];
        LabelEncoder labelEncoder3 = MESSAGE_KEY;
        StringValue stringValue2 = new StringValue((Object) str);
        LabelEncoder labelEncoder4 = REPLACE_WITH_KEY;
        ValueWrapper2 valueWrapper2 = new ValueWrapper2((Object) requestContext);
        ChildResolver childResolver3 = ScopeKind.DEPRECATION_LEVEL;
        childResolver3.getClass();
        // The level is an enum entry named by DEPRECATION_LEVEL's parent and short name plus str3.
        // str3 is not checked here.
        EnumTypeResolver enumTypeResolver = new EnumTypeResolver(new ClassRef(childResolver3.parent(), childResolver3.name.shortName()), LabelEncoder.of(str3));
        LabelEncoder labelEncoder5 = LEVEL_KEY;
        classEntryArr2[0] = new Pair2(labelEncoder3, stringValue2);
        classEntryArr2[1] = new Pair2(labelEncoder4, valueWrapper2);
        classEntryArr2[2] = new Pair2(labelEncoder5, enumTypeResolver);
        Map deprecatedArgs = Checks3.mapOf(classEntryArr2);
        return new RequestContext(builtInsHolder, childResolver2, deprecatedArgs);
    }

    public static RequestContext createWarning(BuiltInsHolder builtInsHolder) {
        // Warning-level deprecation with an empty replacement expression.
        return createAnnotation(builtInsHolder, "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version", "", "WARNING");
    }
}
