/*
 * Collects strings given to addArgument and, on applyPending, passes them as an array to the
 * subclass's finish. containsSource searches a Rule tree depth-first and appends a
 * StackTraceFrameKey for each rule on the path to a given SourceLocation. applyPending keeps only
 * String entries, so such keys are left out of the array. Nested values, bindings and nested
 * scopes are ignored.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Collects String entries through addArgument. On applyPending it hands them to finish as an array.
 */
public abstract class SourceInfoCollector implements ChildScope {
	public final ArrayList entries;

	public SourceInfoCollector(byte type) {
		// type does not affect construction; both branches create an empty list.
		switch (type) {
			case 1:
				this.entries = new ArrayList();
				break;
			default:
				this.entries = new ArrayList();
		}
	}

	@Override
	public void addNestedValue(ValueDescriptor beginInfo) {
	}

	@Override
	public void addBinding(ClassRef parent, Identifier element) {
	}

	@Override
	public MemberScope createNested(ClassRef node) {
		return null;
	}

	@Override
	public void applyPending() {
		String[] PackedRules;
		// A zero-length array makes toArray allocate a String array of the right size. With no
		// strings, finish receives an empty array.
		PackedRules = new String[0];
		ArrayList strings = new ArrayList();
		for (Object e : this.entries) {
			if (e instanceof String) {
				strings.add(e);
			}
		}
		this.finish((String[]) strings.toArray(PackedRules));
	}

	@Override
	public void addArgument(Object virtualElement) {
		if (virtualElement instanceof String) {
			entries.add((String) virtualElement);
		}
	}

	public void appendIfMatch(int index, Object key, Rule rule, Object source) {
		// Appends an entry only when key equals ProtocolConstants.DEFAULT_CODE, compared with
		// nullSafeEquals.
		if (ComposeParcelUtils.nullSafeEquals(key, ProtocolConstants.DEFAULT_CODE)) {
			SourceInfoCollector.this.appendEntry(index, rule, null);
		}
	}

	// Walks the rule tree and records an entry for each rule on the path to the given source.
	public boolean containsSource(int index, Rule rule, Object source) {
		// A rule with no children matches any source. Entries are appended from the inside out:
		// first the matching rule with the given index, then each ancestor with index 0 as the
		// recursion returns. For a root whose only child is a leaf, the leaf's entry comes first
		// and then the root's.
		if (rule.subRules == null) {
			SourceInfoCollector.this.appendEntry(index, rule, null);
			return true;
		}
		int n = rule.subRules.size();
		for (int i = 0; i < n; ++i) {
			Object obj = rule.subRules.get(i);
			if (obj instanceof SourceLocation) {
				if (obj == source) {
					this.appendEntry(0, rule, obj);
					return true;
				}
			} else if (obj instanceof Rule) {
				if (this.containsSource(index, (Rule) obj, source)) {
					this.appendEntry(0, rule, obj);
					return true;
				}
			} else {
				// A child that is neither a SourceLocation nor a Rule goes to throwIllegalState;
				// the break is reached only if that call returns.
				DispatchingCallback.throwIllegalState(obj, "Unexpected child source info ");
				break;
			}
		}
		return false;
	}

	public void appendEntry(int index, Rule rule, Object source) {
		// Only index is kept in the entry; rule and source are not stored.
		StackTraceFrameKey entry = new StackTraceFrameKey(index, null, null);
		SourceInfoCollector.this.entries.add(entry);
	}

	public abstract void finish(String[] packedRules);
}
