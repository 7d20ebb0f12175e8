package faq

/**
 * Kind of item a present box holds; the constant names are the item_type values the API sends.
 */
enum class ItemType {
    FreeCoin,
    PaidCoin,
    GiftItem,
    GoodItem,
    VideoItem,
    ImageItem,
    AudioItem,
    DecorationItem,
    SpecialChat,
    ContentErc1155,
    ContentErc721,
}
