/*
 * Builds an order summary from a response that holds an order object and a payData object.
 */
package app.payment

import org.json.JSONObject

class OrderInfo : ResponseParser{
    var orderNo: String? = null
    var createTime: String? = null
    var paymentTime: String? = null
    var quantity: Long? = 0
    var totalAmount:Long ?= 0
    var discountAmount: Long? = 0
    var payAmount:Long ?= 0
    var payType: Int? = null
    var orderStatusCode : Int? = null
    /**
     * 状态描述
     */
    var orderStatusDesc : String? = null
    var pageInfo:String? = null

    /**
     * Returns a new OrderInfo rather than filling the receiver; a null argument or a missing order
     * still gives an object with default fields.
     */
    override fun parse(jsonObject: JSONObject?): ResponseParser? {
        return try {
            val orderInfo = OrderInfo()
            val orderObj = jsonObject?.optJSONObject("order")
            val payDataObj = jsonObject?.optJSONObject("payData")
            // Missing keys take the org.json defaults of empty strings and zeros, so payType and
            // the status code become 0 rather than staying null.
            if (orderObj!=null){
                orderInfo.orderNo = orderObj.optString("order_no")
                orderInfo.quantity = orderObj.optLong("quantity")
                orderInfo.totalAmount = orderObj.optLong("total_amount")

                orderInfo.discountAmount = orderObj.optLong("discount_amount")
                orderInfo.createTime = orderObj.optString("create_time")
                orderInfo.paymentTime = orderObj.optString("payment_time")
                orderInfo.payAmount = orderObj.optLong("pay_amount")
                orderInfo.payType = orderObj.optInt("pay_type")
                orderInfo.orderStatusCode = orderObj.optInt("order_status_code")
                orderInfo.orderStatusDesc = orderObj.optString("order_status_desc")
            }
            // Read separately from order, so pageInfo can be set while the order fields keep their
            // defaults.
            orderInfo.pageInfo = payDataObj?.optString("page_info")
            orderInfo
        } catch (e:Exception){
            null
        }
    }

}
