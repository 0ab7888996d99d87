/*
 * Function descriptor built on BaseFunctionDescriptor in which every entry point checks its
 * arguments and reports failures through one formatter, throwNullArgument, keyed by a fixed index.
 * Instances come from create or createSubstitutedCopy and are then set up through initialize,
 * initializeInternal or initializeWithMap, which pass on to the base initialize and may store user
 * data. An int kind of 0 is treated as a missing argument. Copies go through copyWith into the
 * base doCopy, while the original accessors all resolve to copyDefault.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SimpleFunctionDescriptor extends BaseFunctionDescriptor {

   /**
    * The base constructor runs before these checks, as Java requires, and indices 0 to 4 link each
    * missing argument to its own message.
    */
   public SimpleFunctionDescriptor(DeclarationDescriptor containingDeclaration, SimpleFunctionDescriptor original, ReadContext annotations, Identifier name, int kind, ProtoDefaults source) {
      super(kind, annotations, containingDeclaration, original, name, source);
      if (containingDeclaration == null) {
         throwNullArgument(0);
         throw null;
      } else if (annotations == null) {
         throwNullArgument(1);
         throw null;
      } else if (name == null) {
         throwNullArgument(2);
         throw null;
      } else if (kind == 0) {
         throwNullArgument(3);
         throw null;
      } else if (source == null) {
         throwNullArgument(4);
         throw null;
      }
   }

   public static void throwNullArgument(int index) {
      String format;
      if (index != 13 && index != 18 && index != 23 && index != 24 && index != 29 && index != 30) {
         format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
      } else {
         format = "@NotNull method %s.%s must not return null";
      }

      int size;
      if (index != 13 && index != 18 && index != 23 && index != 24 && index != 29 && index != 30) {
         size = 3;
      } else {
         size = 2;
      }

      Object[] args = new Object[size];
      // args[0] holds the parameter name, or the class path for return failures; unlisted indices
      // such as 0 and 5 fall through to containingDeclaration.
      switch(index) {
      case 1:
      case 6:
      case 27:
         args[0] = "annotations";
         break;
      case 2:
      case 7:
         args[0] = "name";
         break;
      case 3:
      case 8:
      case 26:
         args[0] = "kind";
         break;
      case 4:
      case 9:
      case 28:
         args[0] = "source";
         break;
      case 10:
      case 15:
      case 20:
         args[0] = "typeParameters";
         break;
      case 11:
      case 16:
      case 21:
         args[0] = "unsubstitutedValueParameters";
         break;
      case 12:
      case 17:
      case 22:
         args[0] = "visibility";
         break;
      case 13:
      case 18:
      case 23:
      case 24:
      case 29:
      case 30:
         args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/SimpleFunctionDescriptorImpl";
         break;
      case 14:
      case 19:
         args[0] = "contextReceiverParameters";
         break;
      case 25:
         args[0] = "newOwner";
         break;
      default:
         args[0] = "containingDeclaration";
      }

      // args[1] holds the class path for argument failures, and for return failures the method
      // name: initialize for 13, 18 and 23, getOriginal for 24, copy for 29 and newCopyBuilder for
      // 30.
      if (index != 13 && index != 18 && index != 23) {
         if (index != 24) {
            if (index != 29) {
               if (index != 30) {
                  args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/SimpleFunctionDescriptorImpl";
               } else {
                  args[1] = "newCopyBuilder";
               }
            } else {
               args[1] = "copy";
            }
         } else {
            args[1] = "getOriginal";
         }
      } else {
         args[1] = "initialize";
      }

      // Return failures break without touching args[2], because their array has only two slots;
      // for argument failures this slot names the method, and other indices such as 0 to 4 fall
      // through to <init>.
      switch(index) {
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
         args[2] = "create";
         break;
      case 10:
      case 11:
      case 12:
      case 14:
      case 15:
      case 16:
      case 17:
      case 19:
      case 20:
      case 21:
      case 22:
         args[2] = "initialize";
         break;
      case 13:
      case 18:
      case 23:
      case 24:
      case 29:
      case 30:
         break;
      case 25:
      case 26:
      case 27:
      case 28:
         args[2] = "createSubstitutedCopy";
         break;
      default:
         args[2] = "<init>";
         break;
      }

      String message = String.format(format, args);
      RuntimeException error;
      // This test must match the one that chose the format, so the exception type agrees with the
      // message shape.
      if (index != 13 && index != 18 && index != 23 && index != 24 && index != 29 && index != 30) {
         error = new IllegalArgumentException(message);
      } else {
         error = new IllegalStateException(message);
      }

      throw error;
   }

   /**
    * Uses the shared empty annotations and no original; a null containingDeclaration is not caught
    * here but in the constructor, with index 0.
    */
   public static SimpleFunctionDescriptor create(DeclarationDescriptor containingDeclaration, Identifier name, int kind, ProtoDefaults source) {
      EmptyCollection annotations = ValuePolicies.uncheckedErrors;
      if (name == null) {
         throwNullArgument(7);
         throw null;
      } else if (kind == 0) {
         throwNullArgument(8);
         throw null;
      } else if (source == null) {
         throwNullArgument(9);
         throw null;
      } else {
         return new SimpleFunctionDescriptor(containingDeclaration, (SimpleFunctionDescriptor)null, annotations, name, kind, source);
      }
   }

   /**
    * A null name keeps this descriptor's name. Source is not checked here, so a null source fails
    * in the constructor with index 4, and original must be a SimpleFunctionDescriptor or null for
    * the cast to succeed.
    */
   @Override
   public BaseFunctionDescriptor createSubstitutedCopy(int kind, ReadContext annotations, DeclarationDescriptor newOwner, FunctionSymbol original, Identifier name, ProtoDefaults source) {
      if (newOwner == null) {
         throwNullArgument(25);
         throw null;
      } else if (kind == 0) {
         throwNullArgument(26);
         throw null;
      } else if (annotations == null) {
         throwNullArgument(27);
         throw null;
      } else {
         if (name == null) {
            name = this.getName();
         }

         return new SimpleFunctionDescriptor(newOwner, (SimpleFunctionDescriptor)original, annotations, name, kind, source);
      }
   }

   @Override
   public final void initialize(ReceiverDescriptor firstReceiver, ReceiverDescriptor secondReceiver, List contextReceiverParameters, List typeParameters, List valueParameters, Element2 resultType, ClassModifier modifier, EventFilter visibility) {
      this.initializeInternal(firstReceiver, secondReceiver, contextReceiverParameters, typeParameters, valueParameters, resultType, modifier, visibility);
   }

   @Override
   public final MemberDescriptor getOriginalMember() {
      return this.copyDefault();
   }

   @Override
   public ChainableCollection copyTo(DeclarationDescriptor newOwner, ClassModifier modifier, EventFilter visibility) {
      return this.copyWith(newOwner, modifier, visibility);
   }

   /**
    * The result of doCopy is cast, so doCopy has to produce a SimpleFunctionDescriptor for this to
    * work.
    */
   public SimpleFunctionDescriptor copyWith(DeclarationDescriptor newOwner, ClassModifier modifier, EventFilter visibility) {
      return (SimpleFunctionDescriptor)this.doCopy(newOwner, modifier, visibility);
   }

   /**
    * Makes no copy: it returns the base original function, and a null there is reported as a null
    * return from getOriginal, index 24.
    */
   @Override
   public final SimpleFunctionDescriptor copyDefault() {
      SimpleFunctionDescriptor original = (SimpleFunctionDescriptor)super.getOriginalFunction();
      if (original == null) {
         throwNullArgument(24);
         throw null;
      } else {
         return original;
      }
   }

   /**
    * getOriginal, copy, getOriginalFunction and getOriginalMember all return this same copyDefault
    * result.
    */
   @Override
   public final DeclarationDescriptor getOriginal() {
      return this.copyDefault();
   }

   @Override
   public final ChainableCollection copy() {
      return this.copyDefault();
   }

   /**
    * Starts the builder with the empty type substitutor.
    */
   @Override
   public ModifierBuilder newCopyBuilder() {
      return this.newCopyBuilder(TypeSubstitutorImpl.EMPTY);
   }

   /**
    * Checks indices 14 to 17, then passes a null map, so no user data gets stored; receivers,
    * result type and modifier are not checked.
    */
   public final SimpleFunctionDescriptor initializeInternal(ReceiverDescriptor firstReceiver, ReceiverDescriptor secondReceiver, List contextReceiverParameters, List typeParameters, List valueParameters, Element2 resultType, ClassModifier modifier, EventFilter visibility) {
      if (contextReceiverParameters == null) {
         throwNullArgument(14);
         throw null;
      } else if (typeParameters == null) {
         throwNullArgument(15);
         throw null;
      } else if (valueParameters == null) {
         throwNullArgument(16);
         throw null;
      } else if (visibility == null) {
         throwNullArgument(17);
         throw null;
      } else {
         return this.initializeWithMap(firstReceiver, secondReceiver, contextReceiverParameters, typeParameters, valueParameters, resultType, modifier, visibility, (Map)null);
      }
   }

   /**
    * Indices 19 to 22 repeat the same checks for callers who come straight here.
    */
   public SimpleFunctionDescriptor initializeWithMap(ReceiverDescriptor firstReceiver, ReceiverDescriptor secondReceiver, List contextReceiverParameters, List typeParameters, List valueParameters, Element2 resultType, ClassModifier modifier, EventFilter visibility, Map userData) {
      if (contextReceiverParameters == null) {
         throwNullArgument(19);
         throw null;
      } else if (typeParameters == null) {
         throwNullArgument(20);
         throw null;
      } else if (valueParameters == null) {
         throwNullArgument(21);
         throw null;
      } else if (visibility == null) {
         throwNullArgument(22);
         throw null;
      } else {
         super.initialize(firstReceiver, secondReceiver, contextReceiverParameters, typeParameters, valueParameters, resultType, modifier, visibility);
         // Only a non-empty map is copied, into a new LinkedHashMap that keeps its insertion
         // order; a null or empty map leaves userData as it was.
         if (userData != null && !userData.isEmpty()) {
            this.userData = new LinkedHashMap(userData);
         }

         // Returns this so calls can be chained after initialization.
         return this;
      }
   }

   @Override
   public final FunctionSymbol getOriginalFunction() {
      return this.copyDefault();
   }
}
