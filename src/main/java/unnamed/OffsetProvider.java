package unnamed;

/** The offset (µs) by which OffsetRendererWrapper shifts its renderer's time: the audio delay. */
public interface OffsetProvider extends Supplier<Long> {
}
