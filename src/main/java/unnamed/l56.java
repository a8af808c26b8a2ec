package unnamed;

/** The tail node of a layout node's modifier chain. */
public class l56 extends sp3 {
}
