/*
 * Lists item kinds; EventQr parcels these by constant name and maps each to an icon.
 */
package com.talsania.mooos.app_basic.entity

enum class EventType {
    FreeCoin,
    PaidCoin,
    GiftItem,
    GoodItem,
    VideoItem,
    ImageItem,
    AudioItem,
    DecorationItem,
    SpecialChat,
    MeetTicket,
}
