/*
 * A named script function whose call ignores its receiver and arguments and returns a fixed result
 * chosen by the kind byte.
 */
package unnamed;

import java.util.List;

public final class DefaultValueFunction extends ScriptObject {
   public final byte kind;

   @Override
   public final ScriptValue call(KeysetPrimitiveIds thisVal, List args) {
      ScriptValue result;
      // Kinds 1 and 2 return this function object itself, and kind 3 returns a new
      // KeyStatusSuccess built from 0.0. Kind 0 and any unlisted kind return UNDEFINED.
      switch (this.kind) {
         case 0:
            result = (ScriptValue)ScriptValue.UNDEFINED;
            break;
         case 1:
            result = (ScriptValue)this;
            break;
         case 2:
            result = (ScriptValue)this;
            break;
         case 3:
            result = (ScriptValue)(new KeyStatusSuccess(0.0D));
            break;
         default:
            result = (ScriptValue)ScriptValue.UNDEFINED;
      }

      return result;
   }

   public DefaultValueFunction(String name, byte defaultValue) {
      super(name);
      this.kind = defaultValue;
   }
}
