package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Iterable whose contents depend on its kind: a split string (0), a stack of activity
 * intents that can be started as one task (1), or two lists walked side by side (2).
 */
public final class IntentStackBuilder implements Iterable {
	public final byte kind;

	/**
	 * Shared by all kinds. Kind 0 keeps the text here and the splitter in context, and kind 2
	 * keeps its two lists in these fields.
	 */
	public final Object intents;
	public final Object context;

    /**
     * Return a new builder for launching a fresh task using the given activity.
     *
     * @param bActivity The activity that will be used to start the task.
     * @return A new builder
     */
    public static IntentStackBuilder create(BaseActivity bActivity) {
        return new IntentStackBuilder(bActivity);
    }

    /**
     * Kind 1 starts with an empty intent list and uses the activity as context.
     */
    public IntentStackBuilder(BaseActivity bActivity) {
		this.kind = 1;
        this.intents = new ArrayList<>();
        this.context = bActivity;
    }

    public IntentStackBuilder(final PrefixIndex prefixIndex,
                               final List digits,
                               final List assets) {
		this.kind = 2;
        this.intents = digits;
        this.context = assets;
    }

    public IntentStackBuilder(final ConnectionCallbacksAdapter splitter, final String text) {
		this.kind = 0;
        this.context = splitter;
        this.intents = text;
    }

    /**
     * Adds the parent chain of the given activity, followed by its parent intent.
     *
     * @param sourceActivity Source activity
     */
    public void addParentStack(final BaseActivity sourceActivity) {
        // Valid only for kind 1. Other kinds fail these casts.
        final ArrayList intents = (ArrayList) this.intents;
        final BaseActivity realStart = (BaseActivity) this.context;
        var parent = AppPaths.getUpIntent(sourceActivity);
        if (parent == null) {
            parent = AppPaths.getUpIntent(sourceActivity);
        }
        if (parent != null) {
            var target = parent.getComponent();
            // An up intent with no explicit component is resolved through the package manager.
            if (target == null) {
                target = parent.resolveActivity(realStart.getPackageManager());
            }
            final var insertAt = intents.size();
            try {
                for (var next = AppPaths.getParentIntent(realStart, target); next != null;
                        next = AppPaths.getParentIntent(realStart, next.getComponent())) {
                    // Each ancestor is inserted at the same index, so the farthest one ends up
                    // first. For example, parents P1 then P2 give [P2, P1], and the up intent is
                    // added after them.
                    intents.add(insertAt, next);
                }
            } catch (final PackageManager.NameNotFoundException e) {
                // On this path the up intent itself is never appended.
                DispatchHelper.throwIllegalArgumentCause(e);
                return;
            }
            intents.add(parent);
        }
    }

    /**
     * Start the task stack constructed by this builder.
     */
    public void startIntents() {
        final ArrayList intentList = (ArrayList) this.intents;
        // An empty stack throws rather than starting nothing.
        if (!intentList.isEmpty()) {
            final var intents = (Intent[]) intentList.toArray(new Intent[0]);
            // Only the first intent gets the new-task flags, on a copy, so the stored intent stays
            // unchanged. The task is cleared and placed over home.
            intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
            ((BaseActivity)this.context).startActivities(intents, null);
        } else {
            Preconditions.throwIllegalState("No intents added to TaskStackBuilder; cannot startActivities");
        }
    }

    @Override
    public Iterator iterator() {
		// Kind 0 splits the text lazily. Kind 1 returns the live list's iterator. Any other kind
		// walks both lists side by side.
		switch (this.kind) {
			case 0: {
                final ConnectionCallbacksAdapter splitter = (ConnectionCallbacksAdapter) this.context;
                final String text = (String) this.intents;
                final ConnectionCallbacksAdapter strategy = (ConnectionCallbacksAdapter) splitter.delegate;
                strategy.getClass();
                return new SplitIterator(strategy, splitter, text);
            }
			case 1:
				return ((ArrayList) this.intents).iterator();
			default:
				return new ZipIterator(((List) this.intents).iterator(),
						((List) this.context).iterator());
		}
    }

    @Override
    public String toString() {
        // Only kind 0 prints its pieces as "[a, b]". Other kinds use Object's default.
        switch (this.kind) {
            case 0: {
                final KeyPrefixInfo joiner = new KeyPrefixInfo(", ");
                final StringBuilder builder = new StringBuilder();
                builder.append('[');
                joiner.appendTo(builder, iterator());
                return builder.append(']').toString();
            }
            default:
                return super.toString();
        }
    }
}
