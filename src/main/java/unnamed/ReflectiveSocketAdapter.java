/*
 * Configures TLS on an SSLSocket through methods looked up at runtime on the socket's class:
 * session tickets and host name, the ALPN protocol list and the selected protocol. Each lookup
 * goes through a ByteBufferSource handle, and the ALPN steps are skipped when the socket class
 * lacks the method.
 */
package unnamed;

import java.security.Provider;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class ReflectiveSocketAdapter extends AdapterBase {
   public final int priority;
   public final ByteBufferSource setUseSessionTickets;
   public final ByteBufferSource setHostname;
   public final ByteBufferSource getAlpnProtocolMethod;
   public final ByteBufferSource setAlpnProtocolsMethod;

   public ReflectiveSocketAdapter(ByteBufferSource setUseSessionTickets, ByteBufferSource setHostname, ByteBufferSource getAlpnProtocolMethod, ByteBufferSource setAlpnProtocolsMethod, Provider provider, int priority) {
      super(provider);
      this.setUseSessionTickets = setUseSessionTickets;
      this.setHostname = setHostname;
      this.getAlpnProtocolMethod = getAlpnProtocolMethod;
      this.setAlpnProtocolsMethod = setAlpnProtocolsMethod;
      this.priority = priority;
   }

   @Override
   public final String getAlpnSelectedProtocol(SSLSocket socket) {
      String protocol = null;
      if (this.getAlpnProtocolMethod.findMethod(socket.getClass()) != null) {
         byte[] bytes = (byte[])this.getAlpnProtocolMethod.invokeReturning(socket);
         if (bytes != null) {
            // The selected protocol comes back as bytes and is decoded as UTF-8; a missing method
            // or null bytes gives null.
            protocol = new String(bytes, ArrayUtils2.UTF8);
         }

         return protocol;
      } else {
         return null;
      }
   }

   @Override
   public final int getPriority() {
      return this.priority;
   }

   @Override
   public final void setProtocols(SSLSocket socket, String hostname, List protocols) {
      // Session tickets and the host name are set only when a host name is given.
      if (hostname != null) {
         Object[] ticketArgs = new Object[]{true};
         this.setUseSessionTickets.invokeVoid(socket, (Object[])ticketArgs);
         this.setHostname.invokeVoid(socket, hostname);
      }

      if (this.setAlpnProtocolsMethod.findMethod(socket.getClass()) != null) {
         // The protocol list is first encoded by the base class's encodeProtocolList into the
         // single argument the setter takes.
         Object[] alpnArgs = new Object[]{encodeProtocolList(protocols)};
         this.setAlpnProtocolsMethod.invokeReturning(socket, alpnArgs);
      }

   }
}
