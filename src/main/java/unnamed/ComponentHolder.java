package unnamed;

import coil3.SingletonImageLoader;

/** The application builds the app's one image loader (newImageLoader). */
public interface ComponentHolder extends SingletonImageLoader.Factory {
}
