/*
 * Reads protobuf messages out of string-encoded metadata and turns their signature extensions into
 * names and descriptors. Each parse method decodes the strings to bytes, reads a name-resolver
 * message from the front of that stream, and then parses a second message of one parser type from
 * the rest with the shared extension registry. It checks that message ended cleanly and has its
 * required fields, and returns both as a pair. The map methods prefer the name and descriptor
 * strings stored in a signature extension, and build a descriptor from resolved types when none is
 * stored. An unmappable type makes them return null.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ProtoDeserializer {
    /**
     * Built once when the class loads and passed to every parse here.
     */
    public static final RegistryMap extensionRegistry;

    static {
        extensionRegistry = ResultUtils.registryOf(DefaultKeys2.REGISTRY);
    }

    /**
     * Reads the first message of the stream, and the callers then parse the main message from
     * where this left off. A null parse result throws NullPointerException.
     */
    public static NameResolver4 createNameResolver(final ByteArrayInputStream byteArrayInputStream, final String[] strings) {
        final Object defaultResolver = NameResolver4.DEFAULT;
        final RegistryMap registry = extensionRegistry;
        final ParsedMessage2 message = (ParsedMessage2) ParsedMessage2.PARSER.parseFrom(byteArrayInputStream, registry);
        return new NameResolver4(Objects.requireNonNull(message), strings);
    }

    /**
     * True when the property's JVM flags extension, read as an int, passes the flag predicate.
     */
    public static final boolean hasFlagSet(final ProtoProperty message) {
        final FlagField flag = ProtoFlags.getFlagPredicate();
        final Object value = message.getExtension(ProtoNameTable.propertyJvmFlagsKey);
        return flag.test(((Number) value).intValue());
    }

    public static final Pair2 parseClass(final String[] array, final String[] array2) {
        try {
            final byte[] decodeBytes = ProtoStringDecoder.decodeBytes(array);
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decodeBytes);
            final NameResolver4 nameResolver = createNameResolver(byteArrayInputStream, array2);
            final Parser2 parser = ClassData2.PARSER;
            // Wraps the same stream, so parsing continues after the resolver message.
            final CodedInputStream input = new CodedInputStream(byteArrayInputStream);
            // A partial parse does not enforce required fields, which is why isInitialized is
            // checked below.
            final MessageInfo message = (MessageInfo) parser.parsePartialFrom(input, extensionRegistry);
            try {
                // A last tag of 0 means the input ended at a message boundary; otherwise the error
                // carries the partly parsed message.
                input.checkLastTagWas(0);
            } catch (InvalidProtocolBufferException e) {
                e.unfinishedMessage = message;
                throw e;
            }
            if (!message.isInitialized()) {
                // Missing required fields are reported as an InvalidProtocolBufferException with
                // the partial message attached.
                final InvalidProtocolBufferException cause = new UninitializedMessageException().asInvalidProtocolBufferException();
                cause.unfinishedMessage = message;
                throw cause;
            }
            return new Pair2(nameResolver, (ClassData2) message);
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only a type with modality set yields a descriptor, mapped from the qualified name at its
     * modality_ index; anything else gives null.
     */
    public static String mapTypeDescriptor(final ProtoClass type, final ScreenContext nameResolver) {
        if (type.hasModality()) {
            return ClassMapper.mapClass(nameResolver.getQualifiedName(type.modality_));
        }
        return null;
    }

    public static CompositeKey mapConstructorSignature(final PlaylistProto messageType, final ScreenContext nameResolver, final ConnectionFailedAdapter connectionFailedAdapter) {
        final NameResolverType constructor = ProtoNameTable.constructorSignatureKey;
        final OptionValue constructorValue = (OptionValue) ProtoExtensions.getExtensionOrNull(messageType, constructor);
        // Bit 1 of presenceBits marks a stored name and bit 2 a stored descriptor; with no stored
        // name the constructor is named <init>.
        final String string = (constructorValue != null && (constructorValue.presenceBits & 1) == 1) ? nameResolver.getString(constructorValue.firstValue) : "<init>";
        String string2;
        if (constructorValue != null && (constructorValue.presenceBits & 2) == 2) {
            string2 = nameResolver.getString(constructorValue.secondValue);
        } else {
            final Iterable tracks = messageType.tracks;
            final ArrayList destination = new ArrayList(CollectionSizer.sizeHint(tracks, 10));
            for (final ClassProto2 it : (Iterable<ClassProto2>) tracks) {
                final String typeDescriptor = mapTypeDescriptor(CoroutineLauncher.resolveClassOf(it, connectionFailedAdapter), nameResolver);
                // One unmappable parameter type makes the whole signature null.
                if (typeDescriptor == null) {
                    return null;
                }
                destination.add(typeDescriptor);
            }
            // Joined with no separator between "(" and ")V"; for example, parameter descriptors A
            // and B give (AB)V.
            final String joinToString = ByteListUtils.joinToString(destination, "", "(", ")V", null, 56);
            string2 = joinToString;
        }
        return new CompositeKey(string, string2);
    }

    /**
     * Same steps as parseClass, but the main message is read with ClassProto.PARSER.
     */
    public static final Pair2 parsePackage(final String[] array, final String[] array2) {
        try {
            final byte[] decodeBytes = ProtoStringDecoder.decodeBytes(array);
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decodeBytes);
            final NameResolver4 nameResolver = createNameResolver(byteArrayInputStream, array2);
            final Parser2 parser = ClassProto.PARSER;
            final CodedInputStream input = new CodedInputStream(byteArrayInputStream);
            final MessageInfo message = (MessageInfo) parser.parsePartialFrom(input, extensionRegistry);
            try {
                input.checkLastTagWas(0);
            } catch (InvalidProtocolBufferException e) {
                e.unfinishedMessage = message;
                throw e;
            }
            if (!message.isInitialized()) {
                final InvalidProtocolBufferException cause = new UninitializedMessageException().asInvalidProtocolBufferException();
                cause.unfinishedMessage = message;
                throw cause;
            }
            return new Pair2(nameResolver, (ClassProto) message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null in three cases: the property has no signature extension, requireSignature is
     * set and the extension lacks its field part, or no descriptor is stored and the return type
     * cannot be mapped. Without a stored name it falls back to the property's own nameIndex.
     */
    public static FieldSignature mapFieldSignature(final ProtoProperty message, final ScreenContext nameResolver, final ConnectionFailedAdapter connectionFailedAdapter, final boolean requireSignature) {
        final NameResolverType propertySignature = ProtoNameTable.fieldExtension;
        final ParsedMessage signature = (ParsedMessage) ProtoExtensions.getExtensionOrNull(message, propertySignature);
        if (signature == null) {
            return null;
        }
        Mode2 fieldSignature;
        if ((signature.bitField0 & 1) == 1) {
            fieldSignature = signature.first;
        } else {
            fieldSignature = null;
        }
        if (fieldSignature == null && requireSignature) {
            return null;
        }
        final int nameIndex = (fieldSignature != null && (fieldSignature.presenceBits & 1) == 1) ? fieldSignature.firstValue : message.nameIndex;
        String typeDescriptor;
        if (fieldSignature != null && (fieldSignature.presenceBits & 2) == 2) {
            typeDescriptor = nameResolver.getString(fieldSignature.secondValue);
        } else {
            typeDescriptor = mapTypeDescriptor(CoroutineLauncher.resolveReturnClass(message, connectionFailedAdapter), nameResolver);
            if (typeDescriptor == null) {
                return null;
            }
        }
        return new FieldSignature(nameResolver.getString(nameIndex), typeDescriptor);
    }

    /**
     * Same steps as parseClass, but the main message is read with ClassMessage.PARSER.
     */
    public static final Pair2 parseTypeAlias(final String[] array, final String[] array2) {
        try {
            final byte[] decodeBytes = ProtoStringDecoder.decodeBytes(array);
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decodeBytes);
            final NameResolver4 nameResolver = createNameResolver(byteArrayInputStream, array2);
            final Parser2 parser = ClassMessage.PARSER;
            final CodedInputStream input = new CodedInputStream(byteArrayInputStream);
            final MessageInfo message = (MessageInfo) parser.parsePartialFrom(input, extensionRegistry);
            try {
                input.checkLastTagWas(0);
            } catch (InvalidProtocolBufferException e) {
                e.unfinishedMessage = message;
                throw e;
            }
            if (!message.isInitialized()) {
                final InvalidProtocolBufferException cause = new UninitializedMessageException().asInvalidProtocolBufferException();
                cause.unfinishedMessage = message;
                throw cause;
            }
            return new Pair2(nameResolver, (ClassMessage) message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The name comes from bit 1 or from message.nameIndex. With no stored descriptor it builds
     * one: the receiver type if there is one, then each value parameter inside parentheses, then
     * the return type. For example, receiver R, parameters A and B and return C give (RAB)C. Any
     * unmappable type yields null.
     */
    public static CompositeKey mapFunctionSignature(final ClassMessage message, final ScreenContext nameResolver, final ConnectionFailedAdapter connectionFailedAdapter) {
        final NameResolverType functionSignature = ProtoNameTable.methodSignatureKey;
        final OptionValue signature = (OptionValue) ProtoExtensions.getExtensionOrNull(message, functionSignature);
        final int name = (signature != null && (signature.presenceBits & 0x1) == 0x1) ? signature.firstValue : message.nameIndex;
        String typeDescriptor;
        if (signature != null && (signature.presenceBits & 0x2) == 0x2) {
            typeDescriptor = nameResolver.getString(signature.secondValue);
        } else {
            // listOfNotNull gives an empty list when there is no receiver, so nothing is added
            // ahead of the parameters.
            final List parameters = BoundsUtils.listOfNotNull(CoroutineLauncher.receiverType(message, connectionFailedAdapter));
            final Iterable valueParameters = message.valueParams;
            final ArrayList destination = new ArrayList(CollectionSizer.sizeHint(valueParameters, 10));
            for (final ClassProto2 it : (Iterable<ClassProto2>) valueParameters) {
                destination.add(CoroutineLauncher.resolveClassOf(it, connectionFailedAdapter));
            }
            final ArrayList allTypes = ByteListUtils.concatLists(parameters, destination);
            final ArrayList destination2 = new ArrayList(CollectionSizer.sizeHint(allTypes, 10));
            for (final ProtoClass type : (ArrayList<ProtoClass>) allTypes) {
                final String typeDescriptor2 = mapTypeDescriptor(type, nameResolver);
                if (typeDescriptor2 == null) {
                    return null;
                }
                destination2.add(typeDescriptor2);
            }
            final String returnDescriptor = mapTypeDescriptor(CoroutineLauncher.functionReturnType(message, connectionFailedAdapter), nameResolver);
            if (returnDescriptor == null) {
                return null;
            }
            typeDescriptor = ByteListUtils.joinToString(destination2, "", "(", ")", null, 56).concat(returnDescriptor);
        }
        return new CompositeKey(nameResolver.getString(name), typeDescriptor);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so the compiler accepts a checked
        // exception here. Callers write throw sneakyThrow(...), but the method always throws and
        // never returns.
        throw (T) thrown;
    }
}
