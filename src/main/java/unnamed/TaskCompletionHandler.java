package unnamed;

import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

/**
 * A job's completion handler, chosen by kind. Kind 10: the drawer's bounds preview task (launched by
 * MapInfoClickAction) leaves its holder's set of running tasks when it ends, finished or cancelled.
 */
public final class TaskCompletionHandler implements Function1 {
    /** Kind 10: the bounds preview holder (TaggedHolder kind 3). */
    public final Object owner;
    public final Job task;
    public final byte kind;

    public TaskCompletionHandler(Object owner, Job task, byte kind) {
        this.owner = owner;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object cause) {
        TaggedHolder preview = (TaggedHolder) this.owner;
        ((LinkedHashSet) preview.runFlags).remove(this.task);
        return Unit.INSTANCE;
    }
}
