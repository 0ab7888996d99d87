package unnamed;

/**
 * What a backup restore brought in, as the import summary message shows it: markers, tracks,
 * draws, the points of the tracks, the lines of the draws, the points of those lines, and all
 * points. StateSummary gives them under the restorer's names.
 */
public class ImportStats {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;
    public final int sixth;
    public final int seventh;

    public ImportStats(int first, int second, int third, int fourth, int fifth, int sixth, int seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }
}
