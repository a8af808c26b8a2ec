package unnamed;

/** A layout node's chain of modifier nodes: g its head, f its tail. */
public class ij {
    public Object g;
    public Object f;
}
