/*
 * Records the exception as suppressed on the cause.
 */
package f80

internal open class a_2 : e80.a_2() {
    override fun a(cause: Throwable, exception: Throwable) = cause.addSuppressed(exception)
}
