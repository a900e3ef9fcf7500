/*
 * Common contract for turning a JSON object, possibly null, into a parsed result.
 */
package app.payment

import org.json.JSONObject

interface ResponseParser{

    fun parse(jsonObject: JSONObject?):ResponseParser?

}
