package unnamed;

import org.jsoup.parser.Parser;

/**
 * The markup tokeniser. Each step reads one token from the input: text collects in current (a
 * character token); any other token (tag, comment, doctype, declaration, end of file) is kept in
 * fallback and done is set, so the parser takes the collected text first and then that token.
 * How text is read depends on the state: markup (Data), text up to the matching end tag with
 * (Rcdata) or without (Rawtext, ScriptData) character references, or everything (PLAINTEXT).
 */
public final class StepRunner {
    /** Reads one token in the runner's current state. */
    public interface Stepper {
        void step(StepRunner runner, CharSource reader);
    }

    /** The end of the input: type 7. */
    public static final class EndOfFile extends TypedCursor {
        public EndOfFile() {
            super(7);
        }
    }

    public static final Stepper MARKUP = StepRunner::readToken;
    private static final String TAG_NAME_END = "\t\n\f\r />";
    private static final String ATTRIBUTE_NAME_END = "\t\n\f\r /=>";

    public final BaseParser parser;
    public final CharSource mode;
    public final TextSpan current = new TextSpan();
    public final Stepper stepper = MARKUP;
    public ContentModel state = ContentModel.Data;
    public boolean done;
    public TypedCursor fallback;
    /** Name of the last start tag read: raw text ends only at its end tag. */
    public String lastStartTag;

    public StepRunner(BaseParser parser) {
        this.parser = parser;
        this.mode = parser.reader;
    }

    public final void transition(ContentModel state) {
        this.state = state;
    }

    private void emit(TypedCursor token) {
        Preconditions2.requireTrueWithMessage("There is an unread token pending!", !done);
        fallback = token;
        done = true;
    }

    private void emitText(String text) {
        if (!text.isEmpty()) {
            current.textBuilder.appendString(text);
        }
    }

    private static void readToken(StepRunner runner, CharSource reader) {
        if (reader.isEmpty()) {
            runner.emit(new EndOfFile());
            return;
        }
        switch (runner.state) {
            case PLAINTEXT:
                runner.emitText(reader.rest());
                return;
            case Rcdata:
            case Rawtext:
            case ScriptData:
                runner.readRawText(reader, runner.state == ContentModel.Rcdata);
                return;
            default:
                runner.readData(reader);
        }
    }

    /** Text up to the end tag of the element that switched the state; that end tag goes back to Data. */
    private void readRawText(CharSource reader, boolean unescape) {
        String name = lastStartTag != null ? lastStartTag : "";
        StringBuilder text = new StringBuilder();
        while (!reader.isEmpty()) {
            if (!name.isEmpty() && reader.matchesEndTag(name)) {
                break;
            }
            text.append(reader.current());
            reader.advance(1);
            String chunk = reader.consumeTo("</");
            text.append(chunk);
        }
        emitText(unescape ? Parser.unescapeEntities(text.toString(), false) : text.toString());
        if (!reader.isEmpty()) {
            state = ContentModel.Data;
            readEndTag(reader);
        }
    }

    private void readData(CharSource reader) {
        char c = reader.current();
        if (c != '<') {
            String text = reader.consumeTo("<");
            emitText(Parser.unescapeEntities(text, false));
            return;
        }
        char next = reader.charAt(1);
        if (next == '!') {
            if (reader.matches("<!--")) {
                reader.advance(4);
                CommentToken comment = new CommentToken();
                comment.builder.appendString(reader.consumeTo("-->"));
                reader.advance(3);
                emit(comment);
            } else if (reader.matches("<![CDATA[")) {
                reader.advance(9);
                CDataNode cdata = new CDataNode();
                cdata.textBuilder.appendString(reader.consumeTo("]]>"));
                reader.advance(3);
                emit(cdata);
            } else if (reader.input.regionMatches(true, reader.pos + 2, "DOCTYPE", 0, 7)) {
                reader.advance(9);
                readDoctype(reader);
            } else {
                // A bogus comment: "<!" up to the next '>'.
                reader.advance(2);
                CommentToken comment = new CommentToken();
                comment.builder.appendString(reader.consumeTo(">"));
                reader.advance(1);
                emit(comment);
            }
        } else if (next == '?') {
            reader.advance(2);
            readDeclaration(reader);
        } else if (next == '/') {
            if (Character.isLetter(reader.charAt(2))) {
                readEndTag(reader);
            } else if (reader.charAt(2) == '>') {
                // "</>" is dropped.
                reader.advance(3);
            } else {
                reader.advance(2);
                CommentToken comment = new CommentToken();
                comment.builder.appendString(reader.consumeTo(">"));
                reader.advance(1);
                emit(comment);
            }
        } else if (Character.isLetter(next)) {
            readStartTag(reader);
        } else {
            reader.advance(1);
            emitText("<");
        }
    }

    private void readEndTag(CharSource reader) {
        reader.advance(2);
        ClosingTagNode tag = new ClosingTagNode(3, parser);
        tag.setName(reader.consumeToAny(TAG_NAME_END));
        reader.consumeTo(">");
        reader.advance(1);
        emit(tag);
    }

    private void readStartTag(CharSource reader) {
        reader.advance(1);
        XmlOpenTag tag = new XmlOpenTag(2, parser);
        String name = reader.consumeToAny(TAG_NAME_END);
        tag.setName(name);
        readAttributes(reader, tag, ">");
        if (reader.matches("/>")) {
            tag.selfClosing = true;
            reader.advance(2);
        } else {
            reader.advance(1);
        }
        lastStartTag = name;
        emit(tag);
    }

    /** Reads name[=value] pairs up to the tag's end ("/>" or end). */
    private static void readAttributes(CharSource reader, TagNode tag, String end) {
        while (true) {
            reader.skipWhitespace();
            if (reader.isEmpty() || reader.matches(end) || reader.matches("/>")) {
                return;
            }
            if (reader.current() == '/') {
                reader.advance(1);
                continue;
            }
            String key = reader.consumeToAny(ATTRIBUTE_NAME_END);
            if (key.isEmpty()) {
                // A stray '=' is kept as part of a name, as browsers do.
                key = String.valueOf(reader.current());
                reader.advance(1);
                key += reader.consumeToAny(ATTRIBUTE_NAME_END);
            }
            reader.skipWhitespace();
            String value = "";
            if (reader.current() == '=') {
                reader.advance(1);
                reader.skipWhitespace();
                char quote = reader.current();
                if (quote == '"' || quote == '\'') {
                    reader.advance(1);
                    value = reader.consumeTo(String.valueOf(quote));
                    reader.advance(1);
                } else {
                    value = reader.consumeToAny("\t\n\f\r >");
                }
                value = Parser.unescapeEntities(value, true);
            }
            if (tag.attributes == null) {
                tag.attributes = new Attributes();
            }
            tag.attributes.put(key, value);
        }
    }

    /** "<?name attributes?>": an XML declaration or processing instruction. */
    private void readDeclaration(CharSource reader) {
        MarkupNode declaration = new MarkupNode(6, parser);
        declaration.setName(reader.consumeToAny("\t\n\f\r ?>"));
        readAttributes(reader, declaration, "?>");
        reader.consumeTo(">");
        reader.advance(1);
        emit(declaration);
    }

    private void readDoctype(CharSource reader) {
        Doctype doctype = new Doctype();
        reader.skipWhitespace();
        String name = reader.consumeToAny("\t\n\f\r >");
        if (name.isEmpty()) {
            doctype.forceQuirks = true;
        }
        doctype.name.appendString(name);
        reader.skipWhitespace();
        if (reader.matchesIgnoreCase("PUBLIC") || reader.matchesIgnoreCase("SYSTEM")) {
            boolean isPublic = reader.matchesIgnoreCase("PUBLIC");
            doctype.pendingText = isPublic ? DocumentType.PUBLIC_KEY : DocumentType.SYSTEM_KEY;
            reader.advance(6);
            String first = readQuoted(reader);
            if (isPublic) {
                doctype.publicIdentifier.appendString(first);
                doctype.systemIdentifier.appendString(readQuoted(reader));
            } else {
                doctype.systemIdentifier.appendString(first);
            }
        }
        reader.consumeTo(">");
        reader.advance(1);
        emit(doctype);
    }

    private static String readQuoted(CharSource reader) {
        reader.skipWhitespace();
        char quote = reader.current();
        if (quote != '"' && quote != '\'') {
            return "";
        }
        reader.advance(1);
        String value = reader.consumeToAny(quote + ">");
        if (reader.current() == quote) {
            reader.advance(1);
        }
        return value;
    }
}
