/*
 * Encodes a client-info value as two named fields. The clientType field always gets
 * ClientKind.ANDROID_FIREBASE, and androidClientInfo is copied from the value.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements ValueEncoder {
   public static final FieldKey CLIENT_TYPE_KEY;
   public static final FieldKey ANDROID_CLIENT_INFO_KEY;
   public static final ClientInfoEncoder INSTANCE;

   static {
      // The shared instance is created before the keys are assigned, but encode reads the keys
      // only when it is called.
      ClientInfoEncoder instance = new ClientInfoEncoder();
      INSTANCE = instance;
      FieldKey key = FieldKey.of("clientType");
      CLIENT_TYPE_KEY = key;
      key = FieldKey.of("androidClientInfo");
      ANDROID_CLIENT_INFO_KEY = key;
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The value must be a ClientInfoValue, or one of these casts throws ClassCastException.
      ClientInfoBase clientInfo = (ClientInfoBase)value;
      EncoderContext encoderContext = (EncoderContext)context;
      ClientInfoValue info = (ClientInfoValue)clientInfo;
      encoderContext.add(CLIENT_TYPE_KEY, ClientKind.ANDROID_FIREBASE);
      encoderContext.add(ANDROID_CLIENT_INFO_KEY, info.androidClientInfo);
   }
}
