/*
 * Passes the generated message straight to the base cursor constructor.
 */
package unnamed;

public final class ClientSettingsProxy extends BaseCursor {

   public ClientSettingsProxy(GeneratedMessage clientParams) {
      super(clientParams);
   }
}
