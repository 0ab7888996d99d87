package unnamed;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;

public class NumberTypeAdapter extends em8 {
    @Override
    public final Object new_(px3 reader) {
        // A token of kind 9 is consumed and read as null.
        if (reader.t() == 9) {
            reader.p();
            return null;
        }
        try {
            return reader.m();
        } catch (NumberFormatException e) {
            // Number parse failures surface as JsonSyntaxException.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void try_(ay3 writer, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            writer.package_();
            return;
        }
        // Written as a long, so fractions are truncated; for example, 2.7 becomes 2.
        writer.a(number.longValue());
    }
}
