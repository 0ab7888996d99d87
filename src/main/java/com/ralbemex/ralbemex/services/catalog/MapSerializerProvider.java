/*
 * Exposes the MapSerializer singleton; every call returns the same instance.
 */
package com.ralbemex.ralbemex.services.catalog;

import unnamed.Dispatcher2;

public final class MapSerializerProvider {
   public final Dispatcher2 serializer() {
      return MapSerializer.INSTANCE;
   }
}
