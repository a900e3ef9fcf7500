/*
 * Wraps a response code, an optional message and optional data, and treats code 1 as success.
 */
package app.payment

open class ApiResult<T>(
    val retCode:Int,
    val retMsg: String ?= null,
    val data:T ?= null
) {

    fun isSuccess() : Boolean{
        return retCode == 1
    }

}
