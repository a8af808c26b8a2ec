/*
 * Interface for a time read, several int-to-int lookups and a seek that returns a Placeable.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public interface ClockSource {
    Object readTime();

    int offsetOf(int str);

    int bufferSize(int str);

    int lengthOf(int str);

    int tickOf(int durationMillis);

    Placeable seekTo(long l);
}
