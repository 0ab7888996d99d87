/*
 * A Kotlin no-argument function that computes one of three results for a Java annotation, chosen
 * by a branch code fixed at construction. Code 0 gives the JVM name of the annotation's class.
 * Code 1 resolves the annotation's classifier and returns its getCamera result. Any other code
 * builds a map from argument names to their values.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class LazyResultSupplier implements Function0 {
    public final byte branch;
    public final LazyContext context;

    public LazyResultSupplier(LazyContext nodeKeyed, byte branch) {
        super();
        this.branch = branch;
        this.context = nodeKeyed;
    }

    @Override
    public final Object invoke() {
        byte selected = this.branch;
        LazyContext lazyContext = this.context;
        switch(selected) {
            case 0: {
                return ReflectionTypes.classIdOf(ClassUtils.wrapClass(ClassUtils.unwrapClass(lazyContext.instance.annotation))).getJvmName();
            }
            case 1: {
                QualifiedName name = lazyContext.qualifiedName();
                AnnotationInstance instance = lazyContext.instance;
                SocketConnection owner = lazyContext.owner;
                // Without a qualified name no lookup can run, so an error type naming the
                // annotation is returned instead of throwing.
                if(name == null) {
                    String[] args = new String[1];
                    args[0] = instance.toString();
                    return ErrorTypes.createErrorType(ErrorKind.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, args);
                }

                ResolverContext resolverContext = (ResolverContext)owner.contextHolder;
                BuiltInsHolder builtIns = ((ValueFactory)resolverContext.factory).builtIns;
                builtIns.getClass();
                String source = MetricRegistry.prefix;
                ClassRef classRef = MetricRegistry.classRefOf(name);
                AbstractClassifier classifier = null;
                // Built-in classes are tried first, through the class reference mapped from the
                // qualified name; when no reference is found, this step is skipped.
                if(classRef != null) {
                    classifier = builtIns.lookup(classRef.getFqName());
                }

                // Fallback order: first the resolver on the annotation's wrapped Java class, then
                // a module lookup by parent name and short name, using the default taken from
                // emptyCollections.
                if(classifier == null) {
                    JavaClassWrapper wrapper = new JavaClassWrapper(ClassUtils.wrapClass(ClassUtils.unwrapClass(instance.annotation)));
                    CanvasDelegate resolver = (CanvasDelegate)((ResolverReference)resolverContext.resolverHolder).value;
                    // An unset resolver fails with Kotlin's uninitialized-property exception,
                    // which throwUninitializedProperty throws itself; the following throw only
                    // ends the branch.
                    if(resolver == null) {
                        Intrinsics.throwUninitializedProperty("resolver");
                        throw null;
                    }

                    classifier = resolver.resolveClass(wrapper);
                    if(classifier == null) {
                        classifier = ModuleClassLookup.resolveClass((ValueFactory)resolverContext.factory, new ClassRef(name.parent(), name.name.shortName()), ((EmptyCollections)resolverContext.emptyCollections).getDefault().defaultValue);
                    }
                }

                return classifier.getCamera();
            }
            default: {
                ArrayList arguments = lazyContext.instance.getArguments();
                ArrayList pairs = new ArrayList();
                for(AnnotationArgument argument : (ArrayList<AnnotationArgument>)arguments) {
                    Identifier argumentName = argument.name;
                    // Arguments without a name are keyed by ArgumentNames.VALUE.
                    if(argumentName == null) {
                        argumentName = ArgumentNames.VALUE;
                    }

                    ArgumentValue argumentValue = lazyContext.lookup(argument);
                    kotlin.Pair pair = null;
                    // Arguments whose value lookup gives null are left out of the map, so the map
                    // can hold fewer entries than the annotation has arguments.
                    if(argumentValue != null) {
                        pair = new kotlin.Pair(argumentName, argumentValue);
                    }

                    if(pair != null) {
                        pairs.add(pair);
                    }
                }

                return MapUtils.toMap(pairs);
            }
        }
    }
}
