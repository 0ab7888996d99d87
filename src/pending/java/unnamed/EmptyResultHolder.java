package unnamed;

public abstract class EmptyResultHolder {
   public static final ResultHolder EMPTY = new ResultHolder(0);
}
