/*
 * Exposes the OnlineSerializer singleton; every call returns the same instance.
 */
package com.ralbemex.ralbemex.services.catalog;

import unnamed.Dispatcher2;

public final class OnlineSerializerProvider {
   public final Dispatcher2 serializer() {
      return OnlineSerializer.INSTANCE;
   }
}
