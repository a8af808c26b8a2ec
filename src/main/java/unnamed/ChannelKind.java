/*
 * Subclass of ChannelKindBase with a shared DEFAULT instance built from the flag byte 27.
 */
package unnamed;

public final class ChannelKind extends ChannelKindBase {
   public static final ChannelKind DEFAULT = new ChannelKind((byte)27);

   public ChannelKind(byte flags) {
      super(flags);
   }
}
