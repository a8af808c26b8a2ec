package unnamed;

/** Which decoders the player controller tries first for a stream. */
public enum DecoderPreference {
    DEFAULT,
    SOFTWARE_PREFERRED
}
