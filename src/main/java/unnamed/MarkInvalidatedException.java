package unnamed;

import java.io.IOException;

/** Thrown by reset() when the mark was dropped because more than markLimit bytes were read past it. */
public final class MarkInvalidatedException extends IOException {
    public MarkInvalidatedException(String message) {
        super(message);
    }
}
