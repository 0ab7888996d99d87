package unnamed;

import java.util.Objects;

public final class ElementToken implements Cloneable {
   public String tagName;
   public final String namespace;
   public final String localName;
   public int flags = 0;
   public int categories = 0;

   public ElementToken(String tagName, String localName, String namespace) {
      this.tagName = tagName;
      this.localName = localName;
      this.namespace = namespace;
      this.initCategories();
   }

   public final boolean hasFlag(int flag) {
      return (this.flags & flag) != 0;
   }

   public final void addFlags(int newFlags) {
      boolean curly;
      int i;
      char c;
      if ((newFlags & 384) != 0) {
         curly = this.tagName.length() > 0 && TextUtils3.isAsciiLetter(this.tagName.charAt(0));

         for(i = 0; curly && i < this.tagName.length(); ++i) {
            c = this.tagName.charAt(i);
            curly = c != '<' && c != '>' && c != '/' && c != '\u0000' && c != '\uFFFD' && !TextUtils3.isWhitespace(c);
         }

         Preconditions2.requireTrueWithMessage("Data and RcData tag names must start with an ASCII letter and contain no whitespace, '<', '>', '/', null, or replacement characters", curly);
      }

      this.flags |= newFlags | 1;
   }

   public final ContentModel rawTextType() {
      return this.hasFlag(128) ? ContentModel.Rcdata : (this.hasFlag(256) ? ContentModel.Rawtext : null);
   }

   public final boolean isVoid() {
      return (this.flags & 2) != 0;
   }

   public final boolean isSpecialContent() {
      return (this.flags & 16) != 0 || (this.flags & 2) != 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ElementToken)) {
         return false;
      } else {
         ElementToken token = (ElementToken)other;
         return Objects.equals(this.tagName, token.tagName) && Objects.equals(this.namespace, token.namespace) && Objects.equals(this.localName, token.localName) && this.flags == token.flags;
      }
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.tagName, this.namespace);
   }

   @Override
   public final ElementToken clone() {
      try {
         return (ElementToken)super.clone();
      } catch (CloneNotSupportedException error) {
         DispatchHelper.throwRuntime(error);
         return null;
      }
   }

   public final boolean hasCategory(int categoryFlag) {
      return (this.categories & categoryFlag) != 0;
   }

   public final void initCategories() {
      int found = 0;

      int namespaceKind = -1;
      switch (this.namespace) {
         case "http://www.w3.org/1999/xhtml":
            namespaceKind = 0;
            break;
         case "http://www.w3.org/2000/svg":
            namespaceKind = 1;
            break;
         case "http://www.w3.org/1998/Math/MathML":
            namespaceKind = 2;
            break;
         default:
            break;
      }

      switch (namespaceKind) {
         case 0:
            if (TextUtils3.containsString(this.localName, BaseHashFunction.TAGS_32)) {
               found = 32;
            }

            if (TextUtils3.containsString(this.localName, BaseHashFunction.TAGS_64)) {
               found |= 64;
            }

            if (TextUtils3.containsString(this.localName, BaseHashFunction.TAGS_16)) {
               found |= 16;
            }

            if (TextUtils3.containsString(this.localName, BaseHashFunction.TAGS_1)) {
               found |= 1;
            }

            if (TextUtils3.containsString(this.localName, BaseHashFunction.TAGS_2)) {
               found |= 2;
            }

            if (TextUtils3.containsString(this.localName, BaseHashFunction.TAGS_4)) {
               found |= 4;
            }

            if (TextUtils3.containsString(this.localName, BaseHashFunction.TAGS_8)) {
               found |= 8;
            }

            if (TextUtils3.containsString(this.localName, BaseHashFunction.TAGS_128)) {
               found |= 128;
            }
            break;
         case 1:
            if (TextUtils3.containsString(this.localName, BaseHashFunction.TAGS_SVG)) {
               found = 129;
            }
            break;
         case 2:
            if (TextUtils3.containsString(this.localName, BaseHashFunction.TAGS_MATH)) {
               found = 129;
            }
            break;
         default:
            break;
      }

      this.categories = found;
   }

   @Override
   public String toString() {
      return this.tagName;
   }
}
