/*
 * Drives a tree-building parse. reset wires up a document, a CharSource over the input, a
 * StepRunner and a grammar, and run then lets the StepRunner produce one token at a time and hands
 * each one to the subclass through dispatch. Open elements sit on stack, and its last entry is the
 * current node. pushToken and failWith send synthetic tokens by reusing the shared rootState and
 * nodeFrame objects, except when that object is the token being processed. reset must come before
 * run, and run releases the reader, runner and stack when the input ends.
 */
package unnamed;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;

public abstract class BaseParser {
    public HtmlDocument document;
    public ParseSettings settings;
    public CharSource reader;
    public IntRangeSet intBuffer;
    public StepRunner driver;
    /**
     * Open-element stack; the last index is the top, which popValue reads and popFrame removes.
     */
    public final ArrayList stack = new ArrayList();
    public Grammar grammar;
    public boolean eof;
    public TypedCursor cursor;
    public XmlOpenTag nodeFrame;
    /**
     * Reusable type-3 token that pushToken renames and dispatches.
     */
    public final ClosingTagNode rootState = new ClosingTagNode(3, this);
    public String source;
    public WikiTextParser context;

    public final boolean hasPending() {
        return !stack.isEmpty();
    }

    public abstract boolean dispatch(TypedCursor event);

    public String getName() {
        return "";
    }

    public void reset(StringReader reader, String namespace, WikiTextParser wikiTextParser) {
        BaseParser defaultParser;
        defaultParser = wikiTextParser.parser;
        document = new HtmlDocument(defaultParser.getName(), namespace);
        document.parseContext = wikiTextParser;
        context = wikiTextParser;
        settings = wikiTextParser.options;
        this.reader = new CharSource(reader);
        this.reader.attachment = null;
        intBuffer = null;
        driver = new StepRunner(this);
        stack.clear();
        stack.ensureCapacity(32);
        eof = false;
        // The grammar is cached on the WikiTextParser, so only the first reset for a context calls
        // createGrammar, and later parses share that instance.
        Grammar cache;
        cache = wikiTextParser.templateCache;
        if (cache == null) {
            cache = defaultParser.createGrammar();
            wikiTextParser.templateCache = cache;
        }
        this.grammar = cache;
        this.nodeFrame = new XmlOpenTag(2, this);
        cursor = nodeFrame;
        source = namespace;
    }

    public BaseParser newNodeFactory() {
        return new HtmlTreeBuilder();
    }

    /**
     * Removes and returns the top element; on an empty stack ArrayList throws
     * IndexOutOfBoundsException, so call it only when hasPending is true.
     */
    public Element popFrame() {
        int i = stack.size() - 1;
        Element element = (Element) stack.remove(i);
        return element;
    }

    public ParseSettings defaultOptions() {
        return ParseSettings.DEFAULT;
    }

    public final Element currentValue() {
        return hasPending() ? popValue() : document;
    }

    public Grammar createGrammar() {
        return new Grammar(Grammar.EMPTY, null);
    }

    public final ElementToken buildResult(XmlOpenTag tag) {
        return grammar.createElementToken(tag.name(), null, getName(), settings.preserveCase);
    }

    public final Element popValue() {
        return (Element) stack.get(stack.size() - 1);
    }

    public final boolean pushToken(String event) {
        TypedCursor sk = cursor;
        TagNode evt = rootState;
        if (sk == evt) {
            // The shared end tag is still the current token, so use a fresh one
            TagNode localEvent = new ClosingTagNode(3, this);
            localEvent.setName(event);
            return dispatch(localEvent);
        }
        // Clear the attributes left from the previous use, since this object is shared across
        // calls.
        evt.clearAttributes();
        evt.setName(event);
        return dispatch(evt);
    }

    /**
     * Records a ParseError built from the current reader only when the context's error list
     * reports hasNegativeSize as true; otherwise the message is dropped.
     */
    public final void addError(String message, Object... args) {
        ErrorList target = context.stack;
        if (target.hasNegativeSize()) {
            ParseError error = new ParseError(reader, message, args);
            target.add(error);
        }
    }

    /**
     * Same reuse rule as pushToken, but with nodeFrame, a type-2 token; the dispatch result is
     * discarded.
     */
    public final void failWith(String event) {
        XmlOpenTag sk = nodeFrame;
        XmlOpenTag evt;
        if (cursor == sk) {
            evt = new XmlOpenTag(2, this);
            evt.setName(event);
            dispatch(evt);
        } else {
            evt = sk;
            evt.clearAttributes();
            evt.setName(event);
            dispatch(evt);
        }
    }

    /**
     * Checks only the top element; local name and namespace must both match, and an empty stack
     * gives false.
     */
    public final boolean matchesTag(String localName, String namespaceUri) {
        if (hasPending()) {
            Element element = popValue();
            ElementToken tag = element.tag;
            if (tag.localName.equals(localName) && tag.namespace.equals(namespaceUri)) {
                return true;
            }
        }
        return false;
    }

    public final void run() {
        while (true) {
            if (eof) {
                // Input is exhausted: trim the buffer and release the reader
                if (reader == null) {
                    return;
                }
                // Shrink the range buffer to its used size, using the shared EMPTY_RANGES array
                // when nothing was stored.
                IntRangeSet rangeSet = intBuffer;
                if (rangeSet != null) {
                    int[] ranges = rangeSet.ranges;
                    int length = ranges.length;
                    int size = rangeSet.size;
                    if (length != size) {
                        rangeSet.ranges = size == 0 ? IntRangeSet.EMPTY_RANGES : Arrays.copyOf(ranges, size);
                    }
                }
                reader.close();
                reader = null;
                intBuffer = null;
                driver = null;
                stack.clear();
                stack.trimToSize();
                return;
            }
            TypedCursor evt;
            // Type 7 is the end-of-file token
            if (cursor.type == 7) {
                // While elements are still open, each pass pops one frame, so all of them are
                // closed before eof is set.
                if (stack.isEmpty()) {
                    eof = true;
                    continue;
                }
                popFrame();
                continue;
            }
            StepRunner driver = this.driver;
            TextSpan current = driver.current;
            evt = current;
            while (!driver.done) {
                driver.stepper.step(driver, driver.mode);
            }
            // When the span's text builder is empty, the runner's fallback token is dispatched
            // instead and done is cleared.
            if (!current.textBuilder.hasContent()) {
                driver.done = false;
                evt = driver.fallback;
            }
            // cursor must be set before dispatch so that pushToken and failWith can see the shared
            // token is in use.
            cursor = evt;
            dispatch(evt);
            // Reset after dispatch so the same token object can be filled again on the next pass.
            evt.reset();
        }
    }
}
