/*
 * Serializer for a sealed JSON element type. Decoding hands the work to a JSON-specific decoder.
 * Encoding picks the serializer for the concrete subtype.
 */
package unnamed;

public final class JsonElementSerializer implements SerialCodec {
   public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
   /**
    * The descriptor is built once and has no element descriptors, and getDescriptor returns this
    * same object.
    */
   public static final BuiltDescriptor DESCRIPTOR = Comparisons.buildDescriptor("kotlinx.serialization.json.JsonElement", DescriptorKinds.SEALED, new Descriptor[0], new DescriptorBuilderLambda((byte)16));

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      // This only works with a decoder that AlignmentValue.requireJsonDecoder accepts.
      return AlignmentValue.requireJsonDecoder(decoder).decodeElement();
   }

   @Override
   public final Descriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final void serialize(DnsMessage encoder, Object value) {
      JsonArray2 element = (JsonArray2)value;
      AlignmentValue.requireJsonEncoder(encoder);
      // Subtypes are tested in order: primitive, then object, then array. Any other value reaches
      // Errors.noWhenBranchMatched.
      if (element instanceof JsonPrimitive) {
         encoder.encodeSerializable(JsonPrimitiveSerializer.INSTANCE, element);
      } else if (element instanceof JsonObject) {
         encoder.encodeSerializable(MapSerializer.INSTANCE, element);
      } else if (element instanceof JsonArray) {
         encoder.encodeSerializable(JsonArraySerializer.INSTANCE, element);
      } else {
         Errors.noWhenBranchMatched();
      }
   }
}
