/*
 * Base image target that puts loaded drawables into a view and keeps animated drawables running
 * only while its lifecycle owner is started. The image request callbacks for start, success and
 * error all go to updateImage. It stops the outgoing animation, swaps the drawable through the
 * subclass's setDrawable, then calls updateAnimation. The lifecycle onStart and onStop flip
 * isStarted and run updateAnimation again, so an animation follows both events.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class DrawableTarget implements ImageRequestListener, LifecycleObserver, Target {
   /**
    * False until the lifecycle onStart arrives, so a drawable set before then is stopped rather
    * than started.
    */
   private boolean isStarted;

   public final void updateAnimation() {
      Drawable drawable = this.getDrawable();
      Animatable animatable;
      if (drawable instanceof Animatable) {
         animatable = (Animatable)drawable;
      } else {
         animatable = null;
      }

      if (animatable != null) {
         if (isStarted) {
            animatable.start();
         } else {
            animatable.stop();
         }

      }
   }

   public final void updateImage(ImageResult result) {
      Drawable drawable;
      if (result != null) {
         // A null result clears the view's drawable instead of keeping the old one.
         drawable = AlignmentValue.toDrawable(result, this.getView().getResources());
      } else {
         drawable = null;
      }

      Drawable current = this.getDrawable();
      Animatable animatable;
      if (current instanceof Animatable) {
         animatable = (Animatable)current;
      } else {
         animatable = null;
      }

      // Stopping the outgoing animatable first keeps it from running after it leaves the view.
      if (animatable != null) {
         animatable.stop();
      }

      this.setDrawable(drawable);
      this.updateAnimation();
   }

   public abstract Drawable getDrawable();

   public abstract View getView();

   @Override
   public void onError(ImageResult result) {
      this.updateImage(result);
   }

   @Override
   public void onStart(ImageResult result) {
      this.updateImage(result);
   }

   @Override
   public void onStart(ActivityContextHolder owner) {
      isStarted = true;
      this.updateAnimation();
   }

   @Override
   public void onStop(ActivityContextHolder owner) {
      isStarted = false;
      this.updateAnimation();
   }

   @Override
   public void onSuccess(ImageResult result) {
      this.updateImage(result);
   }

   public abstract void setDrawable(Drawable drawable);
}
