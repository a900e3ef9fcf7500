package app.function

/**
 * base function0
 */
interface Function0<out R> : Function<R> {

    /**
     * Invoke function without parameters
     */
    operator fun invoke() : R
}
