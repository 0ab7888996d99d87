/*
 * Exposes the StoreCatalogSerializer singleton; every call returns the same instance.
 */
package com.ralbemex.ralbemex.services.catalog;

import unnamed.Dispatcher2;

public final class StoreCatalogSerializerProvider {
   public final Dispatcher2 serializer() {
      return StoreCatalogSerializer.INSTANCE;
   }
}
