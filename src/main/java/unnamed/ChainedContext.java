/*
 * Keeps a coroutine context as a linked chain in which each node holds one element and a parent
 * context, with the newest element at the head. Lookups and removals start at the head and move
 * toward the oldest entry. Folding instead starts at the oldest entry and ends with the head's
 * element. The last parent is not a chain node and is treated as a single element or the empty
 * context. Hash code, equality and toString are all built from these walks, so two chains holding
 * the same elements by key compare equal.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.io.Serializable;

import kotlin.jvm.functions.Function2;

public final class ChainedContext implements CoroutineContext, Serializable {
  /**
   * Older part of the context; fold visits it before this node's element, and get and minusKey
   * fall through to it.
   */
  public final CoroutineContext parent;
  public final CoroutineContext.Element element;

  public ChainedContext(CoroutineContext.Element element, CoroutineContext parent) {
    super();
    this.parent = parent;
    this.element = element;
  }

  @Override
  public boolean equals(Object e) {
    // Chains with different node counts are rejected before any lookup. Otherwise each element of
    // this chain must be found by its key in the other chain with an equal value. Example: a node
    // holding B over leaf A equals a node holding A over leaf B, because both have one node and
    // both key lookups succeed.
    if (this != e) {
      if (e instanceof ChainedContext) {
        ChainedContext ctx = (ChainedContext) e;
        // length of the other chain
        int n1 = 0;
        ChainedContext c1 = ctx;
        while (true) {
          ChainedContext c;
          if (c1.parent instanceof ChainedContext) {
            c = (ChainedContext) c1.parent;
          } else {
            c = null;
          }
          ++n1;
          if (c == null) {
            break;
          }
          c1 = c;
        }

        // length of this chain
        int n2 = 0;
        ChainedContext ctrctx = this;
        ChainedContext c2 = this;

        while (true) {
          if (ctrctx.parent instanceof ChainedContext) {
            c2 = (ChainedContext) ctrctx.parent;
          } else {
            c2 = null;
          }
          ++n2;
          if (c2 != null) {
            ctrctx = c2;
          } else {
            break;
          }
        }

        if (n2 == n1) {
          // every element of this chain must be present in the other one
          ChainedContext cur = this;
          boolean res = true;
          do {
            if (!res) {
              break;
            }

            CoroutineContext.Element otherElt =
                ctx.get(((CoroutineContext.Element) cur.element).getKey());
            if (!ObjectEquality.nullSafeEquals(
                otherElt, (CoroutineContext.Element) cur.element)) {
              res = false;
              break;
            }

            CoroutineContext cc1 = cur.parent;
            if (cc1 instanceof ChainedContext) {
              cur = (ChainedContext) cc1;
            } else {
              // The final parent is not a chain node, so it is cast to a single element and
              // checked the same way as the others.
              cc1.getClass();
              CoroutineContext.Element e1 = (CoroutineContext.Element) cc1;
              CoroutineContext.Element otherElt2 = ctx.get(e1.getKey());
              res = ObjectEquality.nullSafeEquals(otherElt2, e1);
              break;
            }
          } while (res);

          if (res) {
            return true;
          }
        }
      }

      return false;
    }
    return true;
  }

  /**
   * Returns the first match found from the newest element back toward the oldest, so a later
   * element shadows an earlier one with the same key.
   */
  public CoroutineContext.Element get(CoroutineContext.Key key) {
    ChainedContext cur;
    CoroutineContext cc;
    ChainedContext c;
    // Calling getClass throws NullPointerException at once when key is null.
    key.getClass();

    cur = this;
    do {
      CoroutineContext.Element res;
      res = cur.element.get(key);
      if (res != null) {
        return res;
      }

      cc = cur.parent;
      if (cc instanceof ChainedContext) {
        c = (ChainedContext) cc;
      } else {
        c = null;
      }

      if (c == null) {
        return (CoroutineContext.Element) cc.get(key);
      }

      cur = c;
    } while (c != null);
    return null;
  }

  public Object fold(Object initial, Function2 operation) {
    // The parent is folded first, so the operation sees elements oldest first and this node's
    // element last.
    return operation.invoke((Object) this.parent.fold(initial, operation), (Object) this.element);
  }

  public int hashCode() {
    return this.parent.hashCode() + this.element.hashCode();
  }

  public CoroutineContext minusKey(CoroutineContext.Key key) {
    key.getClass();
    CoroutineContext result;
    // If this node's element matches, dropping it leaves just the parent. Otherwise the removal
    // goes to the parent. An unchanged parent returns this without allocating. An emptied parent
    // leaves only this element. Any other result gets a new node on top.
    if (this.element.get(key) != null) {
      result = this.parent;
    } else {
      result = this.parent.minusKey(key);
      if (result == this.parent) {
        result = (CoroutineContext) this;
      } else if (result == EmptyContext.INSTANCE) {
        result = (CoroutineContext) this.element;
      } else {
        result = (CoroutineContext) (new ChainedContext(this.element, result));
      }
    }

    return result;
  }

  public CoroutineContext plus(CoroutineContext context) {
    context.getClass();
    // Adding the empty context returns this unchanged. Otherwise every element of context is
    // folded into this, one at a time.
    return context == EmptyContext.INSTANCE
        ? this
        : (CoroutineContext) context.fold(this, new MultiCaseFunction((byte) 9));
  }

  @Override
  public String toString() {
    return "["
        + ((String) this.fold("", (Function2) (new MultiCaseFunction((byte) 2))))
        + ']';
  }
}
