// Stand-in for com.bumptech.glide.load.engine.GlideException (glide 5.0.10): a load failure with its causes;
// the code sets the details of the failed load (key, data source, data class) straight on the fields.
package com.bumptech.glide.load.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GlideException extends Exception {
    private final List<Throwable> causes;
    private final String detailMessage;
    public Object key;
    public int dataSource;
    public Class<?> dataClass;

    public GlideException(String message) {
        this(message, Collections.<Throwable>emptyList());
    }

    public GlideException(String message, Throwable cause) {
        this(message, Collections.singletonList(cause));
    }

    public GlideException(String message, List<Throwable> causes) {
        this.detailMessage = message;
        this.causes = causes;
        setStackTrace(new StackTraceElement[0]);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }

    public List<Throwable> getCauses() {
        return this.causes;
    }

    // The leaves of the cause tree: nested GlideExceptions are opened, other throwables are followed
    // down their cause chain.
    public List<Throwable> getRootCauses() {
        List<Throwable> rootCauses = new ArrayList<>();
        addRootCauses(this, rootCauses);
        return rootCauses;
    }

    private static void addRootCauses(Throwable throwable, List<Throwable> rootCauses) {
        if (throwable instanceof GlideException) {
            for (Throwable cause : ((GlideException) throwable).getCauses()) {
                addRootCauses(cause, rootCauses);
            }
        } else if (throwable != null) {
            Throwable root = throwable;
            while (root.getCause() != null && root.getCause() != root) {
                root = root.getCause();
            }
            rootCauses.add(root);
        }
    }

    @Override
    public String getMessage() {
        StringBuilder result = new StringBuilder(71).append(this.detailMessage);
        if (this.dataClass != null) {
            result.append(", ").append(this.dataClass);
        }
        if (this.key != null) {
            result.append(", ").append(this.key);
        }
        List<Throwable> rootCauses = getRootCauses();
        if (rootCauses.isEmpty()) {
            return result.toString();
        }
        result.append(rootCauses.size() == 1 ? "\nThere was 1 root cause:" : "\nThere were " + rootCauses.size() + " root causes:");
        for (Throwable cause : rootCauses) {
            result.append('\n').append(cause.getClass().getName()).append('(').append(cause.getMessage()).append(')');
        }
        return result.append("\n call GlideException#logRootCauses(String) for more detail").toString();
    }
}
