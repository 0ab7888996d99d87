/*
 * Plain mutable counters and flags, all starting at zero or false.
 */
package unnamed;

public final class ViewState4 {
    public boolean breakEnabled;
    public int caseCount;
    public boolean catchEnabled;
    public int classCount;
    public int elseCount;
    public int forCount;
    public int gotoCount;
    public int newCount;
    public int thisCount;
    public int tryCount;
}
