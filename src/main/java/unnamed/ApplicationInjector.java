package unnamed;

/** The graph as SkyApplication reads it (AppGraph). */
public interface ApplicationInjector {
}
