/*
 * Builds an XML document tree from tokens. reset prepares output options and namespace state.
 * dispatch handles each token by appending nodes to currentValue() and pushing or popping the
 * stack of open elements. namespaces holds a primary map from prefix to URI and a secondary deque
 * of undo entries. dispatch pushes an EMPTY marker when an element opens, and popFrame undoes
 * entries down to that marker, so each open needs one matching pop.
 */
package unnamed;

import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.jsoup.helper.ValidationException;

public final class XmlTreeBuilder extends BaseParser {
  /**
   * Shared by dispatch and popFrame; reset clears both its map and its deque for each document.
   */
  public final ViewStateHolder2 namespaces = new ViewStateHolder2((byte) 0);

  @Override
  public final String getName() {
    return "http://www.w3.org/XML/1998/namespace";
  }

  @Override
  public final void reset(StringReader reader, String baseUri, WikiTextParser parser) {
    super.reset(reader, baseUri, parser);
    ParserOptions output = document.outputOptions;
    // Output is set to depth 2, the xhtml strategy and non-lenient mode.
    output.depth = 2;
    output.strategy = OutputStrategy.xhtml;
    output.lenient = false;
    // Reset namespace state for the new document.
    ViewStateHolder2 ns = this.namespaces;
    ((HashMap) ns.primary).clear();
    ((ArrayDeque) ns.secondary).clear();
    ns.add("xml", "http://www.w3.org/XML/1998/namespace");
    // The empty prefix is bound here, so an unprefixed element gets this URI unless an attribute
    // rebinds it.
    ns.add("", "http://www.w3.org/XML/1998/namespace");
  }

  @Override
  public final BaseParser newNodeFactory() {
    return new XmlTreeBuilder();
  }

  /**
   * Pops the current element frame from the stack, first restoring any namespace bindings
   * that were pushed when this frame was opened.
   */
  @Override public final Element popFrame() {
    ViewStateHolder2 ns = this.namespaces;
    while (true) {
      // ArrayDeque.pop throws NoSuchElementException on an empty deque, so this loop relies on a
      // marker for each open frame.
      ValueChange entry = (ValueChange) ((ArrayDeque) ns.secondary).pop();
      if (entry == ViewStateHolder2.EMPTY) break;
      HashMap map = (HashMap) ns.primary;
      String u = entry.second;
      String u2 = entry.first;
      // An entry with a null second value removes its key; otherwise the key is put back with that
      // value.
      if (u == null) {
        map.remove(u2);
      } else {
        map.put(u2, u);
      }
    }
    // Namespace state is unwound before the element leaves the stack, so later siblings resolve
    // prefixes against the parent's bindings.
    return super.popFrame();
  }

  @Override
  public final ParseSettings defaultOptions() {
    return ParseSettings.PRESERVE_CASE;
  }

  @Override
  public final Grammar createGrammar() { return new Grammar(null, null); }

  @Override public final boolean dispatch(TypedCursor token) {
    this.cursor = token;
    int i0;
    i0 = HashUtils.tokenType(token.type);
    ArrayList stack = this.stack;
    switch (i0) {
      case 0: {
        Doctype doctype = (Doctype) token;
        ParseSettings settings = this.settings;
        String rawName = doctype.name.toStringValue().trim();
        // The doctype name is trimmed, then normalized through AtomicHelper unless preserveCase is
        // set.
        String name0 = !settings.preserveCase ? AtomicHelper.normalize(rawName) : rawName;
        String publicId = doctype.publicIdentifier.toStringValue();
        String systemId = doctype.systemIdentifier.toStringValue();
        DocumentType documentType = new DocumentType(name0, publicId, systemId);
        documentType.setPubSysKey(doctype.pendingText);
        // Only with forceQuirks is the data text stored, under the /doctypeInternalSubset
        // attribute.
        if (doctype.forceQuirks) {
          String data = doctype.data.toStringValue();
          documentType.attributes().put("/doctypeInternalSubset", data);
        }
        currentValue().appendChild(documentType);
        break;
      }
      case 1: {
        TagNode xmlTag = (XmlOpenTag) token;
        Attributes charSequence = xmlTag.attributes;
        if (charSequence != null) {
          // Attributes are normalized and de-duplicated before namespaces are read from them.
          this.settings.normalizeAttributes(charSequence);
          charSequence.removeDuplicates(this.settings);
        }
        // Cap the depth of the open element stack.
        while (stack.size() >= 512) {
          popFrame();
        }
        ViewStateHolder2 ns = this.namespaces;
        ArrayDeque scopes = (ArrayDeque) ns.secondary;
        HashMap bindings = (HashMap) ns.primary;
        // Push a new namespace scope for this element.
        scopes.push(ViewStateHolder2.EMPTY);
        if (charSequence != null) {
          // Bind prefixes taken from the element's attributes.
          ValueIterator g = new ValueIterator(charSequence);
          while (g.hasNext()) {
            Attribute attribute = (Attribute) g.next();
            String s = attribute.key;
            String nsPrefix;
            if (s.equals("")) {
              nsPrefix = "";
            } else if (s.startsWith("")) {
              nsPrefix = s.substring(6);
            } else {
              nsPrefix = null;
            }
            if (nsPrefix != null) {
              ns.add(nsPrefix, Attributes.asString(attribute.value));
            }
          }
          // Record the namespaces of prefixed attributes as user data.
          HashMap map = new HashMap();
          ValueIterator g2 = new ValueIterator(charSequence);
          while (g2.hasNext()) {
            String key = ((Attribute) g2.next()).key;
            String nsPrefix2 = key.equals("")
                ? ""
                : key.startsWith("") ? key.substring(6) : null;
            if (nsPrefix2 != null)
              continue;
            // The prefix is the text before the first colon; for example, key a:href gives a, and
            // only a bound prefix gets a user-data entry.
            int i = key.indexOf(':');
            String s = i == -1 ? "" : key.substring(0, i);
            if (!s.isEmpty()) {
              String nsUri = (String) bindings.get(s);
              if (nsUri != null) {
                map.put("".concat(s), nsUri);
              }
            }
          }
          for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
            String s2 = (String) entry2.getKey();
            Object o = entry2.getValue();
            Preconditions2.requireNonNull(s2);
            // Non-null URIs are stored in the attributes' user data under the prefix; a null would
            // remove the key, or be skipped when no user data exists yet.
            if (o == null && charSequence.indexOfKey("/jsoup.userdata") == -1) {
              continue;
            }
            Map userData0 = charSequence.userData();
            if (o == null) {
              userData0.remove(s2);
            } else {
              userData0.put(s2, o);
            }
          }
          xmlTag.setParseSettings(this.settings);
        }
        // Resolve the element's namespace from its prefix.
        String xmlName = xmlTag.name.toStringValue();
        // The default namespace applies unless the name has a bound prefix before a colon at index
        // 1 or later. For example, svg:rect with svg bound takes that URI, while :x keeps the
        // default.
        String tagName = (String) bindings.get("");
        int colonIdx = xmlName.indexOf(':');
        if (colonIdx > 0) {
          String tagNs = (String) bindings.get(xmlName.substring(0, colonIdx));
          if (tagNs != null) tagName = tagNs;
        }
        String prefix = xmlTag.prefix;
        ElementToken codeTag = this.grammar.createElementToken(xmlName, prefix, tagName, this.settings.preserveCase);
        Element element = new Element(codeTag, null, charSequence);
        currentValue().appendChild(element);
        // Push onto stack.
        stack.add(element);
        // Self-closing or void elements are popped right away.
        if (xmlTag.selfClosing) {
          // Flag 32 is set before popping, and the element stays in the tree with no children.
          codeTag.flags |= 32;
          popFrame();
        } else if (codeTag.isVoid()) {
          popFrame();
        } else {
          // For tags with a raw-text content model, the tokenizer changes state to read the body.
          ContentModel tokenizerState = codeTag.rawTextType();
          if (tokenizerState != null) driver.transition(tokenizerState);
        }
        break;
      }
      case 2: {
        // Handle closing tags: normalise the name and look it up on the stack.
        TagNode closingTag = (ClosingTagNode) token;
        ParseSettings settings = this.settings;
        String xmlClosing = closingTag.name.toStringValue();
        String toClose = xmlClosing.trim();
        if (!settings.preserveCase) {
          toClose = AtomicHelper.normalize(toClose);
        }
        Element el = null;
        // Searches from the top of the stack down, so the nearest open element with that name
        // wins.
        for (int idx = stack.size() - 1; idx >= 0; idx--) {
          Element member = (Element) stack.get(idx);
          if (member.tagName().equals(toClose)) {
            el = member;
            break;
          }
        }
        // If found on stack: pop everything up to and including it.
        if (el != null) {
          // Pops until the match is removed; for example, with stack a, b, c and closing b, c then
          // b are popped, each unwinding its namespace scope.
          for (int idx2 = stack.size() - 1; idx2 >= 0; idx2--) {
            Element popped = popFrame();
            if (popped == el) break;
          }
        }
        // If not found: discard silently.
        break;
      }
      case 3: {
        CommentToken commentToken = (CommentToken) token;
        String charSequence2 = commentToken.builder.toStringValue();
        CommentNode comment = new CommentNode(charSequence2);
        currentValue().appendChild(comment);
        break;
      }
      case 4: {
        TextSpan commentToken1 = (TextSpan) token;
        String data1 = commentToken1.textBuilder.toStringValue();
        LeafNode xmlText =
            !(commentToken1 instanceof CDataNode) && currentValue().tag.hasFlag(256)
                ? new DataNode(data1)
                : new TextNode(data1);
        currentValue().appendChild(xmlText);
        break;
      }
      case 5: {
        MarkupNode declarationToken = (MarkupNode) token;
        String cs = declarationToken.name.toStringValue();
        LeafNode decl = new DeclarationNode(cs, declarationToken.declared);
        if (declarationToken.attributes != null) decl.ensureAttributes().addAll(declarationToken.attributes);
        currentValue().appendChild(decl);
        break;
      }
      case 6:
        // Tokens of this type add nothing to the tree.
        break;
      default:
        // Any other token type is rejected with a ValidationException that names the type.
        throw new ValidationException("Unexpected token type: ".concat(TokenTypeNames.nameOf(token.type)));
    }
    return true;
  }
}
