package unnamed;

public abstract class AbstractJob extends JobSupport {
}
