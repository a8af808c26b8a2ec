package unnamed;


/** A two-argument function (kotlin Function2: suspend lambdas, composable lambdas) that the app's own code makes; also a GroupRef, as the home screen's TV focus effect casts one. */
public interface SuspendFunction2 extends GroupRef {
}
