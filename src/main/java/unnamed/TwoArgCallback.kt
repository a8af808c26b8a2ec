package unnamed

/** A two-argument lambda (a restart lambda of the composer and its changed flags: ValidationAction). */
interface TwoArgCallback : Function2<Any?, Any?, Any?>
