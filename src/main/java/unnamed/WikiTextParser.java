/*
 * Wraps a BaseParser to turn strings into HtmlDocuments, serialising parse calls with a
 * ReentrantLock because each call resets and runs the one shared parser. The copy constructor,
 * also used by clone, gives the copy its own node factory, error list, option pair and a copy of
 * the template grammar.
 */
package unnamed;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class WikiTextParser implements Cloneable {

    public final BaseParser parser;
    public Grammar templateCache;
    public final ParseSettings options;
    public final ErrorList stack;
    public final ReentrantLock lock = new ReentrantLock();

    public WikiTextParser(BaseParser parser) {
        this.parser = parser;
        this.options = parser.defaultOptions();
        this.stack = new ErrorList(0);
    }

    public WikiTextParser(WikiTextParser other) {
        this.parser = other.parser.newNodeFactory();
        this.stack = new ErrorList(0);
        this.options = new ParseSettings(other.options.preserveCase, other.options.caseSensitive);
        Grammar templates = other.templateCache;
        if (templates == null) {
            // The source's grammar is created lazily and stored back on the source, so copying can
            // change other.
            templates = other.parser.createGrammar();
            other.templateCache = templates;
        }

        HashMap outerMap = templates.entries;
        ArrayList items = templates.items;
        // The item list is copied shallowly, while each inner map is rebuilt per key with every
        // ElementToken cloned, so the copy's maps are separate from the source's.
        Grammar copy = new Grammar(templates.parent, items != null ? new ArrayList<>(items) : null);
        if (!outerMap.isEmpty()) {
            for (Map.Entry outerNode : (Set<Map.Entry>) outerMap.entrySet()) {
                HashMap innerMap = new HashMap<>(((Map) outerNode.getValue()).size());

                for (Map.Entry node : (Set<Map.Entry>) ((Map) outerNode.getValue()).entrySet()) {
                    innerMap.put((String) node.getKey(), ((ElementToken) node.getValue()).clone());
                }

                copy.entries.put((String) outerNode.getKey(), innerMap);
            }
        }

        this.templateCache = copy;
    }

    @Override
    public final Object clone() {
        return new WikiTextParser(this);
    }

    public final HtmlDocument parse(String str) {
        final StringReader reader = new StringReader(str);
        ReentrantLock lock = this.lock;
        lock.lock();

        HtmlDocument result;
        try {
            BaseParser parser = this.parser;
            // reset receives this wrapper along with the reader and a fixed base URI; run then
            // fills parser.document.
            parser.reset(reader, "http://wikimapia.org/", this);
            parser.run();
            result = parser.document;
        } finally {
            lock.unlock();
        }

        return result;
    }
}
