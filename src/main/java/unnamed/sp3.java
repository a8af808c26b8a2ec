package unnamed;

/**
 * A modifier node as SkyUiKt's copied node walk reads it: u the node itself, H whether it is
 * attached, y its parent and z its child in the chain, w its kind bits, x those of it and its
 * children, owner the layout node it belongs to and coordinates its place in it.
 */
public class sp3 implements v31, um0 {
    public sp3 u = this;
    public boolean H;
    public sp3 y;
    public sp3 z;
    public int w;
    public int x;
    public rs2 owner;
    public nz3 coordinates;
}
