/*
 * Turns Android data-binding requests into binding objects for this app's layouts: given a layout
 * resource id and an inflated root view it returns the matching ViewDataBinding, and given a
 * root-view tag string it returns the layout resource id. A resource id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to become a small internal id. That id picks one of six createBinding
 * helpers in blocks of fifty, and the helper checks the view's tag against the single literal it
 * expects before it constructs the binding. getLayoutId works the other way, through the
 * InnerLayoutIdLookup map of tag strings. Both tables are filled in static initializers and only
 * read afterwards, and a lookup that finds nothing returns null or 0 to the data-binding library.
 */
package com.talsania.mooos;

import ids.LayoutIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.ScanQrBinding;
import app.binding.ActivityDetailNftBindingImpl;
import app.binding.PlayerBinding;
import app.binding.ActivityLanguageBindingImpl;
import app.binding.IncomingCallActionBinding;
import app.binding.ActivityPlaysoundBindingImpl;
import app.binding.ActivityPlayvideoBindingImpl;
import app.binding.ActivityPreviewImagesBindingImpl;
import app.binding.FragmentAnimationWalletCreatedBindingImpl;
import app.binding.FrameLayoutBinding;
import app.binding.FragmentBbsSearchBindingImpl;
import binding.FragmentBbsThreadBindingImpl;
import app.binding.MessageEditBinding;
import app.binding.FragmentBlockListBindingImpl;
import app.binding.FragmentBlockListRecyclerViewItemCellBindingImpl;
import app.binding.FrameBinding;
import app.binding.ViewModelFrameBinding;
import app.binding.FragmentCollectionGalleryBinding;
import app.binding.FragmentCollectionGiftBinding;
import app.binding.FragmentCollectionGoodsBindingImpl;
import app.binding.FragmentCollectionImageBinding;
import app.binding.FragmentCollectionListBinding;
import app.binding.FragmentCollectionMeetTicketBindingImpl;
import app.binding.FragmentCollectionMovieBindingImpl;
import app.binding.SimpleFrameBinding;
import app.binding.FragmentCollectionSoundBindingImpl;
import app.binding.FragmentCollectionTabBinding;
import app.binding.FragmentCreateWalletBinding;
import app.binding.FragmentDeleteAccountBindingImpl;
import app.binding.FragmentDeleteAccountConfirmBindingImpl;
import app.binding.FragmentDeliveryAddressBindingImpl;
import app.binding.FragmentFaqBindingImpl;
import app.binding.FragmentFaqExpandableGroupCellBindingImpl;
import app.binding.FragmentFaqExpandableItemCellBindingImpl;
import app.binding.FragmentFaqWebviewBindingImpl;
import app.binding.FragmentFormBindingImpl;
import app.binding.FragmentFormDetailBindingImpl;
import app.binding.FragmentFriendsBindingImpl;
import app.binding.FragmentGiftDetailBinding;
import app.binding.FragmentGoodTabBindingImpl;
import app.binding.FragmentHomeBindingImpl;
import app.binding.FragmentHomeEventDetailBindingImpl;
import app.binding.FragmentImageDetailBindingImpl;
import app.binding.FragmentImageTabBinding;
import app.binding.FragmentInquiryBinding;
import app.binding.FragmentLiveStreamingBindingImpl;
import app.binding.FragmentLiveStreamingInfoBindingImpl;
import app.binding.FragmentLiveStreamingStandbyBindingImpl;
import app.binding.FragmentLiveTalkBindingImpl;
import app.binding.LiveTalkInfoBindingImpl;
import app.binding.FragmentLoginBindingImpl;
import app.binding.FragmentMeetingBinding;
import app.binding.ProfileHeaderBindingImpl;
import app.binding.FragmentMovieBindingImpl;
import app.binding.FragmentMovieDetailBindingImpl;
import app.binding.FragmentMovieTimeLineBinding;
import app.binding.FragmentMypageBindingImpl;
import app.binding.FragmentMypageCollectionBindingImpl;
import app.binding.FragmentMypageEditBindingImpl;
import app.binding.MyPageBinding;
import app.binding.MessageFormBinding;
import app.binding.FragmentNoticeBindingImpl;
import app.binding.FragmentNoticeCategoriesBindingImpl;
import app.binding.FragmentNoticeDetailBinding;
import app.binding.NoticeItemBinding;
import app.binding.TimelineBinding2;
import app.binding.FragmentPostDetailBindingImpl;
import app.binding.FragmentPostDetailCommentRecyclerViewItemCellBindingImpl;
import app.binding.FragmentPostsTimeLineBinding;
import app.binding.FragmentPresentBoxBinding;
import app.binding.ItemPresentBoxBinding;
import app.binding.FragmentPushNotificationSettingBindingImpl;
import app.binding.SettingSwitchBinding;
import app.binding.FragmentPushNotificationSettingRecyclerViewItemHeaderBindingImpl;
import app.binding.FragmentResetPasswordBindingImpl;
import app.binding.FragmentResetPasswordCompletedBindingImpl;
import app.binding.FragmentScratchDrawBindingImpl;
import app.binding.FragmentScratchPoolBindingImpl;
import app.binding.FragmentScratchPoolErrorBindingImpl;
import app.binding.FragmentScratchTopInfoBindingImpl;
import app.binding.BbsSearchMessageBinding;
import app.binding.FragmentSearchMsgArtistBindingImpl;
import app.binding.FragmentSendResetPasswordEmailBindingImpl;
import app.binding.FragmentSettingBindingImpl;
import app.binding.FragmentSettingLanguageBindingImpl;
import app.binding.FragmentSettingRecyclerViewItemCellBindingImpl;
import app.binding.SettingItemBinding;
import app.binding.FragmentSettingWebviewBindingImpl;
import app.binding.FragmentShopBindingImpl;
import app.binding.FragmentShopGiftsBindingImpl;
import app.binding.FragmentShopImagesBindingImpl;
import app.binding.FragmentShopInfoBinding;
import app.binding.FragmentShopifyBinding;
import app.binding.FragmentSignupBindingImpl;
import app.binding.FragmentSignupCompletedBinding;
import app.binding.FragmentSignupConfirmProfileBinding;
import app.binding.FragmentSignupConfirmSuccessBindingImpl;
import app.binding.FragmentSignupInputProfileBindingImpl;
import app.binding.FragmentSoundBindingImpl;
import app.binding.WelneRiaBinding;
import app.binding.FragmentSubscriptionPlanBindingImpl;
import app.binding.FragmentTimelineBinding;
import app.binding.FragmentTimelineInfoBindingImpl;
import app.binding.TimelinePostBinding;
import app.binding.FragmentTimelineRecyclerViewItemQuestionSelectCellBindingImpl;
import app.binding.FragmentUpdateDeliveryBindingImpl;
import app.binding.FragmentUpdateEmailBindingImpl;
import app.binding.FragmentUpdateEmailCompletedBindingImpl;
import app.binding.FragmentUpdatePasswordBindingImpl;
import app.binding.FragmentUpdatePasswordCompletedBindingImpl;
import app.binding.CoinBalanceBinding;
import binding.FragmentWebShopWebviewBinding;
import app.binding.IteamListChildPrizeDrawBindingImpl;
import app.binding.BbsThreadItemBinding;
import app.binding.MessageListItemBinding;
import app.binding.ItemBbsSelfMessageBindingImpl;
import app.binding.CoinProductItemBinding;
import app.binding.CallbackItemBinding;
import app.binding.ItemCollectionGoodBindingImpl;
import app.binding.ItemCollectionImageBindingImpl;
import app.binding.ItemCollectionMeetTicketBindingImpl;
import app.binding.ProductItemBinding;
import app.binding.CollectionItemBinding;
import app.binding.QuestionnaireCardBinding;
import app.binding.ItemFriendBindingImpl;
import app.binding.EventQrItemBinding;
import app.binding.ItemListChildPrizeBindingImpl;
import app.binding.NftCollectionBinding;
import app.binding.GiftItemDetailBinding;
import app.binding.ItemListImageGridBindingImpl;
import app.binding.ItemListImageGridDetailBindingImpl;
import app.binding.PrizeDetailBinding;
import app.binding.PrizeResultBinding;
import app.binding.ItemMovieGridBindingImpl;
import app.binding.ItemMovieLinearBindingImpl;
import app.binding.ItemMovieSpinnerNormalBindingImpl;
import app.binding.ItemMovieSpinnerSelectedBindingImpl;
import app.binding.ItemMovieTimeLineBinding;
import binding.ItemNewOtherMessageBinding;
import app.binding.ItemNewSelfMessageBindingImpl;
import app.binding.ItemNftBinding;
import app.binding.ItemNftCollectionListBindingImpl;
import app.binding.ItemNftGalleryBindingImpl;
import app.binding.ItemPhotoTimeLineBindingImpl;
import app.binding.ItemPrizeRateBindingImpl;
import app.binding.ItemScratchPrizeBindingImpl;
import app.binding.ItemScratchPrizeResultBindingImpl;
import app.binding.ScratchBannerBinding;
import app.binding.ItemSearchArtistBindingImpl;
import app.binding.CommentArtistItemBinding;
import app.binding.ItemSearchCommentBindingImpl;
import app.binding.ItemSearchLocalBindingImpl;
import app.binding.ItemSearchMsgBindingImpl;
import app.binding.BbsThreadItemBinding3;
import app.binding.ItemShopContainLabelBindingImpl;
import app.binding.GiftItemBinding2;
import app.binding.ShopProductBinding;
import app.binding.ItemShopMovieBindingImpl;
import app.binding.ItemShopSoundBindingImpl;
import app.binding.ItemSoundGridBindingImpl;
import app.binding.SpinnerSelectionBinding;
import app.binding.AttributeItemImplBinding;
import app.binding.SubscriptionProductBinding;
import app.binding.ItemTabGoodBindingImpl;
import app.binding.ItemThumbnailBinding;
import app.binding.LayoutBadgeNoticeBinding;
import app.binding.LayoutBtnScratchMultiBindingImpl;
import app.binding.LayoutBtnScratchMultiDrawResultBindingImpl;
import app.binding.ItemDetailBinding;
import app.binding.LayoutChangeLanguageBindingImpl;
import app.binding.ShopMovieGroupBinding;
import app.binding.FriendListBinding;
import app.binding.LayoutOtherGiftDetailBindingImpl;
import app.binding.LayoutOtherImageDetailBindingImpl;
import app.binding.AnketAnswerItemBinding;
import app.binding.LayoutRealTimeBoxBindingImpl;
import app.binding.TextPairBinding;
import app.binding.SimpleLinearBinding;
import app.binding.LayoutShopFieldBindingImpl;
import app.binding.LayoutTabCollectionBindingImpl;
import app.binding.ImageOnlyBinding;
import app.binding.ShopHeaderBinding;
import app.binding.FrameImageBinding;
import app.binding.TabsLayoutBinding;
import app.binding.LiveCommentItemBinding;
import app.binding.LiveCommentsRecyclerViewItemSpecialChatThankfulMessageBindingImpl;
import app.binding.GiftItemViewBinding;
import app.binding.UiBottomSheetCommentTimelineBinding;
import app.binding.UiBottomSheetDialogBuyCoinNotificationBindingImpl;
import app.binding.UiBottomSheetDialogBuyCoinSuccessBindingImpl;
import app.binding.UiBottomSheetDialogEditTopicBindingImpl;
import app.binding.UiBottomSheetDialogListCoinBindingImpl;
import app.binding.UiBottomSheetDialogOtherProfileBindingImpl;
import app.binding.UiBottomSheetFriendCustomerBinding;
import app.binding.UiBottomSheetProfileLiveStreamBindingImpl;
import app.binding.UiConfirmBuyShopGiftBindingImpl;
import app.binding.ShopProductBinding4;
import app.binding.UiConfirmBuyShopProductBindingImpl;
import app.binding.UiDialogAcceptBbsPolicyRulesBindingImpl;
import app.binding.UiDialogAcceptPolicyBindingImpl;
import app.binding.LanguageTextBinding;
import app.binding.PriceInfoBinding;
import app.binding.ProfileEditBinding;
import app.binding.ItemInfoBinding;
import binding.DialogBuyCoinFailedBinding;
import app.binding.UiDialogComingSoonBindingImpl;
import app.binding.ProfileHeaderBinding;
import app.binding.ActionButtonsBinding;
import app.binding.ShopButtonsBinding;
import app.binding.ProfileDetailBinding;
import app.binding.ActionTextBinding;
import app.binding.BannerPagerBinding;
import app.binding.HomeBinding;
import app.binding.ItemBinding;
import app.binding.UiDialogGoodBindingImpl;
import app.binding.HomePopUpBindingImpl;
import app.binding.UiDialogInfoBindingImpl;
import app.binding.ShareOptionsBinding;
import app.binding.SubmitFormBinding;
import app.binding.ItemDetailBindingImpl2;
import app.binding.TextInfoBinding;
import app.binding.StatusTextBinding;
import app.binding.UiDialogPreviewImageBinding;
import app.binding.UiDialogPrizeItemBindingImpl;
import app.binding.SimpleListBinding;
import app.binding.UiDialogQrBindingImpl;
import app.binding.SettingsFormBinding;
import app.binding.UiDialogReportMessageBindingImpl;
import app.binding.TextLabelBinding;
import app.binding.SimpleTextBinding;
import binding.ScanNfcDialogBinding;
import app.binding.MessageDetailBinding;
import app.binding.ButtonPanelBinding;
import app.binding.SecondaryTextBinding;
import app.binding.UiDialogWalletBindingImpl;
import app.binding.PhotoFrameBinding;
import app.binding.MeetingControlsBinding;
import app.binding.TextItemBinding;
import app.binding.CloseDialogBinding;
import app.binding.UiSubscriptionPlanDialogBindingImpl;

/**
 * Maps layout resource ids and root-view tags to the ViewDataBinding class for each of 254
 * layouts. For every layout, four things must agree: the internal id constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the createBinding helper whose range holds that id, and the
 * tag key in InnerLayoutIdLookup. The tag literal tested in a case and the key in sKeys must be
 * the same string. If they differ, getLayoutId resolves a tag that getDataBinder then rejects, or
 * getDataBinder accepts a tag that getLayoutId reports as 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids begin at 1, not 0, because getDataBinder treats a lookup result of 0 as "unknown
   * layout". A constant of 0 or below would make its layout unreachable without any error. The
   * values must stay unique and within 1..254. The helper that receives a value is picked by
   * (value - 1) / 50, so each case has to sit in the helper whose range holds its number.
   */
  private static final int LAYOUT_ACTIVITYCODESCAN = 1;

  /**
   * From 1 through 254 the values run without gaps. Each of the first five helpers therefore
   * receives exactly 50 ids, and the last block starts at 251 and also takes the higher values
   * declared further down.
   */
  private static final int LAYOUT_ACTIVITYDETAILNFT = 2;

  private static final int LAYOUT_ACTIVITYFRIENDCOMPLETED = 3;

  private static final int LAYOUT_ACTIVITYFRIENDEXCHANGE = 4;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 5;

  /**
   * The constant, its LayoutIds field and its tag literal all keep the spelling incomming.
   * Respelling one of the three alone would break the link between the lookup table, the case
   * label and the tag check.
   */
  private static final int LAYOUT_ACTIVITYMEETINCOMMINGCALL = 6;

  private static final int LAYOUT_ACTIVITYPLAYSOUND = 7;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 8;

  private static final int LAYOUT_ACTIVITYPREVIEWIMAGES = 9;

  private static final int LAYOUT_FRAGMENTANIMATIONWALLETCREATED = 10;

  private static final int LAYOUT_FRAGMENTBBSINFO = 11;

  private static final int LAYOUT_FRAGMENTBBSSEARCH = 12;

  /**
   * Id 13 maps to a binding class imported from the package binding rather than app.binding.
   * Imports from several packages feed the case blocks, so the class name alone does not show
   * which package a binding comes from.
   */
  private static final int LAYOUT_FRAGMENTBBSTHREAD = 13;

  private static final int LAYOUT_FRAGMENTBBSTHREADMESSAGE = 14;

  private static final int LAYOUT_FRAGMENTBLOCKLIST = 15;

  private static final int LAYOUT_FRAGMENTBLOCKLISTRECYCLERVIEWITEMCELL = 16;

  private static final int LAYOUT_FRAGMENTCOLLECTIONARCHIVE = 17;

  private static final int LAYOUT_FRAGMENTCOLLECTIONDECO = 18;

  private static final int LAYOUT_FRAGMENTCOLLECTIONGALLERY = 19;

  private static final int LAYOUT_FRAGMENTCOLLECTIONGIFT = 20;

  private static final int LAYOUT_FRAGMENTCOLLECTIONGOODS = 21;

  private static final int LAYOUT_FRAGMENTCOLLECTIONIMAGE = 22;

  private static final int LAYOUT_FRAGMENTCOLLECTIONLIST = 23;

  private static final int LAYOUT_FRAGMENTCOLLECTIONMEETTICKET = 24;

  private static final int LAYOUT_FRAGMENTCOLLECTIONMOVIE = 25;

  private static final int LAYOUT_FRAGMENTCOLLECTIONPHOTO = 26;

  private static final int LAYOUT_FRAGMENTCOLLECTIONSOUND = 27;

  private static final int LAYOUT_FRAGMENTCOLLECTIONTAB = 28;

  private static final int LAYOUT_FRAGMENTCREATEWALLET = 29;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 30;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNTCONFIRM = 31;

  private static final int LAYOUT_FRAGMENTDELIVERYADDRESS = 32;

  private static final int LAYOUT_FRAGMENTFAQ = 33;

  private static final int LAYOUT_FRAGMENTFAQEXPANDABLEGROUPCELL = 34;

  private static final int LAYOUT_FRAGMENTFAQEXPANDABLEITEMCELL = 35;

  private static final int LAYOUT_FRAGMENTFAQWEBVIEW = 36;

  private static final int LAYOUT_FRAGMENTFORM = 37;

  private static final int LAYOUT_FRAGMENTFORMDETAIL = 38;

  private static final int LAYOUT_FRAGMENTFRIENDS = 39;

  private static final int LAYOUT_FRAGMENTGIFTDETAIL = 40;

  private static final int LAYOUT_FRAGMENTGOODTAB = 41;

  private static final int LAYOUT_FRAGMENTHOME = 42;

  private static final int LAYOUT_FRAGMENTHOMEEVENTDETAIL = 43;

  private static final int LAYOUT_FRAGMENTIMAGEDETAIL = 44;

  private static final int LAYOUT_FRAGMENTIMAGETAB = 45;

  private static final int LAYOUT_FRAGMENTINQUIRY = 46;

  private static final int LAYOUT_FRAGMENTLIVESTREAMING = 47;

  private static final int LAYOUT_FRAGMENTLIVESTREAMINGINFO = 48;

  private static final int LAYOUT_FRAGMENTLIVESTREAMINGSTANDBY = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so getDataBinder routes it to
   * createBinding1To50, whose final case uses this constant.
   */
  private static final int LAYOUT_FRAGMENTLIVETALK = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1 routes it to createBinding51To100. A case left
   * in the wrong helper under an unchanged value would reach a switch with no case for it, and
   * getDataBinder would return null.
   */
  private static final int LAYOUT_FRAGMENTLIVETALKINFO = 51;

  private static final int LAYOUT_FRAGMENTLOGIN = 52;

  /**
   * Id 53 and id 55 below both end in a case that builds ProfileHeaderBindingImpl, so one binding
   * class serves two different layouts in this mapper.
   */
  private static final int LAYOUT_FRAGMENTMAINTENANCE = 53;

  private static final int LAYOUT_FRAGMENTMEETING = 54;

  private static final int LAYOUT_FRAGMENTMEMBERCARD = 55;

  private static final int LAYOUT_FRAGMENTMOVIE = 56;

  private static final int LAYOUT_FRAGMENTMOVIEDETAIL = 57;

  private static final int LAYOUT_FRAGMENTMOVIETIMELINE = 58;

  private static final int LAYOUT_FRAGMENTMYPAGE = 59;

  private static final int LAYOUT_FRAGMENTMYPAGECOLLECTION = 60;

  private static final int LAYOUT_FRAGMENTMYPAGEEDIT = 61;

  private static final int LAYOUT_FRAGMENTNEWMYPAGE = 62;

  private static final int LAYOUT_FRAGMENTNEWMYPAGEEDIT = 63;

  private static final int LAYOUT_FRAGMENTNOTICE = 64;

  private static final int LAYOUT_FRAGMENTNOTICECATEGORIES = 65;

  private static final int LAYOUT_FRAGMENTNOTICEDETAIL = 66;

  private static final int LAYOUT_FRAGMENTNOTICERECYCLERVIEWITEMCELL = 67;

  private static final int LAYOUT_FRAGMENTPHOTOTIMELINE = 68;

  private static final int LAYOUT_FRAGMENTPOSTDETAIL = 69;

  private static final int LAYOUT_FRAGMENTPOSTDETAILCOMMENTRECYCLERVIEWITEMCELL = 70;

  private static final int LAYOUT_FRAGMENTPOSTSTIMELINE = 71;

  private static final int LAYOUT_FRAGMENTPRESENTBOX = 72;

  private static final int LAYOUT_FRAGMENTPRESENTBOXRECYCLERVIEWITEMCELL = 73;

  private static final int LAYOUT_FRAGMENTPUSHNOTIFICATIONSETTING = 74;

  private static final int LAYOUT_FRAGMENTPUSHNOTIFICATIONSETTINGRECYCLERVIEWITEMCELL = 75;

  private static final int LAYOUT_FRAGMENTPUSHNOTIFICATIONSETTINGRECYCLERVIEWITEMHEADER = 76;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 77;

  private static final int LAYOUT_FRAGMENTRESETPASSWORDCOMPLETED = 78;

  private static final int LAYOUT_FRAGMENTSCRATCHDETAIL = 79;

  private static final int LAYOUT_FRAGMENTSCRATCHDRAW = 80;

  private static final int LAYOUT_FRAGMENTSCRATCHPOOL = 81;

  private static final int LAYOUT_FRAGMENTSCRATCHPOOLERROR = 82;

  private static final int LAYOUT_FRAGMENTSCRATCHTOP = 83;

  private static final int LAYOUT_FRAGMENTSCRATCHTOPINFO = 84;

  private static final int LAYOUT_FRAGMENTSEARCHMSG = 85;

  private static final int LAYOUT_FRAGMENTSEARCHMSGARTIST = 86;

  private static final int LAYOUT_FRAGMENTSENDRESETPASSWORDEMAIL = 87;

  private static final int LAYOUT_FRAGMENTSETTING = 88;

  private static final int LAYOUT_FRAGMENTSETTINGLANGUAGE = 89;

  private static final int LAYOUT_FRAGMENTSETTINGRECYCLERVIEWITEMCELL = 90;

  private static final int LAYOUT_FRAGMENTSETTINGRECYCLERVIEWITEMHEADER = 91;

  private static final int LAYOUT_FRAGMENTSETTINGRECYCLERVIEWITEMITEM = 92;

  private static final int LAYOUT_FRAGMENTSETTINGWEBVIEW = 93;

  private static final int LAYOUT_FRAGMENTSHOP = 94;

  private static final int LAYOUT_FRAGMENTSHOPGIFTS = 95;

  private static final int LAYOUT_FRAGMENTSHOPIMAGES = 96;

  private static final int LAYOUT_FRAGMENTSHOPINFO = 97;

  private static final int LAYOUT_FRAGMENTSHOPIFY = 98;

  private static final int LAYOUT_FRAGMENTSIGNUP = 99;

  /**
   * (100 - 1) / 50 = 1, so 100 still belongs to createBinding51To100. The blocks are 1..50,
   * 51..100 and so on, which is why the formula subtracts one before dividing.
   */
  private static final int LAYOUT_FRAGMENTSIGNUPCOMPLETED = 100;

  /**
   * (101 - 1) / 50 = 2 sends the third block, 101 through 150, to createBinding101To150.
   */
  private static final int LAYOUT_FRAGMENTSIGNUPCONFIRMPROFILE = 101;

  private static final int LAYOUT_FRAGMENTSIGNUPCONFIRMSUCCESS = 102;

  private static final int LAYOUT_FRAGMENTSIGNUPINPUTPROFILE = 103;

  private static final int LAYOUT_FRAGMENTSOUND = 104;

  private static final int LAYOUT_FRAGMENTSOUNDDETAIL = 105;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONPLAN = 106;

  private static final int LAYOUT_FRAGMENTTIMELINE = 107;

  private static final int LAYOUT_FRAGMENTTIMELINEINFO = 108;

  private static final int LAYOUT_FRAGMENTTIMELINERECYCLERVIEWITEMCELL = 109;

  private static final int LAYOUT_FRAGMENTTIMELINERECYCLERVIEWITEMQUESTIONFREECELL = 110;

  private static final int LAYOUT_FRAGMENTTIMELINERECYCLERVIEWITEMQUESTIONSELECTCELL = 111;

  private static final int LAYOUT_FRAGMENTUPDATEDELIVERY = 112;

  private static final int LAYOUT_FRAGMENTUPDATEEMAIL = 113;

  private static final int LAYOUT_FRAGMENTUPDATEEMAILCOMPLETED = 114;

  private static final int LAYOUT_FRAGMENTUPDATEPASSWORD = 115;

  private static final int LAYOUT_FRAGMENTUPDATEPASSWORDCOMPLETED = 116;

  private static final int LAYOUT_FRAGMENTWALLET = 117;

  private static final int LAYOUT_FRAGMENTWEBSHOPWEBVIEW = 118;

  /**
   * The constant, its LayoutIds field and its tag all use the spelling iteam. The three stay
   * linked only while they are spelled alike.
   */
  private static final int LAYOUT_ITEAMLISTCHILDPRIZEDRAW = 119;

  private static final int LAYOUT_ITEMBBS = 120;

  private static final int LAYOUT_ITEMBBSCOMMENTHEADER = 121;

  private static final int LAYOUT_ITEMBBSOTHERMESSAGE = 122;

  private static final int LAYOUT_ITEMBBSSELFMESSAGE = 123;

  private static final int LAYOUT_ITEMBUYCOIN = 124;

  private static final int LAYOUT_ITEMCHILDCOMMENT = 125;

  private static final int LAYOUT_ITEMCOLLECTIONGIFT = 126;

  private static final int LAYOUT_ITEMCOLLECTIONGOOD = 127;

  private static final int LAYOUT_ITEMCOLLECTIONIMAGE = 128;

  private static final int LAYOUT_ITEMCOLLECTIONMEETTICKET = 129;

  private static final int LAYOUT_ITEMCOLLECTIONMOVIE = 130;

  private static final int LAYOUT_ITEMCOLLECTIONSOUND = 131;

  private static final int LAYOUT_ITEMEVENTSHOPIFY = 132;

  private static final int LAYOUT_ITEMFORM = 133;

  private static final int LAYOUT_ITEMFRIEND = 134;

  private static final int LAYOUT_ITEMIMAGEQR = 135;

  private static final int LAYOUT_ITEMLISTCHILDPRIZE = 136;

  private static final int LAYOUT_ITEMLISTCOLLECTION = 137;

  private static final int LAYOUT_ITEMLISTGIFTGRID = 138;

  private static final int LAYOUT_ITEMLISTIMAGEGRID = 139;

  private static final int LAYOUT_ITEMLISTIMAGEGRIDDETAIL = 140;

  private static final int LAYOUT_ITEMLISTPRIZE = 141;

  private static final int LAYOUT_ITEMLISTPRIZEDRAW = 142;

  private static final int LAYOUT_ITEMLIVETALKSCHEDULE = 143;

  private static final int LAYOUT_ITEMMOVIEGRID = 144;

  private static final int LAYOUT_ITEMMOVIELINEAR = 145;

  private static final int LAYOUT_ITEMMOVIESPINNERNORMAL = 146;

  private static final int LAYOUT_ITEMMOVIESPINNERSELECTED = 147;

  private static final int LAYOUT_ITEMMOVIETIMELINE = 148;

  /**
   * This constant is spelled ITEN, but its LayoutIds key and its tag literal are
   * item_new_other_message. The table and the case label match by the value 149, so only the value
   * ties them together.
   */
  private static final int LAYOUT_ITENNEWOTHERMESSAGE = 149;

  /**
   * (150 - 1) / 50 = 2, the last id handled by createBinding101To150.
   */
  private static final int LAYOUT_ITEMNEWSELFMESSAGE = 150;

  /**
   * (151 - 1) / 50 = 3 starts the fourth block and routes to createBinding151To200.
   */
  private static final int LAYOUT_ITEMNFT = 151;

  private static final int LAYOUT_ITEMNFTCOLLECTIONLIST = 152;

  private static final int LAYOUT_ITEMNFTGALLERY = 153;

  private static final int LAYOUT_ITEMPHOTOTIMELINE = 154;

  private static final int LAYOUT_ITEMPRIZERATE = 155;

  private static final int LAYOUT_ITEMSCRATCHPRIZE = 156;

  private static final int LAYOUT_ITEMSCRATCHPRIZELINE = 157;

  private static final int LAYOUT_ITEMSCRATCHPRIZERESULT = 158;

  private static final int LAYOUT_ITEMSCRATCHTOP = 159;

  private static final int LAYOUT_ITEMSEARCHARTIST = 160;

  private static final int LAYOUT_ITEMSEARCHARTISTMSG = 161;

  private static final int LAYOUT_ITEMSEARCHCOMMENT = 162;

  private static final int LAYOUT_ITEMSEARCHLOCAL = 163;

  private static final int LAYOUT_ITEMSEARCHMSG = 164;

  private static final int LAYOUT_ITEMSEARCHTOPIC = 165;

  private static final int LAYOUT_ITEMSHOPCONTAINLABEL = 166;

  private static final int LAYOUT_ITEMSHOPGIFT = 167;

  private static final int LAYOUT_ITEMSHOPIMAGE = 168;

  private static final int LAYOUT_ITEMSHOPMOVIE = 169;

  private static final int LAYOUT_ITEMSHOPSOUND = 170;

  private static final int LAYOUT_ITEMSOUNDGRID = 171;

  private static final int LAYOUT_ITEMSPINNERPREFECTURE = 172;

  /**
   * Spelled stauts in the constant, the LayoutIds field and the tag literal alike. All three must
   * keep that spelling together.
   */
  private static final int LAYOUT_ITEMSTAUTSNFT = 173;

  private static final int LAYOUT_ITEMSUBSCRIPTIONPRODUCT = 174;

  private static final int LAYOUT_ITEMTABGOOD = 175;

  private static final int LAYOUT_ITEMTABIMAGE = 176;

  private static final int LAYOUT_LAYOUTBADGENOTICE = 177;

  private static final int LAYOUT_LAYOUTBTNSCRATCHMULTI = 178;

  private static final int LAYOUT_LAYOUTBTNSCRATCHMULTIDRAWRESULT = 179;

  private static final int LAYOUT_LAYOUTCARDCOIN = 180;

  private static final int LAYOUT_LAYOUTCHANGELANGUAGE = 181;

  private static final int LAYOUT_LAYOUTDATESHOPMOVIE = 182;

  private static final int LAYOUT_LAYOUTDATESHOPSOUND = 183;

  private static final int LAYOUT_LAYOUTFRIEND = 184;

  private static final int LAYOUT_LAYOUTOTHERGIFTDETAIL = 185;

  private static final int LAYOUT_LAYOUTOTHERIMAGEDETAIL = 186;

  private static final int LAYOUT_LAYOUTQUESTIONSELECTCELLOPTION = 187;

  private static final int LAYOUT_LAYOUTREALTIMEBOX = 188;

  private static final int LAYOUT_LAYOUTREPLYBBS = 189;

  private static final int LAYOUT_LAYOUTSCRATCHTOPINFO = 190;

  private static final int LAYOUT_LAYOUTSHOPFIELD = 191;

  private static final int LAYOUT_LAYOUTTABCOLLECTION = 192;

  private static final int LAYOUT_LAYOUTTABCOLLECTIONMYPAGE = 193;

  private static final int LAYOUT_LAYOUTTABMAINMYPAGE = 194;

  private static final int LAYOUT_LAYOUTTABMYPAGE = 195;

  private static final int LAYOUT_LAYOUTTABSMYPAGE = 196;

  private static final int LAYOUT_LIVECOMMENTSRECYCLERVIEWITEMCOMMENT = 197;

  private static final int LAYOUT_LIVECOMMENTSRECYCLERVIEWITEMGIFTTHANKFULMESSAGE = 198;

  private static final int LAYOUT_LIVECOMMENTSRECYCLERVIEWITEMSPECIALCHATTHANKFULMESSAGE = 199;

  /**
   * (200 - 1) / 50 = 3, so 200 closes the fourth block.
   */
  private static final int LAYOUT_LIVEGIFTBUYRECYCLERVIEWITEM = 200;

  /**
   * (201 - 1) / 50 = 4 opens the fifth block, handled by createBinding201To250.
   */
  private static final int LAYOUT_TABROOTFRAGMENT = 201;

  private static final int LAYOUT_UIBOTTOMSHEETCOMMENTTIMELINE = 202;

  private static final int LAYOUT_UIBOTTOMSHEETDIALOGBUYCOINNOTIFICATION = 203;

  private static final int LAYOUT_UIBOTTOMSHEETDIALOGBUYCOINSUCCESS = 204;

  private static final int LAYOUT_UIBOTTOMSHEETDIALOGEDITTOPIC = 205;

  private static final int LAYOUT_UIBOTTOMSHEETDIALOGLISTCOIN = 206;

  private static final int LAYOUT_UIBOTTOMSHEETDIALOGOTHERPROFILE = 207;

  private static final int LAYOUT_UIBOTTOMSHEETFRIENDCUSTOMER = 208;

  private static final int LAYOUT_UIBOTTOMSHEETPROFILELIVESTREAM = 209;

  private static final int LAYOUT_UICONFIRMBUYSHOPGIFT = 210;

  private static final int LAYOUT_UICONFIRMBUYSHOPIMAGE = 211;

  private static final int LAYOUT_UICONFIRMBUYSHOPPRODUCT = 212;

  private static final int LAYOUT_UIDIALOGACCEPTBBSPOLICYRULES = 213;

  private static final int LAYOUT_UIDIALOGACCEPTPOLICY = 214;

  private static final int LAYOUT_UIDIALOGACTIONPROFILE = 215;

  /**
   * ui_dialog_add_friend, with id 216, is a separate layout from dialog_add_friend, with id 255.
   * Each has its own resource id, internal id, tag and binding class, so changing one leaves the
   * other as it is.
   */
  private static final int LAYOUT_UIDIALOGADDFRIEND = 216;

  private static final int LAYOUT_UIDIALOGADDNEWTOPIC = 217;

  private static final int LAYOUT_UIDIALOGBOTTOMSHEETDETAILNFT = 218;

  private static final int LAYOUT_UIDIALOGBUYCOINFAILED = 219;

  private static final int LAYOUT_UIDIALOGCOMINGSOON = 220;

  /**
   * ui_dialog_confirm, with id 221, and dialog_confirm, with id 279, are distinct layouts. Each is
   * bound by a different class in a different helper.
   */
  private static final int LAYOUT_UIDIALOGCONFIRM = 221;

  private static final int LAYOUT_UIDIALOGCONFIRMDELETEBBSCOMMENT = 222;

  private static final int LAYOUT_UIDIALOGCONFIRMDELETEBBSTHREAD = 223;

  private static final int LAYOUT_UIDIALOGCONFIRMSENDSPECIALCHAT = 224;

  private static final int LAYOUT_UIDIALOGERRORNFC = 225;

  private static final int LAYOUT_UIDIALOGEVENTQR = 226;

  private static final int LAYOUT_UIDIALOGEVENTSHOPIFY = 227;

  private static final int LAYOUT_UIDIALOGFINISHLIVECONFIRM = 228;

  private static final int LAYOUT_UIDIALOGGOOD = 229;

  private static final int LAYOUT_UIDIALOGHOMEPOPUP = 230;

  private static final int LAYOUT_UIDIALOGINFO = 231;

  private static final int LAYOUT_UIDIALOGLINK = 232;

  private static final int LAYOUT_UIDIALOGLIVEPOLICY = 233;

  private static final int LAYOUT_UIDIALOGMEETTICKET = 234;

  private static final int LAYOUT_UIDIALOGNFC = 235;

  private static final int LAYOUT_UIDIALOGNFTRECEIVE = 236;

  private static final int LAYOUT_UIDIALOGPREVIEWIMAGE = 237;

  private static final int LAYOUT_UIDIALOGPRIZEITEM = 238;

  private static final int LAYOUT_UIDIALOGPRIZERATE = 239;

  private static final int LAYOUT_UIDIALOGQR = 240;

  private static final int LAYOUT_UIDIALOGREPORT = 241;

  private static final int LAYOUT_UIDIALOGREPORTMESSAGE = 242;

  private static final int LAYOUT_UIDIALOGRESTRICT = 243;

  private static final int LAYOUT_UIDIALOGRESULT = 244;

  private static final int LAYOUT_UIDIALOGSCANNFC = 245;

  private static final int LAYOUT_UIDIALOGSENDMSGARTIST = 246;

  private static final int LAYOUT_UIDIALOGUPDATEAPP = 247;

  private static final int LAYOUT_UIDIALOGVERTICALBUTTON = 248;

  private static final int LAYOUT_UIDIALOGWALLET = 249;

  /**
   * (250 - 1) / 50 = 4, the last id of createBinding201To250.
   */
  private static final int LAYOUT_UIGIFTANIMATION = 250;

  /**
   * (251 - 1) / 50 = 5 sends this id to createBinding251To254. Every later value up to 300 lands
   * on the same index, for example (300 - 1) / 50 = 5.
   */
  private static final int LAYOUT_UIMEETING = 251;

  private static final int LAYOUT_UINOTIFYDIALOG = 252;

  private static final int LAYOUT_UIREPORTCOMMENTSUCCESS = 253;

  /**
   * 254 is the last of the consecutive run. The values after it are not contiguous: 255 to 265,
   * 277 to 289 and 291 to 300 are used, and 266 to 276 and 290 are not. No array is indexed by
   * these numbers, so the gaps cost nothing.
   */
  private static final int LAYOUT_UISUBSCRIPTIONPLANDIALOG = 254;

  // The two layouts the dialogs bind by their own names (app.dialog.AddFriendDialog,
  // app.dialog2.BottomSheetDialog).
  private static final int LAYOUT_DIALOGADDFRIEND = 255;

  /**
   * (256 - 1) / 50 = 5, so this layout is built in createBinding251To254 together with the other
   * values above 250.
   */
  private static final int LAYOUT_BUYCOINOPTION = 256;

  // The stamp-rally list (BelveTixListFragment).
  private static final int LAYOUT_Q1 = 257;

  // The stamp-rally detail (BelveTixDetailFragment), its event badges and the badge view's merge layout.
  private static final int LAYOUT_FRAGMENTSTAMPRALLYDETAIL = 280;

  /**
   * Values here are not declared in ascending order: 280 to 284 appear before 258 to 265. The
   * lookup table and the switch statements match by number, so source order has no effect.
   */
  private static final int LAYOUT_STAMPRALLYBADGE = 281;

  /**
   * No case in createBinding251To254 uses 282. The single-view getDataBinder therefore routes this
   * id to that helper and returns null. Only the View[] overload builds a binding for it, and only
   * when the first view carries the tag layout/layout_item_0.
   */
  private static final int LAYOUT_LAYOUTITEM = 282;

  /**
   * (283 - 1) / 50 = 5. This id is handled in the last helper with the tag
   * layout/stamp_rally_item_0.
   */
  private static final int LAYOUT_STAMPRALLYITEM = 283;

  // The stamp animation the stamp rally shows (app.animation.AnimationPreviewDialog).
  private static final int LAYOUT_CONTENTWEB = 284;

  // The meet-ticket item dialog (app.dialog.ItemInfoDialog).
  private static final int LAYOUT_DIALOGITEMINFO = 258;

  // The collection gift dialog (app.dialog2.GiftDialog).
  private static final int LAYOUT_DIALOGGIFT = 259;

  // The scratch prize-rate dialog (PrizeRateDialog).
  private static final int LAYOUT_LISTSCRATCH = 260;

  // The scratch prize preview (PreviewImageDialog).
  private static final int LAYOUT_LAYOUTTOUCHIMAGE = 261;

  // My page's empty first pager page (TransparentBindingFragment).
  private static final int LAYOUT_TRANSPARENT = 262;

  // The shop's wallpaper list and its cells (ShopWallpapersFragment).
  private static final int LAYOUT_FRAGMENTSHOPWALLPAPERS = 263;

  /**
   * Id 264 pairs R.layout.item_wallpaper with the tag layout/item_wallpaper_0. Its case builds
   * WallpaperItemBinding.
   */
  private static final int LAYOUT_ITEMWALLPAPER = 264;

  // The shop's result message (app.detail.BbsMessageFragment).
  private static final int LAYOUT_BBSMOVIEAPPFORREPLY = 265;
  // A row of the BBS mark-as-read list (ReadBbsAdapter) and that screen (ReadBbsThreadFragment).
  private static final int LAYOUT_ITEMREADBBS = 285;

  /**
   * Id 286 is declared next to 285, and both reach the last helper because (286 - 1) / 50 = 5.
   */
  private static final int LAYOUT_FRAGMENTREADBBSTHREAD = 286;
  // The comment report dialog of a BBS thread (app.bbs.BbsMessageFragment).
  private static final int LAYOUT_SECONDARYBUTTON = 299;

  // The rows of my page's sound and meet-ticket collection tabs (CollectionSoundFragment, CollectionMeetTicketFragment).
  private static final int LAYOUT_SIMPLEITEM = 296;

  /**
   * Id 297 pairs R.layout.inflated_list_item with the tag layout/inflated_list_item_0. Its case
   * builds ItemInfoRowBinding.
   */
  private static final int LAYOUT_INFLATEDLISTITEM = 297;

  // The shop's wallpaper detail (WallpaperDetailFragment).
  private static final int LAYOUT_FRAGMENTWALLPAPERDETAIL = 294;

  // The wallpaper preview (WallpaperPreviewFragment) and its panel.
  private static final int LAYOUT_FRAGMENTWALLPAPERPREVIEW = 293;
  /**
   * Id 295 is out of sequence with its neighbours 293 and 294. The value only has to be unique and
   * at most 300 to stay in the last helper's range.
   */
  private static final int LAYOUT_LAYOUTWALLPAPERPREVIEW = 295;

  // My page's coin shop pager page (app.mypage.CoinShopFragment).
  private static final int LAYOUT_FRAGMENTCOINSHOP = 291;

  // The home's EC collection picker (CollectionPickerDialog).
  private static final int LAYOUT_COLLECTIONPICKER = 292;

  // The coin balance dialog of the live stream (coin.CoinBalanceDialog).
  private static final int LAYOUT_CHANNELDELETEDIALOG = 287;

  // My page's benefits tab (video.VideoFragment) and the shipment info it opens (BenefitsDetailFragment).
  private static final int LAYOUT_FRAGMENTBENEFITS = 300;

  /**
   * 300 is the largest value declared. A value of 301 would give (301 - 1) / 50 = 6, and
   * getDataBinder's switch has no case 6, so such a layout would bind as null.
   */
  private static final int LAYOUT_FRAGMENTBENEFITSDETAIL = 298;

  // The settings' classic plan screens (ClassicFreePlanDetailFragment, ClassicSubscriptionPlanDetailFragment).
  private static final int LAYOUT_CLASSICFREEPLANLAYOUT = 277;

  /**
   * Id 278 sits beside 277. Both come from R.layout and both are built in the last helper.
   */
  private static final int LAYOUT_CLASSICSUBSCRIPTIONPLANLAYOUT = 278;

  // dialog.ConfirmDialog's layout (LayoutRes.dialogConfirm).
  private static final int LAYOUT_DIALOGCONFIRM = 279;

  // app.dialog.AccessDialogFragment's layout: the NFC read sheet of the stamp rally detail.
  private static final int LAYOUT_DIALOGACCESS = 288;

  // The shop's timed message (app.subscription.view.BbsMessageFragment).
  private static final int LAYOUT_FRAGMENTBBSMESSAGE = 289;

  /**
   * Sized for exactly the 288 puts below, so filling it needs no regrowth. Keys are layout
   * resource ids from LayoutIds; values are the internal ids declared above. A put with a key
   * already present replaces the earlier value. If two LayoutIds fields ever shared one value,
   * only the later internal id would remain, and the other layout could not be bound through this
   * mapper. SparseIntArray keeps its keys sorted and finds them by binary search, so the order of
   * the puts has no effect on lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(288);

  static {
    // Runs once when this class is initialized, before any getDataBinder call can read the table.
    // Nothing in this file writes to the table afterwards. Every internal id declared above must
    // be put here exactly once. Otherwise getDataBinder returns null for that layout, even though
    // a case for it exists and the view carries the right tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_code_scan, LAYOUT_ACTIVITYCODESCAN);
    // SparseIntArray.put keeps its keys sorted by inserting into place. The static block does all
    // 288 inserts once, when the class loads, and lookups afterwards are binary searches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_detail_nft, LAYOUT_ACTIVITYDETAILNFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_friend_completed, LAYOUT_ACTIVITYFRIENDCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_friend_exchange, LAYOUT_ACTIVITYFRIENDEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_meet_incomming_call, LAYOUT_ACTIVITYMEETINCOMMINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_playsound, LAYOUT_ACTIVITYPLAYSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_playvideo, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_preview_images, LAYOUT_ACTIVITYPREVIEWIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_animation_wallet_created, LAYOUT_FRAGMENTANIMATIONWALLETCREATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_bbs_info, LAYOUT_FRAGMENTBBSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_bbs_search, LAYOUT_FRAGMENTBBSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_bbs_thread, LAYOUT_FRAGMENTBBSTHREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_bbs_thread_message, LAYOUT_FRAGMENTBBSTHREADMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_block_list, LAYOUT_FRAGMENTBLOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_block_list_recycler_view_item_cell, LAYOUT_FRAGMENTBLOCKLISTRECYCLERVIEWITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_collection_archive, LAYOUT_FRAGMENTCOLLECTIONARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_collection_deco, LAYOUT_FRAGMENTCOLLECTIONDECO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_collection_gallery, LAYOUT_FRAGMENTCOLLECTIONGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_collection_gift, LAYOUT_FRAGMENTCOLLECTIONGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_collection_goods, LAYOUT_FRAGMENTCOLLECTIONGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_collection_image, LAYOUT_FRAGMENTCOLLECTIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_collection_list, LAYOUT_FRAGMENTCOLLECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_collection_meet_ticket, LAYOUT_FRAGMENTCOLLECTIONMEETTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_collection_movie, LAYOUT_FRAGMENTCOLLECTIONMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_collection_photo, LAYOUT_FRAGMENTCOLLECTIONPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_collection_sound, LAYOUT_FRAGMENTCOLLECTIONSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_collection_tab, LAYOUT_FRAGMENTCOLLECTIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_create_wallet, LAYOUT_FRAGMENTCREATEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_delete_account_confirm, LAYOUT_FRAGMENTDELETEACCOUNTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_delivery_address, LAYOUT_FRAGMENTDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_faq_expandable_group_cell, LAYOUT_FRAGMENTFAQEXPANDABLEGROUPCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_faq_expandable_item_cell, LAYOUT_FRAGMENTFAQEXPANDABLEITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_faq_webview, LAYOUT_FRAGMENTFAQWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_form, LAYOUT_FRAGMENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_form_detail, LAYOUT_FRAGMENTFORMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_gift_detail, LAYOUT_FRAGMENTGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_good_tab, LAYOUT_FRAGMENTGOODTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_home_event_detail, LAYOUT_FRAGMENTHOMEEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_image_detail, LAYOUT_FRAGMENTIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_image_tab, LAYOUT_FRAGMENTIMAGETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_inquiry, LAYOUT_FRAGMENTINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_live_streaming, LAYOUT_FRAGMENTLIVESTREAMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_live_streaming_info, LAYOUT_FRAGMENTLIVESTREAMINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_live_streaming_standby, LAYOUT_FRAGMENTLIVESTREAMINGSTANDBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_live_talk, LAYOUT_FRAGMENTLIVETALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_live_talk_info, LAYOUT_FRAGMENTLIVETALKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_login, LAYOUT_FRAGMENTLOGIN);
    // fragment_maintenance, id 53, and fragment_member_card, id 55 two puts below, have different
    // keys and internal ids, but their cases build the same ProfileHeaderBindingImpl class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_maintenance, LAYOUT_FRAGMENTMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_meeting, LAYOUT_FRAGMENTMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_member_card, LAYOUT_FRAGMENTMEMBERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_movie, LAYOUT_FRAGMENTMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_movie_detail, LAYOUT_FRAGMENTMOVIEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_movie_time_line, LAYOUT_FRAGMENTMOVIETIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_mypage, LAYOUT_FRAGMENTMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_mypage_collection, LAYOUT_FRAGMENTMYPAGECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_mypage_edit, LAYOUT_FRAGMENTMYPAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_new_mypage, LAYOUT_FRAGMENTNEWMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_new_mypage_edit, LAYOUT_FRAGMENTNEWMYPAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_notice_categories, LAYOUT_FRAGMENTNOTICECATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_notice_detail, LAYOUT_FRAGMENTNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_notice_recycler_view_item_cell, LAYOUT_FRAGMENTNOTICERECYCLERVIEWITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_photo_time_line, LAYOUT_FRAGMENTPHOTOTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_post_detail, LAYOUT_FRAGMENTPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_post_detail_comment_recycler_view_item_cell, LAYOUT_FRAGMENTPOSTDETAILCOMMENTRECYCLERVIEWITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_posts_time_line, LAYOUT_FRAGMENTPOSTSTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_present_box, LAYOUT_FRAGMENTPRESENTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_present_box_recycler_view_item_cell, LAYOUT_FRAGMENTPRESENTBOXRECYCLERVIEWITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_push_notification_setting, LAYOUT_FRAGMENTPUSHNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_push_notification_setting_recycler_view_item_cell, LAYOUT_FRAGMENTPUSHNOTIFICATIONSETTINGRECYCLERVIEWITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_push_notification_setting_recycler_view_item_header, LAYOUT_FRAGMENTPUSHNOTIFICATIONSETTINGRECYCLERVIEWITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_reset_password_completed, LAYOUT_FRAGMENTRESETPASSWORDCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_scratch_detail, LAYOUT_FRAGMENTSCRATCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_scratch_draw, LAYOUT_FRAGMENTSCRATCHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_scratch_pool, LAYOUT_FRAGMENTSCRATCHPOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_scratch_pool_error, LAYOUT_FRAGMENTSCRATCHPOOLERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_scratch_top, LAYOUT_FRAGMENTSCRATCHTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_scratch_top_info, LAYOUT_FRAGMENTSCRATCHTOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_search_msg, LAYOUT_FRAGMENTSEARCHMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_search_msg_artist, LAYOUT_FRAGMENTSEARCHMSGARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_send_reset_password_email, LAYOUT_FRAGMENTSENDRESETPASSWORDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_setting_language, LAYOUT_FRAGMENTSETTINGLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_setting_recycler_view_item_cell, LAYOUT_FRAGMENTSETTINGRECYCLERVIEWITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_setting_recycler_view_item_header, LAYOUT_FRAGMENTSETTINGRECYCLERVIEWITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_setting_recycler_view_item_item, LAYOUT_FRAGMENTSETTINGRECYCLERVIEWITEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_setting_webview, LAYOUT_FRAGMENTSETTINGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_shop_gifts, LAYOUT_FRAGMENTSHOPGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_shop_images, LAYOUT_FRAGMENTSHOPIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_shop_info, LAYOUT_FRAGMENTSHOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_shopify, LAYOUT_FRAGMENTSHOPIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_signup_completed, LAYOUT_FRAGMENTSIGNUPCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_signup_confirm_profile, LAYOUT_FRAGMENTSIGNUPCONFIRMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_signup_confirm_success, LAYOUT_FRAGMENTSIGNUPCONFIRMSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_signup_input_profile, LAYOUT_FRAGMENTSIGNUPINPUTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_sound, LAYOUT_FRAGMENTSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_sound_detail, LAYOUT_FRAGMENTSOUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_subscription_plan, LAYOUT_FRAGMENTSUBSCRIPTIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_timeline, LAYOUT_FRAGMENTTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_timeline_info, LAYOUT_FRAGMENTTIMELINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_timeline_recycler_view_item_cell, LAYOUT_FRAGMENTTIMELINERECYCLERVIEWITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_timeline_recycler_view_item_question_free_cell, LAYOUT_FRAGMENTTIMELINERECYCLERVIEWITEMQUESTIONFREECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_timeline_recycler_view_item_question_select_cell, LAYOUT_FRAGMENTTIMELINERECYCLERVIEWITEMQUESTIONSELECTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_update_delivery, LAYOUT_FRAGMENTUPDATEDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_update_email, LAYOUT_FRAGMENTUPDATEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_update_email_completed, LAYOUT_FRAGMENTUPDATEEMAILCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_update_password, LAYOUT_FRAGMENTUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_update_password_completed, LAYOUT_FRAGMENTUPDATEPASSWORDCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_web_shop_webview, LAYOUT_FRAGMENTWEBSHOPWEBVIEW);
    // The key and the internal id use the same odd spelling. A put with a mistyped LayoutIds field
    // would not compile, so this table cannot quietly point at a missing field.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.iteam_list_child_prize_draw, LAYOUT_ITEAMLISTCHILDPRIZEDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_bbs, LAYOUT_ITEMBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_bbs_comment_header, LAYOUT_ITEMBBSCOMMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_bbs_other_message, LAYOUT_ITEMBBSOTHERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_bbs_self_message, LAYOUT_ITEMBBSSELFMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_buy_coin, LAYOUT_ITEMBUYCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_child_comment, LAYOUT_ITEMCHILDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_collection_gift, LAYOUT_ITEMCOLLECTIONGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_collection_good, LAYOUT_ITEMCOLLECTIONGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_collection_image, LAYOUT_ITEMCOLLECTIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_collection_meet_ticket, LAYOUT_ITEMCOLLECTIONMEETTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_collection_movie, LAYOUT_ITEMCOLLECTIONMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_collection_sound, LAYOUT_ITEMCOLLECTIONSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_event_shopify, LAYOUT_ITEMEVENTSHOPIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_form, LAYOUT_ITEMFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_friend, LAYOUT_ITEMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_image_qr, LAYOUT_ITEMIMAGEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_list_child_prize, LAYOUT_ITEMLISTCHILDPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_list_collection, LAYOUT_ITEMLISTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_list_gift_grid, LAYOUT_ITEMLISTGIFTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_list_image_grid, LAYOUT_ITEMLISTIMAGEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_list_image_grid_detail, LAYOUT_ITEMLISTIMAGEGRIDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_list_prize, LAYOUT_ITEMLISTPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_list_prize_draw, LAYOUT_ITEMLISTPRIZEDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_live_talk_schedule, LAYOUT_ITEMLIVETALKSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_movie_grid, LAYOUT_ITEMMOVIEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_movie_linear, LAYOUT_ITEMMOVIELINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_movie_spinner_normal, LAYOUT_ITEMMOVIESPINNERNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_movie_spinner_selected, LAYOUT_ITEMMOVIESPINNERSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_movie_time_line, LAYOUT_ITEMMOVIETIMELINE);
    // The key is item_new_other_message and the value is the ITEN-spelled constant, 149. The pair
    // is correct because the value is what the case label matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_new_other_message, LAYOUT_ITENNEWOTHERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_new_self_message, LAYOUT_ITEMNEWSELFMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_nft, LAYOUT_ITEMNFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_nft_collection_list, LAYOUT_ITEMNFTCOLLECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_nft_gallery, LAYOUT_ITEMNFTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_photo_time_line, LAYOUT_ITEMPHOTOTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_prize_rate, LAYOUT_ITEMPRIZERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_scratch_prize, LAYOUT_ITEMSCRATCHPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_scratch_prize_line, LAYOUT_ITEMSCRATCHPRIZELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_scratch_prize_result, LAYOUT_ITEMSCRATCHPRIZERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_scratch_top, LAYOUT_ITEMSCRATCHTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_search_artist, LAYOUT_ITEMSEARCHARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_search_artist_msg, LAYOUT_ITEMSEARCHARTISTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_search_comment, LAYOUT_ITEMSEARCHCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_search_local, LAYOUT_ITEMSEARCHLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_search_msg, LAYOUT_ITEMSEARCHMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_search_topic, LAYOUT_ITEMSEARCHTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_shop_contain_label, LAYOUT_ITEMSHOPCONTAINLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_shop_gift, LAYOUT_ITEMSHOPGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_shop_image, LAYOUT_ITEMSHOPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_shop_movie, LAYOUT_ITEMSHOPMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_shop_sound, LAYOUT_ITEMSHOPSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_sound_grid, LAYOUT_ITEMSOUNDGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_spinner_prefecture, LAYOUT_ITEMSPINNERPREFECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_stauts_nft, LAYOUT_ITEMSTAUTSNFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_subscription_product, LAYOUT_ITEMSUBSCRIPTIONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_tab_good, LAYOUT_ITEMTABGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_tab_image, LAYOUT_ITEMTABIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_badge_notice, LAYOUT_LAYOUTBADGENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_btn_scratch_multi, LAYOUT_LAYOUTBTNSCRATCHMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_btn_scratch_multi_draw_result, LAYOUT_LAYOUTBTNSCRATCHMULTIDRAWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_card_coin, LAYOUT_LAYOUTCARDCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_change_language, LAYOUT_LAYOUTCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_date_shop_movie, LAYOUT_LAYOUTDATESHOPMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_date_shop_sound, LAYOUT_LAYOUTDATESHOPSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_friend, LAYOUT_LAYOUTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_other_gift_detail, LAYOUT_LAYOUTOTHERGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_other_image_detail, LAYOUT_LAYOUTOTHERIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_question_select_cell_option, LAYOUT_LAYOUTQUESTIONSELECTCELLOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_real_time_box, LAYOUT_LAYOUTREALTIMEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_reply_bbs, LAYOUT_LAYOUTREPLYBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_scratch_top_info, LAYOUT_LAYOUTSCRATCHTOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_shop_field, LAYOUT_LAYOUTSHOPFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_tab_collection, LAYOUT_LAYOUTTABCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_tab_collection_my_page, LAYOUT_LAYOUTTABCOLLECTIONMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_tab_main_mypage, LAYOUT_LAYOUTTABMAINMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_tab_mypage, LAYOUT_LAYOUTTABMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_tabs_mypage, LAYOUT_LAYOUTTABSMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.live_comments_recycler_view_item_comment, LAYOUT_LIVECOMMENTSRECYCLERVIEWITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.live_comments_recycler_view_item_gift_thankful_message, LAYOUT_LIVECOMMENTSRECYCLERVIEWITEMGIFTTHANKFULMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.live_comments_recycler_view_item_special_chat_thankful_message, LAYOUT_LIVECOMMENTSRECYCLERVIEWITEMSPECIALCHATTHANKFULMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.live_gift_buy_recycler_view_item, LAYOUT_LIVEGIFTBUYRECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tab_root_fragment, LAYOUT_TABROOTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_bottom_sheet_comment_timeline, LAYOUT_UIBOTTOMSHEETCOMMENTTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_bottom_sheet_dialog_buy_coin_notification, LAYOUT_UIBOTTOMSHEETDIALOGBUYCOINNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_bottom_sheet_dialog_buy_coin_success, LAYOUT_UIBOTTOMSHEETDIALOGBUYCOINSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_bottom_sheet_dialog_edit_topic, LAYOUT_UIBOTTOMSHEETDIALOGEDITTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_bottom_sheet_dialog_list_coin, LAYOUT_UIBOTTOMSHEETDIALOGLISTCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_bottom_sheet_dialog_other_profile, LAYOUT_UIBOTTOMSHEETDIALOGOTHERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_bottom_sheet_friend_customer, LAYOUT_UIBOTTOMSHEETFRIENDCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_bottom_sheet_profile_live_stream, LAYOUT_UIBOTTOMSHEETPROFILELIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_confirm_buy_shop_gift, LAYOUT_UICONFIRMBUYSHOPGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_confirm_buy_shop_image, LAYOUT_UICONFIRMBUYSHOPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_confirm_buy_shop_product, LAYOUT_UICONFIRMBUYSHOPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_accept_bbs_policy_rules, LAYOUT_UIDIALOGACCEPTBBSPOLICYRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_accept_policy, LAYOUT_UIDIALOGACCEPTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_action_profile, LAYOUT_UIDIALOGACTIONPROFILE);
    // Maps ui_dialog_add_friend to 216. A later put maps R.layout.dialog_add_friend to 255, so the
    // two layouts keep separate entries as long as their resource ids differ.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_add_friend, LAYOUT_UIDIALOGADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_add_new_topic, LAYOUT_UIDIALOGADDNEWTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_bottom_sheet_detail_nft, LAYOUT_UIDIALOGBOTTOMSHEETDETAILNFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_buy_coin_failed, LAYOUT_UIDIALOGBUYCOINFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_coming_soon, LAYOUT_UIDIALOGCOMINGSOON);
    // Maps ui_dialog_confirm to 221. R.layout.dialog_confirm gets 279 further down, with its own
    // case and binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_confirm, LAYOUT_UIDIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_confirm_delete_bbs_comment, LAYOUT_UIDIALOGCONFIRMDELETEBBSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_confirm_delete_bbs_thread, LAYOUT_UIDIALOGCONFIRMDELETEBBSTHREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_confirm_send_special_chat, LAYOUT_UIDIALOGCONFIRMSENDSPECIALCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_error_nfc, LAYOUT_UIDIALOGERRORNFC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_event_qr, LAYOUT_UIDIALOGEVENTQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_event_shopify, LAYOUT_UIDIALOGEVENTSHOPIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_finish_live_confirm, LAYOUT_UIDIALOGFINISHLIVECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_good, LAYOUT_UIDIALOGGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_home_popup, LAYOUT_UIDIALOGHOMEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_info, LAYOUT_UIDIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_link, LAYOUT_UIDIALOGLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_live_policy, LAYOUT_UIDIALOGLIVEPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_meet_ticket, LAYOUT_UIDIALOGMEETTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_nfc, LAYOUT_UIDIALOGNFC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_nft_receive, LAYOUT_UIDIALOGNFTRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_preview_image, LAYOUT_UIDIALOGPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_prize_item, LAYOUT_UIDIALOGPRIZEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_prize_rate, LAYOUT_UIDIALOGPRIZERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_qr, LAYOUT_UIDIALOGQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_report, LAYOUT_UIDIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_report_message, LAYOUT_UIDIALOGREPORTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_restrict, LAYOUT_UIDIALOGRESTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_result, LAYOUT_UIDIALOGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_scan_nfc, LAYOUT_UIDIALOGSCANNFC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_send_msg_artist, LAYOUT_UIDIALOGSENDMSGARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_update_app, LAYOUT_UIDIALOGUPDATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_vertical_button, LAYOUT_UIDIALOGVERTICALBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_dialog_wallet, LAYOUT_UIDIALOGWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_gift_animation, LAYOUT_UIGIFTANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_meeting, LAYOUT_UIMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_notify_dialog, LAYOUT_UINOTIFYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_report_comment_success, LAYOUT_UIREPORTCOMMENTSUCCESS);
    // Last entry keyed by a LayoutIds field. The 254 entries above cover the internal ids 1
    // through 254.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ui_subscription_plan_dialog, LAYOUT_UISUBSCRIPTIONPLANDIALOG);
    // Keys from here on come from R.layout instead of LayoutIds. The table does not care which
    // class supplied a key, only that keys are distinct, because a repeated key keeps only the
    // later internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.dialog_add_friend, LAYOUT_DIALOGADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.buy_coin_option, LAYOUT_BUYCOINOPTION);
    // Stores 257 under R.layout.q1. getDataBinder then computes (257 - 1) / 50 = 5 and finds the
    // q1 case in createBinding251To254.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.q1, LAYOUT_Q1);
    // Inserts 280 right after 257. Insertion order does not need to follow value order, since
    // SparseIntArray sorts by key, not by value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.fragment_stamp_rally_detail, LAYOUT_FRAGMENTSTAMPRALLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.stamp_rally_badge, LAYOUT_STAMPRALLYBADGE);
    // The entry for 282 makes getDataBinder see a known layout and go on to check the tag. With no
    // case for 282 in the single-view helper, that path still ends in null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.layout_item, LAYOUT_LAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.stamp_rally_item, LAYOUT_STAMPRALLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.content_web, LAYOUT_CONTENTWEB);
    // 258 follows 284 here. Each value only has to appear once in the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.dialog_item_info, LAYOUT_DIALOGITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.dialog_gift, LAYOUT_DIALOGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.list_scratch, LAYOUT_LISTSCRATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.layout_touch_image, LAYOUT_LAYOUTTOUCHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.transparent, LAYOUT_TRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.fragment_shop_wallpapers, LAYOUT_FRAGMENTSHOPWALLPAPERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.item_wallpaper, LAYOUT_ITEMWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.bbs_movie_app_for_reply, LAYOUT_BBSMOVIEAPPFORREPLY);
    // 285 is put right after 265. The unused values 266 to 276 never appear as table values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.item_read_bbs, LAYOUT_ITEMREADBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.fragment_read_bbs_thread, LAYOUT_FRAGMENTREADBBSTHREAD);
    // 299 is put before 296 and 297. Value order here does not matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.secondary_button, LAYOUT_SECONDARYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.simple_item, LAYOUT_SIMPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.inflated_list_item, LAYOUT_INFLATEDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.fragment_wallpaper_detail, LAYOUT_FRAGMENTWALLPAPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.fragment_wallpaper_preview, LAYOUT_FRAGMENTWALLPAPERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.layout_wallpaper_preview, LAYOUT_LAYOUTWALLPAPERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.fragment_coin_shop, LAYOUT_FRAGMENTCOINSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.collection_picker, LAYOUT_COLLECTIONPICKER);
    // Stores 287 under R.layout.channel_delete_dialog. Its case builds ChannelInfoBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.channel_delete_dialog, LAYOUT_CHANNELDELETEDIALOG);
    // 300 is the largest value in the table, and (300 - 1) / 50 = 5 keeps it in the last helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.fragment_benefits, LAYOUT_FRAGMENTBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.fragment_benefits_detail, LAYOUT_FRAGMENTBENEFITSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.classic_free_plan_layout, LAYOUT_CLASSICFREEPLANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.classic_subscription_plan_layout, LAYOUT_CLASSICSUBSCRIPTIONPLANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.dialog_access, LAYOUT_DIALOGACCESS);
    // Last of the 288 puts. It matches the capacity passed to the SparseIntArray constructor, so
    // filling the table ends without an array resize.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsania.mooos.R.layout.fragment_bbs_message, LAYOUT_FRAGMENTBBSMESSAGE);
  }

  /**
   * Builds the binding for internal ids 1 through 50. Each case accepts exactly one tag string and
   * throws for anything else. A view inflated from a different layout, or from a variant whose tag
   * has a different prefix or suffix, therefore fails at once, with the received tag in the
   * message. An id outside 1..50 matches no case and returns null. getDataBinder only sends ids
   * from that range here.
   */
  private final ViewDataBinding createBinding1To50(DataBindingComponent component, View view, int internalId, Object tag) {
    // The switch matches internal ids, not resource ids, so its labels stay the small constants 1
    // to 50 whatever values the resource classes assign.
    switch(internalId) {
      // Reached when getDataBinder receives LayoutIds.activity_code_scan. The table yields 1, and
      // (1 - 1) / 50 = 0 selects this helper.
      case  LAYOUT_ACTIVITYCODESCAN: {
        if ("layout/activity_code_scan_0".equals(tag)) {
          // The component argument is passed through unchanged and never inspected by this mapper;
          // whatever the caller gave getDataBinder, including null, reaches the binding.
          return new ScanQrBinding(component, view);
        }
        // The message names the expected layout and the tag actually found. For example, a
        // fragment_home root view arriving here produces "Received: layout/fragment_home_0".
        // getDataBinder rejects a null tag before any helper runs, so the received value shown
        // here is never null.
        throw new IllegalArgumentException("The tag for activity_code_scan is invalid. Received: " + tag);
      }
      // Id 2, and (2 - 1) / 50 = 0. A root view inflated from a different layout but passed with
      // this layout's resource id reaches the throw below rather than a null result.
      case  LAYOUT_ACTIVITYDETAILNFT: {
        if ("layout/activity_detail_nft_0".equals(tag)) {
          return new ActivityDetailNftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_nft is invalid. Received: " + tag);
      }
      // Id 3. activity_friend_completed is built as CustomerProfileBinding from app.databinding.
      // The full package is written out because the file imports nothing from that package.
      case  LAYOUT_ACTIVITYFRIENDCOMPLETED: {
        if ("layout/activity_friend_completed_0".equals(tag)) {
          return new app.databinding.CustomerProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_completed is invalid. Received: " + tag);
      }
      // Id 4. The tag checked is layout/activity_friend_exchange_0. PlayerBinding is constructed
      // only after that exact string matches.
      case  LAYOUT_ACTIVITYFRIENDEXCHANGE: {
        if ("layout/activity_friend_exchange_0".equals(tag)) {
          return new PlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_exchange is invalid. Received: " + tag);
      }
      // Id 5. The tag literal sits before .equals, so a tag that is not a String, such as an
      // Integer set by other code, compares false and leads to the throw.
      case  LAYOUT_ACTIVITYLANGUAGE: {
        if ("layout/activity_language_0".equals(tag)) {
          return new ActivityLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      // Id 6. The tag keeps the incomming spelling, so a layout file renamed to a corrected
      // spelling would carry a new tag that this literal rejects.
      case  LAYOUT_ACTIVITYMEETINCOMMINGCALL: {
        if ("layout/activity_meet_incomming_call_0".equals(tag)) {
          return new IncomingCallActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meet_incomming_call is invalid. Received: " + tag);
      }
      // Id 7, routed by (7 - 1) / 50 = 0. Every call constructs a new binding, and nothing is
      // cached in this mapper.
      case  LAYOUT_ACTIVITYPLAYSOUND: {
        if ("layout/activity_playsound_0".equals(tag)) {
          return new ActivityPlaysoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_playsound is invalid. Received: " + tag);
      }
      // Id 8. Its message would read "The tag for activity_playvideo is invalid. Received: "
      // followed by the tag actually found.
      case  LAYOUT_ACTIVITYPLAYVIDEO: {
        if ("layout/activity_playvideo_0".equals(tag)) {
          return new ActivityPlayvideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_playvideo is invalid. Received: " + tag);
      }
      // Id 9. The binding is constructed with the component and the root view, and the tag is only
      // checked, never passed on.
      case  LAYOUT_ACTIVITYPREVIEWIMAGES: {
        if ("layout/activity_preview_images_0".equals(tag)) {
          return new ActivityPreviewImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_images is invalid. Received: " + tag);
      }
      // Id 10. The tag compared is layout/fragment_animation_wallet_created_0, the same key that
      // getLayoutId uses in InnerLayoutIdLookup.
      case  LAYOUT_FRAGMENTANIMATIONWALLETCREATED: {
        if ("layout/fragment_animation_wallet_created_0".equals(tag)) {
          return new FragmentAnimationWalletCreatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_animation_wallet_created is invalid. Received: " + tag);
      }
      // Id 11. fragment_bbs_info is bound by FrameLayoutBinding, whose name does not follow the
      // layout name. Searching for a layout's binding has to go through this case.
      case  LAYOUT_FRAGMENTBBSINFO: {
        if ("layout/fragment_bbs_info_0".equals(tag)) {
          return new FrameLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bbs_info is invalid. Received: " + tag);
      }
      // Id 12. If the tag check fails, the exception propagates out of getDataBinder to whoever
      // asked for the binding.
      case  LAYOUT_FRAGMENTBBSSEARCH: {
        if ("layout/fragment_bbs_search_0".equals(tag)) {
          return new FragmentBbsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bbs_search is invalid. Received: " + tag);
      }
      // Id 13. FragmentBbsThreadBindingImpl is imported from the package binding, not app.binding.
      case  LAYOUT_FRAGMENTBBSTHREAD: {
        if ("layout/fragment_bbs_thread_0".equals(tag)) {
          return new FragmentBbsThreadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bbs_thread is invalid. Received: " + tag);
      }
      // Id 14. fragment_bbs_thread_message is built as MessageEditBinding.
      case  LAYOUT_FRAGMENTBBSTHREADMESSAGE: {
        if ("layout/fragment_bbs_thread_message_0".equals(tag)) {
          return new MessageEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bbs_thread_message is invalid. Received: " + tag);
      }
      // Id 15, and (15 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTBLOCKLIST: {
        if ("layout/fragment_block_list_0".equals(tag)) {
          return new FragmentBlockListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_block_list is invalid. Received: " + tag);
      }
      // Id 16. The list screen at 15 and this row layout at 16 have separate cases and separate
      // binding classes.
      case  LAYOUT_FRAGMENTBLOCKLISTRECYCLERVIEWITEMCELL: {
        if ("layout/fragment_block_list_recycler_view_item_cell_0".equals(tag)) {
          return new FragmentBlockListRecyclerViewItemCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_block_list_recycler_view_item_cell is invalid. Received: " + tag);
      }
      // Id 17. fragment_collection_archive is bound by FrameBinding.
      case  LAYOUT_FRAGMENTCOLLECTIONARCHIVE: {
        if ("layout/fragment_collection_archive_0".equals(tag)) {
          return new FrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_archive is invalid. Received: " + tag);
      }
      // Id 18. fragment_collection_deco is bound by ViewModelFrameBinding.
      case  LAYOUT_FRAGMENTCOLLECTIONDECO: {
        if ("layout/fragment_collection_deco_0".equals(tag)) {
          return new ViewModelFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_deco is invalid. Received: " + tag);
      }
      // Id 19. The expected tag is layout/fragment_collection_gallery_0. Any other string,
      // including one with a different numeric suffix, is rejected.
      case  LAYOUT_FRAGMENTCOLLECTIONGALLERY: {
        if ("layout/fragment_collection_gallery_0".equals(tag)) {
          return new FragmentCollectionGalleryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_gallery is invalid. Received: " + tag);
      }
      // Id 20. Its binding class carries no Impl suffix, unlike many of its neighbours. The suffix
      // plays no part in the mapping.
      case  LAYOUT_FRAGMENTCOLLECTIONGIFT: {
        if ("layout/fragment_collection_gift_0".equals(tag)) {
          return new FragmentCollectionGiftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_gift is invalid. Received: " + tag);
      }
      // Id 21, routed by (21 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTCOLLECTIONGOODS: {
        if ("layout/fragment_collection_goods_0".equals(tag)) {
          return new FragmentCollectionGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_goods is invalid. Received: " + tag);
      }
      // Id 22. The tag must be layout/fragment_collection_image_0.
      case  LAYOUT_FRAGMENTCOLLECTIONIMAGE: {
        if ("layout/fragment_collection_image_0".equals(tag)) {
          return new FragmentCollectionImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_image is invalid. Received: " + tag);
      }
      // Id 23. A view tagged for fragment_collection_image but sent with this layout's id fails
      // here with its actual tag in the message.
      case  LAYOUT_FRAGMENTCOLLECTIONLIST: {
        if ("layout/fragment_collection_list_0".equals(tag)) {
          return new FragmentCollectionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_list is invalid. Received: " + tag);
      }
      // Id 24. The meet-ticket collection screen's binding is chosen only by this internal id and
      // tag.
      case  LAYOUT_FRAGMENTCOLLECTIONMEETTICKET: {
        if ("layout/fragment_collection_meet_ticket_0".equals(tag)) {
          return new FragmentCollectionMeetTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_meet_ticket is invalid. Received: " + tag);
      }
      // Id 25, and (25 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTCOLLECTIONMOVIE: {
        if ("layout/fragment_collection_movie_0".equals(tag)) {
          return new FragmentCollectionMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_movie is invalid. Received: " + tag);
      }
      // Id 26. fragment_collection_photo is bound by SimpleFrameBinding.
      case  LAYOUT_FRAGMENTCOLLECTIONPHOTO: {
        if ("layout/fragment_collection_photo_0".equals(tag)) {
          return new SimpleFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_photo is invalid. Received: " + tag);
      }
      // Id 27. The tag literal has to stay identical to its key in sKeys for getLayoutId and this
      // check to agree.
      case  LAYOUT_FRAGMENTCOLLECTIONSOUND: {
        if ("layout/fragment_collection_sound_0".equals(tag)) {
          return new FragmentCollectionSoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_sound is invalid. Received: " + tag);
      }
      // Id 28. The tab layout's binding, FragmentCollectionTabBinding, is built after the tag
      // check.
      case  LAYOUT_FRAGMENTCOLLECTIONTAB: {
        if ("layout/fragment_collection_tab_0".equals(tag)) {
          return new FragmentCollectionTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_tab is invalid. Received: " + tag);
      }
      // Id 29. The wallet-creation screen's tag is layout/fragment_create_wallet_0.
      case  LAYOUT_FRAGMENTCREATEWALLET: {
        if ("layout/fragment_create_wallet_0".equals(tag)) {
          return new FragmentCreateWalletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_wallet is invalid. Received: " + tag);
      }
      // Id 30. The account deletion screen at 30 and its confirmation at 31 are separate layouts
      // with separate ids.
      case  LAYOUT_FRAGMENTDELETEACCOUNT: {
        if ("layout/fragment_delete_account_0".equals(tag)) {
          return new FragmentDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
      }
      // Id 31, and (31 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTDELETEACCOUNTCONFIRM: {
        if ("layout/fragment_delete_account_confirm_0".equals(tag)) {
          return new FragmentDeleteAccountConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account_confirm is invalid. Received: " + tag);
      }
      // Id 32. The tag must read layout/fragment_delivery_address_0 exactly.
      case  LAYOUT_FRAGMENTDELIVERYADDRESS: {
        if ("layout/fragment_delivery_address_0".equals(tag)) {
          return new FragmentDeliveryAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_address is invalid. Received: " + tag);
      }
      // Id 33. This FAQ screen and the three FAQ layouts after it, 34 to 36, each need their own
      // tag match.
      case  LAYOUT_FRAGMENTFAQ: {
        if ("layout/fragment_faq_0".equals(tag)) {
          return new FragmentFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      }
      // Id 34. The tag carries the whole name, expandable_group_cell included.
      case  LAYOUT_FRAGMENTFAQEXPANDABLEGROUPCELL: {
        if ("layout/fragment_faq_expandable_group_cell_0".equals(tag)) {
          return new FragmentFaqExpandableGroupCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq_expandable_group_cell is invalid. Received: " + tag);
      }
      // Id 35. Its tag differs from id 34's only by item in place of group, and the literal
      // comparison tells them apart.
      case  LAYOUT_FRAGMENTFAQEXPANDABLEITEMCELL: {
        if ("layout/fragment_faq_expandable_item_cell_0".equals(tag)) {
          return new FragmentFaqExpandableItemCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq_expandable_item_cell is invalid. Received: " + tag);
      }
      // Id 36. The FAQ webview layout's tag is layout/fragment_faq_webview_0.
      case  LAYOUT_FRAGMENTFAQWEBVIEW: {
        if ("layout/fragment_faq_webview_0".equals(tag)) {
          return new FragmentFaqWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq_webview is invalid. Received: " + tag);
      }
      // Id 37. fragment_form at 37 and fragment_form_detail at 38 are separate layouts, and a form
      // view sent with the detail id throws.
      case  LAYOUT_FRAGMENTFORM: {
        if ("layout/fragment_form_0".equals(tag)) {
          return new FragmentFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form is invalid. Received: " + tag);
      }
      // Id 38, and (38 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTFORMDETAIL: {
        if ("layout/fragment_form_detail_0".equals(tag)) {
          return new FragmentFormDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form_detail is invalid. Received: " + tag);
      }
      // Id 39. The friends list tag must match before FragmentFriendsBindingImpl is built.
      case  LAYOUT_FRAGMENTFRIENDS: {
        if ("layout/fragment_friends_0".equals(tag)) {
          return new FragmentFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
      }
      // Id 40. fragment_gift_detail binds through FragmentGiftDetailBinding, without the Impl
      // suffix.
      case  LAYOUT_FRAGMENTGIFTDETAIL: {
        if ("layout/fragment_gift_detail_0".equals(tag)) {
          return new FragmentGiftDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_detail is invalid. Received: " + tag);
      }
      // Id 41. The tag layout/fragment_good_tab_0 is the only one accepted.
      case  LAYOUT_FRAGMENTGOODTAB: {
        if ("layout/fragment_good_tab_0".equals(tag)) {
          return new FragmentGoodTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_good_tab is invalid. Received: " + tag);
      }
      // Id 42. Worked through: getLayoutId("layout/fragment_home_0") gives
      // LayoutIds.fragment_home, which the table maps to 42. (42 - 1) / 50 = 0 sends it here, and
      // the tag matches.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Id 43. The home event detail tag differs from fragment_home_0, so a home view sent with
      // this id throws.
      case  LAYOUT_FRAGMENTHOMEEVENTDETAIL: {
        if ("layout/fragment_home_event_detail_0".equals(tag)) {
          return new FragmentHomeEventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_event_detail is invalid. Received: " + tag);
      }
      // Id 44, and (44 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTIMAGEDETAIL: {
        if ("layout/fragment_image_detail_0".equals(tag)) {
          return new FragmentImageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_detail is invalid. Received: " + tag);
      }
      // Id 45. fragment_image_tab binds through FragmentImageTabBinding.
      case  LAYOUT_FRAGMENTIMAGETAB: {
        if ("layout/fragment_image_tab_0".equals(tag)) {
          return new FragmentImageTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_tab is invalid. Received: " + tag);
      }
      // Id 46. The inquiry screen's tag is layout/fragment_inquiry_0.
      case  LAYOUT_FRAGMENTINQUIRY: {
        if ("layout/fragment_inquiry_0".equals(tag)) {
          return new FragmentInquiryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inquiry is invalid. Received: " + tag);
      }
      // Id 47. The three live-streaming layouts, 47 to 49, each have their own tag and binding
      // class.
      case  LAYOUT_FRAGMENTLIVESTREAMING: {
        if ("layout/fragment_live_streaming_0".equals(tag)) {
          return new FragmentLiveStreamingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_streaming is invalid. Received: " + tag);
      }
      // Id 48. The tag has to include the _info part. A plain fragment_live_streaming_0 tag is
      // rejected here.
      case  LAYOUT_FRAGMENTLIVESTREAMINGINFO: {
        if ("layout/fragment_live_streaming_info_0".equals(tag)) {
          return new FragmentLiveStreamingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_streaming_info is invalid. Received: " + tag);
      }
      // Id 49, routed by (49 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTLIVESTREAMINGSTANDBY: {
        if ("layout/fragment_live_streaming_standby_0".equals(tag)) {
          return new FragmentLiveStreamingStandbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_streaming_standby is invalid. Received: " + tag);
      }
      // Id 50, the last case in this block. fragment_live_talk_info is 51 and lives in the next
      // helper.
      case  LAYOUT_FRAGMENTLIVETALK: {
        if ("layout/fragment_live_talk_0".equals(tag)) {
          return new FragmentLiveTalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_talk is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case in this block. Every id in 1..50 has a case, so
    // calls from getDataBinder do not end here.
    return null;
  }

  /**
   * Same contract as createBinding1To50, for internal ids 51 through 100. getDataBinder calls it
   * when (id - 1) / 50 equals 1. Each case accepts one tag string and throws
   * IllegalArgumentException otherwise, and an id outside the block returns null.
   */
  private final ViewDataBinding createBinding51To100(DataBindingComponent component, View view, int internalId, Object tag) {
    // Only internal ids 51 to 100 reach this switch. A case label from another block would compile
    // here but never run.
    switch(internalId) {
      // Id 51, and (51 - 1) / 50 = 1. fragment_live_talk_info is built as LiveTalkInfoBindingImpl.
      case  LAYOUT_FRAGMENTLIVETALKINFO: {
        if ("layout/fragment_live_talk_info_0".equals(tag)) {
          return new LiveTalkInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_talk_info is invalid. Received: " + tag);
      }
      // Id 52. The login screen's tag must be layout/fragment_login_0.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // Id 53. fragment_maintenance builds app.binding.ProfileHeaderBindingImpl, the same class
      // the fragment_member_card case builds under its imported simple name.
      case  LAYOUT_FRAGMENTMAINTENANCE: {
        if ("layout/fragment_maintenance_0".equals(tag)) {
          return new app.binding.ProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenance is invalid. Received: " + tag);
      }
      // Id 54. fragment_meeting binds through FragmentMeetingBinding.
      case  LAYOUT_FRAGMENTMEETING: {
        if ("layout/fragment_meeting_0".equals(tag)) {
          return new FragmentMeetingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting is invalid. Received: " + tag);
      }
      // Id 55. fragment_member_card builds ProfileHeaderBindingImpl, the same class as
      // fragment_maintenance at 53. Both layouts produce that binding type from this mapper.
      case  LAYOUT_FRAGMENTMEMBERCARD: {
        if ("layout/fragment_member_card_0".equals(tag)) {
          return new ProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_card is invalid. Received: " + tag);
      }
      // Id 56. fragment_movie at 56 and fragment_movie_detail at 57 need different tags.
      case  LAYOUT_FRAGMENTMOVIE: {
        if ("layout/fragment_movie_0".equals(tag)) {
          return new FragmentMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movie is invalid. Received: " + tag);
      }
      // Id 57, and (57 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTMOVIEDETAIL: {
        if ("layout/fragment_movie_detail_0".equals(tag)) {
          return new FragmentMovieDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movie_detail is invalid. Received: " + tag);
      }
      // Id 58. The tag is spelled time_line with an underscore, the same as its sKeys key.
      case  LAYOUT_FRAGMENTMOVIETIMELINE: {
        if ("layout/fragment_movie_time_line_0".equals(tag)) {
          return new FragmentMovieTimeLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movie_time_line is invalid. Received: " + tag);
      }
      // Id 59. The my-page screens at 59 to 63 are five separate layouts, each with its own case.
      case  LAYOUT_FRAGMENTMYPAGE: {
        if ("layout/fragment_mypage_0".equals(tag)) {
          return new FragmentMypageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mypage is invalid. Received: " + tag);
      }
      // Id 60. The tag must read layout/fragment_mypage_collection_0.
      case  LAYOUT_FRAGMENTMYPAGECOLLECTION: {
        if ("layout/fragment_mypage_collection_0".equals(tag)) {
          return new FragmentMypageCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mypage_collection is invalid. Received: " + tag);
      }
      // Id 61. fragment_mypage_edit binds through FragmentMypageEditBindingImpl.
      case  LAYOUT_FRAGMENTMYPAGEEDIT: {
        if ("layout/fragment_mypage_edit_0".equals(tag)) {
          return new FragmentMypageEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mypage_edit is invalid. Received: " + tag);
      }
      // Id 62. fragment_new_mypage is built as MyPageBinding.
      case  LAYOUT_FRAGMENTNEWMYPAGE: {
        if ("layout/fragment_new_mypage_0".equals(tag)) {
          return new MyPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_mypage is invalid. Received: " + tag);
      }
      // Id 63. fragment_new_mypage_edit is built as MessageFormBinding.
      case  LAYOUT_FRAGMENTNEWMYPAGEEDIT: {
        if ("layout/fragment_new_mypage_edit_0".equals(tag)) {
          return new MessageFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_mypage_edit is invalid. Received: " + tag);
      }
      // Id 64. The notice screens occupy 64 to 67, and each checks its own tag.
      case  LAYOUT_FRAGMENTNOTICE: {
        if ("layout/fragment_notice_0".equals(tag)) {
          return new FragmentNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
      }
      // Id 65, and (65 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTNOTICECATEGORIES: {
        if ("layout/fragment_notice_categories_0".equals(tag)) {
          return new FragmentNoticeCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_categories is invalid. Received: " + tag);
      }
      // Id 66. fragment_notice_detail binds through FragmentNoticeDetailBinding.
      case  LAYOUT_FRAGMENTNOTICEDETAIL: {
        if ("layout/fragment_notice_detail_0".equals(tag)) {
          return new FragmentNoticeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_detail is invalid. Received: " + tag);
      }
      // Id 67. The notice list row layout is built as NoticeItemBinding.
      case  LAYOUT_FRAGMENTNOTICERECYCLERVIEWITEMCELL: {
        if ("layout/fragment_notice_recycler_view_item_cell_0".equals(tag)) {
          return new NoticeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_recycler_view_item_cell is invalid. Received: " + tag);
      }
      // Id 68. fragment_photo_time_line is built as TimelineBinding2.
      case  LAYOUT_FRAGMENTPHOTOTIMELINE: {
        if ("layout/fragment_photo_time_line_0".equals(tag)) {
          return new TimelineBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_time_line is invalid. Received: " + tag);
      }
      // Id 69. The post detail screen at 69 and its comment row at 70 are separate layouts.
      case  LAYOUT_FRAGMENTPOSTDETAIL: {
        if ("layout/fragment_post_detail_0".equals(tag)) {
          return new FragmentPostDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_detail is invalid. Received: " + tag);
      }
      // Id 70. The long tag must match character for character, recycler_view_item_cell included.
      case  LAYOUT_FRAGMENTPOSTDETAILCOMMENTRECYCLERVIEWITEMCELL: {
        if ("layout/fragment_post_detail_comment_recycler_view_item_cell_0".equals(tag)) {
          return new FragmentPostDetailCommentRecyclerViewItemCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_detail_comment_recycler_view_item_cell is invalid. Received: " + tag);
      }
      // Id 71. fragment_posts_time_line binds through FragmentPostsTimeLineBinding.
      case  LAYOUT_FRAGMENTPOSTSTIMELINE: {
        if ("layout/fragment_posts_time_line_0".equals(tag)) {
          return new FragmentPostsTimeLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_posts_time_line is invalid. Received: " + tag);
      }
      // Id 72. The present box screen's tag is layout/fragment_present_box_0.
      case  LAYOUT_FRAGMENTPRESENTBOX: {
        if ("layout/fragment_present_box_0".equals(tag)) {
          return new FragmentPresentBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_present_box is invalid. Received: " + tag);
      }
      // Id 73. The present box row layout is built as ItemPresentBoxBinding.
      case  LAYOUT_FRAGMENTPRESENTBOXRECYCLERVIEWITEMCELL: {
        if ("layout/fragment_present_box_recycler_view_item_cell_0".equals(tag)) {
          return new ItemPresentBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_present_box_recycler_view_item_cell is invalid. Received: " + tag);
      }
      // Id 74, and (74 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTPUSHNOTIFICATIONSETTING: {
        if ("layout/fragment_push_notification_setting_0".equals(tag)) {
          return new FragmentPushNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_push_notification_setting is invalid. Received: " + tag);
      }
      // Id 75. The push-notification setting row is built as SettingSwitchBinding.
      case  LAYOUT_FRAGMENTPUSHNOTIFICATIONSETTINGRECYCLERVIEWITEMCELL: {
        if ("layout/fragment_push_notification_setting_recycler_view_item_cell_0".equals(tag)) {
          return new SettingSwitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_push_notification_setting_recycler_view_item_cell is invalid. Received: " + tag);
      }
      // Id 76. The header row differs from the cell row at 75 only in its last word, and the
      // literal comparison keeps them apart.
      case  LAYOUT_FRAGMENTPUSHNOTIFICATIONSETTINGRECYCLERVIEWITEMHEADER: {
        if ("layout/fragment_push_notification_setting_recycler_view_item_header_0".equals(tag)) {
          return new FragmentPushNotificationSettingRecyclerViewItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_push_notification_setting_recycler_view_item_header is invalid. Received: " + tag);
      }
      // Id 77. fragment_reset_password at 77 and its completed screen at 78 have separate cases.
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      // Id 78, and (78 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTRESETPASSWORDCOMPLETED: {
        if ("layout/fragment_reset_password_completed_0".equals(tag)) {
          return new FragmentResetPasswordCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password_completed is invalid. Received: " + tag);
      }
      // Id 79. fragment_scratch_detail builds FragmentScratchDetailBindingImpl from
      // app.databinding, written out in full because that package is not imported.
      case  LAYOUT_FRAGMENTSCRATCHDETAIL: {
        if ("layout/fragment_scratch_detail_0".equals(tag)) {
          return new app.databinding.FragmentScratchDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scratch_detail is invalid. Received: " + tag);
      }
      // Id 80. The scratch draw screen's tag is layout/fragment_scratch_draw_0.
      case  LAYOUT_FRAGMENTSCRATCHDRAW: {
        if ("layout/fragment_scratch_draw_0".equals(tag)) {
          return new FragmentScratchDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scratch_draw is invalid. Received: " + tag);
      }
      // Id 81. The scratch pool screen at 81 and its error screen at 82 each need their own tag.
      case  LAYOUT_FRAGMENTSCRATCHPOOL: {
        if ("layout/fragment_scratch_pool_0".equals(tag)) {
          return new FragmentScratchPoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scratch_pool is invalid. Received: " + tag);
      }
      // Id 82. A pool view sent with this id fails, because its tag lacks _error.
      case  LAYOUT_FRAGMENTSCRATCHPOOLERROR: {
        if ("layout/fragment_scratch_pool_error_0".equals(tag)) {
          return new FragmentScratchPoolErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scratch_pool_error is invalid. Received: " + tag);
      }
      // Id 83. FragmentScratchTopBindingImpl is named with its full app.binding package because no
      // import lists it.
      case  LAYOUT_FRAGMENTSCRATCHTOP: {
        if ("layout/fragment_scratch_top_0".equals(tag)) {
          return new app.binding.FragmentScratchTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scratch_top is invalid. Received: " + tag);
      }
      // Id 84. fragment_scratch_top_info is a different layout from layout_scratch_top_info, id
      // 190, which is bound by another class.
      case  LAYOUT_FRAGMENTSCRATCHTOPINFO: {
        if ("layout/fragment_scratch_top_info_0".equals(tag)) {
          return new FragmentScratchTopInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scratch_top_info is invalid. Received: " + tag);
      }
      // Id 85. fragment_search_msg is built as BbsSearchMessageBinding.
      case  LAYOUT_FRAGMENTSEARCHMSG: {
        if ("layout/fragment_search_msg_0".equals(tag)) {
          return new BbsSearchMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_msg is invalid. Received: " + tag);
      }
      // Id 86, and (86 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTSEARCHMSGARTIST: {
        if ("layout/fragment_search_msg_artist_0".equals(tag)) {
          return new FragmentSearchMsgArtistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_msg_artist is invalid. Received: " + tag);
      }
      // Id 87. The tag must read layout/fragment_send_reset_password_email_0.
      case  LAYOUT_FRAGMENTSENDRESETPASSWORDEMAIL: {
        if ("layout/fragment_send_reset_password_email_0".equals(tag)) {
          return new FragmentSendResetPasswordEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_reset_password_email is invalid. Received: " + tag);
      }
      // Id 88. The settings screens run from 88 to 93, one case per layout.
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      // Id 89. fragment_setting_language binds through FragmentSettingLanguageBindingImpl.
      case  LAYOUT_FRAGMENTSETTINGLANGUAGE: {
        if ("layout/fragment_setting_language_0".equals(tag)) {
          return new FragmentSettingLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_language is invalid. Received: " + tag);
      }
      // Id 90. The settings cell row has its own tag, distinct from the header at 91 and the item
      // at 92.
      case  LAYOUT_FRAGMENTSETTINGRECYCLERVIEWITEMCELL: {
        if ("layout/fragment_setting_recycler_view_item_cell_0".equals(tag)) {
          return new FragmentSettingRecyclerViewItemCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_recycler_view_item_cell is invalid. Received: " + tag);
      }
      // Id 91. The settings header row is built as SettingItemBinding.
      case  LAYOUT_FRAGMENTSETTINGRECYCLERVIEWITEMHEADER: {
        if ("layout/fragment_setting_recycler_view_item_header_0".equals(tag)) {
          return new SettingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_recycler_view_item_header is invalid. Received: " + tag);
      }
      // Id 92. FragmentSettingRecyclerViewItemItemBindingImpl is named with its full app.binding
      // package because no import lists it.
      case  LAYOUT_FRAGMENTSETTINGRECYCLERVIEWITEMITEM: {
        if ("layout/fragment_setting_recycler_view_item_item_0".equals(tag)) {
          return new app.binding.FragmentSettingRecyclerViewItemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_recycler_view_item_item is invalid. Received: " + tag);
      }
      // Id 93, and (93 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTSETTINGWEBVIEW: {
        if ("layout/fragment_setting_webview_0".equals(tag)) {
          return new FragmentSettingWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_webview is invalid. Received: " + tag);
      }
      // Id 94. The shop screens at 94 to 98 are separate layouts with separate tags.
      case  LAYOUT_FRAGMENTSHOP: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      // Id 95. The tag must read layout/fragment_shop_gifts_0.
      case  LAYOUT_FRAGMENTSHOPGIFTS: {
        if ("layout/fragment_shop_gifts_0".equals(tag)) {
          return new FragmentShopGiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_gifts is invalid. Received: " + tag);
      }
      // Id 96. fragment_shop_images binds through FragmentShopImagesBindingImpl.
      case  LAYOUT_FRAGMENTSHOPIMAGES: {
        if ("layout/fragment_shop_images_0".equals(tag)) {
          return new FragmentShopImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_images is invalid. Received: " + tag);
      }
      // Id 97. fragment_shop_info binds through FragmentShopInfoBinding.
      case  LAYOUT_FRAGMENTSHOPINFO: {
        if ("layout/fragment_shop_info_0".equals(tag)) {
          return new FragmentShopInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_info is invalid. Received: " + tag);
      }
      // Id 98. Like the other shop screens, it is matched by its exact tag before its binding is
      // built.
      case  LAYOUT_FRAGMENTSHOPIFY: {
        if ("layout/fragment_shopify_0".equals(tag)) {
          return new FragmentShopifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopify is invalid. Received: " + tag);
      }
      // Id 99, and (99 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_signup_0".equals(tag)) {
          return new FragmentSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
      }
      // Id 100, the last case of this block: (100 - 1) / 50 = 1. The signup confirm screens start
      // at 101 in the next helper.
      case  LAYOUT_FRAGMENTSIGNUPCOMPLETED: {
        if ("layout/fragment_signup_completed_0".equals(tag)) {
          return new FragmentSignupCompletedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_completed is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. Each id in 51..100 has one, so calls from
    // getDataBinder do not end here.
    return null;
  }

  /**
   * Same contract as the other helpers, for internal ids 101 through 150. getDataBinder calls it
   * when (id - 1) / 50 equals 2. It throws IllegalArgumentException on a tag mismatch and returns
   * null for an id outside its block.
   */
  private final ViewDataBinding createBinding101To150(DataBindingComponent component, View view, int internalId, Object tag) {
    // Only ids 101 to 150 reach this switch, after the lookup table has turned the resource id
    // into an internal id.
    switch(internalId) {
      // Id 101, and (101 - 1) / 50 = 2. The signup confirm profile screen is built as
      // FragmentSignupConfirmProfileBinding.
      case  LAYOUT_FRAGMENTSIGNUPCONFIRMPROFILE: {
        if ("layout/fragment_signup_confirm_profile_0".equals(tag)) {
          return new FragmentSignupConfirmProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_confirm_profile is invalid. Received: " + tag);
      }
      // Id 102. The confirm-success tag differs from the confirm-profile tag at 101 in its last
      // word.
      case  LAYOUT_FRAGMENTSIGNUPCONFIRMSUCCESS: {
        if ("layout/fragment_signup_confirm_success_0".equals(tag)) {
          return new FragmentSignupConfirmSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_confirm_success is invalid. Received: " + tag);
      }
      // Id 103. The tag must read layout/fragment_signup_input_profile_0.
      case  LAYOUT_FRAGMENTSIGNUPINPUTPROFILE: {
        if ("layout/fragment_signup_input_profile_0".equals(tag)) {
          return new FragmentSignupInputProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_input_profile is invalid. Received: " + tag);
      }
      // Id 104. fragment_sound at 104 and fragment_sound_detail at 105 are separate layouts.
      case  LAYOUT_FRAGMENTSOUND: {
        if ("layout/fragment_sound_0".equals(tag)) {
          return new FragmentSoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sound is invalid. Received: " + tag);
      }
      // Id 105. fragment_sound_detail is built as WelneRiaBinding.
      case  LAYOUT_FRAGMENTSOUNDDETAIL: {
        if ("layout/fragment_sound_detail_0".equals(tag)) {
          return new WelneRiaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sound_detail is invalid. Received: " + tag);
      }
      // Id 106. The subscription plan screen's tag is layout/fragment_subscription_plan_0.
      case  LAYOUT_FRAGMENTSUBSCRIPTIONPLAN: {
        if ("layout/fragment_subscription_plan_0".equals(tag)) {
          return new FragmentSubscriptionPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_plan is invalid. Received: " + tag);
      }
      // Id 107. fragment_timeline binds through FragmentTimelineBinding.
      case  LAYOUT_FRAGMENTTIMELINE: {
        if ("layout/fragment_timeline_0".equals(tag)) {
          return new FragmentTimelineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline is invalid. Received: " + tag);
      }
      // Id 108, and (108 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTTIMELINEINFO: {
        if ("layout/fragment_timeline_info_0".equals(tag)) {
          return new FragmentTimelineInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline_info is invalid. Received: " + tag);
      }
      // Id 109. The timeline row layout is built as TimelinePostBinding.
      case  LAYOUT_FRAGMENTTIMELINERECYCLERVIEWITEMCELL: {
        if ("layout/fragment_timeline_recycler_view_item_cell_0".equals(tag)) {
          return new TimelinePostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline_recycler_view_item_cell is invalid. Received: " + tag);
      }
      // Id 110. The free-answer question row builds TimelinePostItemBinding2 from app.databinding,
      // written out in full because that package is not imported.
      case  LAYOUT_FRAGMENTTIMELINERECYCLERVIEWITEMQUESTIONFREECELL: {
        if ("layout/fragment_timeline_recycler_view_item_question_free_cell_0".equals(tag)) {
          return new app.databinding.TimelinePostItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline_recycler_view_item_question_free_cell is invalid. Received: " + tag);
      }
      // Id 111. The select-answer question row differs from the free-answer row at 110 only by
      // select in place of free.
      case  LAYOUT_FRAGMENTTIMELINERECYCLERVIEWITEMQUESTIONSELECTCELL: {
        if ("layout/fragment_timeline_recycler_view_item_question_select_cell_0".equals(tag)) {
          return new FragmentTimelineRecyclerViewItemQuestionSelectCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline_recycler_view_item_question_select_cell is invalid. Received: " + tag);
      }
      // Id 112. The tag must read layout/fragment_update_delivery_0.
      case  LAYOUT_FRAGMENTUPDATEDELIVERY: {
        if ("layout/fragment_update_delivery_0".equals(tag)) {
          return new FragmentUpdateDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_delivery is invalid. Received: " + tag);
      }
      // Id 113. The email update screen at 113 and its completed screen at 114 each need their own
      // tag.
      case  LAYOUT_FRAGMENTUPDATEEMAIL: {
        if ("layout/fragment_update_email_0".equals(tag)) {
          return new FragmentUpdateEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_email is invalid. Received: " + tag);
      }
      // Id 114, and (114 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTUPDATEEMAILCOMPLETED: {
        if ("layout/fragment_update_email_completed_0".equals(tag)) {
          return new FragmentUpdateEmailCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_email_completed is invalid. Received: " + tag);
      }
      // Id 115. The password update screen's tag is layout/fragment_update_password_0.
      case  LAYOUT_FRAGMENTUPDATEPASSWORD: {
        if ("layout/fragment_update_password_0".equals(tag)) {
          return new FragmentUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_password is invalid. Received: " + tag);
      }
      // Id 116. Without the _completed part, the tag belongs to id 115 and is rejected here.
      case  LAYOUT_FRAGMENTUPDATEPASSWORDCOMPLETED: {
        if ("layout/fragment_update_password_completed_0".equals(tag)) {
          return new FragmentUpdatePasswordCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_password_completed is invalid. Received: " + tag);
      }
      // Id 117. fragment_wallet is built as CoinBalanceBinding.
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new CoinBalanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      // Id 118. FragmentWebShopWebviewBinding is imported from the package binding, not
      // app.binding.
      case  LAYOUT_FRAGMENTWEBSHOPWEBVIEW: {
        if ("layout/fragment_web_shop_webview_0".equals(tag)) {
          return new FragmentWebShopWebviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_shop_webview is invalid. Received: " + tag);
      }
      // Id 119. The tag keeps the spelling iteam, exactly as in its sKeys key.
      case  LAYOUT_ITEAMLISTCHILDPRIZEDRAW: {
        if ("layout/iteam_list_child_prize_draw_0".equals(tag)) {
          return new IteamListChildPrizeDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iteam_list_child_prize_draw is invalid. Received: " + tag);
      }
      // Id 120. item_bbs is built as BbsThreadItemBinding.
      case  LAYOUT_ITEMBBS: {
        if ("layout/item_bbs_0".equals(tag)) {
          return new BbsThreadItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bbs is invalid. Received: " + tag);
      }
      // Id 121. The BBS comment header is built as MessageListItemBinding.
      case  LAYOUT_ITEMBBSCOMMENTHEADER: {
        if ("layout/item_bbs_comment_header_0".equals(tag)) {
          return new MessageListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bbs_comment_header is invalid. Received: " + tag);
      }
      // Id 122. item_bbs_other_message builds BbsCommentItemBinding from app.databinding, written
      // out in full because that package is not imported.
      case  LAYOUT_ITEMBBSOTHERMESSAGE: {
        if ("layout/item_bbs_other_message_0".equals(tag)) {
          return new app.databinding.BbsCommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bbs_other_message is invalid. Received: " + tag);
      }
      // Id 123. The self-message row at 123 and the other-message row at 122 are separate layouts,
      // told apart by their tags.
      case  LAYOUT_ITEMBBSSELFMESSAGE: {
        if ("layout/item_bbs_self_message_0".equals(tag)) {
          return new ItemBbsSelfMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bbs_self_message is invalid. Received: " + tag);
      }
      // Id 124. item_buy_coin is built as CoinProductItemBinding.
      case  LAYOUT_ITEMBUYCOIN: {
        if ("layout/item_buy_coin_0".equals(tag)) {
          return new CoinProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_coin is invalid. Received: " + tag);
      }
      // Id 125. This builds app.databinding.CommentArtistItemBinding, a different class from the
      // imported app.binding.CommentArtistItemBinding that id 161 builds. The full name picks
      // which one applies.
      case  LAYOUT_ITEMCHILDCOMMENT: {
        if ("layout/item_child_comment_0".equals(tag)) {
          return new app.databinding.CommentArtistItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_comment is invalid. Received: " + tag);
      }
      // Id 126. item_collection_gift is built as CallbackItemBinding.
      case  LAYOUT_ITEMCOLLECTIONGIFT: {
        if ("layout/item_collection_gift_0".equals(tag)) {
          return new CallbackItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_gift is invalid. Received: " + tag);
      }
      // Id 127, and (127 - 1) / 50 = 2.
      case  LAYOUT_ITEMCOLLECTIONGOOD: {
        if ("layout/item_collection_good_0".equals(tag)) {
          return new ItemCollectionGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_good is invalid. Received: " + tag);
      }
      // Id 128. The tag must read layout/item_collection_image_0.
      case  LAYOUT_ITEMCOLLECTIONIMAGE: {
        if ("layout/item_collection_image_0".equals(tag)) {
          return new ItemCollectionImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_image is invalid. Received: " + tag);
      }
      // Id 129. The meet-ticket collection row binds through ItemCollectionMeetTicketBindingImpl.
      case  LAYOUT_ITEMCOLLECTIONMEETTICKET: {
        if ("layout/item_collection_meet_ticket_0".equals(tag)) {
          return new ItemCollectionMeetTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_meet_ticket is invalid. Received: " + tag);
      }
      // Id 130. item_collection_movie is built as ProductItemBinding.
      case  LAYOUT_ITEMCOLLECTIONMOVIE: {
        if ("layout/item_collection_movie_0".equals(tag)) {
          return new ProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_movie is invalid. Received: " + tag);
      }
      // Id 131. ItemCollectionSoundBindingImpl comes from app.databinding, named in full because
      // that package is not imported.
      case  LAYOUT_ITEMCOLLECTIONSOUND: {
        if ("layout/item_collection_sound_0".equals(tag)) {
          return new app.databinding.ItemCollectionSoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_sound is invalid. Received: " + tag);
      }
      // Id 132. This layout is built as CollectionItemBinding after its tag matches.
      case  LAYOUT_ITEMEVENTSHOPIFY: {
        if ("layout/item_event_shopify_0".equals(tag)) {
          return new CollectionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_shopify is invalid. Received: " + tag);
      }
      // Id 133. item_form is built as QuestionnaireCardBinding.
      case  LAYOUT_ITEMFORM: {
        if ("layout/item_form_0".equals(tag)) {
          return new QuestionnaireCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form is invalid. Received: " + tag);
      }
      // Id 134. item_friend binds through ItemFriendBindingImpl.
      case  LAYOUT_ITEMFRIEND: {
        if ("layout/item_friend_0".equals(tag)) {
          return new ItemFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
      }
      // Id 135. item_image_qr is built as EventQrItemBinding.
      case  LAYOUT_ITEMIMAGEQR: {
        if ("layout/item_image_qr_0".equals(tag)) {
          return new EventQrItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_qr is invalid. Received: " + tag);
      }
      // Id 136, and (136 - 1) / 50 = 2.
      case  LAYOUT_ITEMLISTCHILDPRIZE: {
        if ("layout/item_list_child_prize_0".equals(tag)) {
          return new ItemListChildPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_child_prize is invalid. Received: " + tag);
      }
      // Id 137. item_list_collection is built as NftCollectionBinding.
      case  LAYOUT_ITEMLISTCOLLECTION: {
        if ("layout/item_list_collection_0".equals(tag)) {
          return new NftCollectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_collection is invalid. Received: " + tag);
      }
      // Id 138. item_list_gift_grid is built as GiftItemDetailBinding.
      case  LAYOUT_ITEMLISTGIFTGRID: {
        if ("layout/item_list_gift_grid_0".equals(tag)) {
          return new GiftItemDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_gift_grid is invalid. Received: " + tag);
      }
      // Id 139. The image grid row at 139 and its detail variant at 140 are separate layouts.
      case  LAYOUT_ITEMLISTIMAGEGRID: {
        if ("layout/item_list_image_grid_0".equals(tag)) {
          return new ItemListImageGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_image_grid is invalid. Received: " + tag);
      }
      // Id 140. The tag needs the _detail part. A plain image grid tag is rejected here.
      case  LAYOUT_ITEMLISTIMAGEGRIDDETAIL: {
        if ("layout/item_list_image_grid_detail_0".equals(tag)) {
          return new ItemListImageGridDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_image_grid_detail is invalid. Received: " + tag);
      }
      // Id 141. item_list_prize is built as PrizeDetailBinding.
      case  LAYOUT_ITEMLISTPRIZE: {
        if ("layout/item_list_prize_0".equals(tag)) {
          return new PrizeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_prize is invalid. Received: " + tag);
      }
      // Id 142. item_list_prize_draw is built as PrizeResultBinding.
      case  LAYOUT_ITEMLISTPRIZEDRAW: {
        if ("layout/item_list_prize_draw_0".equals(tag)) {
          return new PrizeResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_prize_draw is invalid. Received: " + tag);
      }
      // Id 143. TicketScheduleItemBinding comes from app.databinding, named in full because that
      // package is not imported.
      case  LAYOUT_ITEMLIVETALKSCHEDULE: {
        if ("layout/item_live_talk_schedule_0".equals(tag)) {
          return new app.databinding.TicketScheduleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_talk_schedule is invalid. Received: " + tag);
      }
      // Id 144, and (144 - 1) / 50 = 2.
      case  LAYOUT_ITEMMOVIEGRID: {
        if ("layout/item_movie_grid_0".equals(tag)) {
          return new ItemMovieGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_grid is invalid. Received: " + tag);
      }
      // Id 145. The movie list row layouts at 144 and 145 differ by grid and linear in their tags.
      case  LAYOUT_ITEMMOVIELINEAR: {
        if ("layout/item_movie_linear_0".equals(tag)) {
          return new ItemMovieLinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_linear is invalid. Received: " + tag);
      }
      // Id 146. The spinner's normal row at 146 and selected row at 147 each have their own tag
      // and class.
      case  LAYOUT_ITEMMOVIESPINNERNORMAL: {
        if ("layout/item_movie_spinner_normal_0".equals(tag)) {
          return new ItemMovieSpinnerNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_spinner_normal is invalid. Received: " + tag);
      }
      // Id 147. The tag must read layout/item_movie_spinner_selected_0.
      case  LAYOUT_ITEMMOVIESPINNERSELECTED: {
        if ("layout/item_movie_spinner_selected_0".equals(tag)) {
          return new ItemMovieSpinnerSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_spinner_selected is invalid. Received: " + tag);
      }
      // Id 148. item_movie_time_line binds through ItemMovieTimeLineBinding.
      case  LAYOUT_ITEMMOVIETIMELINE: {
        if ("layout/item_movie_time_line_0".equals(tag)) {
          return new ItemMovieTimeLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_time_line is invalid. Received: " + tag);
      }
      // Id 149. ItemNewOtherMessageBinding is imported from the package binding. The case label is
      // the ITEN-spelled constant, while the tag uses item.
      case  LAYOUT_ITENNEWOTHERMESSAGE: {
        if ("layout/item_new_other_message_0".equals(tag)) {
          return new ItemNewOtherMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_other_message is invalid. Received: " + tag);
      }
      // Id 150, the last case of this block: (150 - 1) / 50 = 2.
      case  LAYOUT_ITEMNEWSELFMESSAGE: {
        if ("layout/item_new_self_message_0".equals(tag)) {
          return new ItemNewSelfMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_self_message is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. Each id in 101..150 has one, so calls from
    // getDataBinder do not end here.
    return null;
  }

  /**
   * Same contract as the other helpers, for internal ids 151 through 200. getDataBinder calls it
   * when (id - 1) / 50 equals 3. It throws on a tag mismatch and returns null for an id outside
   * its block.
   */
  private final ViewDataBinding createBinding151To200(DataBindingComponent component, View view, int internalId, Object tag) {
    // Only ids 151 to 200 reach this switch.
    switch(internalId) {
      // Id 151, and (151 - 1) / 50 = 3. item_nft binds through ItemNftBinding.
      case  LAYOUT_ITEMNFT: {
        if ("layout/item_nft_0".equals(tag)) {
          return new ItemNftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nft is invalid. Received: " + tag);
      }
      // Id 152. The tag must read layout/item_nft_collection_list_0.
      case  LAYOUT_ITEMNFTCOLLECTIONLIST: {
        if ("layout/item_nft_collection_list_0".equals(tag)) {
          return new ItemNftCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nft_collection_list is invalid. Received: " + tag);
      }
      // Id 153. item_nft_gallery binds through ItemNftGalleryBindingImpl.
      case  LAYOUT_ITEMNFTGALLERY: {
        if ("layout/item_nft_gallery_0".equals(tag)) {
          return new ItemNftGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nft_gallery is invalid. Received: " + tag);
      }
      // Id 154. item_photo_time_line binds through ItemPhotoTimeLineBindingImpl.
      case  LAYOUT_ITEMPHOTOTIMELINE: {
        if ("layout/item_photo_time_line_0".equals(tag)) {
          return new ItemPhotoTimeLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_time_line is invalid. Received: " + tag);
      }
      // Id 155. The prize-rate row's tag is layout/item_prize_rate_0.
      case  LAYOUT_ITEMPRIZERATE: {
        if ("layout/item_prize_rate_0".equals(tag)) {
          return new ItemPrizeRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prize_rate is invalid. Received: " + tag);
      }
      // Id 156. The scratch prize row layouts 156 to 158 each carry a distinct tag.
      case  LAYOUT_ITEMSCRATCHPRIZE: {
        if ("layout/item_scratch_prize_0".equals(tag)) {
          return new ItemScratchPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scratch_prize is invalid. Received: " + tag);
      }
      // Id 157. ItemScratchPrizeLineBindingImpl comes from app.databinding, named in full because
      // that package is not imported.
      case  LAYOUT_ITEMSCRATCHPRIZELINE: {
        if ("layout/item_scratch_prize_line_0".equals(tag)) {
          return new app.databinding.ItemScratchPrizeLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scratch_prize_line is invalid. Received: " + tag);
      }
      // Id 158, and (158 - 1) / 50 = 3.
      case  LAYOUT_ITEMSCRATCHPRIZERESULT: {
        if ("layout/item_scratch_prize_result_0".equals(tag)) {
          return new ItemScratchPrizeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scratch_prize_result is invalid. Received: " + tag);
      }
      // Id 159. item_scratch_top is built as ScratchBannerBinding.
      case  LAYOUT_ITEMSCRATCHTOP: {
        if ("layout/item_scratch_top_0".equals(tag)) {
          return new ScratchBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scratch_top is invalid. Received: " + tag);
      }
      // Id 160. item_search_artist at 160 and item_search_artist_msg at 161 are separate layouts.
      case  LAYOUT_ITEMSEARCHARTIST: {
        if ("layout/item_search_artist_0".equals(tag)) {
          return new ItemSearchArtistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_artist is invalid. Received: " + tag);
      }
      // Id 161. This builds the imported app.binding.CommentArtistItemBinding, not the
      // app.databinding class of the same simple name that id 125 uses.
      case  LAYOUT_ITEMSEARCHARTISTMSG: {
        if ("layout/item_search_artist_msg_0".equals(tag)) {
          return new CommentArtistItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_artist_msg is invalid. Received: " + tag);
      }
      // Id 162. The tag must read layout/item_search_comment_0.
      case  LAYOUT_ITEMSEARCHCOMMENT: {
        if ("layout/item_search_comment_0".equals(tag)) {
          return new ItemSearchCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_comment is invalid. Received: " + tag);
      }
      // Id 163. item_search_local binds through ItemSearchLocalBindingImpl.
      case  LAYOUT_ITEMSEARCHLOCAL: {
        if ("layout/item_search_local_0".equals(tag)) {
          return new ItemSearchLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_local is invalid. Received: " + tag);
      }
      // Id 164, and (164 - 1) / 50 = 3.
      case  LAYOUT_ITEMSEARCHMSG: {
        if ("layout/item_search_msg_0".equals(tag)) {
          return new ItemSearchMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_msg is invalid. Received: " + tag);
      }
      // Id 165. item_search_topic is built as BbsThreadItemBinding3.
      case  LAYOUT_ITEMSEARCHTOPIC: {
        if ("layout/item_search_topic_0".equals(tag)) {
          return new BbsThreadItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_topic is invalid. Received: " + tag);
      }
      // Id 166. item_shop_contain_label binds through ItemShopContainLabelBindingImpl.
      case  LAYOUT_ITEMSHOPCONTAINLABEL: {
        if ("layout/item_shop_contain_label_0".equals(tag)) {
          return new ItemShopContainLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_contain_label is invalid. Received: " + tag);
      }
      // Id 167. item_shop_gift is built as GiftItemBinding2.
      case  LAYOUT_ITEMSHOPGIFT: {
        if ("layout/item_shop_gift_0".equals(tag)) {
          return new GiftItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_gift is invalid. Received: " + tag);
      }
      // Id 168. item_shop_image is built as ShopProductBinding.
      case  LAYOUT_ITEMSHOPIMAGE: {
        if ("layout/item_shop_image_0".equals(tag)) {
          return new ShopProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_image is invalid. Received: " + tag);
      }
      // Id 169. item_shop_movie at 169 and item_shop_sound at 170 have separate tags.
      case  LAYOUT_ITEMSHOPMOVIE: {
        if ("layout/item_shop_movie_0".equals(tag)) {
          return new ItemShopMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_movie is invalid. Received: " + tag);
      }
      // Id 170, and (170 - 1) / 50 = 3.
      case  LAYOUT_ITEMSHOPSOUND: {
        if ("layout/item_shop_sound_0".equals(tag)) {
          return new ItemShopSoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_sound is invalid. Received: " + tag);
      }
      // Id 171. item_sound_grid binds through ItemSoundGridBindingImpl.
      case  LAYOUT_ITEMSOUNDGRID: {
        if ("layout/item_sound_grid_0".equals(tag)) {
          return new ItemSoundGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sound_grid is invalid. Received: " + tag);
      }
      // Id 172. item_spinner_prefecture is built as SpinnerSelectionBinding.
      case  LAYOUT_ITEMSPINNERPREFECTURE: {
        if ("layout/item_spinner_prefecture_0".equals(tag)) {
          return new SpinnerSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_prefecture is invalid. Received: " + tag);
      }
      // Id 173. The tag keeps the stauts spelling. item_stauts_nft is built as
      // AttributeItemImplBinding.
      case  LAYOUT_ITEMSTAUTSNFT: {
        if ("layout/item_stauts_nft_0".equals(tag)) {
          return new AttributeItemImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stauts_nft is invalid. Received: " + tag);
      }
      // Id 174. item_subscription_product is built as SubscriptionProductBinding.
      case  LAYOUT_ITEMSUBSCRIPTIONPRODUCT: {
        if ("layout/item_subscription_product_0".equals(tag)) {
          return new SubscriptionProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_product is invalid. Received: " + tag);
      }
      // Id 175. item_tab_good at 175 and item_tab_image at 176 differ in their tags.
      case  LAYOUT_ITEMTABGOOD: {
        if ("layout/item_tab_good_0".equals(tag)) {
          return new ItemTabGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_good is invalid. Received: " + tag);
      }
      // Id 176. item_tab_image is built as ItemThumbnailBinding.
      case  LAYOUT_ITEMTABIMAGE: {
        if ("layout/item_tab_image_0".equals(tag)) {
          return new ItemThumbnailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_image is invalid. Received: " + tag);
      }
      // Id 177, and (177 - 1) / 50 = 3. The tag must read layout/layout_badge_notice_0.
      case  LAYOUT_LAYOUTBADGENOTICE: {
        if ("layout/layout_badge_notice_0".equals(tag)) {
          return new LayoutBadgeNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_badge_notice is invalid. Received: " + tag);
      }
      // Id 178. The multi-scratch button at 178 and its draw-result variant at 179 need different
      // tags.
      case  LAYOUT_LAYOUTBTNSCRATCHMULTI: {
        if ("layout/layout_btn_scratch_multi_0".equals(tag)) {
          return new LayoutBtnScratchMultiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_btn_scratch_multi is invalid. Received: " + tag);
      }
      // Id 179. The tag must include _draw_result.
      case  LAYOUT_LAYOUTBTNSCRATCHMULTIDRAWRESULT: {
        if ("layout/layout_btn_scratch_multi_draw_result_0".equals(tag)) {
          return new LayoutBtnScratchMultiDrawResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_btn_scratch_multi_draw_result is invalid. Received: " + tag);
      }
      // Id 180. layout_card_coin is built as ItemDetailBinding.
      case  LAYOUT_LAYOUTCARDCOIN: {
        if ("layout/layout_card_coin_0".equals(tag)) {
          return new ItemDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_coin is invalid. Received: " + tag);
      }
      // Id 181. layout_change_language binds through LayoutChangeLanguageBindingImpl.
      case  LAYOUT_LAYOUTCHANGELANGUAGE: {
        if ("layout/layout_change_language_0".equals(tag)) {
          return new LayoutChangeLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_change_language is invalid. Received: " + tag);
      }
      // Id 182. layout_date_shop_movie is built as ShopMovieGroupBinding.
      case  LAYOUT_LAYOUTDATESHOPMOVIE: {
        if ("layout/layout_date_shop_movie_0".equals(tag)) {
          return new ShopMovieGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_date_shop_movie is invalid. Received: " + tag);
      }
      // Id 183. ShopSoundGroupBinding comes from app.databinding, named in full because that
      // package is not imported.
      case  LAYOUT_LAYOUTDATESHOPSOUND: {
        if ("layout/layout_date_shop_sound_0".equals(tag)) {
          return new app.databinding.ShopSoundGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_date_shop_sound is invalid. Received: " + tag);
      }
      // Id 184. layout_friend is built as FriendListBinding.
      case  LAYOUT_LAYOUTFRIEND: {
        if ("layout/layout_friend_0".equals(tag)) {
          return new FriendListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_friend is invalid. Received: " + tag);
      }
      // Id 185, and (185 - 1) / 50 = 3.
      case  LAYOUT_LAYOUTOTHERGIFTDETAIL: {
        if ("layout/layout_other_gift_detail_0".equals(tag)) {
          return new LayoutOtherGiftDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_other_gift_detail is invalid. Received: " + tag);
      }
      // Id 186. The other-gift detail at 185 and the other-image detail at 186 differ in their
      // tags.
      case  LAYOUT_LAYOUTOTHERIMAGEDETAIL: {
        if ("layout/layout_other_image_detail_0".equals(tag)) {
          return new LayoutOtherImageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_other_image_detail is invalid. Received: " + tag);
      }
      // Id 187. layout_question_select_cell_option is built as AnketAnswerItemBinding.
      case  LAYOUT_LAYOUTQUESTIONSELECTCELLOPTION: {
        if ("layout/layout_question_select_cell_option_0".equals(tag)) {
          return new AnketAnswerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_question_select_cell_option is invalid. Received: " + tag);
      }
      // Id 188. The tag must read layout/layout_real_time_box_0.
      case  LAYOUT_LAYOUTREALTIMEBOX: {
        if ("layout/layout_real_time_box_0".equals(tag)) {
          return new LayoutRealTimeBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_real_time_box is invalid. Received: " + tag);
      }
      // Id 189. layout_reply_bbs is built as TextPairBinding.
      case  LAYOUT_LAYOUTREPLYBBS: {
        if ("layout/layout_reply_bbs_0".equals(tag)) {
          return new TextPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reply_bbs is invalid. Received: " + tag);
      }
      // Id 190. layout_scratch_top_info is built as SimpleLinearBinding. It is a different layout
      // from fragment_scratch_top_info at 84.
      case  LAYOUT_LAYOUTSCRATCHTOPINFO: {
        if ("layout/layout_scratch_top_info_0".equals(tag)) {
          return new SimpleLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_scratch_top_info is invalid. Received: " + tag);
      }
      // Id 191. layout_shop_field binds through LayoutShopFieldBindingImpl.
      case  LAYOUT_LAYOUTSHOPFIELD: {
        if ("layout/layout_shop_field_0".equals(tag)) {
          return new LayoutShopFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shop_field is invalid. Received: " + tag);
      }
      // Id 192. layout_tab_collection and layout_tab_collection_my_page at 193 are separate
      // layouts.
      case  LAYOUT_LAYOUTTABCOLLECTION: {
        if ("layout/layout_tab_collection_0".equals(tag)) {
          return new LayoutTabCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab_collection is invalid. Received: " + tag);
      }
      // Id 193. layout_tab_collection_my_page is built as ImageOnlyBinding.
      case  LAYOUT_LAYOUTTABCOLLECTIONMYPAGE: {
        if ("layout/layout_tab_collection_my_page_0".equals(tag)) {
          return new ImageOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab_collection_my_page is invalid. Received: " + tag);
      }
      // Id 194. This builds the imported app.binding.ShopHeaderBinding, a different class from the
      // app.databinding.ShopHeaderBinding that id 201 builds.
      case  LAYOUT_LAYOUTTABMAINMYPAGE: {
        if ("layout/layout_tab_main_mypage_0".equals(tag)) {
          return new ShopHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab_main_mypage is invalid. Received: " + tag);
      }
      // Id 195. layout_tab_mypage is built as FrameImageBinding.
      case  LAYOUT_LAYOUTTABMYPAGE: {
        if ("layout/layout_tab_mypage_0".equals(tag)) {
          return new FrameImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab_mypage is invalid. Received: " + tag);
      }
      // Id 196. layout_tabs_mypage, with tabs plural, is built as TabsLayoutBinding and is a
      // separate layout from id 195.
      case  LAYOUT_LAYOUTTABSMYPAGE: {
        if ("layout/layout_tabs_mypage_0".equals(tag)) {
          return new TabsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tabs_mypage is invalid. Received: " + tag);
      }
      // Id 197, and (197 - 1) / 50 = 3. The live comment row is built as LiveCommentItemBinding.
      case  LAYOUT_LIVECOMMENTSRECYCLERVIEWITEMCOMMENT: {
        if ("layout/live_comments_recycler_view_item_comment_0".equals(tag)) {
          return new LiveCommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_comments_recycler_view_item_comment is invalid. Received: " + tag);
      }
      // Id 198. LiveCommentBinding comes from app.databinding, named in full because that package
      // is not imported.
      case  LAYOUT_LIVECOMMENTSRECYCLERVIEWITEMGIFTTHANKFULMESSAGE: {
        if ("layout/live_comments_recycler_view_item_gift_thankful_message_0".equals(tag)) {
          return new app.databinding.LiveCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_comments_recycler_view_item_gift_thankful_message is invalid. Received: " + tag);
      }
      // Id 199. The special-chat thank-you row differs from the gift thank-you row at 198 in its
      // tag.
      case  LAYOUT_LIVECOMMENTSRECYCLERVIEWITEMSPECIALCHATTHANKFULMESSAGE: {
        if ("layout/live_comments_recycler_view_item_special_chat_thankful_message_0".equals(tag)) {
          return new LiveCommentsRecyclerViewItemSpecialChatThankfulMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_comments_recycler_view_item_special_chat_thankful_message is invalid. Received: " + tag);
      }
      // Id 200, the last case of this block: (200 - 1) / 50 = 3. live_gift_buy_recycler_view_item
      // is built as GiftItemViewBinding.
      case  LAYOUT_LIVEGIFTBUYRECYCLERVIEWITEM: {
        if ("layout/live_gift_buy_recycler_view_item_0".equals(tag)) {
          return new GiftItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_gift_buy_recycler_view_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. Each id in 151..200 has one, so calls from
    // getDataBinder do not end here.
    return null;
  }

  /**
   * Same contract as the other helpers, for internal ids 201 through 250. getDataBinder calls it
   * when (id - 1) / 50 equals 4. It throws on a tag mismatch and returns null for an id outside
   * its block.
   */
  private final ViewDataBinding createBinding201To250(DataBindingComponent component, View view, int internalId, Object tag) {
    // Only ids 201 to 250 reach this switch.
    switch(internalId) {
      // Id 201, and (201 - 1) / 50 = 4. tab_root_fragment builds
      // app.databinding.ShopHeaderBinding. The full name is needed because the simple name
      // ShopHeaderBinding already refers to the imported app.binding class used by id 194.
      case  LAYOUT_TABROOTFRAGMENT: {
        if ("layout/tab_root_fragment_0".equals(tag)) {
          return new app.databinding.ShopHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_root_fragment is invalid. Received: " + tag);
      }
      // Id 202. ui_bottom_sheet_comment_timeline binds through
      // UiBottomSheetCommentTimelineBinding.
      case  LAYOUT_UIBOTTOMSHEETCOMMENTTIMELINE: {
        if ("layout/ui_bottom_sheet_comment_timeline_0".equals(tag)) {
          return new UiBottomSheetCommentTimelineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_bottom_sheet_comment_timeline is invalid. Received: " + tag);
      }
      // Id 203. The coin notification sheet at 203 and the coin success sheet at 204 differ in
      // their tags.
      case  LAYOUT_UIBOTTOMSHEETDIALOGBUYCOINNOTIFICATION: {
        if ("layout/ui_bottom_sheet_dialog_buy_coin_notification_0".equals(tag)) {
          return new UiBottomSheetDialogBuyCoinNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_bottom_sheet_dialog_buy_coin_notification is invalid. Received: " + tag);
      }
      // Id 204. The tag must read layout/ui_bottom_sheet_dialog_buy_coin_success_0.
      case  LAYOUT_UIBOTTOMSHEETDIALOGBUYCOINSUCCESS: {
        if ("layout/ui_bottom_sheet_dialog_buy_coin_success_0".equals(tag)) {
          return new UiBottomSheetDialogBuyCoinSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_bottom_sheet_dialog_buy_coin_success is invalid. Received: " + tag);
      }
      // Id 205. The topic edit sheet binds through UiBottomSheetDialogEditTopicBindingImpl.
      case  LAYOUT_UIBOTTOMSHEETDIALOGEDITTOPIC: {
        if ("layout/ui_bottom_sheet_dialog_edit_topic_0".equals(tag)) {
          return new UiBottomSheetDialogEditTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_bottom_sheet_dialog_edit_topic is invalid. Received: " + tag);
      }
      // Id 206, and (206 - 1) / 50 = 4.
      case  LAYOUT_UIBOTTOMSHEETDIALOGLISTCOIN: {
        if ("layout/ui_bottom_sheet_dialog_list_coin_0".equals(tag)) {
          return new UiBottomSheetDialogListCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_bottom_sheet_dialog_list_coin is invalid. Received: " + tag);
      }
      // Id 207. The other-profile sheet binds through UiBottomSheetDialogOtherProfileBindingImpl.
      case  LAYOUT_UIBOTTOMSHEETDIALOGOTHERPROFILE: {
        if ("layout/ui_bottom_sheet_dialog_other_profile_0".equals(tag)) {
          return new UiBottomSheetDialogOtherProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_bottom_sheet_dialog_other_profile is invalid. Received: " + tag);
      }
      // Id 208. The tag must read layout/ui_bottom_sheet_friend_customer_0.
      case  LAYOUT_UIBOTTOMSHEETFRIENDCUSTOMER: {
        if ("layout/ui_bottom_sheet_friend_customer_0".equals(tag)) {
          return new UiBottomSheetFriendCustomerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_bottom_sheet_friend_customer is invalid. Received: " + tag);
      }
      // Id 209. The live-stream profile sheet binds through
      // UiBottomSheetProfileLiveStreamBindingImpl.
      case  LAYOUT_UIBOTTOMSHEETPROFILELIVESTREAM: {
        if ("layout/ui_bottom_sheet_profile_live_stream_0".equals(tag)) {
          return new UiBottomSheetProfileLiveStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_bottom_sheet_profile_live_stream is invalid. Received: " + tag);
      }
      // Id 210. The three buy-confirm layouts 210 to 212 each have their own tag.
      case  LAYOUT_UICONFIRMBUYSHOPGIFT: {
        if ("layout/ui_confirm_buy_shop_gift_0".equals(tag)) {
          return new UiConfirmBuyShopGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_confirm_buy_shop_gift is invalid. Received: " + tag);
      }
      // Id 211. ShopProductImageBindingImpl is named with its full app.binding package because no
      // import lists it.
      case  LAYOUT_UICONFIRMBUYSHOPIMAGE: {
        if ("layout/ui_confirm_buy_shop_image_0".equals(tag)) {
          return new app.binding.ShopProductImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_confirm_buy_shop_image is invalid. Received: " + tag);
      }
      // Id 212, and (212 - 1) / 50 = 4.
      case  LAYOUT_UICONFIRMBUYSHOPPRODUCT: {
        if ("layout/ui_confirm_buy_shop_product_0".equals(tag)) {
          return new UiConfirmBuyShopProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_confirm_buy_shop_product is invalid. Received: " + tag);
      }
      // Id 213. The BBS policy dialog at 213 and the general policy dialog at 214 differ in their
      // tags.
      case  LAYOUT_UIDIALOGACCEPTBBSPOLICYRULES: {
        if ("layout/ui_dialog_accept_bbs_policy_rules_0".equals(tag)) {
          return new UiDialogAcceptBbsPolicyRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_accept_bbs_policy_rules is invalid. Received: " + tag);
      }
      // Id 214. The tag must read layout/ui_dialog_accept_policy_0.
      case  LAYOUT_UIDIALOGACCEPTPOLICY: {
        if ("layout/ui_dialog_accept_policy_0".equals(tag)) {
          return new UiDialogAcceptPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_accept_policy is invalid. Received: " + tag);
      }
      // Id 215. ui_dialog_action_profile is built as LanguageTextBinding.
      case  LAYOUT_UIDIALOGACTIONPROFILE: {
        if ("layout/ui_dialog_action_profile_0".equals(tag)) {
          return new LanguageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_action_profile is invalid. Received: " + tag);
      }
      // Id 216. ui_dialog_add_friend is built as PriceInfoBinding. dialog_add_friend, id 255, is
      // handled separately in the last helper.
      case  LAYOUT_UIDIALOGADDFRIEND: {
        if ("layout/ui_dialog_add_friend_0".equals(tag)) {
          return new PriceInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_add_friend is invalid. Received: " + tag);
      }
      // Id 217. ui_dialog_add_new_topic is built as ProfileEditBinding.
      case  LAYOUT_UIDIALOGADDNEWTOPIC: {
        if ("layout/ui_dialog_add_new_topic_0".equals(tag)) {
          return new ProfileEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_add_new_topic is invalid. Received: " + tag);
      }
      // Id 218. ui_dialog_bottom_sheet_detail_nft is built as ItemInfoBinding.
      case  LAYOUT_UIDIALOGBOTTOMSHEETDETAILNFT: {
        if ("layout/ui_dialog_bottom_sheet_detail_nft_0".equals(tag)) {
          return new ItemInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_bottom_sheet_detail_nft is invalid. Received: " + tag);
      }
      // Id 219. DialogBuyCoinFailedBinding is imported from the package binding, not app.binding.
      case  LAYOUT_UIDIALOGBUYCOINFAILED: {
        if ("layout/ui_dialog_buy_coin_failed_0".equals(tag)) {
          return new DialogBuyCoinFailedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_buy_coin_failed is invalid. Received: " + tag);
      }
      // Id 220, and (220 - 1) / 50 = 4.
      case  LAYOUT_UIDIALOGCOMINGSOON: {
        if ("layout/ui_dialog_coming_soon_0".equals(tag)) {
          return new UiDialogComingSoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_coming_soon is invalid. Received: " + tag);
      }
      // Id 221. ui_dialog_confirm is built as ProfileHeaderBinding, a different class from the
      // ProfileHeaderBindingImpl built for ids 53 and 55.
      case  LAYOUT_UIDIALOGCONFIRM: {
        if ("layout/ui_dialog_confirm_0".equals(tag)) {
          return new ProfileHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_confirm is invalid. Received: " + tag);
      }
      // Id 222. The delete-comment confirm dialog is built as ActionButtonsBinding.
      case  LAYOUT_UIDIALOGCONFIRMDELETEBBSCOMMENT: {
        if ("layout/ui_dialog_confirm_delete_bbs_comment_0".equals(tag)) {
          return new ActionButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_confirm_delete_bbs_comment is invalid. Received: " + tag);
      }
      // Id 223. The delete-thread confirm dialog is built as ShopButtonsBinding.
      case  LAYOUT_UIDIALOGCONFIRMDELETEBBSTHREAD: {
        if ("layout/ui_dialog_confirm_delete_bbs_thread_0".equals(tag)) {
          return new ShopButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_confirm_delete_bbs_thread is invalid. Received: " + tag);
      }
      // Id 224. The special-chat confirm dialog is built as ProfileDetailBinding.
      case  LAYOUT_UIDIALOGCONFIRMSENDSPECIALCHAT: {
        if ("layout/ui_dialog_confirm_send_special_chat_0".equals(tag)) {
          return new ProfileDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_confirm_send_special_chat is invalid. Received: " + tag);
      }
      // Id 225. ui_dialog_error_nfc is built as ActionTextBinding.
      case  LAYOUT_UIDIALOGERRORNFC: {
        if ("layout/ui_dialog_error_nfc_0".equals(tag)) {
          return new ActionTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_error_nfc is invalid. Received: " + tag);
      }
      // Id 226. ui_dialog_event_qr is built as BannerPagerBinding.
      case  LAYOUT_UIDIALOGEVENTQR: {
        if ("layout/ui_dialog_event_qr_0".equals(tag)) {
          return new BannerPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_event_qr is invalid. Received: " + tag);
      }
      // Id 227, and (227 - 1) / 50 = 4. This event dialog is built as HomeBinding.
      case  LAYOUT_UIDIALOGEVENTSHOPIFY: {
        if ("layout/ui_dialog_event_shopify_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_event_shopify is invalid. Received: " + tag);
      }
      // Id 228. ui_dialog_finish_live_confirm is built as ItemBinding.
      case  LAYOUT_UIDIALOGFINISHLIVECONFIRM: {
        if ("layout/ui_dialog_finish_live_confirm_0".equals(tag)) {
          return new ItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_finish_live_confirm is invalid. Received: " + tag);
      }
      // Id 229. The tag must read layout/ui_dialog_good_0.
      case  LAYOUT_UIDIALOGGOOD: {
        if ("layout/ui_dialog_good_0".equals(tag)) {
          return new UiDialogGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_good is invalid. Received: " + tag);
      }
      // Id 230. ui_dialog_home_popup is built as HomePopUpBindingImpl.
      case  LAYOUT_UIDIALOGHOMEPOPUP: {
        if ("layout/ui_dialog_home_popup_0".equals(tag)) {
          return new HomePopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_home_popup is invalid. Received: " + tag);
      }
      // Id 231. ui_dialog_info binds through UiDialogInfoBindingImpl.
      case  LAYOUT_UIDIALOGINFO: {
        if ("layout/ui_dialog_info_0".equals(tag)) {
          return new UiDialogInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_info is invalid. Received: " + tag);
      }
      // Id 232. ui_dialog_link is built as ShareOptionsBinding.
      case  LAYOUT_UIDIALOGLINK: {
        if ("layout/ui_dialog_link_0".equals(tag)) {
          return new ShareOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_link is invalid. Received: " + tag);
      }
      // Id 233. ui_dialog_live_policy is built as SubmitFormBinding.
      case  LAYOUT_UIDIALOGLIVEPOLICY: {
        if ("layout/ui_dialog_live_policy_0".equals(tag)) {
          return new SubmitFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_live_policy is invalid. Received: " + tag);
      }
      // Id 234. ui_dialog_meet_ticket is built as ItemDetailBindingImpl2, the same class that
      // dialog_item_info at 258 builds.
      case  LAYOUT_UIDIALOGMEETTICKET: {
        if ("layout/ui_dialog_meet_ticket_0".equals(tag)) {
          return new ItemDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_meet_ticket is invalid. Received: " + tag);
      }
      // Id 235. ui_dialog_nfc is built as TextInfoBinding. ui_dialog_scan_nfc at 245 and
      // ui_dialog_error_nfc at 225 are separate layouts.
      case  LAYOUT_UIDIALOGNFC: {
        if ("layout/ui_dialog_nfc_0".equals(tag)) {
          return new TextInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_nfc is invalid. Received: " + tag);
      }
      // Id 236. ui_dialog_nft_receive is built as StatusTextBinding.
      case  LAYOUT_UIDIALOGNFTRECEIVE: {
        if ("layout/ui_dialog_nft_receive_0".equals(tag)) {
          return new StatusTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_nft_receive is invalid. Received: " + tag);
      }
      // Id 237, and (237 - 1) / 50 = 4.
      case  LAYOUT_UIDIALOGPREVIEWIMAGE: {
        if ("layout/ui_dialog_preview_image_0".equals(tag)) {
          return new UiDialogPreviewImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_preview_image is invalid. Received: " + tag);
      }
      // Id 238. The tag must read layout/ui_dialog_prize_item_0.
      case  LAYOUT_UIDIALOGPRIZEITEM: {
        if ("layout/ui_dialog_prize_item_0".equals(tag)) {
          return new UiDialogPrizeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_prize_item is invalid. Received: " + tag);
      }
      // Id 239. ui_dialog_prize_rate is built as SimpleListBinding.
      case  LAYOUT_UIDIALOGPRIZERATE: {
        if ("layout/ui_dialog_prize_rate_0".equals(tag)) {
          return new SimpleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_prize_rate is invalid. Received: " + tag);
      }
      // Id 240. ui_dialog_qr binds through UiDialogQrBindingImpl.
      case  LAYOUT_UIDIALOGQR: {
        if ("layout/ui_dialog_qr_0".equals(tag)) {
          return new UiDialogQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_qr is invalid. Received: " + tag);
      }
      // Id 241. ui_dialog_report is built as SettingsFormBinding. ui_dialog_report_message at 242
      // is a separate layout.
      case  LAYOUT_UIDIALOGREPORT: {
        if ("layout/ui_dialog_report_0".equals(tag)) {
          return new SettingsFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_report is invalid. Received: " + tag);
      }
      // Id 242. The tag must include _message, otherwise it belongs to id 241.
      case  LAYOUT_UIDIALOGREPORTMESSAGE: {
        if ("layout/ui_dialog_report_message_0".equals(tag)) {
          return new UiDialogReportMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_report_message is invalid. Received: " + tag);
      }
      // Id 243. ui_dialog_restrict is built as TextLabelBinding.
      case  LAYOUT_UIDIALOGRESTRICT: {
        if ("layout/ui_dialog_restrict_0".equals(tag)) {
          return new TextLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_restrict is invalid. Received: " + tag);
      }
      // Id 244. ui_dialog_result is built as SimpleTextBinding.
      case  LAYOUT_UIDIALOGRESULT: {
        if ("layout/ui_dialog_result_0".equals(tag)) {
          return new SimpleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_result is invalid. Received: " + tag);
      }
      // Id 245. ScanNfcDialogBinding is imported from the package binding, not app.binding.
      case  LAYOUT_UIDIALOGSCANNFC: {
        if ("layout/ui_dialog_scan_nfc_0".equals(tag)) {
          return new ScanNfcDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_scan_nfc is invalid. Received: " + tag);
      }
      // Id 246. ui_dialog_send_msg_artist is built as MessageDetailBinding.
      case  LAYOUT_UIDIALOGSENDMSGARTIST: {
        if ("layout/ui_dialog_send_msg_artist_0".equals(tag)) {
          return new MessageDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_send_msg_artist is invalid. Received: " + tag);
      }
      // Id 247. ui_dialog_update_app is built as ButtonPanelBinding.
      case  LAYOUT_UIDIALOGUPDATEAPP: {
        if ("layout/ui_dialog_update_app_0".equals(tag)) {
          return new ButtonPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_update_app is invalid. Received: " + tag);
      }
      // Id 248, and (248 - 1) / 50 = 4. ui_dialog_vertical_button is built as
      // SecondaryTextBinding.
      case  LAYOUT_UIDIALOGVERTICALBUTTON: {
        if ("layout/ui_dialog_vertical_button_0".equals(tag)) {
          return new SecondaryTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_vertical_button is invalid. Received: " + tag);
      }
      // Id 249. The tag must read layout/ui_dialog_wallet_0.
      case  LAYOUT_UIDIALOGWALLET: {
        if ("layout/ui_dialog_wallet_0".equals(tag)) {
          return new UiDialogWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dialog_wallet is invalid. Received: " + tag);
      }
      // Id 250, the last case of this block: (250 - 1) / 50 = 4. ui_gift_animation is built as
      // PhotoFrameBinding.
      case  LAYOUT_UIGIFTANIMATION: {
        if ("layout/ui_gift_animation_0".equals(tag)) {
          return new PhotoFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_gift_animation is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. Each id in 201..250 has one, so calls from
    // getDataBinder do not end here.
    return null;
  }

  /**
   * Builds the binding for internal ids 251 through 254, the partial last block. Each case accepts
   * exactly one tag string and throws an IllegalArgumentException for any other. A new internal id
   * above 254 would also be sent here by getDataBinder and would need its own case in this
   * method.
   */
  private final ViewDataBinding createBinding251To254(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every internal id from 251 up to 300 arrives here, because (id - 1) / 50 is 5 throughout
    // that range. The case labels therefore cover far more than four ids.
    switch(internalId) {
      // Id 251, and (251 - 1) / 50 = 5. ui_meeting is built as MeetingControlsBinding.
      case  LAYOUT_UIMEETING: {
        if ("layout/ui_meeting_0".equals(tag)) {
          return new MeetingControlsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_meeting is invalid. Received: " + tag);
      }
      // Id 252. ui_notify_dialog is built as TextItemBinding, the same class that
      // fragment_bbs_message at 289 builds.
      case  LAYOUT_UINOTIFYDIALOG: {
        if ("layout/ui_notify_dialog_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_notify_dialog is invalid. Received: " + tag);
      }
      // Id 253. ui_report_comment_success is built as CloseDialogBinding.
      case  LAYOUT_UIREPORTCOMMENTSUCCESS: {
        if ("layout/ui_report_comment_success_0".equals(tag)) {
          return new CloseDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_report_comment_success is invalid. Received: " + tag);
      }
      // Id 254, the last of the LayoutIds-keyed layouts. The cases after it cover layouts keyed by
      // R.layout.
      case  LAYOUT_UISUBSCRIPTIONPLANDIALOG: {
        if ("layout/ui_subscription_plan_dialog_0".equals(tag)) {
          return new UiSubscriptionPlanDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_subscription_plan_dialog is invalid. Received: " + tag);
      }
      // Id 255, and (255 - 1) / 50 = 5. ActionButtonBinding2 comes from app.databinding, named in
      // full because that package is not imported.
      case  LAYOUT_DIALOGADDFRIEND: {
        if ("layout/dialog_add_friend_0".equals(tag)) {
          return new app.databinding.ActionButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_friend is invalid. Received: " + tag);
      }
      // Id 256. BuyCoinOptionBindingImpl is named with its full app.binding package because no
      // import lists it.
      case  LAYOUT_BUYCOINOPTION: {
        if ("layout/buy_coin_option_0".equals(tag)) {
          return new app.binding.BuyCoinOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_coin_option is invalid. Received: " + tag);
      }
      // Id 257. The tag for this layout is the short layout/q1_0, and its binding is
      // app.databinding.BelveTixListBinding2.
      case  LAYOUT_Q1: {
        if ("layout/q1_0".equals(tag)) {
          return new app.databinding.BelveTixListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for q1 is invalid. Received: " + tag);
      }
      // Id 280. Case order inside a switch has no effect on matching, so 280 can come before 258.
      case  LAYOUT_FRAGMENTSTAMPRALLYDETAIL: {
        if ("layout/fragment_stamp_rally_detail_0".equals(tag)) {
          return new app.databinding.FragmentStampRallyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stamp_rally_detail is invalid. Received: " + tag);
      }
      // Id 281. The badge layout is built as app.databinding.BelveTixBinding.
      case  LAYOUT_STAMPRALLYBADGE: {
        if ("layout/stamp_rally_badge_0".equals(tag)) {
          return new app.databinding.BelveTixBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for stamp_rally_badge is invalid. Received: " + tag);
      }
      // Id 283. There is no case for 282 between these two. That id is bound only by the View[]
      // overload of getDataBinder.
      case  LAYOUT_STAMPRALLYITEM: {
        if ("layout/stamp_rally_item_0".equals(tag)) {
          return new app.databinding.BelveTixItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for stamp_rally_item is invalid. Received: " + tag);
      }
      // Id 284, and (284 - 1) / 50 = 5. content_web builds ContentWebBindingImpl from
      // app.databinding.
      case  LAYOUT_CONTENTWEB: {
        if ("layout/content_web_0".equals(tag)) {
          return new app.databinding.ContentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_web is invalid. Received: " + tag);
      }
      // Id 258. This builds app.binding.ItemDetailBindingImpl2, the same class the
      // ui_dialog_meet_ticket case builds under its imported simple name.
      case  LAYOUT_DIALOGITEMINFO: {
        if ("layout/dialog_item_info_0".equals(tag)) {
          return new app.binding.ItemDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item_info is invalid. Received: " + tag);
      }
      // Id 259. DialogGiftBindingImpl comes from app.databinding, named in full because that
      // package is not imported.
      case  LAYOUT_DIALOGGIFT: {
        if ("layout/dialog_gift_0".equals(tag)) {
          return new app.databinding.DialogGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift is invalid. Received: " + tag);
      }
      // Id 260. ListScratchBinding is named from the package databinding, which is neither
      // app.binding nor app.databinding.
      case  LAYOUT_LISTSCRATCH: {
        if ("layout/list_scratch_0".equals(tag)) {
          return new databinding.ListScratchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_scratch is invalid. Received: " + tag);
      }
      // Id 261. TouchImageBindingImpl is named with its full app.binding package because no import
      // lists it.
      case  LAYOUT_LAYOUTTOUCHIMAGE: {
        if ("layout/layout_touch_image_0".equals(tag)) {
          return new app.binding.TouchImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_touch_image is invalid. Received: " + tag);
      }
      // Id 262. The tag must read layout/transparent_0, and the binding is
      // app.databinding.TransparentBinding.
      case  LAYOUT_TRANSPARENT: {
        if ("layout/transparent_0".equals(tag)) {
          return new app.databinding.TransparentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for transparent is invalid. Received: " + tag);
      }
      // Id 263. The wallpaper list at 263 and its row at 264 each have their own tag and class.
      case  LAYOUT_FRAGMENTSHOPWALLPAPERS: {
        if ("layout/fragment_shop_wallpapers_0".equals(tag)) {
          return new app.databinding.FragmentShopWallpapersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_wallpapers is invalid. Received: " + tag);
      }
      // Id 264. item_wallpaper is built as app.databinding.WallpaperItemBinding.
      case  LAYOUT_ITEMWALLPAPER: {
        if ("layout/item_wallpaper_0".equals(tag)) {
          return new app.databinding.WallpaperItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallpaper is invalid. Received: " + tag);
      }
      // Id 265. bbs_movie_app_for_reply is built as app.databinding.TitleTextBinding.
      case  LAYOUT_BBSMOVIEAPPFORREPLY: {
        if ("layout/bbs_movie_app_for_reply_0".equals(tag)) {
          return new app.databinding.TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_movie_app_for_reply is invalid. Received: " + tag);
      }
      // Id 285, and (285 - 1) / 50 = 5. The read-BBS row builds ItemReadBbsBindingImpl from
      // app.databinding.
      case  LAYOUT_ITEMREADBBS: {
        if ("layout/item_read_bbs_0".equals(tag)) {
          return new app.databinding.ItemReadBbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_read_bbs is invalid. Received: " + tag);
      }
      // Id 286. The read-BBS thread screen builds FragmentReadBbsThreadBindingImpl from
      // app.databinding.
      case  LAYOUT_FRAGMENTREADBBSTHREAD: {
        if ("layout/fragment_read_bbs_thread_0".equals(tag)) {
          return new app.databinding.FragmentReadBbsThreadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_read_bbs_thread is invalid. Received: " + tag);
      }
      // Id 299, and (299 - 1) / 50 = 5. SecondaryButtonBindingImpl is named with its full
      // app.binding package because no import lists it.
      case  LAYOUT_SECONDARYBUTTON: {
        if ("layout/secondary_button_0".equals(tag)) {
          return new app.binding.SecondaryButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for secondary_button is invalid. Received: " + tag);
      }
      // Id 296. simple_item is built as app.databinding.ProductItemBinding2.
      case  LAYOUT_SIMPLEITEM: {
        if ("layout/simple_item_0".equals(tag)) {
          return new app.databinding.ProductItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_item is invalid. Received: " + tag);
      }
      // Id 297. inflated_list_item is built as app.databinding.ItemInfoRowBinding.
      case  LAYOUT_INFLATEDLISTITEM: {
        if ("layout/inflated_list_item_0".equals(tag)) {
          return new app.databinding.ItemInfoRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inflated_list_item is invalid. Received: " + tag);
      }
      // Id 294. The wallpaper detail screen builds FragmentWallpaperDetailBindingImpl from
      // app.databinding.
      case  LAYOUT_FRAGMENTWALLPAPERDETAIL: {
        if ("layout/fragment_wallpaper_detail_0".equals(tag)) {
          return new app.databinding.FragmentWallpaperDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallpaper_detail is invalid. Received: " + tag);
      }
      // Id 293. fragment_wallpaper_preview at 293 and layout_wallpaper_preview at 295 are separate
      // layouts with separate tags.
      case  LAYOUT_FRAGMENTWALLPAPERPREVIEW: {
        if ("layout/fragment_wallpaper_preview_0".equals(tag)) {
          return new app.databinding.FragmentWallpaperPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallpaper_preview is invalid. Received: " + tag);
      }
      // Id 295. layout_wallpaper_preview is built as app.databinding.SummaryPanelBinding.
      case  LAYOUT_LAYOUTWALLPAPERPREVIEW: {
        if ("layout/layout_wallpaper_preview_0".equals(tag)) {
          return new app.databinding.SummaryPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wallpaper_preview is invalid. Received: " + tag);
      }
      // Id 291. fragment_coin_shop builds FragmentCoinShopBindingImpl from app.databinding.
      case  LAYOUT_FRAGMENTCOINSHOP: {
        if ("layout/fragment_coin_shop_0".equals(tag)) {
          return new app.databinding.FragmentCoinShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coin_shop is invalid. Received: " + tag);
      }
      // Id 292. collection_picker is built as app.binding.HomeFragmentBindingImpl, named in full
      // because no import lists it.
      case  LAYOUT_COLLECTIONPICKER: {
        if ("layout/collection_picker_0".equals(tag)) {
          return new app.binding.HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collection_picker is invalid. Received: " + tag);
      }
      // Id 287. channel_delete_dialog is built as app.binding.ChannelInfoBinding.
      case  LAYOUT_CHANNELDELETEDIALOG: {
        if ("layout/channel_delete_dialog_0".equals(tag)) {
          return new app.binding.ChannelInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_delete_dialog is invalid. Received: " + tag);
      }
      // Id 300, the largest internal id: (300 - 1) / 50 = 5 keeps it in this helper.
      // fragment_benefits is built as app.databinding.ListPanelBinding.
      case  LAYOUT_FRAGMENTBENEFITS: {
        if ("layout/fragment_benefits_0".equals(tag)) {
          return new app.databinding.ListPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benefits is invalid. Received: " + tag);
      }
      // Id 298. fragment_benefits_detail binds through
      // app.databinding.FragmentBenefitsDetailBinding.
      case  LAYOUT_FRAGMENTBENEFITSDETAIL: {
        if ("layout/fragment_benefits_detail_0".equals(tag)) {
          return new app.databinding.FragmentBenefitsDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benefits_detail is invalid. Received: " + tag);
      }
      // Id 277. classic_free_plan_layout is built as app.databinding.ClassicFreePlanBinding.
      case  LAYOUT_CLASSICFREEPLANLAYOUT: {
        if ("layout/classic_free_plan_layout_0".equals(tag)) {
          return new app.databinding.ClassicFreePlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for classic_free_plan_layout is invalid. Received: " + tag);
      }
      // Id 278. The subscription plan layout's tag differs from the free plan's at 277 in its
      // middle word.
      case  LAYOUT_CLASSICSUBSCRIPTIONPLANLAYOUT: {
        if ("layout/classic_subscription_plan_layout_0".equals(tag)) {
          return new app.databinding.ClassicSubscriptionPlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for classic_subscription_plan_layout is invalid. Received: " + tag);
      }
      // Id 279. dialog_confirm is built as app.binding.DialogConfirmBinding, a different layout
      // and class from ui_dialog_confirm at 221.
      case  LAYOUT_DIALOGCONFIRM: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new app.binding.DialogConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      // Id 288. dialog_access is built as app.databinding.PremiumBannerBinding.
      case  LAYOUT_DIALOGACCESS: {
        if ("layout/dialog_access_0".equals(tag)) {
          return new app.databinding.PremiumBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_access is invalid. Received: " + tag);
      }
      // Id 289, the last case here. fragment_bbs_message is built as TextItemBinding, the same
      // class that ui_notify_dialog at 252 builds.
      case  LAYOUT_FRAGMENTBBSMESSAGE: {
        if ("layout/fragment_bbs_message_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bbs_message is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. Each id in 251..262 has one, so calls from
    // getDataBinder do not end here.
    return null;
  }

  /**
   * Lists the other mappers the data-binding library should also consult. Layouts this mapper does
   * not know, which get null or 0 here, can still be resolved by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized 2 for exactly the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Adds the library's base-adapters mapper. A new instance is created on every call, and
    // nothing here caches the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Adds the second dependency's mapper. Both entries come from outside this file, and the list
    // holds only these two.
    result.add(new com.wada811.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a layout with a single root view. Unknown resource ids return null, a view
   * without a tag throws RuntimeException, and a known id with the wrong tag throws
   * IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a resource id from another
    // module or an unknown layout yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so 0 means "not mine" and the method falls through to return null
    // without reading the tag.
    if(localizedLayoutId > 0) {
      // The view is dereferenced without a null check, so callers must pass a non-null root view.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before any helper runs, so the helpers' equals checks never see a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles one block of 50 internal layout ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Index 0 to 5 covers internal ids 1 to 300. For example 42 gives 0, 117 gives 2, 282 gives
      // 5. An index above 5 has no case and leads to the final null.
      switch(methodIndex) {
        case 0:
          return createBinding1To50(component, view, localizedLayoutId, tag);
        case 1:
          return createBinding51To100(component, view, localizedLayoutId, tag);
        case 2:
          return createBinding101To150(component, view, localizedLayoutId, tag);
        case 3:
          return createBinding151To200(component, view, localizedLayoutId, tag);
        case 4:
          return createBinding201To250(component, view, localizedLayoutId, tag);
        case 5:
          return createBinding251To254(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unknown resource id and for any helper result that falls outside its switch.
    // A null result leaves the request to the dependency mappers.
    return null;
  }

  /**
   * Entry point for layouts whose root inflates into several views, such as a merge layout. The
   * only one handled is layout_item, id 282. Every other known id returns null here, even one the
   * single-view method would bind.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method. An unknown id gives 0 and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining views are passed to the binding
      // untouched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The one merge layout: the stamp-rally badge view's icon and number.
      if (localizedLayoutId == LAYOUT_LAYOUTITEM && "layout/layout_item_0".equals(tag)) {
        // Unlike the single-view helpers, a wrong tag here does not throw. If the id is 282 but
        // the tag differs from layout/layout_item_0, the condition fails and the method returns
        // null.
        return new app.databinding.HeaderLogoBinding(component, views);
      }
    }
    // Reached for every id other than 282, and for 282 with a non-matching tag.
    return null;
  }

  /**
   * Maps a root-view tag such as "layout/fragment_home_0" back to its resource id,
   * LayoutIds.fragment_home, by looking it up in InnerLayoutIdLookup.sKeys. Unknown tags give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, so the lookup below always receives a non-null key.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys triggers the nested class's static initializer. The tag map is
    // therefore built on the first getLayoutId call with a non-null tag, not when the outer class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is turned into 0. For example "layout/fragment_home_1" is
    // not a key and yields 0. Only a non-null Integer is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /** This mapper's layouts declare no variable names of their own, so it names no BR id. */
  @Override
  public String convertBrIdToString(int localId) {
    // Always returns null, whatever localId is passed.
    return null;
  }

  /**
   * Holds the tag-to-resource-id map in its own class so that the map is built lazily. The JVM
   * runs the nested static initializer once, and other threads asking for sKeys wait until it has
   * finished.
   */
  private abstract static class InnerLayoutIdLookup {
    /**
     * The capacity given is only a starting size. HashMap grows its table once the entries exceed
     * capacity times the load factor, so the number of puts below is not limited by it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(254);

    static {
      // Keys are full tag strings, "layout/" plus the layout name plus "_0". Each must equal,
      // character for character, the literal tested in that layout's createBinding case.
      sKeys.put("layout/activity_code_scan_0", LayoutIds.activity_code_scan);
      sKeys.put("layout/activity_detail_nft_0", LayoutIds.activity_detail_nft);
      sKeys.put("layout/activity_friend_completed_0", LayoutIds.activity_friend_completed);
      sKeys.put("layout/activity_friend_exchange_0", LayoutIds.activity_friend_exchange);
      sKeys.put("layout/activity_language_0", LayoutIds.activity_language);
      sKeys.put("layout/activity_meet_incomming_call_0", LayoutIds.activity_meet_incomming_call);
      sKeys.put("layout/activity_playsound_0", LayoutIds.activity_playsound);
      sKeys.put("layout/activity_playvideo_0", LayoutIds.activity_playvideo);
      sKeys.put("layout/activity_preview_images_0", LayoutIds.activity_preview_images);
      sKeys.put("layout/fragment_animation_wallet_created_0", LayoutIds.fragment_animation_wallet_created);
      sKeys.put("layout/fragment_bbs_info_0", LayoutIds.fragment_bbs_info);
      sKeys.put("layout/fragment_bbs_search_0", LayoutIds.fragment_bbs_search);
      sKeys.put("layout/fragment_bbs_thread_0", LayoutIds.fragment_bbs_thread);
      sKeys.put("layout/fragment_bbs_thread_message_0", LayoutIds.fragment_bbs_thread_message);
      sKeys.put("layout/fragment_block_list_0", LayoutIds.fragment_block_list);
      sKeys.put("layout/fragment_block_list_recycler_view_item_cell_0", LayoutIds.fragment_block_list_recycler_view_item_cell);
      sKeys.put("layout/fragment_collection_archive_0", LayoutIds.fragment_collection_archive);
      sKeys.put("layout/fragment_collection_deco_0", LayoutIds.fragment_collection_deco);
      sKeys.put("layout/fragment_collection_gallery_0", LayoutIds.fragment_collection_gallery);
      sKeys.put("layout/fragment_collection_gift_0", LayoutIds.fragment_collection_gift);
      sKeys.put("layout/fragment_collection_goods_0", LayoutIds.fragment_collection_goods);
      sKeys.put("layout/fragment_collection_image_0", LayoutIds.fragment_collection_image);
      sKeys.put("layout/fragment_collection_list_0", LayoutIds.fragment_collection_list);
      sKeys.put("layout/fragment_collection_meet_ticket_0", LayoutIds.fragment_collection_meet_ticket);
      sKeys.put("layout/fragment_collection_movie_0", LayoutIds.fragment_collection_movie);
      sKeys.put("layout/fragment_collection_photo_0", LayoutIds.fragment_collection_photo);
      sKeys.put("layout/fragment_collection_sound_0", LayoutIds.fragment_collection_sound);
      sKeys.put("layout/fragment_collection_tab_0", LayoutIds.fragment_collection_tab);
      sKeys.put("layout/fragment_create_wallet_0", LayoutIds.fragment_create_wallet);
      sKeys.put("layout/fragment_delete_account_0", LayoutIds.fragment_delete_account);
      sKeys.put("layout/fragment_delete_account_confirm_0", LayoutIds.fragment_delete_account_confirm);
      sKeys.put("layout/fragment_delivery_address_0", LayoutIds.fragment_delivery_address);
      sKeys.put("layout/fragment_faq_0", LayoutIds.fragment_faq);
      sKeys.put("layout/fragment_faq_expandable_group_cell_0", LayoutIds.fragment_faq_expandable_group_cell);
      sKeys.put("layout/fragment_faq_expandable_item_cell_0", LayoutIds.fragment_faq_expandable_item_cell);
      sKeys.put("layout/fragment_faq_webview_0", LayoutIds.fragment_faq_webview);
      sKeys.put("layout/fragment_form_0", LayoutIds.fragment_form);
      sKeys.put("layout/fragment_form_detail_0", LayoutIds.fragment_form_detail);
      sKeys.put("layout/fragment_friends_0", LayoutIds.fragment_friends);
      sKeys.put("layout/fragment_gift_detail_0", LayoutIds.fragment_gift_detail);
      sKeys.put("layout/fragment_good_tab_0", LayoutIds.fragment_good_tab);
      // Example lookup: getLayoutId("layout/fragment_home_0") returns LayoutIds.fragment_home,
      // which INTERNAL_LAYOUT_ID_LOOKUP maps to 42.
      sKeys.put("layout/fragment_home_0", LayoutIds.fragment_home);
      sKeys.put("layout/fragment_home_event_detail_0", LayoutIds.fragment_home_event_detail);
      sKeys.put("layout/fragment_image_detail_0", LayoutIds.fragment_image_detail);
      sKeys.put("layout/fragment_image_tab_0", LayoutIds.fragment_image_tab);
      sKeys.put("layout/fragment_inquiry_0", LayoutIds.fragment_inquiry);
      sKeys.put("layout/fragment_live_streaming_0", LayoutIds.fragment_live_streaming);
      sKeys.put("layout/fragment_live_streaming_info_0", LayoutIds.fragment_live_streaming_info);
      sKeys.put("layout/fragment_live_streaming_standby_0", LayoutIds.fragment_live_streaming_standby);
      sKeys.put("layout/fragment_live_talk_0", LayoutIds.fragment_live_talk);
      sKeys.put("layout/fragment_live_talk_info_0", LayoutIds.fragment_live_talk_info);
      sKeys.put("layout/fragment_login_0", LayoutIds.fragment_login);
      // fragment_maintenance and fragment_member_card, two puts below, are separate keys here even
      // though both layouts end up bound by ProfileHeaderBindingImpl.
      sKeys.put("layout/fragment_maintenance_0", LayoutIds.fragment_maintenance);
      sKeys.put("layout/fragment_meeting_0", LayoutIds.fragment_meeting);
      sKeys.put("layout/fragment_member_card_0", LayoutIds.fragment_member_card);
      sKeys.put("layout/fragment_movie_0", LayoutIds.fragment_movie);
      sKeys.put("layout/fragment_movie_detail_0", LayoutIds.fragment_movie_detail);
      sKeys.put("layout/fragment_movie_time_line_0", LayoutIds.fragment_movie_time_line);
      sKeys.put("layout/fragment_mypage_0", LayoutIds.fragment_mypage);
      sKeys.put("layout/fragment_mypage_collection_0", LayoutIds.fragment_mypage_collection);
      sKeys.put("layout/fragment_mypage_edit_0", LayoutIds.fragment_mypage_edit);
      sKeys.put("layout/fragment_new_mypage_0", LayoutIds.fragment_new_mypage);
      sKeys.put("layout/fragment_new_mypage_edit_0", LayoutIds.fragment_new_mypage_edit);
      sKeys.put("layout/fragment_notice_0", LayoutIds.fragment_notice);
      sKeys.put("layout/fragment_notice_categories_0", LayoutIds.fragment_notice_categories);
      sKeys.put("layout/fragment_notice_detail_0", LayoutIds.fragment_notice_detail);
      sKeys.put("layout/fragment_notice_recycler_view_item_cell_0", LayoutIds.fragment_notice_recycler_view_item_cell);
      sKeys.put("layout/fragment_photo_time_line_0", LayoutIds.fragment_photo_time_line);
      sKeys.put("layout/fragment_post_detail_0", LayoutIds.fragment_post_detail);
      sKeys.put("layout/fragment_post_detail_comment_recycler_view_item_cell_0", LayoutIds.fragment_post_detail_comment_recycler_view_item_cell);
      sKeys.put("layout/fragment_posts_time_line_0", LayoutIds.fragment_posts_time_line);
      sKeys.put("layout/fragment_present_box_0", LayoutIds.fragment_present_box);
      sKeys.put("layout/fragment_present_box_recycler_view_item_cell_0", LayoutIds.fragment_present_box_recycler_view_item_cell);
      sKeys.put("layout/fragment_push_notification_setting_0", LayoutIds.fragment_push_notification_setting);
      sKeys.put("layout/fragment_push_notification_setting_recycler_view_item_cell_0", LayoutIds.fragment_push_notification_setting_recycler_view_item_cell);
      sKeys.put("layout/fragment_push_notification_setting_recycler_view_item_header_0", LayoutIds.fragment_push_notification_setting_recycler_view_item_header);
      sKeys.put("layout/fragment_reset_password_0", LayoutIds.fragment_reset_password);
      sKeys.put("layout/fragment_reset_password_completed_0", LayoutIds.fragment_reset_password_completed);
      sKeys.put("layout/fragment_scratch_detail_0", LayoutIds.fragment_scratch_detail);
      sKeys.put("layout/fragment_scratch_draw_0", LayoutIds.fragment_scratch_draw);
      sKeys.put("layout/fragment_scratch_pool_0", LayoutIds.fragment_scratch_pool);
      sKeys.put("layout/fragment_scratch_pool_error_0", LayoutIds.fragment_scratch_pool_error);
      sKeys.put("layout/fragment_scratch_top_0", LayoutIds.fragment_scratch_top);
      sKeys.put("layout/fragment_scratch_top_info_0", LayoutIds.fragment_scratch_top_info);
      sKeys.put("layout/fragment_search_msg_0", LayoutIds.fragment_search_msg);
      sKeys.put("layout/fragment_search_msg_artist_0", LayoutIds.fragment_search_msg_artist);
      sKeys.put("layout/fragment_send_reset_password_email_0", LayoutIds.fragment_send_reset_password_email);
      sKeys.put("layout/fragment_setting_0", LayoutIds.fragment_setting);
      sKeys.put("layout/fragment_setting_language_0", LayoutIds.fragment_setting_language);
      sKeys.put("layout/fragment_setting_recycler_view_item_cell_0", LayoutIds.fragment_setting_recycler_view_item_cell);
      sKeys.put("layout/fragment_setting_recycler_view_item_header_0", LayoutIds.fragment_setting_recycler_view_item_header);
      sKeys.put("layout/fragment_setting_recycler_view_item_item_0", LayoutIds.fragment_setting_recycler_view_item_item);
      sKeys.put("layout/fragment_setting_webview_0", LayoutIds.fragment_setting_webview);
      sKeys.put("layout/fragment_shop_0", LayoutIds.fragment_shop);
      sKeys.put("layout/fragment_shop_gifts_0", LayoutIds.fragment_shop_gifts);
      sKeys.put("layout/fragment_shop_images_0", LayoutIds.fragment_shop_images);
      sKeys.put("layout/fragment_shop_info_0", LayoutIds.fragment_shop_info);
      sKeys.put("layout/fragment_shopify_0", LayoutIds.fragment_shopify);
      sKeys.put("layout/fragment_signup_0", LayoutIds.fragment_signup);
      sKeys.put("layout/fragment_signup_completed_0", LayoutIds.fragment_signup_completed);
      sKeys.put("layout/fragment_signup_confirm_profile_0", LayoutIds.fragment_signup_confirm_profile);
      sKeys.put("layout/fragment_signup_confirm_success_0", LayoutIds.fragment_signup_confirm_success);
      sKeys.put("layout/fragment_signup_input_profile_0", LayoutIds.fragment_signup_input_profile);
      sKeys.put("layout/fragment_sound_0", LayoutIds.fragment_sound);
      sKeys.put("layout/fragment_sound_detail_0", LayoutIds.fragment_sound_detail);
      sKeys.put("layout/fragment_subscription_plan_0", LayoutIds.fragment_subscription_plan);
      sKeys.put("layout/fragment_timeline_0", LayoutIds.fragment_timeline);
      sKeys.put("layout/fragment_timeline_info_0", LayoutIds.fragment_timeline_info);
      sKeys.put("layout/fragment_timeline_recycler_view_item_cell_0", LayoutIds.fragment_timeline_recycler_view_item_cell);
      sKeys.put("layout/fragment_timeline_recycler_view_item_question_free_cell_0", LayoutIds.fragment_timeline_recycler_view_item_question_free_cell);
      sKeys.put("layout/fragment_timeline_recycler_view_item_question_select_cell_0", LayoutIds.fragment_timeline_recycler_view_item_question_select_cell);
      sKeys.put("layout/fragment_update_delivery_0", LayoutIds.fragment_update_delivery);
      sKeys.put("layout/fragment_update_email_0", LayoutIds.fragment_update_email);
      sKeys.put("layout/fragment_update_email_completed_0", LayoutIds.fragment_update_email_completed);
      sKeys.put("layout/fragment_update_password_0", LayoutIds.fragment_update_password);
      sKeys.put("layout/fragment_update_password_completed_0", LayoutIds.fragment_update_password_completed);
      sKeys.put("layout/fragment_wallet_0", LayoutIds.fragment_wallet);
      sKeys.put("layout/fragment_web_shop_webview_0", LayoutIds.fragment_web_shop_webview);
      // The key keeps the iteam spelling used by the tag literal in createBinding101To150, so the
      // two agree.
      sKeys.put("layout/iteam_list_child_prize_draw_0", LayoutIds.iteam_list_child_prize_draw);
      sKeys.put("layout/item_bbs_0", LayoutIds.item_bbs);
      sKeys.put("layout/item_bbs_comment_header_0", LayoutIds.item_bbs_comment_header);
      sKeys.put("layout/item_bbs_other_message_0", LayoutIds.item_bbs_other_message);
      sKeys.put("layout/item_bbs_self_message_0", LayoutIds.item_bbs_self_message);
      sKeys.put("layout/item_buy_coin_0", LayoutIds.item_buy_coin);
      sKeys.put("layout/item_child_comment_0", LayoutIds.item_child_comment);
      sKeys.put("layout/item_collection_gift_0", LayoutIds.item_collection_gift);
      sKeys.put("layout/item_collection_good_0", LayoutIds.item_collection_good);
      sKeys.put("layout/item_collection_image_0", LayoutIds.item_collection_image);
      sKeys.put("layout/item_collection_meet_ticket_0", LayoutIds.item_collection_meet_ticket);
      sKeys.put("layout/item_collection_movie_0", LayoutIds.item_collection_movie);
      sKeys.put("layout/item_collection_sound_0", LayoutIds.item_collection_sound);
      sKeys.put("layout/item_event_shopify_0", LayoutIds.item_event_shopify);
      sKeys.put("layout/item_form_0", LayoutIds.item_form);
      sKeys.put("layout/item_friend_0", LayoutIds.item_friend);
      sKeys.put("layout/item_image_qr_0", LayoutIds.item_image_qr);
      sKeys.put("layout/item_list_child_prize_0", LayoutIds.item_list_child_prize);
      sKeys.put("layout/item_list_collection_0", LayoutIds.item_list_collection);
      sKeys.put("layout/item_list_gift_grid_0", LayoutIds.item_list_gift_grid);
      sKeys.put("layout/item_list_image_grid_0", LayoutIds.item_list_image_grid);
      sKeys.put("layout/item_list_image_grid_detail_0", LayoutIds.item_list_image_grid_detail);
      sKeys.put("layout/item_list_prize_0", LayoutIds.item_list_prize);
      sKeys.put("layout/item_list_prize_draw_0", LayoutIds.item_list_prize_draw);
      sKeys.put("layout/item_live_talk_schedule_0", LayoutIds.item_live_talk_schedule);
      sKeys.put("layout/item_movie_grid_0", LayoutIds.item_movie_grid);
      sKeys.put("layout/item_movie_linear_0", LayoutIds.item_movie_linear);
      sKeys.put("layout/item_movie_spinner_normal_0", LayoutIds.item_movie_spinner_normal);
      sKeys.put("layout/item_movie_spinner_selected_0", LayoutIds.item_movie_spinner_selected);
      sKeys.put("layout/item_movie_time_line_0", LayoutIds.item_movie_time_line);
      // The tag key is item_new_other_message. The ITEN spelling belongs only to the internal id
      // constant and never appears in a tag.
      sKeys.put("layout/item_new_other_message_0", LayoutIds.item_new_other_message);
      sKeys.put("layout/item_new_self_message_0", LayoutIds.item_new_self_message);
      sKeys.put("layout/item_nft_0", LayoutIds.item_nft);
      sKeys.put("layout/item_nft_collection_list_0", LayoutIds.item_nft_collection_list);
      sKeys.put("layout/item_nft_gallery_0", LayoutIds.item_nft_gallery);
      sKeys.put("layout/item_photo_time_line_0", LayoutIds.item_photo_time_line);
      sKeys.put("layout/item_prize_rate_0", LayoutIds.item_prize_rate);
      sKeys.put("layout/item_scratch_prize_0", LayoutIds.item_scratch_prize);
      sKeys.put("layout/item_scratch_prize_line_0", LayoutIds.item_scratch_prize_line);
      sKeys.put("layout/item_scratch_prize_result_0", LayoutIds.item_scratch_prize_result);
      sKeys.put("layout/item_scratch_top_0", LayoutIds.item_scratch_top);
      sKeys.put("layout/item_search_artist_0", LayoutIds.item_search_artist);
      sKeys.put("layout/item_search_artist_msg_0", LayoutIds.item_search_artist_msg);
      sKeys.put("layout/item_search_comment_0", LayoutIds.item_search_comment);
      sKeys.put("layout/item_search_local_0", LayoutIds.item_search_local);
      sKeys.put("layout/item_search_msg_0", LayoutIds.item_search_msg);
      sKeys.put("layout/item_search_topic_0", LayoutIds.item_search_topic);
      sKeys.put("layout/item_shop_contain_label_0", LayoutIds.item_shop_contain_label);
      sKeys.put("layout/item_shop_gift_0", LayoutIds.item_shop_gift);
      sKeys.put("layout/item_shop_image_0", LayoutIds.item_shop_image);
      sKeys.put("layout/item_shop_movie_0", LayoutIds.item_shop_movie);
      sKeys.put("layout/item_shop_sound_0", LayoutIds.item_shop_sound);
      sKeys.put("layout/item_sound_grid_0", LayoutIds.item_sound_grid);
      sKeys.put("layout/item_spinner_prefecture_0", LayoutIds.item_spinner_prefecture);
      sKeys.put("layout/item_stauts_nft_0", LayoutIds.item_stauts_nft);
      sKeys.put("layout/item_subscription_product_0", LayoutIds.item_subscription_product);
      sKeys.put("layout/item_tab_good_0", LayoutIds.item_tab_good);
      sKeys.put("layout/item_tab_image_0", LayoutIds.item_tab_image);
      sKeys.put("layout/layout_badge_notice_0", LayoutIds.layout_badge_notice);
      sKeys.put("layout/layout_btn_scratch_multi_0", LayoutIds.layout_btn_scratch_multi);
      sKeys.put("layout/layout_btn_scratch_multi_draw_result_0", LayoutIds.layout_btn_scratch_multi_draw_result);
      sKeys.put("layout/layout_card_coin_0", LayoutIds.layout_card_coin);
      sKeys.put("layout/layout_change_language_0", LayoutIds.layout_change_language);
      sKeys.put("layout/layout_date_shop_movie_0", LayoutIds.layout_date_shop_movie);
      sKeys.put("layout/layout_date_shop_sound_0", LayoutIds.layout_date_shop_sound);
      sKeys.put("layout/layout_friend_0", LayoutIds.layout_friend);
      sKeys.put("layout/layout_other_gift_detail_0", LayoutIds.layout_other_gift_detail);
      sKeys.put("layout/layout_other_image_detail_0", LayoutIds.layout_other_image_detail);
      sKeys.put("layout/layout_question_select_cell_option_0", LayoutIds.layout_question_select_cell_option);
      sKeys.put("layout/layout_real_time_box_0", LayoutIds.layout_real_time_box);
      sKeys.put("layout/layout_reply_bbs_0", LayoutIds.layout_reply_bbs);
      sKeys.put("layout/layout_scratch_top_info_0", LayoutIds.layout_scratch_top_info);
      sKeys.put("layout/layout_shop_field_0", LayoutIds.layout_shop_field);
      sKeys.put("layout/layout_tab_collection_0", LayoutIds.layout_tab_collection);
      sKeys.put("layout/layout_tab_collection_my_page_0", LayoutIds.layout_tab_collection_my_page);
      sKeys.put("layout/layout_tab_main_mypage_0", LayoutIds.layout_tab_main_mypage);
      sKeys.put("layout/layout_tab_mypage_0", LayoutIds.layout_tab_mypage);
      sKeys.put("layout/layout_tabs_mypage_0", LayoutIds.layout_tabs_mypage);
      sKeys.put("layout/live_comments_recycler_view_item_comment_0", LayoutIds.live_comments_recycler_view_item_comment);
      sKeys.put("layout/live_comments_recycler_view_item_gift_thankful_message_0", LayoutIds.live_comments_recycler_view_item_gift_thankful_message);
      sKeys.put("layout/live_comments_recycler_view_item_special_chat_thankful_message_0", LayoutIds.live_comments_recycler_view_item_special_chat_thankful_message);
      sKeys.put("layout/live_gift_buy_recycler_view_item_0", LayoutIds.live_gift_buy_recycler_view_item);
      // tab_root_fragment's tag maps to its resource id here. Its binding is the app.databinding
      // ShopHeaderBinding, not the app.binding class of the same simple name.
      sKeys.put("layout/tab_root_fragment_0", LayoutIds.tab_root_fragment);
      sKeys.put("layout/ui_bottom_sheet_comment_timeline_0", LayoutIds.ui_bottom_sheet_comment_timeline);
      sKeys.put("layout/ui_bottom_sheet_dialog_buy_coin_notification_0", LayoutIds.ui_bottom_sheet_dialog_buy_coin_notification);
      sKeys.put("layout/ui_bottom_sheet_dialog_buy_coin_success_0", LayoutIds.ui_bottom_sheet_dialog_buy_coin_success);
      sKeys.put("layout/ui_bottom_sheet_dialog_edit_topic_0", LayoutIds.ui_bottom_sheet_dialog_edit_topic);
      sKeys.put("layout/ui_bottom_sheet_dialog_list_coin_0", LayoutIds.ui_bottom_sheet_dialog_list_coin);
      sKeys.put("layout/ui_bottom_sheet_dialog_other_profile_0", LayoutIds.ui_bottom_sheet_dialog_other_profile);
      sKeys.put("layout/ui_bottom_sheet_friend_customer_0", LayoutIds.ui_bottom_sheet_friend_customer);
      sKeys.put("layout/ui_bottom_sheet_profile_live_stream_0", LayoutIds.ui_bottom_sheet_profile_live_stream);
      sKeys.put("layout/ui_confirm_buy_shop_gift_0", LayoutIds.ui_confirm_buy_shop_gift);
      sKeys.put("layout/ui_confirm_buy_shop_image_0", LayoutIds.ui_confirm_buy_shop_image);
      sKeys.put("layout/ui_confirm_buy_shop_product_0", LayoutIds.ui_confirm_buy_shop_product);
      sKeys.put("layout/ui_dialog_accept_bbs_policy_rules_0", LayoutIds.ui_dialog_accept_bbs_policy_rules);
      sKeys.put("layout/ui_dialog_accept_policy_0", LayoutIds.ui_dialog_accept_policy);
      sKeys.put("layout/ui_dialog_action_profile_0", LayoutIds.ui_dialog_action_profile);
      // ui_dialog_add_friend_0 and dialog_add_friend_0, further down, are different keys mapping
      // to different resource ids.
      sKeys.put("layout/ui_dialog_add_friend_0", LayoutIds.ui_dialog_add_friend);
      sKeys.put("layout/ui_dialog_add_new_topic_0", LayoutIds.ui_dialog_add_new_topic);
      sKeys.put("layout/ui_dialog_bottom_sheet_detail_nft_0", LayoutIds.ui_dialog_bottom_sheet_detail_nft);
      sKeys.put("layout/ui_dialog_buy_coin_failed_0", LayoutIds.ui_dialog_buy_coin_failed);
      sKeys.put("layout/ui_dialog_coming_soon_0", LayoutIds.ui_dialog_coming_soon);
      // ui_dialog_confirm_0 here and dialog_confirm_0 further down are separate keys for separate
      // layouts.
      sKeys.put("layout/ui_dialog_confirm_0", LayoutIds.ui_dialog_confirm);
      sKeys.put("layout/ui_dialog_confirm_delete_bbs_comment_0", LayoutIds.ui_dialog_confirm_delete_bbs_comment);
      sKeys.put("layout/ui_dialog_confirm_delete_bbs_thread_0", LayoutIds.ui_dialog_confirm_delete_bbs_thread);
      sKeys.put("layout/ui_dialog_confirm_send_special_chat_0", LayoutIds.ui_dialog_confirm_send_special_chat);
      sKeys.put("layout/ui_dialog_error_nfc_0", LayoutIds.ui_dialog_error_nfc);
      sKeys.put("layout/ui_dialog_event_qr_0", LayoutIds.ui_dialog_event_qr);
      sKeys.put("layout/ui_dialog_event_shopify_0", LayoutIds.ui_dialog_event_shopify);
      sKeys.put("layout/ui_dialog_finish_live_confirm_0", LayoutIds.ui_dialog_finish_live_confirm);
      sKeys.put("layout/ui_dialog_good_0", LayoutIds.ui_dialog_good);
      sKeys.put("layout/ui_dialog_home_popup_0", LayoutIds.ui_dialog_home_popup);
      sKeys.put("layout/ui_dialog_info_0", LayoutIds.ui_dialog_info);
      sKeys.put("layout/ui_dialog_link_0", LayoutIds.ui_dialog_link);
      sKeys.put("layout/ui_dialog_live_policy_0", LayoutIds.ui_dialog_live_policy);
      sKeys.put("layout/ui_dialog_meet_ticket_0", LayoutIds.ui_dialog_meet_ticket);
      sKeys.put("layout/ui_dialog_nfc_0", LayoutIds.ui_dialog_nfc);
      sKeys.put("layout/ui_dialog_nft_receive_0", LayoutIds.ui_dialog_nft_receive);
      sKeys.put("layout/ui_dialog_preview_image_0", LayoutIds.ui_dialog_preview_image);
      sKeys.put("layout/ui_dialog_prize_item_0", LayoutIds.ui_dialog_prize_item);
      sKeys.put("layout/ui_dialog_prize_rate_0", LayoutIds.ui_dialog_prize_rate);
      sKeys.put("layout/ui_dialog_qr_0", LayoutIds.ui_dialog_qr);
      sKeys.put("layout/ui_dialog_report_0", LayoutIds.ui_dialog_report);
      sKeys.put("layout/ui_dialog_report_message_0", LayoutIds.ui_dialog_report_message);
      sKeys.put("layout/ui_dialog_restrict_0", LayoutIds.ui_dialog_restrict);
      sKeys.put("layout/ui_dialog_result_0", LayoutIds.ui_dialog_result);
      sKeys.put("layout/ui_dialog_scan_nfc_0", LayoutIds.ui_dialog_scan_nfc);
      sKeys.put("layout/ui_dialog_send_msg_artist_0", LayoutIds.ui_dialog_send_msg_artist);
      sKeys.put("layout/ui_dialog_update_app_0", LayoutIds.ui_dialog_update_app);
      sKeys.put("layout/ui_dialog_vertical_button_0", LayoutIds.ui_dialog_vertical_button);
      sKeys.put("layout/ui_dialog_wallet_0", LayoutIds.ui_dialog_wallet);
      sKeys.put("layout/ui_gift_animation_0", LayoutIds.ui_gift_animation);
      sKeys.put("layout/ui_meeting_0", LayoutIds.ui_meeting);
      sKeys.put("layout/ui_notify_dialog_0", LayoutIds.ui_notify_dialog);
      sKeys.put("layout/ui_report_comment_success_0", LayoutIds.ui_report_comment_success);
      // This map must hold the same 254 layouts as INTERNAL_LAYOUT_ID_LOOKUP. A layout missing
      // here still binds through getDataBinder when given its resource id, but getLayoutId
      // returns 0 for its tag. A put with a key already present replaces the earlier value.
      sKeys.put("layout/ui_subscription_plan_dialog_0", LayoutIds.ui_subscription_plan_dialog);
      // Values from here on come from R.layout instead of LayoutIds. They must equal the keys put
      // into INTERNAL_LAYOUT_ID_LOOKUP for the same layouts, or getLayoutId returns an id that
      // getDataBinder does not recognise.
      sKeys.put("layout/dialog_add_friend_0", com.talsania.mooos.R.layout.dialog_add_friend);
      sKeys.put("layout/buy_coin_option_0", com.talsania.mooos.R.layout.buy_coin_option);
      sKeys.put("layout/q1_0", com.talsania.mooos.R.layout.q1);
      sKeys.put("layout/fragment_stamp_rally_detail_0", com.talsania.mooos.R.layout.fragment_stamp_rally_detail);
      sKeys.put("layout/stamp_rally_badge_0", com.talsania.mooos.R.layout.stamp_rally_badge);
      // getLayoutId resolves layout_item_0 to its resource id, but only the View[] overload of
      // getDataBinder can bind that layout.
      sKeys.put("layout/layout_item_0", com.talsania.mooos.R.layout.layout_item);
      sKeys.put("layout/stamp_rally_item_0", com.talsania.mooos.R.layout.stamp_rally_item);
      sKeys.put("layout/content_web_0", com.talsania.mooos.R.layout.content_web);
      sKeys.put("layout/dialog_item_info_0", com.talsania.mooos.R.layout.dialog_item_info);
      sKeys.put("layout/dialog_gift_0", com.talsania.mooos.R.layout.dialog_gift);
      sKeys.put("layout/list_scratch_0", com.talsania.mooos.R.layout.list_scratch);
      sKeys.put("layout/layout_touch_image_0", com.talsania.mooos.R.layout.layout_touch_image);
      // The key is the short layout/transparent_0, matching the literal in createBinding251To254.
      sKeys.put("layout/transparent_0", com.talsania.mooos.R.layout.transparent);
      sKeys.put("layout/fragment_shop_wallpapers_0", com.talsania.mooos.R.layout.fragment_shop_wallpapers);
      sKeys.put("layout/item_wallpaper_0", com.talsania.mooos.R.layout.item_wallpaper);
      sKeys.put("layout/bbs_movie_app_for_reply_0", com.talsania.mooos.R.layout.bbs_movie_app_for_reply);
      sKeys.put("layout/item_read_bbs_0", com.talsania.mooos.R.layout.item_read_bbs);
      sKeys.put("layout/fragment_read_bbs_thread_0", com.talsania.mooos.R.layout.fragment_read_bbs_thread);
      sKeys.put("layout/secondary_button_0", com.talsania.mooos.R.layout.secondary_button);
      sKeys.put("layout/simple_item_0", com.talsania.mooos.R.layout.simple_item);
      sKeys.put("layout/inflated_list_item_0", com.talsania.mooos.R.layout.inflated_list_item);
      sKeys.put("layout/fragment_wallpaper_detail_0", com.talsania.mooos.R.layout.fragment_wallpaper_detail);
      sKeys.put("layout/fragment_wallpaper_preview_0", com.talsania.mooos.R.layout.fragment_wallpaper_preview);
      sKeys.put("layout/layout_wallpaper_preview_0", com.talsania.mooos.R.layout.layout_wallpaper_preview);
      sKeys.put("layout/fragment_coin_shop_0", com.talsania.mooos.R.layout.fragment_coin_shop);
      sKeys.put("layout/collection_picker_0", com.talsania.mooos.R.layout.collection_picker);
      sKeys.put("layout/channel_delete_dialog_0", com.talsania.mooos.R.layout.channel_delete_dialog);
      sKeys.put("layout/fragment_benefits_0", com.talsania.mooos.R.layout.fragment_benefits);
      sKeys.put("layout/fragment_benefits_detail_0", com.talsania.mooos.R.layout.fragment_benefits_detail);
      sKeys.put("layout/classic_free_plan_layout_0", com.talsania.mooos.R.layout.classic_free_plan_layout);
      sKeys.put("layout/classic_subscription_plan_layout_0", com.talsania.mooos.R.layout.classic_subscription_plan_layout);
      // Maps dialog_confirm_0 to R.layout.dialog_confirm, which INTERNAL_LAYOUT_ID_LOOKUP turns
      // into 279.
      sKeys.put("layout/dialog_confirm_0", com.talsania.mooos.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_access_0", com.talsania.mooos.R.layout.dialog_access);
      // Last key. After this initializer the map holds one entry per tag for every layout that
      // INTERNAL_LAYOUT_ID_LOOKUP knows, and nothing in this file changes it later.
      sKeys.put("layout/fragment_bbs_message_0", com.talsania.mooos.R.layout.fragment_bbs_message);
    }
  }
}
