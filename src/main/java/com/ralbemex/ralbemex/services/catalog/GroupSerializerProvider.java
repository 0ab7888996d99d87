/*
 * Exposes the GroupSerializer singleton; every call returns the same instance.
 */
package com.ralbemex.ralbemex.services.catalog;

import unnamed.Dispatcher2;

public final class GroupSerializerProvider {
   public final Dispatcher2 serializer() {
      return GroupSerializer.INSTANCE;
   }
}
