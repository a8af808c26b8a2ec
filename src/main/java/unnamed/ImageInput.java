/*
 * Bundles an image loader, a request and an equality delegate into one value key. Two inputs match
 * only when they hold the same loader instance, equal delegates, and requests that the delegate
 * judges equal.
 */
package unnamed;

public final class ImageInput {
  public final ImageLoader imageLoader;
  public final ImageRequest request;
  public final ModelEqualityDelegate modelEqualityDelegate;

  public ImageInput(ImageLoader imageLoader, ImageRequest request, ModelEqualityDelegate modelEqualityDelegate) {
    this.imageLoader = imageLoader;
    this.request = request;
    this.modelEqualityDelegate = modelEqualityDelegate;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The loader is compared by identity (==), not by equals, so two equal but distinct loaders
    // never match.
    if ((obj instanceof ImageInput) && imageLoader == ((ImageInput) obj).imageLoader) {
      ImageInput imageInput = (ImageInput) obj;
      if (Coroutines.areEqual(modelEqualityDelegate, imageInput.modelEqualityDelegate) && modelEqualityDelegate.areEqual(request, imageInput.request)) {
        return true;
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Combines the loader, the delegate and the delegate's hash of the request with factor 31, so
    // inputs that the delegate calls equal hash alike as long as hashCodeOf agrees with areEqual.
    return modelEqualityDelegate.hashCodeOf(request) + ((modelEqualityDelegate.hashCode() + (imageLoader.hashCode() * 31)) * 31);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Input(imageLoader=");
    sb.append(imageLoader);
    sb.append(", request=");
    sb.append(request);
    sb.append(", modelEqualityDelegate=");
    sb.append(modelEqualityDelegate);
    sb.append(")");
    return sb.toString();
  }
}
