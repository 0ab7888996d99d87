/*
 * Constant carrying an error message: its held value is Unit, resolving yields an error type built
 * from the message, and reading the value throws.
 */
package unnamed;

import kotlin.Unit;

public final class ErrorConstant extends ConstantHolder {

    public final String message;

    public ErrorConstant(String message) {
        super(Unit.INSTANCE);
        this.message = message;
    }

    @Override
    public TypeNode resolve(DataRepository resolveContext) {
        String[] args = {message};
        return ErrorTypes.createErrorType(ErrorKind.ERROR_CONSTANT_VALUE, args);
    }

    @Override
    public Object getValue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return message;
    }
}
