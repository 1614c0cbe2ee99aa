package handler

typealias IntentHandler = message.MessageIntentHandler
