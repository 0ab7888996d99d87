/*
 * Holds nine public int constants and no methods; as static final compile-time constants, their
 * values are inlined into any code that reads them.
 */
package kotlin.io.NJPX.gzioxzgntzhnhxdifkifkkf;

public final class vlmmbbbwjwrqbmarljauaqvbqqaaq {
    public static final int IGYAPKWJJZ = 498434274;
    public static final int IJLARUCDUM = 2041210993;
    public static final int KGDYWNGXLO = 876228847;
    public static final int LXCROWYJLI = -1422044318;
    public static final int MOZZYFCMIL = 702034136;
    public static final int ORBCNRWFFG = 2125238494;
    public static final int ROCUDJMGJH = 1539333187;
    public static final int SCOOOHTEMR = -426574667;
    public static final int YESJRDQACS = 626981555;
}
