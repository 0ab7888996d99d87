package unnamed;

public interface TextSink {
    public int size();

    public int scan(ScanInput input, CharSequence text, int position);
}
