/*
 * Implements Interpolation's isIncluded, apply and getValue in three ways chosen by mode, each
 * keeping its result in holder. Mode 0 holds a one-element boolean array that latches true once
 * the predicate matches. Mode 1 captures the first ChainableCollection accepted by the predicate
 * in a ValueHolder7. Any other mode looks up a member signature, built from a classifier and a
 * member name string, and records a MemberStatus.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;

public final class FilterWrapper extends Interpolation {
    /**
     * Decides how holder and predicate are cast: 0 means a boolean[] with a Function1, 1 a
     * ValueHolder7 with a Function1, and any other value a ValueHolder7 with a String member name.
     */
    public final byte mode;
    public final Object predicate;
    public final Serializable holder;

    public FilterWrapper(ValueHolder7 holder, Function1 predicate) {
        this.mode = 1;
        this.holder = holder;
        this.predicate = predicate;
    }

    public FilterWrapper(byte mode, Serializable holder, Object predicate) {
        this.mode = mode;
        this.predicate = predicate;
        this.holder = holder;
    }

    @Override
    public final boolean isIncluded(Object chainable) {
        byte mode = this.mode;
        Object predicate = this.predicate;
        boolean fallback = false;
        Serializable holder = this.holder;
        switch (mode) {
            case 0:
                boolean[] flags = (boolean[]) holder;
                if (((Boolean) ((Function1) predicate).invoke(chainable)).booleanValue()) {
                    flags[0] = true;
                }
                // Returns false from the first match on and stays false on every later call,
                // because the flag is never reset.
                return true ^ flags[0];
            case 1:
                ((ChainableCollection) chainable).getClass();
                // Mode 1 only reports whether a collection has been captured yet; apply does the
                // capturing.
                return ((ValueHolder7) holder).value == null ? true : fallback;
            default:
                AbstractClassifier abstractClassifier = (AbstractClassifier) chainable;
                ValueHolder7 valueHolder7 = (ValueHolder7) holder;
                abstractClassifier.getClass();
                String memberName = (String) predicate;
                String defaultName = MetricRegistry.prefix;
                ClassRef classRef = MetricRegistry.mapToJava(DescriptorLookup.qualifiedName(abstractClassifier));
                // Uses the mapped Java class's internal name when mapToJava finds one, otherwise
                // the classifier's own internal name; for example, owner a/B with member c gives
                // signature a/B.c.
                String owner = classRef != null ? JvmClassName.internalNameOf(classRef) : UiHelpers.internalClassName(abstractClassifier, ContentRenderer.DEFAULT);
                String signature = owner + '.' + memberName;
                // The sets are checked in the order hidden, visible, deprecatedListMethods,
                // dropped, so a signature found in several sets takes the status of the first
                // match.
                if (MemberSignatures.hidden.contains(signature)) {
                    valueHolder7.value = MemberStatus.HIDDEN;
                } else if (MemberSignatures.visible.contains(signature)) {
                    valueHolder7.value = MemberStatus.VISIBLE;
                } else if (MemberSignatures.deprecatedListMethods.contains(signature)) {
                    valueHolder7.value = MemberStatus.DEPRECATED_LIST_METHODS;
                } else if (MemberSignatures.dropped.contains(signature)) {
                    valueHolder7.value = MemberStatus.DROP;
                }
                // value is not cleared on entry, so once a status is set, later calls keep it and
                // return false even when their own lookup finds nothing.
                if (valueHolder7.value == null) {
                    return true;
                }
                return fallback;
        }
    }

    @Override
    public void apply(Object chainable) {
        switch (this.mode) {
            case 0:
            default:
                return;
            case 1:
                ChainableCollection collection = (ChainableCollection) chainable;
                collection.getClass();
                ValueHolder7 valueHolder7 = (ValueHolder7) this.holder;
                // Only the first accepted collection is kept; later ones are ignored because value
                // is no longer null.
                if (valueHolder7.value == null && ((Boolean) ((Function1) this.predicate).invoke(collection)).booleanValue()) {
                    valueHolder7.value = collection;
                    return;
                }
                return;
        }
    }

    @Override
    public final Object getValue() {
        byte mode = this.mode;
        Serializable holder = this.holder;
        switch (mode) {
            case 0:
                return ((boolean[]) holder)[0];
            case 1:
                return (ChainableCollection) ((ValueHolder7) holder).value;
            default:
                MemberStatus status = (MemberStatus) ((ValueHolder7) holder).value;
                // When no set matched, reports NOT_CONSIDERED instead of null.
                return status == null ? MemberStatus.NOT_CONSIDERED : status;
        }
    }
}
