/*
 * Message type with name and version strings that default to "". Its dispatch method answers
 * requests by number. One default instance is built in the static block and registered with
 * TaskOwner under this class.
 */
package unnamed;

public final class ClientInfoMessage extends TaskOwner {
   private int bitField;
   private String name = "";
   private String version = "";
   private static final ClientInfoMessage DEFAULT_INSTANCE;

   public final String getName() {
      return this.name;
   }

   @Override
   public final Object dispatch(int method) {
      // Shifting by one maps method values 3 to 7 onto cases 2 to 6: raw info, new instance,
      // builder, default instance and parser. Any other value returns null.
      switch (method - 1) {
         case 2:
            Object[] objects = new Object[]{"", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ClientInfoMessage();
         case 4:
            return new ClientInfoMessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return TaskOwner.newParser(ClientInfoMessage.class);
         default:
            return null;
      }
   }

   static {
      // Registration runs once, when the class is loaded, so every request that needs the default
      // gets this same object.
      ClientInfoMessage instance = new ClientInfoMessage();
      DEFAULT_INSTANCE = instance;
      TaskOwner.registerDefaultInstance(ClientInfoMessage.class, instance);
   }
}
