// Stand-in for org.joda.time.IllegalFieldValueException (joda-time, left off the class path): a field was given a
// value it cannot take.
package org.joda.time;

public class IllegalFieldValueException extends IllegalArgumentException {
    private static final long serialVersionUID = 6305711765985447737L;

    private final DateTimeFieldType iDateTimeFieldType;
    private final String iFieldName;
    private final Number iNumberValue;
    private final String iStringValue;
    private String iMessage;

    public IllegalFieldValueException(DateTimeFieldType fieldType, Number value, String explain) {
        this(fieldType, fieldType.getName(), value, null, "Value " + value + " for " + fieldType.getName() + " is not supported"
                + (explain != null ? ": " + explain : ""));
    }

    public IllegalFieldValueException(DateTimeFieldType fieldType, Number value, Number lowerBound, Number upperBound) {
        this(fieldType, fieldType.getName(), value, null, boundsMessage(fieldType.getName(), value, lowerBound, upperBound));
    }

    public IllegalFieldValueException(DateTimeFieldType fieldType, String value) {
        this(fieldType, fieldType.getName(), null, value, "Value \"" + value + "\" for " + fieldType.getName() + " is not supported");
    }

    public IllegalFieldValueException(String fieldName, Number value, Number lowerBound, Number upperBound) {
        this(null, fieldName, value, null, boundsMessage(fieldName, value, lowerBound, upperBound));
    }

    private IllegalFieldValueException(DateTimeFieldType type, String fieldName, Number number, String text, String message) {
        super(message);
        this.iDateTimeFieldType = type;
        this.iFieldName = fieldName;
        this.iNumberValue = number;
        this.iStringValue = text;
        this.iMessage = message;
    }

    private static String boundsMessage(String fieldName, Number value, Number lowerBound, Number upperBound) {
        StringBuilder buf = new StringBuilder().append("Value ").append(value).append(" for ").append(fieldName).append(' ');
        if (lowerBound == null) {
            buf.append(upperBound == null ? "is not supported" : "must not be larger than " + upperBound);
        } else if (upperBound == null) {
            buf.append("must not be smaller than ").append(lowerBound);
        } else {
            buf.append("must be in the range [").append(lowerBound).append(',').append(upperBound).append(']');
        }
        return buf.toString();
    }

    public DateTimeFieldType getDateTimeFieldType() {
        return iDateTimeFieldType;
    }

    public String getFieldName() {
        return iFieldName;
    }

    public Number getIllegalNumberValue() {
        return iNumberValue;
    }

    public String getIllegalStringValue() {
        return iStringValue;
    }

    @Override
    public String getMessage() {
        return iMessage;
    }

    /** Puts text (such as what was being parsed) in front of the message. */
    public void prependMessage(String message) {
        if (iMessage == null) {
            iMessage = message;
        } else if (message != null) {
            iMessage = message + ": " + iMessage;
        }
    }
}
