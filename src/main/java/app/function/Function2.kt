package app.function

/**
 * Function that has 2 parameters
 */
interface Function2<in P1, in P2, out R> : Function<R> {
    /**
     * Invoke function with 2 parameters
     */
    operator fun invoke(p1: P1, p2: P2): R
}
