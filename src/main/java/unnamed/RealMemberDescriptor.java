package unnamed;

/** A member declared in its own class, as opposed to a fake override standing for inherited ones. */
public interface RealMemberDescriptor extends MemberDescriptor {
}
