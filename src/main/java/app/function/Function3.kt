package app.function

/**
 * Function that has 3 parameters
 */
interface Function3<in P1, in P2, in P3, out R> : Function<R> {
    /**
     * Invoke function with 3 parameters
     */
    operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
