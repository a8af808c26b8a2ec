package unnamed;

/** The watch-history ("recent") filter (HistoryChannels) under the name the channel screens read it by (ca0.a). */
public interface ca0 extends da0 {
    ca0 a = HistoryChannels.INSTANCE;
}
