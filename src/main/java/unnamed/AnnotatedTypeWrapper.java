/*
 * Pairs a BoundedType with an Element2 of warnings and copies the delegate's lower and upper
 * bounds into the superclass. Most behaviour is forwarded to the delegate. refine and attributed
 * build a new wrapper around the same delegate and warnings and ignore their classifier.
 * makeNullableAsSpecified and withAnnotations change the delegate, then pass it with a type taken
 * from the warnings to AbstractKeyWriter.wrap. render chooses between the warnings and the
 * delegate by the renderer's verbose option.
 */
package unnamed;

import java.util.Objects;

public final class AnnotatedTypeWrapper extends BoundedType implements TypedSource {
    
    public final BoundedType delegate;

    public final Element2 warnings;

    @Override
    public final Element2 getElement() {
        return this.warnings;
    }

    public AnnotatedTypeWrapper(BoundedType delegate, Element2 warnings) {
        // The bounds are read from delegate first, so a null delegate throws NullPointerException
        // before warnings is checked.
        super(delegate.lower, delegate.upper);

        // getClass() serves as a null check: a null warnings throws NullPointerException here.
        warnings.getClass();
        this.delegate = delegate;
        this.warnings = warnings;
    }

    @Override
    public final ReplacingType getOrigin() {
        return this.delegate;
    }

    @Override
    public final ReplacingType refine(ObjectCaster classifier) {
        BoundedType wrapped = this.delegate;

        Element2 element = Objects.requireNonNull(this.warnings);
        // The classifier is not used, so the result holds the same delegate and warnings as this
        // wrapper.
        return (ReplacingType) (new AnnotatedTypeWrapper(wrapped, element));
    }

    @Override
    public final Element2 attributed(ObjectCaster classifier) {
        BoundedType wrapped = this.delegate;

        Element2 element = Objects.requireNonNull(this.warnings);
        return new AnnotatedTypeWrapper(wrapped, element);
    }

    @Override
    public final AnnotatedKotlinType lowerBound() {
        
        return this.delegate.lowerBound();
    }

    @Override
    public final ReplacingType makeNullableAsSpecified(boolean newNullability) {
        ReplacingType type1 = this.delegate.makeNullableAsSpecified(newNullability);
        // Both the delegate and the warnings' type get the same nullability before they are
        // wrapped together.
        ReplacingType type2 = this.warnings.getType().makeNullableAsSpecified(newNullability);
        return AbstractKeyWriter.wrap(type1, type2);
    }

    @Override
    public final ReplacingType withAnnotations(Annotations2 newAnnotations) {
        newAnnotations.getClass();
        return AbstractKeyWriter.wrap(this.delegate.withAnnotations(newAnnotations), this.warnings.unwrap());
    }

    @Override
    public final String render(DeclarationRenderer options, DeclarationRenderer renderer) {
       // The verbose flag comes from the second renderer's options, while the first renderer draws
       // the warnings element.
       if (renderer.options.verbose()) {
            return options.renderType(this.warnings);
        }
        return this.delegate.render(options, renderer);
    }

    @Override
    public final String toString() {
        return "[@EnhancedForWarnings(" + this.warnings + ")] " + this.delegate;
    }
}
