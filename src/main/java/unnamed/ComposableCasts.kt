package unnamed

/**
 * An unchecked cast for composable lambdas handed in as plain objects (rt17). Kotlin's `x as F` to a
 * function type F checks the arity of x (TypeIntrinsics) and takes a ComposableLambdaImpl for arity 2
 * (the first FunctionN it implements), so `as @Composable Scope.() -> Unit` or `as Function3<...>`
 * throws ClassCastException for one; this generic cast is a plain checkcast, which it passes.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composableCast(value: Any?): T = value as T
