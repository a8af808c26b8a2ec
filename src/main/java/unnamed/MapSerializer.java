/*
 * Serializes a JsonObject by delegating to a map serializer built from MapTypes and the JSON
 * element serializer, and exposes a fixed object descriptor.
 */
package unnamed;

import java.util.Map;

public final class MapSerializer implements Serializer {
    public static final MapSerializer INSTANCE = new MapSerializer();
    public static final ObjectDescriptor DESCRIPTOR = ObjectDescriptor.INSTANCE;

    @Override // unnamed.Serializer
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override // unnamed.Serializer
    public final Object read(DnsDecoder dnsDecoder) {
        // Fails unless the decoder is a JSON decoder; the decoded map is then wrapped in a new
        // JsonObject.
        JsonCoderChecks.requireJsonDecoder(dnsDecoder);
        MapTypeToken mapTypeToken = new MapTypeToken(MapTypes.INSTANCE, JsonElementSerializer.INSTANCE);
        return new JsonObject((Map) mapTypeToken.read(dnsDecoder));
    }

    @Override // unnamed.Serializer
    public final void write(DnsMessage dnsMessage, Object obj) {
        // The value must be a JsonObject, and the encoder must be a JSON encoder.
        JsonObject jsonObject = (JsonObject) obj;
        JsonCoderChecks.requireJsonEncoder(dnsMessage);
        MapTypeToken mapTypeToken = new MapTypeToken(MapTypes.INSTANCE, JsonElementSerializer.INSTANCE);
        mapTypeToken.write(dnsMessage, jsonObject);
    }
}
