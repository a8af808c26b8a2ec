/*
 * Builds a WorkLogger tag for "WorkProgressUpdater" once, when the class initializes, and does not
 * keep the result.
 */
package unnamed;

public final class WorkProgressLogTag {

   static {
      WorkLogger.tagWithPrefix("WorkProgressUpdater");
   }
}
