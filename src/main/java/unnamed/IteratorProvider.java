/*
 * Extends ParentNode with one method that returns a raw Iterator.
 */
package unnamed;

import java.util.Iterator;

public interface IteratorProvider extends ParentNode
{
    Iterator iterator();
 }
