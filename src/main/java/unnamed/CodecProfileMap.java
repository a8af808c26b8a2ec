/*
 * Holds two ints and turns kind into a fixed code through a switch; primary plays no part in the
 * mapping.
 */
package unnamed;

public final class CodecProfileMap {

  public final int primary;
  public final int kind;

  public CodecProfileMap(int primary, int kind) {
    this.primary = primary;
    this.kind = kind;
  }

  public int mapCode() {
    int result;
    switch (kind) {
      case 5:
        result = 11;
        break;
      case 2:
        result = 10;
        break;
      case 22:
        result = 0x40000000;
        break;
      case 23:
        result = 15;
        break;
      case 29:
        result = 12;
        break;
      case 42:
        result = 16;
        break;
      // Any kind outside the six listed cases, such as 3, maps to 0.
      default:
        result = 0;
    }
    return result;
  }
}
