/*
 * Compares two member descriptors within a classifier context and reports an int priority.
 */
package unnamed;

public interface ValueResolver {
   int priority();

   int compare(MemberDescriptor first, MemberDescriptor second, AbstractClassifier context);
}
