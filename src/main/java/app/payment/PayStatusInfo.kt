/*
 * Reads an order number and a payment status from a JSON object into this instance.
 */
package app.payment

import org.json.JSONObject

class PayStatusInfo : ResponseParser{
    var orderNo: String? = null
    /**
     * 支付状态，-1：初始状态
     */
    var payStatus: Int? = -1

    override fun parse(jsonObject: JSONObject?): ResponseParser? {
        return try {
            if (jsonObject== null){
                return null
            }
            orderNo = jsonObject.optString("order_no")
            // A missing pay_status reads as 0, which replaces the -1 initial value.
            payStatus = jsonObject.optInt("pay_status")
            this
        } catch (e: Exception){
            null
        }
    }


}
