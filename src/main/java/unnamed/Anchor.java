package unnamed;

/** The anchor BaseModel.show hands on to its restart; no member of it is read. */
public interface Anchor {
}
