/*
 * Serializer for JSON literals: it writes a literal with the first encoder call its text fits, and
 * it reads only elements that decode to a literal. One shared INSTANCE is exposed together with a
 * primitive descriptor, which getEvents returns.
 */
package unnamed;

import kotlinx.serialization.json.JsonDecodingException;

public final class JsonLiteralSerializer implements Dispatcher2 {
    public static final JsonLiteralSerializer INSTANCE;
    public static final PrimitiveDescriptor descriptor;

    static {
        JsonLiteralSerializer jsonLiteralSerializer = new JsonLiteralSerializer();
        INSTANCE = jsonLiteralSerializer;
        descriptor = DescriptorBuilders.primitive("kotlinx.serialization.json.JsonLiteral");
    }

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public final void emit(Encoder3 encoder3, Object obj) {
        JsonScalar value = (JsonScalar) obj;
        encoder3.getClass();
        value.getClass();
        String strContent = value.content;
        // The encoder is checked before any value is written.
        CloseableKt.checkEncoder(encoder3);
        Boolean boolValueOf = null;
        // Quoted literals are always written as strings, even when their content looks like a
        // number or a boolean.
        if (value.isString) {
            encoder3.encodeString(strContent);
            return;
        }
        // Unquoted content is tried in this order: number as a long, unsigned long, double, then
        // boolean. The first parse that succeeds decides which encoder call is made.
        Number numberParseNumber = StringUtils2.parseNumber(strContent);
        if (numberParseNumber != null) {
            encoder3.encodeLong(numberParseNumber.longValue());
            return;
        }
        ColorComparator colorComparatorParseUnsignedLong = DragUtils.parseUnsignedLong(strContent);
        if (colorComparatorParseUnsignedLong != null) {
            long j = colorComparatorParseUnsignedLong.value;
            // Unsigned values are written as a long through an inline element encoder for the
            // ULong descriptor.
            encoder3.encodeInlineElement(ULongSerializer.descriptor).encodeLong(j);
            return;
        }
        Number numberParseDoubleOrNull = NumericStrings.parseDoubleOrNull(strContent);
        if (numberParseDoubleOrNull != null) {
            encoder3.encodeDouble(numberParseDoubleOrNull.doubleValue());
            return;
        }
        // Only the exact lowercase text true or false counts as a boolean. Any other content left
        // over at this point is written as a plain string.
        if (strContent.equals("true")) {
            boolValueOf = Boolean.TRUE;
        } else if (strContent.equals("false")) {
            boolValueOf = Boolean.FALSE;
        }
        if (boolValueOf != null) {
            encoder3.encodeBoolean(boolValueOf.booleanValue());
        } else {
            encoder3.encodeString(strContent);
        }
    }

    @Override
    public final Object resolve(ValueReader valueReader) {
        valueReader.getClass();
        // The whole element is decoded first. Anything other than a JsonScalar ends in a
        // JsonDecodingException.
        JournalUiState jsonElement = CloseableKt.decodeJsonElement(valueReader);
        JsonNode titleState = jsonElement.getTitleState();
        if (titleState instanceof JsonScalar) {
            return (JsonScalar) titleState;
        }
        StringBuilder sb = new StringBuilder("Unexpected JSON element, expected JsonLiteral, had ");
        Class<?> cls = titleState.getClass();
        // The class name of the element actually found is appended to the message.
        String strAppendTypeName = Strings.appendClassName(AdapterFactory.factory, cls, sb);
        // The input is included in the error only when exceptionsWithDebugInfo is on.
        String input = jsonElement.getContentState().configuration.exceptionsWithDebugInfo ? MiscUtils.minifyInput(titleState.toString(), -1).toString() : null;
        throw new JsonDecodingException(MiscUtils.buildJsonErrorMessage(-1, strAppendTypeName, null, null, input));
    }
}
