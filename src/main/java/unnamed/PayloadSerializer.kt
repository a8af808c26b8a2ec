package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The serializer of [BackupPayload] that its companion (SerializerProvider) returns: the payload as its LocalBackup. */
object PayloadSerializer : KSerializer<BackupPayload> {
    override val descriptor = LocalBackup.serializer().descriptor

    override fun serialize(encoder: Encoder, value: BackupPayload) =
        LocalBackup.serializer().serialize(encoder, value.backup)

    override fun deserialize(decoder: Decoder) = BackupPayload(LocalBackup.serializer().deserialize(decoder))
}
