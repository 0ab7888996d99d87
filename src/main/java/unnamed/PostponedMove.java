package unnamed;

/**
 * One end of a move whose other end has not been reached yet while the diff is reported:
 * posInOwnerList is its position in its own list (the old list for a removal, the new list
 * otherwise) and currentPos its distance from the end of the list as the receiver sees it.
 */
public final class PostponedMove {
    public final int posInOwnerList;
    public int currentPos;
    public final boolean removal;

    public PostponedMove(int posInOwnerList, int currentPos, boolean removal) {
        this.posInOwnerList = posInOwnerList;
        this.currentPos = currentPos;
        this.removal = removal;
    }
}
