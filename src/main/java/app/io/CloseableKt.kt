package app.io

import java.io.Closeable

/**
 * The cause is the exception already being thrown; a failure in close is attached to it rather
 * than replacing it.
 */
fun Closeable?.closeWithSuppressed(nullableCause: Throwable?) {
    this?.let { closeable ->
        nullableCause?.let { cause ->
            runCatching {
                closeable.close()
            }.onFailure {
                cause.addSuppressed(it)
            }
        } ?: closeable.close()
    }
}
