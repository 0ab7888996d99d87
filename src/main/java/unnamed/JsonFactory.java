package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Builds a JsonCodec the way a JSON builder block does: the block sets options on a FlagSet that
 * starts from the defaults. FlagSet's five options, in its declaration order, are encodeDefaults
 * (tryFlag), explicitNulls (caseFlag), ignoreUnknownKeys (newFlag), isLenient (forFlag) and
 * coerceInputValues (elseFlag), the order the builder's options are copied in (AppPaths.newPrinter).
 */
public final class JsonFactory {
    private JsonFactory() {
    }

    public static JsonCodec create(Function1 builderAction) {
        JsonConfig defaults = JsonCodec.DEFAULT.configuration;
        FlagSet builder = new FlagSet();
        builder.tryFlag = defaults.encodeDefaults;
        builder.caseFlag = defaults.explicitNulls;
        builder.newFlag = defaults.ignoreUnknownKeys;
        builder.forFlag = defaults.isLenient;
        builder.elseFlag = defaults.coerceInputValues;
        builderAction.invoke(builder);
        JsonConfig config = new JsonConfig(builder.tryFlag, builder.newFlag, builder.forFlag, builder.caseFlag, defaults.prettyPrintIndent,
                builder.elseFlag, defaults.classDiscriminator, defaults.useAlternativeNames, defaults.classDiscriminatorMode,
                defaults.exceptionsWithDebugInfo);
        return new JsonCodec(config, JsonCodec.DEFAULT.module);
    }
}
