/*
 * Pairs a delegate type with an annotation element and produces derived copies of the pair.
 * wrapDelegate, copyWith and the two methods that route through copyWith build a new
 * AnnotatedType3 that keeps the current element. makeNullableInternal and replaceAttributes
 * instead pass a transformed delegate and the unwrapped element to AbstractKeyWriter.wrap and cast
 * the result. Both fields are final and set once in the constructor, so every change yields a new
 * object.
 */
package unnamed;

import java.util.Objects;

/**
 * Wraps a delegate type together with an annotation element; every copy made here keeps the same
 * element and swaps only the delegate, except refinement (resolveType), which refines both.
 */
public final class AnnotatedType3 extends DelegatingTypeWrapper implements TypedSource
{
	public final AnnotatedKotlinType delegate;
	public final Element2 annotations;
	@Override
	public final ReplacingType getOrigin()
	{
		// The origin and getDelegate return the same object.
		return delegate;
	}
	@Override
	public final Element2 getElement()
	{
		return annotations;
	}

	/**
	 * enhanceFrom and withAttributes both go through copyWith, so both keep the current delegate
	 * and element.
	 */
	public final AnnotatedKotlinType enhanceFrom(final Annotations2 element) {
		return copyWith(element);
	}

	public final Element2 withAttributes(final Annotations2 element) {
		return copyWith(element);
	}

	/**
	 * Nullability is applied to both halves with the same flag. A wrap result that is not an
	 * AnnotatedKotlinType makes the cast throw ClassCastException.
	 */
	@Override
	public final AnnotatedKotlinType makeNullableInternal(final boolean markedNullable) { return (AnnotatedKotlinType) (AbstractKeyWriter.wrap(delegate.makeNullableInternal(markedNullable), annotations.unwrap().makeNullableAsSpecified(markedNullable)));
	}

	@Override
	public final AnnotatedKotlinType replaceAttributes(final Annotations2 element) {
		// Only the delegate's attributes change. The element is unwrapped and passed through as it
		// is.
		return (AnnotatedKotlinType)(AbstractKeyWriter.wrap(delegate.replaceAttributes(element), this.annotations.unwrap()));
	}

	@Override
	public final AnnotatedKotlinType getDelegate() {
		return this.delegate;
	}

	@Override
	public final AnnotatedKotlinType resolveType(ObjectCaster objectCaster) {
		// Both the delegate and the annotation element are refined.
		return new AnnotatedType3((AnnotatedKotlinType) objectCaster.refineType(delegate), objectCaster.refineType(annotations));
	}
	@Override
	public final DelegatingTypeWrapper wrapDelegate(final AnnotatedKotlinType delegate) {
		return new AnnotatedType3(delegate, annotations);
	}

	public final AnnotatedType3 copyWith(final Annotations2 element)
	{
		// A null stored element throws NullPointerException here, so no copy is built around a
		// missing element.
		final Element2 current = Objects.requireNonNull(annotations);
		return new AnnotatedType3(delegate, current);
	}
	@Override
	public final String toString() {
		// An element E and delegate D print as "[@EnhancedForWarnings(E)] D".
		return "[@EnhancedForWarnings" + '(' + annotations + ")] " + delegate;
	}
	public AnnotatedType3(final AnnotatedKotlinType delegate, final Element2 annotations) {
		super();

		this.delegate = delegate;
		this.annotations = annotations;
	}
}
