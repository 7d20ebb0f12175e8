package app.mypage.fragment

/** The item FrameBinding and TabPagerBinding2 hold; neither reads its members. */
interface ItemModel
