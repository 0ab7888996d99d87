/*
 * Holds one typed view attribute and moves attribute values between XML, live views and maps keyed
 * by attribute name. parseAttributes turns one XML element's styled attributes into a
 * name-to-ViewAttribute entry. readFromView reads current values from a view through its getters
 * and reuses each stored attribute's type code. applyToView pushes values back through setters
 * that it finds by reflection. valueType, passed through HashUtils.typeIndex, decides both which
 * field storeValue fills and which setter signature applyToView looks up, so the two switches must
 * stay in step.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.util.Xml;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Set;

public final class ViewAttribute {
      /**
       * Only the field that matches this attribute's type slot holds a meaningful value; the
       * others keep their defaults.
       */
      public float floatValue;
      public String stringValue;
      public boolean boolValue;
      public int intValue;
      public int pixelValue;
      /**
       * When true, the stored name is used as the setter name exactly as it is, instead of being
       * given a "set" prefix.
       */
      public boolean hasCustomName;
      // Attribute type code; HashUtils.typeIndex maps it to the slot that holds the value
      public int valueType;

      public ViewAttribute() {
      }

      /**
       * Only the type code is copied from source, and the custom-name flag is reset to false.
       * value is cast according to that type code, so it must have the matching boxed type, or
       * storeValue throws ClassCastException.
       */
      public ViewAttribute(ViewAttribute source, Object value) {
         this.hasCustomName = false;
         this.valueType = source.valueType;
         this.storeValue(value);
      }

      /**
       * Returns a new map and leaves the input map unchanged. Each attribute's type code decides
       * how the value read from the view is stored.
       */
      public static HashMap readFromView(View view, HashMap attributes) {
         HashMap values = new HashMap<>();
         Class viewClass = view.getClass();

         for (String name : (Set<String>) attributes.keySet()) {
            ViewAttribute attribute = (ViewAttribute) attributes.get(name);
            try {
               if (name.equals("BackgroundColor")) {
                  // A view exposes its background as a Drawable, so the colour is read from it as
                  // a ColorDrawable. A background of any other class throws ClassCastException,
                  // which this method does not catch.
                  Integer color = ((ColorDrawable) view.getBackground()).getColor();
                  values.put(name, new ViewAttribute(attribute, color));
                  continue;
               }
               // Getters are looked up as public no-argument methods named "get" plus the
               // attribute name.
               Object value = viewClass.getMethod("get" + name, (Class[]) null).invoke(view, (Object[]) null);
               values.put(name, new ViewAttribute(attribute, value));
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
               // attributes without a usable getter are skipped
            }
         }

         return values;
      }

      /**
       * Only the last name and the last value seen are kept. An entry is added only when both were
       * found, so an element without a name or a value adds nothing.
       */
      public static void parseAttributes(Context context, XmlResourceParser parser, HashMap attributes) {
         TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), AttributeIdTable.caseAttrIds);
         int indexCount = array.getIndexCount();
         String name = null;
         int valueType = 0;
         boolean customName = false;
         Object value = null;

         // The loop visits only the indexes that are present on the element, not every index in
         // the requested id table.
         for (int i = 0; i < indexCount; i++) {
            int index = array.getIndex(i);
            if (index == 0) {
               name = array.getString(index);
               if (name != null && name.length() > 0) {
                  // Capitalising the first letter lets the name follow "get" or "set", for example
                  // "backgroundColor" becomes "BackgroundColor", which matches the special case in
                  // readFromView.
                  name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
               }
            } else if (index == 10) {
               // A custom name is kept exactly as written and later used directly as the setter
               // name.
               name = array.getString(index);
               customName = true;
            } else if (index == 1) {
               value = Boolean.valueOf(array.getBoolean(index, false));
               valueType = 6;
            } else if (index == 3) {
               value = Integer.valueOf(array.getColor(index, 0));
               valueType = 3;
            } else if (index == 2) {
               value = Integer.valueOf(array.getColor(index, 0));
               valueType = 4;
            } else if (index == 7) {
               // Unit 1 is dip, so the dimension is scaled by display density; for example, 10 at
               // density 2.0 gives 20.0.
               value = TypedValue.applyDimension(1, array.getDimension(index, 0.0F),
                       context.getResources().getDisplayMetrics());
               valueType = 7;
            } else if (index == 4) {
               value = Float.valueOf(array.getDimension(index, 0.0F));
               valueType = 7;
            } else if (index == 5) {
               value = Float.valueOf(array.getFloat(index, Float.NaN));
               valueType = 2;
            } else if (index == 6) {
               value = Integer.valueOf(array.getInteger(index, -1));
               valueType = 1;
            } else if (index == 8) {
               // A resource reference is preferred. If the attribute is not a reference, its plain
               // integer value is used, and -1 is left if neither is present.
               int resourceId = array.getResourceId(index, -1);
               if (resourceId == -1) {
                  resourceId = array.getInt(index, -1);
               }

               value = Integer.valueOf(resourceId);
               valueType = 8;
            } else if (index == 9) {
               value = array.getString(index);
               valueType = 5;
            }
         }

         if (name != null && value != null) {
            ViewAttribute attribute = new ViewAttribute();
            attribute.valueType = valueType;
            attribute.hasCustomName = customName;
            attribute.storeValue(value);
            attributes.put(name, attribute);
         }

         // The array is recycled only after all reads, and it must not be used after this call.
         array.recycle();
      }

      public static void applyToView(View view, HashMap attributes) {
         Class viewClass = view.getClass();

         for (String name : (Set<String>) attributes.keySet()) {
            ViewAttribute attribute = (ViewAttribute) attributes.get(name);
            // Names without a custom flag are turned into setter names by adding the "set" prefix
            // through HashUtils.concatPrefix.
            if (!attribute.hasCustomName) {
               name = HashUtils.concatPrefix("set", name);
            }

            int typeIndex = HashUtils.typeIndex(attribute.valueType);

            try {
               // getMethod matches parameter types exactly, so a setter that takes a boxed Integer
               // or Float instead of the primitive is not found and that attribute is skipped.
               switch (typeIndex) {
               case 0:
                  viewClass.getMethod(name, new Class[]{Integer.TYPE}).invoke(view, new Object[]{Integer.valueOf(attribute.pixelValue)});
                  break;
               case 1:
                  viewClass.getMethod(name, new Class[]{Float.TYPE}).invoke(view, new Object[]{Float.valueOf(attribute.floatValue)});
                  break;
               case 2:
                  viewClass.getMethod(name, new Class[]{Integer.TYPE}).invoke(view, new Object[]{Integer.valueOf(attribute.intValue)});
                  break;
               case 3:
                  // A colour is wrapped in a new ColorDrawable because this slot is applied
                  // through a setter that takes a Drawable.
                  ColorDrawable drawable = new ColorDrawable();
                  drawable.setColor(attribute.intValue);
                  viewClass.getMethod(name, new Class[]{Drawable.class}).invoke(view, new Object[]{drawable});
                  break;
               case 4:
                  viewClass.getMethod(name, new Class[]{CharSequence.class}).invoke(view, new Object[]{attribute.stringValue});
                  break;
               case 5:
                  viewClass.getMethod(name, new Class[]{Boolean.TYPE}).invoke(view, new Object[]{Boolean.valueOf(attribute.boolValue)});
                  break;
               case 6:
                  viewClass.getMethod(name, new Class[]{Float.TYPE}).invoke(view, new Object[]{Float.valueOf(attribute.floatValue)});
                  break;
               case 7:
                  viewClass.getMethod(name, new Class[]{Integer.TYPE}).invoke(view, new Object[]{Integer.valueOf(attribute.pixelValue)});
               }
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
               // attributes without a usable setter are skipped
            }
         }

      }

      /**
       * Slots 0 and 7 share pixelValue, slots 2 and 3 share intValue, and slots 1 and 6 share
       * floatValue. Any other slot stores nothing. A value of the wrong boxed type throws
       * ClassCastException.
       */
      public final void storeValue(Object value) {
         switch (HashUtils.typeIndex(this.valueType)) {
         case 0:
         case 7:
            this.pixelValue = ((Integer) value).intValue();
            break;
         case 1:
            this.floatValue = ((Float) value).floatValue();
            break;
         case 2:
         case 3:
            this.intValue = ((Integer) value).intValue();
            break;
         case 4:
            this.stringValue = (String) value;
            break;
         case 5:
            this.boolValue = ((Boolean) value).booleanValue();
            break;
         case 6:
            this.floatValue = ((Float) value).floatValue();
         }

      }
   }
