/*
 * A string-valued constant whose type resolves to the repository flow's string type and whose text
 * form is wrapped in double quotes, so abc prints as "abc".
 */
package unnamed;

public final class QuotedString extends ValueHolder6 {
    public QuotedString(String s) {
        super(s);
        s.getClass();
    }

    @Override
    public final NodeHolder resolve(DataRepository repository) {
        repository.getClass();
        return repository.getFlow().getStringType();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("\"");
        return CommonUtils3.appendAndReturn(sb, (String) value, '"');
    }

    public QuotedString(Object obj) {
        super(obj);
    }
}
