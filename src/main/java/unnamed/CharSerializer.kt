/*
 * Encodes and decodes a single Char through the encoder's char primitive, described as kotlin.Char
 * with CHAR kind.
 */
package unnamed

/**
 * Serializer for an object of [Char].
 */
object CharSerializer : KSerializer<Char> {
    override val descriptor: SerialDescriptor = PrimitiveDescriptor("kotlin.Char", PrimitiveKind.CHAR)
    override fun serialize(encoder: Encoder, value: Char) {
        encoder.encodeChar(value)
    }
    override fun deserialize(decoder: Decoder): Char = decoder.decodeChar()
}
