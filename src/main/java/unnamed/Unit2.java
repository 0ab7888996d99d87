package unnamed;

/**
 * An upstream value that carries one named item. CollectorWrapper passes on only values of this
 * type (kinds 3, 4 and 10), their item (kind 5) or the item's name (the other kinds).
 */
public class Unit2 {
    public final Named item;

    public Unit2(Named item) {
        this.item = item;
    }
}
