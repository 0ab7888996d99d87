package unnamed;

public abstract class BaseConstants extends i1 {

    public static final int NONE = 0;

}
