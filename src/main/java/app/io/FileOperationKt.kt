package app.io

import java.io.File

fun File.describe(transferSource: File?, reason: String?): String {
    return describeFailure(this, transferSource, reason)
}

/**
 * Builds "src -> other: reason" and drops each null part, so ("a", null, "busy") gives "a: busy".
 */
fun describeFailure(src: File, other: File?, reason: String?): String {
    val message = StringBuilder(src.toString())
    other?.also {
        message.append(" -> $it")
    }
    reason?.also {
        message.append(": $it")
    }
    return message.toString()
}
