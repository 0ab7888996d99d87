/*
 * Ranks two named members: 1 when the names match and neither has a value, 2 when the names match
 * and exactly one lacks a value, otherwise 3.
 */
package unnamed;

public final class NamedItemDiffer implements ValueResolver {
  @Override
  public final int priority() {
    return 3;
  }

  @Override
  public final int compare(MemberDescriptor wl, MemberDescriptor newReq, AbstractClassifier zc) {
    if (newReq instanceof NamedMember && wl instanceof NamedMember) {
      final NamedMember first = (NamedMember) newReq;
      final MemberName name = first.getName();
      final NamedMember second = (NamedMember) wl;
      // The name from newReq is compared null-safely with wl's, so two null names match.
      if (ComposeParcelUtils.nullSafeEquals(name, second.getName())) {
        if (CommonUtils.hasNoValue(first) && CommonUtils.hasNoValue(second)) {
          return 1;
        }

        if (CommonUtils.hasNoValue(first) || CommonUtils.hasNoValue(second)) {
          return 2;
        }
      }
    }

    // Reached for members that are not both named, for different names, or when both have values.
    return 3;
  }
}
