/*
 * Exposes the ItemSerializer singleton; every call returns the same instance.
 */
package com.ralbemex.ralbemex.services.catalog;

import unnamed.Dispatcher2;

public final class ItemSerializerProvider {
   public final Dispatcher2 serializer() {
      return ItemSerializer.INSTANCE;
   }
}
