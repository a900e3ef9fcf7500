/*
 * A parser that ignores its input and always returns itself.
 */
package app.payment

import org.json.JSONObject

class DefaultParser : ResponseParser{
    override fun parse(jsonObject: JSONObject?): ResponseParser? {
        return this
    }
}
