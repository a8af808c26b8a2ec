/*
 * Holds connection settings as a protocol-buffer-style message: six string fields that default to
 * empty, an int kind and two boolean flags. Each setter records presence by OR-ing its own bit
 * into bitField. A single default instance is registered with ProtoMessage when the class loads.
 * dispatch answers ProtoMessage's numbered requests with schema info, a new instance, a builder or
 * the default instance, and newBuilder goes through that default instance.
 */
package unnamed;

public final class ConnectionConfig extends ProtoMessage {
   private static final ConnectionConfig DEFAULT_INSTANCE = new ConnectionConfig();
   /**
    * Presence bits: username 1, password 2, token 4, host 8, path 16, scheme 32, kind 128; no
    * setter here sets 64.
    */
   private int bitField;
   private boolean enabled;
   private int kind;
   private boolean secure;
   private String username = "";
   private String password = "";
   private String token = "";
   private String host = "";
   private String path = "";
   private String scheme = "";

   @Override
   public final Object dispatch(int methodToInvoke, ProtoMessage arg1) {
      // Request numbers are shifted down by one, so request 1 returns the byte 1, 3 returns the
      // schema, 4 a new message, 5 a builder and 6 the default instance.
      switch(methodToInvoke - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         // Request 2 and any number outside 1 to 6 end here, because throw null raises a
         // NullPointerException.
         throw null;
      case 2:
         return new RawMessageInfo(
                 DEFAULT_INSTANCE,
                 "",
                 new Object[]{"", "", "", "", "", "", "", "", "", ConnectionKind.VERIFIER, ""}
         );
      case 3:
         return new ConnectionConfig();
      case 4:
         return new ConnectionConfigBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }

   /**
    * Every string setter rejects null with NullPointerException before touching the field, so the
    * presence bit stays unset on failure.
    */
   public final void setUsername(String value) {
      if (value != null) {
         bitField |= 1;
         username = value;
      } else {
         throw new NullPointerException();
      }
   }

   public final void setPassword(String value) {
      if (value != null) {
         bitField |= 2;
         password = value;
      } else {
         throw new NullPointerException();
      }
   }

   public final void setToken(String value) {
      if (value != null) {
         bitField |= 4;
         token = value;
      } else {
         throw new NullPointerException();
      }
   }

   public final void setHost(String value) {
      if (value != null) {
         bitField |= 8;
         host = value;
      } else {
         throw new NullPointerException();
      }
   }

   public final void setPath(String value) {
      if (value != null) {
         bitField |= 16;
         path = value;
      } else {
         throw new NullPointerException();
      }
   }

   public final void setScheme(String value) {
      if (value != null) {
         bitField |= 32;
         scheme = value;
      } else {
         throw new NullPointerException();
      }
   }

   public final void setKind(int value) {
      // The stored kind is one less than the argument, so setKind(1) stores 0, and bit 128 is set
      // either way.
      kind = value - 1;
      bitField |= 128;
   }

   static {
      ProtoMessage.registerDefaultInstance(ConnectionConfig.class, DEFAULT_INSTANCE);
   }

   public static ConnectionConfigBuilder newBuilder() {
      return (ConnectionConfigBuilder)DEFAULT_INSTANCE.createBuilder();
   }
}
