/*
 * Holds ten JSON serialization options fixed at construction and renders them as
 * JsonConfiguration(...) text. The constructor calls getClass on the indent, the class
 * discriminator and the discriminator mode, so a null among them throws NullPointerException
 * before any field is assigned. toString mixes the stored values with options written as fixed
 * literals, such as prettyPrint=false and allowComments=false, which no field can change.
 */
package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;

public final class JsonConfig {
    public final boolean encodeDefaults;
    public final boolean ignoreUnknownKeys;
    public final boolean isLenient;
    public final boolean explicitNulls;
    public final String prettyPrintIndent;
    public final boolean coerceInputValues;
    public final String classDiscriminator;
    public final boolean useAlternativeNames;
    public final ClassDiscriminatorMode classDiscriminatorMode;
    public final boolean exceptionsWithDebugInfo;

    public JsonConfig(boolean encodeDefaults, boolean ignoreUnknownKeys, boolean isLenient, boolean explicitNulls, String prettyPrintIndent, boolean coerceInputValues, String classDiscriminator, boolean useAlternativeNames, ClassDiscriminatorMode classDiscriminatorMode, boolean exceptionsWithDebugInfo) {
        prettyPrintIndent.getClass();
        classDiscriminator.getClass();
        classDiscriminatorMode.getClass();
        this.encodeDefaults = encodeDefaults;
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.isLenient = isLenient;
        this.explicitNulls = explicitNulls;
        this.prettyPrintIndent = prettyPrintIndent;
        this.coerceInputValues = coerceInputValues;
        this.classDiscriminator = classDiscriminator;
        this.useAlternativeNames = useAlternativeNames;
        this.classDiscriminatorMode = classDiscriminatorMode;
        this.exceptionsWithDebugInfo = exceptionsWithDebugInfo;
    }

    @Override
    public final String toString() {
        // Entries come in a fixed order with stored and literal values interleaved, so the output
        // has the same shape for every instance; to report a different value for a literal entry,
        // this string itself has to change.
        return "JsonConfiguration(encodeDefaults=" + this.encodeDefaults + ", ignoreUnknownKeys=" + this.ignoreUnknownKeys + ", isLenient=" + this.isLenient + ", allowStructuredMapKeys=false, prettyPrint=false, explicitNulls=" + this.explicitNulls + ", prettyPrintIndent='" + this.prettyPrintIndent + "', coerceInputValues=" + this.coerceInputValues + ", useArrayPolymorphism=false, classDiscriminator='" + this.classDiscriminator + "', allowSpecialFloatingPointValues=false, useAlternativeNames=" + this.useAlternativeNames + ", namingStrategy=null, decodeEnumsCaseInsensitive=false, allowTrailingComma=false, allowComments=false, classDiscriminatorMode=" + this.classDiscriminatorMode + ", exceptionsWithDebugInfo=" + this.exceptionsWithDebugInfo + ')';
    }
}
