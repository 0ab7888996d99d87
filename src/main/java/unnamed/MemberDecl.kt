package unnamed

/** A callable member of a class, which can override other members. */
interface MemberDecl : CallableDecl {
    /** The ordinal of its kind: 0 declaration, 1 fake override, 2 delegation, 3 synthesized. */
    fun kindOrdinal(): Int

    /** The members it overrides directly. */
    fun overridden(): Collection<MemberDecl>

    /** The member it was substituted or copied from, or itself. */
    fun original(): MemberDecl
}
