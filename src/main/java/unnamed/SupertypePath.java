package unnamed;

/** One step of a supertype search: a type and the step it was reached from (null at the start). */
public final class SupertypePath {
    public final Element2 type;
    public final SupertypePath previous;

    public SupertypePath(Element2 type, SupertypePath previous) {
        this.type = type;
        this.previous = previous;
    }
}
