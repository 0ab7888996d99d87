/*
 * Base for named script objects that hold a property map keyed by name. Identity rests on the name
 * alone, and the conversions return the name, NaN and true. callMethod answers toString itself and
 * sends any other method name to ScriptObjectOps.invokeMethodOn.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class ScriptObject implements ScriptValue, ScriptObjectOps {
  public final String name;
  /**
   * Never holds null values, since setProperty removes the key instead.
   */
  public final HashMap properties = new HashMap();

  public ScriptObject(String name) {
    this.name = name;
  }

  public abstract ScriptValue call(KeysetPrimitiveIds context, List args);

  /**
   * Returns this same instance, so the duplicate shares the same property map.
   */
  public ScriptValue dup() {
    return this;
  }

  public final ScriptValue callMethod(String methodName, KeysetPrimitiveIds context, ArrayList args) {
    ScriptValue result;
    if ("toString".equals(methodName)) {
      result = new StringValue(this.name);
    } else {
      result = ScriptObjectOps.invokeMethodOn(this, new StringValue(methodName), context, args);
    }

    return result;
  }

  public final boolean hasProperty(String name) {
    return this.properties.containsKey(name);
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ScriptObject)) {
      return false;
    } else {
      String ownName = this.name;
      // Objects of any subclasses with equal names are equal, whatever their properties. A null
      // name is equal only to the same instance.
      return ownName != null && ownName.equals(((ScriptObject) other).name);
    }
  }

  public final int hashCode() {
    int hash = 0;
    String ownName = this.name;
    if (ownName != null) {
      hash = ownName.hashCode();
    }

    return hash;
  }

  public final ScriptValue getProperty(String key) {
    ScriptValue result;
    // A missing key gives ScriptValue.UNDEFINED, so an absent property and a removed one look the
    // same.
    if (this.properties.containsKey(key)) {
      Object stored = this.properties.get(key);
      result = (ScriptValue) stored;
    } else {
      result = ScriptValue.UNDEFINED;
    }

    return result;
  }

  public final void setProperty(String key, ScriptValue value) {
    if (value == null) {
      this.properties.remove(key);
    } else {
      this.properties.put(key, value);
    }

  }

  public final String asString() {
    return this.name;
  }

  public final Double asNumber() {
    return Double.NaN;
  }

  public final Boolean asBoolean() {
    return true;
  }

  public final Iterator iterator2() {
    Iterator keys = this.properties.keySet().iterator();
    return new ScriptIterator(keys);
  }
}
