package app.function

/**
 * Function that has 1 parameter
 */
interface Function1<in P1, out R> : Function<R> {
    /**
     * Invoke function with 1 parameter
     */
    operator fun invoke(p1: P1): R
}
