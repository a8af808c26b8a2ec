/*
 * Exposes one static composition local, created from a ByteConfig holding byte 10 when the class
 * first loads.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SharedValues {

  public static final ProvidableCompositionLocal codec;

  static {
    ByteConfig config = new ByteConfig((byte) 10);

    // init codec
    codec = CompositionLocalKt.staticCompositionLocalOf(config);
  }
}
