package unnamed;

import java.util.ArrayList;

/**
 * A JVM method signature: for an accessor its name and descriptor (nameAndDesc); for a parsed
 * descriptor (ResultData.parseSignature) its parameter type descriptors and return type
 * descriptor.
 */
public final class MethodSignature {
    public final NameAndDesc nameAndDesc;
    public final ArrayList parameterTypes;
    public final String returnDescriptor;

    public MethodSignature(NameAndDesc nameAndDesc) {
        nameAndDesc.getClass();
        this.nameAndDesc = nameAndDesc;
        this.parameterTypes = null;
        this.returnDescriptor = null;
    }

    public MethodSignature(ArrayList parameterTypes, String returnDescriptor) {
        parameterTypes.getClass();
        returnDescriptor.getClass();
        this.nameAndDesc = null;
        this.parameterTypes = parameterTypes;
        this.returnDescriptor = returnDescriptor;
    }

    /**
     * Splits a method descriptor such as "(Ljava/lang/String;I[J)V" into its parameter type
     * descriptors ("Ljava/lang/String;", "I", "[J") and its return type descriptor ("V").
     */
    public static MethodSignature parse(String descriptor) {
        if (descriptor.isEmpty() || descriptor.charAt(0) != '(') {
            throw new IllegalArgumentException("Not a method descriptor: " + descriptor);
        }
        ArrayList parameterTypes = new ArrayList();
        int index = 1;
        while (descriptor.charAt(index) != ')') {
            int end = typeEnd(descriptor, index);
            parameterTypes.add(descriptor.substring(index, end));
            index = end;
        }
        return new MethodSignature(parameterTypes, descriptor.substring(index + 1));
    }

    // The index just past the type descriptor that starts at start.
    private static int typeEnd(String descriptor, int start) {
        int index = start;
        while (descriptor.charAt(index) == '[') {
            index++;
        }
        if (descriptor.charAt(index) == 'L') {
            int semicolon = descriptor.indexOf(';', index);
            if (semicolon < 0) {
                throw new IllegalArgumentException("Unterminated class type in " + descriptor);
            }
            return semicolon + 1;
        }
        return index + 1;
    }

    @Override
    public final String toString() {
        if (this.nameAndDesc != null) {
            return this.nameAndDesc.toString();
        }
        StringBuilder text = new StringBuilder("(");
        for (Object type : this.parameterTypes) {
            text.append(type);
        }
        return text.append(')').append(this.returnDescriptor).toString();
    }
}
