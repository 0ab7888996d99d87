/*
 * Describes a declaration by its class id, visibility, and external, expect and suspend flags.
 */
package unnamed;

public interface VisibilityDescriptor extends TableHolder, HasVisibility {
   ClassModifier getClassId();

   @Override
   EventFilter getVisibility();

   boolean isExternal();

   boolean isExpect();

   boolean isSuspend2();
}
