/*
 * Wraps another wv0 and forwards each overridden operation to it with the same arguments. super_
 * alone does extra work first: it reads result.goto_() and, when the item reached through metrics
 * has else_ or goto_ set, increments the throws_ counter for true or the default_ counter for
 * false. toString shows only the delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class CountingDelegate extends wv0 {
	public final ru5 metrics;
	public final wv0 delegate;

	public CountingDelegate(ru5 metrics, wv0 delegate) {
		this.metrics = metrics;
		this.delegate = delegate;
	}

	@Override
	public final void break_() {
		this.delegate.break_();
	}

	@Override
	public final void else_(oa5 data) {
		this.delegate.else_(data);
	}

	@Override
	public final void super_(qs7 result) {
		ku5 source = this.metrics.for_;
		// The outcome is read on every call, even when it is not counted.
		boolean ok = result.goto_();
		ou5 item = source.for_;
		// The outcome is only counted when either setting is present
		if (item.else_ != null || item.goto_ != null) {
			u53 counters = source.new_;
			// Both counters are AtomicLong, so concurrent calls can count without locking.
			if (ok) {
				((AtomicLong) counters.throws_).getAndIncrement();
			} else {
				((AtomicLong) counters.default_).getAndIncrement();
			}
		}
		// Forwarding happens whether or not a counter moved, and only after it did.
		this.delegate.super_(result);
	}

	@Override
	public final void catch_(int value) {
		this.delegate.catch_(value);
	}

	@Override
	public final void try_(int value) {
		this.delegate.try_(value);
	}

	@Override
	public final void throw_(eu info, oa5 data) {
		this.delegate.throw_(info, data);
	}

	@Override
	public final void for_() {
		this.delegate.for_();
	}

	@Override
	public final void const_(long amount) {
		this.delegate.const_(amount);
	}

	@Override
	public final void class_(int value, long first, long second) {
		this.delegate.class_(value, first, second);
	}

	@Override
	public final void final_(long amount) {
		this.delegate.final_(amount);
	}

	@Override
	public final void case_(int value, long amount) {
		this.delegate.case_(value, amount);
	}

	@Override
	public final void goto_(long amount) {
		this.delegate.goto_(amount);
	}

	@Override
	public final void new_() {
		this.delegate.new_();
	}

	@Override
	public final void this_(long amount) {
		this.delegate.this_(amount);
	}

	@Override
	public final String toString() {
		hx1 helper = v5a.instanceof_(this);
		helper.case_(this.delegate, "delegate");
		return helper.toString();
	}
}
