/*
 * Reads a goods record from JSON into this object's fields. It also parses an optional nested gift
 * record in the same way and builds a detail map from a JSON string held in goods_introduction.
 */
package app.payment

import org.json.JSONArray
import org.json.JSONObject
import altalin.AltaLinManager

class GoodsInfo : ResponseParser{
    var goodsId:Long = -1
    var goodsAmount: Long? = 0
    var goodsPrice:Long ?= 0
    var goodsType:Int = -1
    var title: String? = null
    var picUrl: String? = null
    var hasGiftGoods:Boolean ?= null
    var giftGoods: GoodsInfo? = null
    var detailInfo:HashMap<String,String>? = null
    override fun parse(jsonObject: JSONObject?): ResponseParser? {
        return parseGoods(jsonObject)
    }

    /**
     * Fills this instance and returns it; returns null for null input or when an exception escapes
     * the inner try.
     */
    fun parseGoods(goodsObj: JSONObject?):GoodsInfo? {
        return try {
            if (goodsObj==null){
                return null
            }
            goodsId   = goodsObj.optLong("goods_id")
            goodsType = goodsObj.optInt("goods_type")
            title = goodsObj.optString("goods_title")
            picUrl = goodsObj.optString("goods_pic")
            goodsAmount = goodsObj.optLong("goods_amount")
            goodsPrice = goodsObj.optLong("goods_price")
            // Only the integer 1 counts as having a gift; a missing key reads as 0, so the result
            // is false.
            hasGiftGoods = goodsObj.optInt("has_gift_goods") == 1
            // Each level gets a fresh instance; a missing goods_gift_info gives null through the
            // null check above.
            giftGoods = GoodsInfo().parseGoods(goodsObj.optJSONObject("goods_gift_info"))
            val introduction:String ?= goodsObj.optString("goods_introduction")
            // Exceptions here, such as an empty or non-JSON introduction, are caught. The basic
            // fields are still returned, and detailInfo stays null or partly filled.
            try {
                val detailArray: JSONArray? = JSONObject(introduction).optJSONArray("detail_info")
                if (detailArray != null) {
                    detailInfo = HashMap()
                    if (detailArray.length() > 0) {
                        val size: Int = detailArray.length()
                        for (i in 0 until size) {
                            val jsonInfo: JSONObject? = detailArray.optJSONObject(i)
                            // 遍历方式，获取key
                            val iter: Iterator<String> = jsonInfo!!.keys()
                            while (iter.hasNext()) {
                                val key = iter.next()
                                val valueString: String = AltaLinManager.replacePlaceholders(jsonInfo.optString(key)) ?: ""
                                // Every element writes into one map, so a key repeated in a later
                                // element replaces the earlier value; for example, [{a:1},{a:2}]
                                // leaves a=2.
                                detailInfo?.put(key, valueString)
                            }
                        }
                    }
                }
            } catch ( e: Exception) {
                e.printStackTrace()
            }
            this
        } catch (e:Exception){
            null
        }
    }
}
