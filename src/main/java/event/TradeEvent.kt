package event

/** A photo-purchase event on the app's event bus; code 1000: the bought photo was uploaded. */
class TradeEvent<T>(val code: Int, val data: T? = null)
