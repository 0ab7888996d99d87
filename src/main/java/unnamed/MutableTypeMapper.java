/*
 * Acts as a Kotlin Function1 whose behavior is fixed by the constructor used: (ClassifierInfo,
 * QualifiedName) sets mode 0, (QualifiedName, ClassifierInfo) sets mode 1. Both modes take a
 * MutableCollectionKClass argument. Mode 0 rebuilds the stored ClassifierInfo's type parameters
 * for that class. Mode 1 resolves a mutable collection class for the stored classifier, then
 * creates types for the stored ClassifierInfo and that class. Both of those types share type
 * arguments built from the argument's own type parameters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KVariance;

public final class MutableTypeMapper implements Function1  {
    /**
     * The two constructor signatures differ only in argument order, so swapping the arguments
     * switches between mode 0 and mode 1.
     */
    public final byte mode;
    public final QualifiedName classifier;
    public final ClassifierInfo type;




    public MutableTypeMapper(ClassifierInfo type, QualifiedName classifier) {
        super();
        this.mode = (byte) 0;
        this.type = type;
        this.classifier = classifier;
    }

    public MutableTypeMapper(QualifiedName classifier, ClassifierInfo type) {
        super();
        this.mode = (byte) 1;
        this.classifier = classifier;
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                ClassifierInfo type = this.type;
                QualifiedName classifierId = this.classifier;
                MutableCollectionKClass mutableCollectionKClass = (MutableCollectionKClass) obj;
                // getClass() throws NullPointerException on a null argument before any work is
                // done.
                mutableCollectionKClass.getClass();
                Iterable<KTypeParameterImpl> iterable = type.getTypeParameters();
                int iterableSizeOrDefault = CollectionMath.collectionSizeOrDefault(iterable, 10);
                ArrayList arrayList = new ArrayList(iterableSizeOrDefault);
                for (KTypeParameterImpl KTypeParameterImpl : iterable) {
                    String name = KTypeParameterImpl.name;

                    // A READ_ONLY or PURELY_IMPLEMENTED classifier makes every rebuilt parameter
                    // OUT; any other classifier makes them INVARIANT.
                    KVariance variance = !ComposeParcelUtils.nullSafeEquals(classifierId, Annotations.READ_ONLY)
                            && !ComposeParcelUtils.nullSafeEquals(classifierId, Annotations.PURELY_IMPLEMENTED)
                            ? KVariance.INVARIANT : KVariance.OUT;
                    name.getClass();
                    // Each new parameter keeps the source name and is attached to the argument
                    // class. It gets nullableObjectType as its single upper bound; the source
                    // parameter's bounds are not carried over.
                    KTypeParameterImpl KTypeParameter = new KTypeParameterImpl(null, mutableCollectionKClass, name, variance);
                    KTypeParameter.upperBounds = CollectionUtils3.singletonList(BuiltinTypes.nullableObjectType);
                    arrayList.add(KTypeParameter);
                }
                return arrayList;
            }

            default: {
                QualifiedName classifierId2 = this.classifier;
                ClassifierInfo type2 = this.type;
                MutableCollectionKClass mutableCollectionKClass2 = (MutableCollectionKClass) obj;
                mutableCollectionKClass2.getClass();
                ClassifierInfo mutableClass;

                // ITERABLE maps to Iterable, both COLLECTION_SUBTYPE and OTHER_COLLECTION_SUBTYPE
                // to Collection, and ITERATOR_SUBTYPE to Iterator. For a match, a type built with
                // TypeArgument.STAR is resolved through AdapterFactory.factory and its mutable
                // class taken; a missing one throws ReflectionError naming the Java class.
                if (ComposeParcelUtils.nullSafeEquals(classifierId2, Annotations.ITERABLE)) {
                    ListHolder2 listHolderVar = AdapterFactory.createAdapter(Iterable.class, TypeArgument.STAR);
                    ClassRegistry classRegistry = AdapterFactory.factory;
                    mutableClass = ((ResolvedType) classRegistry.resolve(listHolderVar)).getMutableClass();
                    if (mutableClass == null) {
                        String message = Strings.appendClassName(classRegistry, Iterable.class,
                                new StringBuilder("No mutable collection class found: "));
                        throw new ReflectionError(message);
                    }
                } else if (ComposeParcelUtils.nullSafeEquals(classifierId2, Annotations.COLLECTION_SUBTYPE)) {
                    ListHolder2 listHolderVar = AdapterFactory.createAdapter(Collection.class, TypeArgument.STAR);
                    ClassRegistry classRegistry = AdapterFactory.factory;
                    mutableClass = ((ResolvedType) classRegistry.resolve(listHolderVar)).getMutableClass();
                    if (mutableClass == null) {
                        String message = Strings.appendClassName(classRegistry, Collection.class,
                                new StringBuilder("No mutable collection class found: "));
                        throw new ReflectionError(message);
                    }
                } else if (ComposeParcelUtils.nullSafeEquals(classifierId2, Annotations.OTHER_COLLECTION_SUBTYPE)) {
                    ListHolder2 listHolderVar = AdapterFactory.createAdapter(Collection.class, TypeArgument.STAR);
                    ClassRegistry classRegistry = AdapterFactory.factory;
                    mutableClass = ((ResolvedType) classRegistry.resolve(listHolderVar)).getMutableClass();
                    if (mutableClass == null) {
                        String message = Strings.appendClassName(classRegistry, Collection.class,
                                new StringBuilder("No mutable collection class found: "));
                        throw new ReflectionError(message);
                    }
                } else if (ComposeParcelUtils.nullSafeEquals(classifierId2, Annotations.ITERATOR_SUBTYPE)) {
                    ListHolder2 listHolderVar = AdapterFactory.createAdapter(Iterator.class, TypeArgument.STAR);
                    ClassRegistry classRegistry = AdapterFactory.factory;
                    mutableClass = ((ResolvedType) classRegistry.resolve(listHolderVar)).getMutableClass();
                    if (mutableClass == null) {
                        String message = Strings.appendClassName(classRegistry, Iterator.class,
                                new StringBuilder("No mutable collection class found: "));
                        throw new ReflectionError(message);
                    }
                } else {
                    // An unmatched classifier leaves the mutable class null, and it is still
                    // passed to listOf below alongside type2.
                    mutableClass = null;
                }
                Iterable<KTypeParameterImpl> typeParameters2 = mutableCollectionKClass2.typeParameters;
                ArrayList arrayList = new ArrayList(CollectionMath.collectionSizeOrDefault(typeParameters2, 10));
                // Each type parameter of the argument class becomes an INVARIANT argument
                // referring to it, so a class with parameters K and V yields two arguments, K then
                // V.
                for (KTypeParameterImpl KTypeParameter2 : typeParameters2) {
                    ListHolder2 createType = BaseHashFunction.createType(KTypeParameter2, null, false, 7);

                    arrayList.add(new TypeArgument(createType, KVariance.INVARIANT));
                }
                // Every entry of listOf gets a type built with this same argument list, and the
                // result keeps listOf's order, type2 first.
                ArrayList listOf = ArrayUtils.listOf(new ClassifierInfo[]{type2, mutableClass});
                ArrayList arrayList2 = new ArrayList(CollectionMath.collectionSizeOrDefault(listOf, 10));
                for (ClassifierInfo javaType : (ArrayList<ClassifierInfo>) listOf) {

                    ListHolder2 createType2 = BaseHashFunction.createType(javaType, arrayList, false, 6);
                    arrayList2.add(createType2);
                }
                return arrayList2;
            }
        }

    }

}
