package unnamed

/** A QR code's modules for the text (zxing's QR encoder, margin 0): the size and the modules row by row. */
object QrEncoder {
    @JvmStatic fun encode(payload: String): kotlin.Pair<Int, BooleanArray> {
        if (payload.isEmpty()) return kotlin.Pair(0, BooleanArray(0))
        val code = com.google.zxing.qrcode.encoder.Encoder.encode(payload, com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.M)
        val matrix = code.matrix
        val size = matrix.width
        val modules = BooleanArray(size * size) { matrix.get(it % size, it / size).toInt() == 1 }
        return kotlin.Pair(size, modules)
    }
}
