package com.quararex.lstt.benefits.message

/** Asks the benefits page to reload the user's coins. */
class UpdateUserInfoMsg(val update: Boolean)
