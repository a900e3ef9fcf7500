package com.quararex.lstt.benefits.message

/** Messages of the "benefit" channel (bus.MessageBus posts them, bus.ChannelBus observes them). */
class DialogCloseMessage

class MainPageLoadMessage(val success: Boolean)

class NewUserDialogCloseMessage

class NewUserRedPacketOpenMsg

class RefreshBannerAdMessage

class RequestLoadInsertScreenAdMessage

class RewardDoubleMsg

class SignInDoubleMsg

class SignInMsg(val rewards: Int)
