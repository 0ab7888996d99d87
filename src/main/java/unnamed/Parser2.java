/*
 * A single parser class covering many message types, with caseIndex fixed at construction choosing
 * which type parsePartialFrom builds from the coded input. Values 0 to 19 each select one type, so
 * caseIndex 12 yields a ClassMessage. Any other value falls to the default branch and yields a
 * KindProto. Cases 0, 1 and 4 use stream-only constructors, so registryMap is not passed to those
 * types.
 */
package unnamed;

public final class Parser2 extends AbstractMessageParser {
    public final byte caseIndex;

    @Override
    public final Object parsePartialFrom(final CodedInputStream codedInputStream, final RegistryMap registryMap) throws java.io.IOException {
        switch (this.caseIndex) {
            default: {
                return new KindProto(codedInputStream, registryMap);
            }
            case 19: {
                return new ClassProto2(codedInputStream, registryMap);
            }
            case 18: {
                return new VisibilityProto(codedInputStream, registryMap);
            }
            case 17: {
                return new QueryRequest(codedInputStream, registryMap);
            }
            case 16: {
                return new Options(codedInputStream, registryMap);
            }
            case 15: {
                return new ProtoClass(codedInputStream, registryMap);
            }
            case 14: {
                return new ProtoProperty(codedInputStream, registryMap);
            }
            case 13: {
                return new ClassData2(codedInputStream, registryMap);
            }
            case 12: {
                return new ClassMessage(codedInputStream, registryMap);
            }
            case 11: {
                return new EnumEntry(codedInputStream, registryMap);
            }
            case 10: {
                return new ListMessage(codedInputStream, registryMap);
            }
            case 9: {
                return new PlaylistProto(codedInputStream, registryMap);
            }
            case 8: {
                return new ClassProto(codedInputStream, registryMap);
            }
            case 7: {
                return new PrimitiveFieldsMessage(codedInputStream, registryMap);
            }
            case 6: {
                return new NestedMessage(codedInputStream, registryMap);
            }
            case 5: {
                return new NestedMessageList(codedInputStream, registryMap);
            }
            case 4: {
                return new StringTableRecord(codedInputStream);
            }
            case 3: {
                return new ParsedMessage2(codedInputStream, registryMap);
            }
            case 2: {
                return new ParsedMessage(codedInputStream, registryMap);
            }
            case 1: {
                return new OptionValue(codedInputStream);
            }
            case 0: {
                return new Mode2(codedInputStream);
            }
        }
    }

    public Parser2(byte caseIndex) {
        super();
        this.caseIndex = caseIndex;
    }
}
