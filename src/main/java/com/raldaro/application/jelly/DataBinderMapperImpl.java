/*
 * Resolves data-binding objects for this app's layouts. getDataBinder turns an Android layout
 * resource id into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP. It routes that id, by
 * blocks of 50, to one of two switch methods, which check the root view's tag against an exact
 * expected string and construct the matching binding class. getLayoutId goes the other way, from a
 * tag string to a layout resource id through LayoutKeys, and convertBrIdToString names binding
 * variables through BrKeys. The static tables are filled once when the class loads, so the lookup
 * table, the switch cases, the tag strings and LayoutKeys have to be edited together.
 */
package com.raldaro.application.jelly;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivityActivityItemBindingImpl;
import app.databinding.ActivityComplaintBindingImpl;
import app.databinding.ActivityDetailBindingImpl;
import app.databinding.ActivityEditNicknameBindingImpl;
import app.databinding.ActivityFilterListBindingImpl;
import app.databinding.ActivityHomeBindingImpl;
import app.databinding.ActivityJerryWebBindingImpl;
import app.databinding.ActivityListBindingImpl;
import app.databinding.ActivityLocationSelectionBindingImpl;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.ActivityProfileBindingImpl;
import app.databinding.ActivityPublishTitleBindingImpl;
import app.databinding.ActivityReceivedListBindingImpl;
import app.databinding.ActivityRefreshListBindingImpl;
import app.databinding.ActivitySearchListBindingImpl;
import app.databinding.ActivityTypeListBindingImpl;
import app.databinding.BindingMobileCodeBindingImpl;
import app.databinding.CircleContentDetailBindingImpl;
import app.databinding.DemoBindingImpl;
import app.databinding.EditResumeBindingImpl;
import app.databinding.FragmentHomeCircleBindingImpl;
import app.databinding.FragmentHomeMessageBindingImpl;
import app.databinding.FragmentHomeMyActivityBindingImpl;
import app.databinding.FragmentHomeMyBindingImpl;
import app.databinding.FragmentHomeMyFavoriteBindingImpl;
import app.databinding.FragmentHomeMyLikeBindingImpl;
import app.databinding.FragmentHomeMyMomentBindingImpl;
import app.databinding.FragmentRefreshBindingImpl;
import app.databinding.ItemActivityImgBindingImpl;
import app.databinding.ItemActivityTypeBindingImpl;
import app.databinding.ItemActivityTypeFilterBindingImpl;
import app.databinding.ItemCityBindingImpl;
import app.databinding.ItemCityLetterBindingImpl;
import app.databinding.ItemCommentBindingImpl;
import app.databinding.ItemCommentReceivedBindingImpl;
import app.databinding.ItemComplaintLabelBindingImpl;
import app.databinding.ItemFavoriteMyHomeBindingImpl;
import app.databinding.ItemFollowedReceivedBindingImpl;
import app.databinding.ItemHomeFavoriteBindingImpl;
import app.databinding.ItemHomeMyActivityBindingImpl;
import app.databinding.ItemLikesReceivedBindingImpl;
import app.databinding.ItemShareFriendBindingImpl;
import app.databinding.ItemTextBindingImpl;
import app.databinding.ItemUserBindingImpl;
import app.databinding.LetterIndexCityBindingImpl;
import app.databinding.ListRefreshBindingImpl;
import app.databinding.MapBindingImpl;
import app.databinding.MapMarkerChooseBindingImpl;
import app.databinding.PoiItemBindingImpl;
import app.databinding.PublishActivityBindingImpl;
import app.databinding.PublishMediaBindingImpl;
import app.databinding.RegisterMobileBindingImpl;
import app.databinding.RegisterMobileCodeBindingImpl;
import app.databinding.TextEditBindingImpl;
import app.databinding.TimeTypeItemBindingImpl;
import app.databinding.TitleBarBindingImpl;
import app.databinding.UserInfoBindingImpl;
import app.databinding.UserItemBindingImpl;
import app.databinding.UserSettingBindingImpl;

/**
 * Concrete DataBinderMapper for this module's layouts. It keeps no instance state: every method
 * reads only the static tables declared here, or the arguments it is given. Its results depend on
 * three parallel structures staying consistent: INTERNAL_LAYOUT_ID_LOOKUP (resource id to internal
 * id), the switch cases (internal id and tag to binding), and LayoutKeys (tag to resource id). A
 * layout added to only some of them is resolved by one method and missed by another.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 59 with no gaps. 0 is left free on purpose, because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats that 0 as "not one of
   * ours". Numbering also decides routing: ids 1 to 50 are handled by internalGetViewDataBinding0
   * and ids 51 to 59 by internalGetViewDataBinding1, through the (id - 1) / 50 step in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYACTIVITYDETAIL = 1;

  private static final int LAYOUT_ACTIVITYACTIVITYFILTERLIST = 2;

  private static final int LAYOUT_ACTIVITYACTIVITYSEARCHLIST = 3;

  private static final int LAYOUT_ACTIVITYACTIVITYTYPELIST = 4;

  /**
   * This id belongs to layout activity_base_andrew_bar, whose case builds TitleBarBindingImpl.
   * Constant names follow layout file names, not binding class names.
   */
  private static final int LAYOUT_ACTIVITYBASEANDREWBAR = 5;

  private static final int LAYOUT_ACTIVITYBINDINGMOBILECODE = 6;

  private static final int LAYOUT_ACTIVITYBLACKLIST = 7;

  private static final int LAYOUT_ACTIVITYCIRCLECONTENTDETAIL = 8;

  private static final int LAYOUT_ACTIVITYCOMPLAINT = 9;

  private static final int LAYOUT_ACTIVITYDATABINDINGBR = 10;

  private static final int LAYOUT_ACTIVITYEDITNICKNAME = 11;

  private static final int LAYOUT_ACTIVITYHOME = 12;

  private static final int LAYOUT_ACTIVITYJERRYWEB = 13;

  private static final int LAYOUT_ACTIVITYLETTERINDEXCITY = 14;

  private static final int LAYOUT_ACTIVITYLOCATIONSELECTION = 15;

  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYMAP = 17;

  private static final int LAYOUT_ACTIVITYMAPMARKERCHOOSE = 18;

  private static final int LAYOUT_ACTIVITYPROFILE = 19;

  private static final int LAYOUT_ACTIVITYPUBLISHACTIVITY = 20;

  private static final int LAYOUT_ACTIVITYPUBLISHDECRIPTION = 21;

  private static final int LAYOUT_ACTIVITYPUBLISHMEDIA = 22;

  private static final int LAYOUT_ACTIVITYPUBLISHTITLE = 23;

  private static final int LAYOUT_ACTIVITYRECIEVEDLIST = 24;

  private static final int LAYOUT_ACTIVITYREGISTERMOBILE = 25;

  private static final int LAYOUT_ACTIVITYREGISTERMOBILECODE = 26;

  private static final int LAYOUT_ACTIVITYUSERINFO = 27;

  private static final int LAYOUT_ACTIVITYUSERINFOEDITRESUME = 28;

  private static final int LAYOUT_ACTIVITYUSERLIST = 29;

  private static final int LAYOUT_ACTIVITYUSERSETTING = 30;

  private static final int LAYOUT_APPITEMPOI = 31;

  private static final int LAYOUT_APPITEMUSER = 32;

  private static final int LAYOUT_FRAGMENTHOMEACTIVITYLIST = 33;

  private static final int LAYOUT_FRAGMENTHOMECIRCLE = 34;

  private static final int LAYOUT_FRAGMENTHOMECIRCLELIST = 35;

  private static final int LAYOUT_FRAGMENTHOMEMESSAGE = 36;

  private static final int LAYOUT_FRAGMENTHOMEMY = 37;

  private static final int LAYOUT_FRAGMENTHOMEMYACTIVITY = 38;

  private static final int LAYOUT_FRAGMENTHOMEMYFAVORITE = 39;

  private static final int LAYOUT_FRAGMENTHOMEMYLIKE = 40;

  private static final int LAYOUT_FRAGMENTHOMEMYMOMENT = 41;

  /**
   * Ids from here on belong to row-style layouts. They take the same path as the screen layouts
   * above, so the prefix makes no difference to lookup.
   */
  private static final int LAYOUT_ITEMACTIVITYHOME = 42;

  private static final int LAYOUT_ITEMACTIVITYHOMEFAVORITE = 43;

  private static final int LAYOUT_ITEMACTIVITYIMG = 44;

  private static final int LAYOUT_ITEMACTIVITYTYPE = 45;

  private static final int LAYOUT_ITEMACTIVITYTYPEFILTER = 46;

  private static final int LAYOUT_ITEMACTIVITYTYPEFILTERTIME = 47;

  private static final int LAYOUT_ITEMACTIVITYTYPESEARCH = 48;

  private static final int LAYOUT_ITEMBLACKLIST = 49;

  /**
   * Id 50 is the highest id in the first block, since (50 - 1) / 50 = 0. The next id starts the
   * second block.
   */
  private static final int LAYOUT_ITEMCITY = 50;

  /**
   * Id 51 is the first id routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMCITYLETTER = 51;

  private static final int LAYOUT_ITEMCOMMENT = 52;

  private static final int LAYOUT_ITEMCOMMENTRECEIVED = 53;

  private static final int LAYOUT_ITEMCOMPLAINTLABEL = 54;

  private static final int LAYOUT_ITEMFAVORITEMYHOME = 55;

  private static final int LAYOUT_ITEMFOLLOWEDRECEIVED = 56;

  private static final int LAYOUT_ITEMHOMEMYACTIVITY = 57;

  private static final int LAYOUT_ITEMLIKESRECEIVED = 58;

  /**
   * Highest internal id, matching the 59 entries in each table. A new layout would take id 60,
   * which still computes to block 1: (60 - 1) / 50 = 1. Ids past 100 would reach block 2, which
   * has no case in getDataBinder, so they would return null.
   */
  private static final int LAYOUT_ITEMSHAREFRIEND = 59;

  /**
   * Maps R.layout resource ids to the internal ids above. A SparseIntArray suits this because
   * resource ids are large, scattered ints while there are only 59 keys. The initial capacity of
   * 59 matches the entries added below; it does not cap how many entries the table can hold.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // The static block runs once when the class is initialized, before any method here can read
    // the table. A layout left out of this block gets 0 from get, so getDataBinder returns null
    // for it even if a switch case exists for its internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activity_detail, LAYOUT_ACTIVITYACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activity_filter_list, LAYOUT_ACTIVITYACTIVITYFILTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activity_search_list, LAYOUT_ACTIVITYACTIVITYSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activity_type_list, LAYOUT_ACTIVITYACTIVITYTYPELIST);
    // The layout name and the internal constant stay paired here even when the binding class has
    // an unrelated name. TitleBarBindingImpl is chosen later, in the switch, not in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_andrew_bar, LAYOUT_ACTIVITYBASEANDREWBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_mobile_code, LAYOUT_ACTIVITYBINDINGMOBILECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blacklist, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_content_detail, LAYOUT_ACTIVITYCIRCLECONTENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_databinding_br, LAYOUT_ACTIVITYDATABINDINGBR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_nickname, LAYOUT_ACTIVITYEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jerry_web, LAYOUT_ACTIVITYJERRYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_letter_index_city, LAYOUT_ACTIVITYLETTERINDEXCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_selection, LAYOUT_ACTIVITYLOCATIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_marker_choose, LAYOUT_ACTIVITYMAPMARKERCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_activity, LAYOUT_ACTIVITYPUBLISHACTIVITY);
    // Layout names are used exactly as spelled in the resources, such as
    // activity_publish_decription. Changing the spelling in one place alone would break the match
    // with R.layout, with the tag string, or with both.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_decription, LAYOUT_ACTIVITYPUBLISHDECRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_media, LAYOUT_ACTIVITYPUBLISHMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_title, LAYOUT_ACTIVITYPUBLISHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recieved_list, LAYOUT_ACTIVITYRECIEVEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_mobile, LAYOUT_ACTIVITYREGISTERMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_mobile_code, LAYOUT_ACTIVITYREGISTERMOBILECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_edit_resume, LAYOUT_ACTIVITYUSERINFOEDITRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_list, LAYOUT_ACTIVITYUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_setting, LAYOUT_ACTIVITYUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_poi, LAYOUT_APPITEMPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_user, LAYOUT_APPITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_activity_list, LAYOUT_FRAGMENTHOMEACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_circle, LAYOUT_FRAGMENTHOMECIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_circle_list, LAYOUT_FRAGMENTHOMECIRCLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_message, LAYOUT_FRAGMENTHOMEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_my, LAYOUT_FRAGMENTHOMEMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_my_activity, LAYOUT_FRAGMENTHOMEMYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_my_favorite, LAYOUT_FRAGMENTHOMEMYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_my_like, LAYOUT_FRAGMENTHOMEMYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_my_moment, LAYOUT_FRAGMENTHOMEMYMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_home, LAYOUT_ITEMACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_home_favorite, LAYOUT_ITEMACTIVITYHOMEFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_img, LAYOUT_ITEMACTIVITYIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_type, LAYOUT_ITEMACTIVITYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_type_filter, LAYOUT_ITEMACTIVITYTYPEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_type_filter_time, LAYOUT_ITEMACTIVITYTYPEFILTERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_type_search, LAYOUT_ITEMACTIVITYTYPESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blacklist, LAYOUT_ITEMBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_letter, LAYOUT_ITEMCITYLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_received, LAYOUT_ITEMCOMMENTRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_label, LAYOUT_ITEMCOMPLAINTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_my_home, LAYOUT_ITEMFAVORITEMYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_followed_received, LAYOUT_ITEMFOLLOWEDRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_my_activity, LAYOUT_ITEMHOMEMYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_likes_received, LAYOUT_ITEMLIKESRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_friend, LAYOUT_ITEMSHAREFRIEND);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case compares the view's tag with the single
   * string it accepts, which is "layout/" plus the layout name plus "_0". On a match it constructs
   * a new binding object with the given component and root view; otherwise it throws. Because
   * equals is called on the string literal, a tag that is not a String, or is a String with
   * another suffix, fails the check instead of causing a cast or null error. getDataBinder has
   * already rejected a null tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only the cases matter here: ids with no case leave the switch and fall to the final return.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACTIVITYDETAIL: {
        // Worked example: a root view tagged "layout/activity_activity_detail_0" produces an
        // ActivityDetailBindingImpl. A tag of "layout/activity_activity_detail_1" fails equals and
        // reaches the throw below.
        if ("layout/activity_activity_detail_0".equals(tag)) {
          return new ActivityDetailBindingImpl(component, view);
        }
        // The message joins the received tag into the text by string concatenation, so a mismatch
        // shows what the view actually carried. A tag belonging to another layout ends up here
        // too.
        throw new IllegalArgumentException("The tag for activity_activity_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVITYFILTERLIST: {
        if ("layout/activity_activity_filter_list_0".equals(tag)) {
          return new ActivityFilterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activity_filter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVITYSEARCHLIST: {
        if ("layout/activity_activity_search_list_0".equals(tag)) {
          return new ActivitySearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activity_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVITYTYPELIST: {
        if ("layout/activity_activity_type_list_0".equals(tag)) {
          return new ActivityTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activity_type_list is invalid. Received: " + tag);
      }
      // For activity_base_andrew_bar the binding class is TitleBarBindingImpl, not a name derived
      // from the layout. To find the case for a binding class, search by the layout name in the
      // tag string.
      case  LAYOUT_ACTIVITYBASEANDREWBAR: {
        if ("layout/activity_base_andrew_bar_0".equals(tag)) {
          return new TitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_andrew_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDINGMOBILECODE: {
        if ("layout/activity_binding_mobile_code_0".equals(tag)) {
          return new BindingMobileCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_mobile_code is invalid. Received: " + tag);
      }
      // activity_blacklist is bound by ListRefreshBindingImpl. The class name does not follow the
      // layout name here either.
      case  LAYOUT_ACTIVITYBLACKLIST: {
        if ("layout/activity_blacklist_0".equals(tag)) {
          return new ListRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blacklist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLECONTENTDETAIL: {
        if ("layout/activity_circle_content_detail_0".equals(tag)) {
          return new CircleContentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_content_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINT: {
        if ("layout/activity_complaint_0".equals(tag)) {
          return new ActivityComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
      }
      // activity_databinding_br is bound by DemoBindingImpl. Only this tag string leads to that
      // class in this mapper.
      case  LAYOUT_ACTIVITYDATABINDINGBR: {
        if ("layout/activity_databinding_br_0".equals(tag)) {
          return new DemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_databinding_br is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITNICKNAME: {
        if ("layout/activity_edit_nickname_0".equals(tag)) {
          return new ActivityEditNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJERRYWEB: {
        if ("layout/activity_jerry_web_0".equals(tag)) {
          return new ActivityJerryWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jerry_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLETTERINDEXCITY: {
        if ("layout/activity_letter_index_city_0".equals(tag)) {
          return new LetterIndexCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_letter_index_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONSELECTION: {
        if ("layout/activity_location_selection_0".equals(tag)) {
          return new ActivityLocationSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAP: {
        if ("layout/activity_map_0".equals(tag)) {
          return new MapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPMARKERCHOOSE: {
        if ("layout/activity_map_marker_choose_0".equals(tag)) {
          return new MapMarkerChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_marker_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHACTIVITY: {
        if ("layout/activity_publish_activity_0".equals(tag)) {
          return new PublishActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_activity is invalid. Received: " + tag);
      }
      // activity_publish_decription is bound by TextEditBindingImpl, and the tag string keeps the
      // layout's spelling exactly.
      case  LAYOUT_ACTIVITYPUBLISHDECRIPTION: {
        if ("layout/activity_publish_decription_0".equals(tag)) {
          return new TextEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_decription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHMEDIA: {
        if ("layout/activity_publish_media_0".equals(tag)) {
          return new PublishMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHTITLE: {
        if ("layout/activity_publish_title_0".equals(tag)) {
          return new ActivityPublishTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECIEVEDLIST: {
        if ("layout/activity_recieved_list_0".equals(tag)) {
          return new ActivityReceivedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recieved_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERMOBILE: {
        if ("layout/activity_register_mobile_0".equals(tag)) {
          return new RegisterMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERMOBILECODE: {
        if ("layout/activity_register_mobile_code_0".equals(tag)) {
          return new RegisterMobileCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_mobile_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new UserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFOEDITRESUME: {
        if ("layout/activity_user_info_edit_resume_0".equals(tag)) {
          return new EditResumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info_edit_resume is invalid. Received: " + tag);
      }
      // activity_user_list is bound by ActivityRefreshListBindingImpl. That class is distinct from
      // ListRefreshBindingImpl and FragmentRefreshBindingImpl, which belong to other cases.
      case  LAYOUT_ACTIVITYUSERLIST: {
        if ("layout/activity_user_list_0".equals(tag)) {
          return new ActivityRefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSETTING: {
        if ("layout/activity_user_setting_0".equals(tag)) {
          return new UserSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_APPITEMPOI: {
        if ("layout/app_item_poi_0".equals(tag)) {
          return new PoiItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_item_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_APPITEMUSER: {
        if ("layout/app_item_user_0".equals(tag)) {
          return new ItemUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_item_user is invalid. Received: " + tag);
      }
      // The fragment_home_activity_list layout is bound by ActivityListBindingImpl, so its class
      // name has an Activity prefix even though the layout name starts with fragment.
      case  LAYOUT_FRAGMENTHOMEACTIVITYLIST: {
        if ("layout/fragment_home_activity_list_0".equals(tag)) {
          return new ActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECIRCLE: {
        if ("layout/fragment_home_circle_0".equals(tag)) {
          return new FragmentHomeCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_circle is invalid. Received: " + tag);
      }
      // fragment_home_circle_list is bound by FragmentRefreshBindingImpl, not by a class named
      // after the circle list.
      case  LAYOUT_FRAGMENTHOMECIRCLELIST: {
        if ("layout/fragment_home_circle_list_0".equals(tag)) {
          return new FragmentRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_circle_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMESSAGE: {
        if ("layout/fragment_home_message_0".equals(tag)) {
          return new FragmentHomeMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMY: {
        if ("layout/fragment_home_my_0".equals(tag)) {
          return new FragmentHomeMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMYACTIVITY: {
        if ("layout/fragment_home_my_activity_0".equals(tag)) {
          return new FragmentHomeMyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_my_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMYFAVORITE: {
        if ("layout/fragment_home_my_favorite_0".equals(tag)) {
          return new FragmentHomeMyFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_my_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMYLIKE: {
        if ("layout/fragment_home_my_like_0".equals(tag)) {
          return new FragmentHomeMyLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_my_like is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMYMOMENT: {
        if ("layout/fragment_home_my_moment_0".equals(tag)) {
          return new FragmentHomeMyMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_my_moment is invalid. Received: " + tag);
      }
      // item_activity_home is bound by ActivityActivityItemBindingImpl. Another item layout,
      // item_activity_home_favorite, is bound by ItemHomeFavoriteBindingImpl below.
      case  LAYOUT_ITEMACTIVITYHOME: {
        if ("layout/item_activity_home_0".equals(tag)) {
          return new ActivityActivityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYHOMEFAVORITE: {
        if ("layout/item_activity_home_favorite_0".equals(tag)) {
          return new ItemHomeFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_home_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYIMG: {
        if ("layout/item_activity_img_0".equals(tag)) {
          return new ItemActivityImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYTYPE: {
        if ("layout/item_activity_type_0".equals(tag)) {
          return new ItemActivityTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYTYPEFILTER: {
        if ("layout/item_activity_type_filter_0".equals(tag)) {
          return new ItemActivityTypeFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_type_filter is invalid. Received: " + tag);
      }
      // item_activity_type_filter_time is bound by TimeTypeItemBindingImpl, while
      // item_activity_type_filter, the case before it, has its own class.
      case  LAYOUT_ITEMACTIVITYTYPEFILTERTIME: {
        if ("layout/item_activity_type_filter_time_0".equals(tag)) {
          return new TimeTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_type_filter_time is invalid. Received: " + tag);
      }
      // item_activity_type_search is bound by ItemTextBindingImpl, and item_blacklist by
      // UserItemBindingImpl. Both names differ from their layouts.
      case  LAYOUT_ITEMACTIVITYTYPESEARCH: {
        if ("layout/item_activity_type_search_0".equals(tag)) {
          return new ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_type_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLACKLIST: {
        if ("layout/item_blacklist_0".equals(tag)) {
          return new UserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blacklist is invalid. Received: " + tag);
      }
      // Last case in this block: item_city has id 50, and (50 - 1) / 50 = 0 routes it here. A
      // layout placed after it in numbering belongs to the second method.
      case  LAYOUT_ITEMCITY: {
        if ("layout/item_city_0".equals(tag)) {
          return new ItemCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. Each id from 1 to 50 has a case here, so
    // with getDataBinder's routing this returns null only for an id outside that range.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 59, using the same exact-tag rule as the first block. A
   * new layout numbered 60 or higher up to 100 would need a case here, or it would fall to the
   * final null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Worked example: item_city_letter has internal id 51, and (51 - 1) / 50 = 1 sends it here.
      // Its view must carry the tag "layout/item_city_letter_0".
      case  LAYOUT_ITEMCITYLETTER: {
        if ("layout/item_city_letter_0".equals(tag)) {
          return new ItemCityLetterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_letter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTRECEIVED: {
        if ("layout/item_comment_received_0".equals(tag)) {
          return new ItemCommentReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_received is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPLAINTLABEL: {
        if ("layout/item_complaint_label_0".equals(tag)) {
          return new ItemComplaintLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_complaint_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVORITEMYHOME: {
        if ("layout/item_favorite_my_home_0".equals(tag)) {
          return new ItemFavoriteMyHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_my_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWEDRECEIVED: {
        if ("layout/item_followed_received_0".equals(tag)) {
          return new ItemFollowedReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_followed_received is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMYACTIVITY: {
        if ("layout/item_home_my_activity_0".equals(tag)) {
          return new ItemHomeMyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_my_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKESRECEIVED: {
        if ("layout/item_likes_received_0".equals(tag)) {
          return new ItemLikesReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_likes_received is invalid. Received: " + tag);
      }
      // Id 59 is the last id. (59 - 1) / 50 = 1, so it is still handled in this block.
      case  LAYOUT_ITEMSHAREFRIEND: {
        if ("layout/item_share_friend_0".equals(tag)) {
          return new ItemShareFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_friend is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this method. With ids 51 to 59 all covered, routing
    // from getDataBinder reaches this line only for an id from 60 to 100.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding three new mapper instances. The capacity of 3 matches
    // the three adds. The entries are the mapper classes of the androidx baseAdapters module and
    // the com.chad.library and com.drake.brv packages, in that order. Layouts absent from this
    // class's tables are not handled here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put. So id 0 gives "_all", 2 gives
    // "model", and 5 gives null.
    String tmpVal = BrKeys.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id not in the table, and 0 is never used as an
    // internal id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts go further. Any other layout id returns null at the end without the
    // view being touched.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours. A registered layout's root view
      // must carry its tag string.
      final Object tag = view.getTag();
      // A missing tag is reported here as a RuntimeException. A wrong but present tag is reported
      // later by the switch methods as an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into blocks of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Worked routing: internal id 1 gives (1 - 1) / 50 = 0, and id 50 gives 49 / 50 = 0, so
        // both go to the first method. Integer division drops the remainder.
        case  0:{
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Id 51 gives 50 / 50 = 1 and id 59 gives 58 / 50 = 1, so the second method covers the
        // rest of the current ids.
        case  1:{
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not registered, or when the computed block has no case here,
    // as it would for internal ids above 100.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the value Android uses as the null resource id. It is the same result
    // as for an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not a key, including a valid tag string with
    // another suffix.
    Integer tmpVal = LayoutKeys.sKeys.get(tag);
    // The null check comes before unboxing, which would otherwise throw a NullPointerException.
    // Example: "layout/item_city_0" returns R.layout.item_city, and "layout/item_city_1" returns
    // 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early for a null or empty array keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal lookup as the single-view overload, with 0 meaning the layout is
    // not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. If views[0] itself is null, calling getTag on it
      // throws a NullPointerException.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This method constructs no binding: each path that does not throw returns null.
    return null;
  }
  /**
   * Static lookup from binding variable ids to their names, read by convertBrIdToString. The
   * private constructor below keeps the class from being instantiated, so it is used only through
   * sKeys.
   */
  public static class BrKeys {
    /**
     * Public, static and mutable. Code outside this class can change the entries
     * convertBrIdToString reads. The initial capacity of 3 matches the three puts.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids 0 to 2 are consecutive, so convertBrIdToString returns a name for exactly these three
      // keys. The names are used as they stand.
      sKeys.put(0, "_all");
      sKeys.put(1, "m");
      sKeys.put(2, "model");
    }

    /**
     * Private, and the class declares no other constructor, so no instances can be made from
     * outside BrKeys.
     */
    private BrKeys() {
    }
  }
  /**
   * Maps tag strings to R.layout ids, the reverse of the path in getDataBinder. Each key must
   * equal, character for character, the string its switch case accepts. Otherwise getLayoutId
   * would find a layout for a tag that getDataBinder rejects, or miss one it accepts.
   */
  public static class LayoutKeys {
    /**
     * Holds 59 entries, one per internal id; 59 is the initial capacity, not a limit. The map is
     * public and mutable like BrKeys.sKeys, and getLayoutId reads it without synchronization.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Key format is "layout/" plus the resource name plus "_0". Each layout appears once, so no
      // later put overwrites an earlier key.
      sKeys.put("layout/activity_activity_detail_0", R.layout.activity_activity_detail);
      sKeys.put("layout/activity_activity_filter_list_0", R.layout.activity_activity_filter_list);
      sKeys.put("layout/activity_activity_search_list_0", R.layout.activity_activity_search_list);
      sKeys.put("layout/activity_activity_type_list_0", R.layout.activity_activity_type_list);
      sKeys.put("layout/activity_base_andrew_bar_0", R.layout.activity_base_andrew_bar);
      sKeys.put("layout/activity_binding_mobile_code_0", R.layout.activity_binding_mobile_code);
      sKeys.put("layout/activity_blacklist_0", R.layout.activity_blacklist);
      sKeys.put("layout/activity_circle_content_detail_0", R.layout.activity_circle_content_detail);
      sKeys.put("layout/activity_complaint_0", R.layout.activity_complaint);
      sKeys.put("layout/activity_databinding_br_0", R.layout.activity_databinding_br);
      sKeys.put("layout/activity_edit_nickname_0", R.layout.activity_edit_nickname);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_jerry_web_0", R.layout.activity_jerry_web);
      sKeys.put("layout/activity_letter_index_city_0", R.layout.activity_letter_index_city);
      sKeys.put("layout/activity_location_selection_0", R.layout.activity_location_selection);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_map_marker_choose_0", R.layout.activity_map_marker_choose);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_publish_activity_0", R.layout.activity_publish_activity);
      sKeys.put("layout/activity_publish_decription_0", R.layout.activity_publish_decription);
      sKeys.put("layout/activity_publish_media_0", R.layout.activity_publish_media);
      sKeys.put("layout/activity_publish_title_0", R.layout.activity_publish_title);
      sKeys.put("layout/activity_recieved_list_0", R.layout.activity_recieved_list);
      sKeys.put("layout/activity_register_mobile_0", R.layout.activity_register_mobile);
      sKeys.put("layout/activity_register_mobile_code_0", R.layout.activity_register_mobile_code);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_user_info_edit_resume_0", R.layout.activity_user_info_edit_resume);
      sKeys.put("layout/activity_user_list_0", R.layout.activity_user_list);
      sKeys.put("layout/activity_user_setting_0", R.layout.activity_user_setting);
      sKeys.put("layout/app_item_poi_0", R.layout.app_item_poi);
      sKeys.put("layout/app_item_user_0", R.layout.app_item_user);
      sKeys.put("layout/fragment_home_activity_list_0", R.layout.fragment_home_activity_list);
      sKeys.put("layout/fragment_home_circle_0", R.layout.fragment_home_circle);
      sKeys.put("layout/fragment_home_circle_list_0", R.layout.fragment_home_circle_list);
      sKeys.put("layout/fragment_home_message_0", R.layout.fragment_home_message);
      sKeys.put("layout/fragment_home_my_0", R.layout.fragment_home_my);
      sKeys.put("layout/fragment_home_my_activity_0", R.layout.fragment_home_my_activity);
      sKeys.put("layout/fragment_home_my_favorite_0", R.layout.fragment_home_my_favorite);
      sKeys.put("layout/fragment_home_my_like_0", R.layout.fragment_home_my_like);
      sKeys.put("layout/fragment_home_my_moment_0", R.layout.fragment_home_my_moment);
      sKeys.put("layout/item_activity_home_0", R.layout.item_activity_home);
      sKeys.put("layout/item_activity_home_favorite_0", R.layout.item_activity_home_favorite);
      sKeys.put("layout/item_activity_img_0", R.layout.item_activity_img);
      sKeys.put("layout/item_activity_type_0", R.layout.item_activity_type);
      sKeys.put("layout/item_activity_type_filter_0", R.layout.item_activity_type_filter);
      sKeys.put("layout/item_activity_type_filter_time_0", R.layout.item_activity_type_filter_time);
      sKeys.put("layout/item_activity_type_search_0", R.layout.item_activity_type_search);
      sKeys.put("layout/item_blacklist_0", R.layout.item_blacklist);
      sKeys.put("layout/item_city_0", R.layout.item_city);
      sKeys.put("layout/item_city_letter_0", R.layout.item_city_letter);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_comment_received_0", R.layout.item_comment_received);
      sKeys.put("layout/item_complaint_label_0", R.layout.item_complaint_label);
      sKeys.put("layout/item_favorite_my_home_0", R.layout.item_favorite_my_home);
      sKeys.put("layout/item_followed_received_0", R.layout.item_followed_received);
      sKeys.put("layout/item_home_my_activity_0", R.layout.item_home_my_activity);
      sKeys.put("layout/item_likes_received_0", R.layout.item_likes_received);
      // Last of the 59 entries. The order follows INTERNAL_LAYOUT_ID_LOOKUP, which makes the two
      // lists easy to compare line by line; the order has no effect on HashMap lookups.
      sKeys.put("layout/item_share_friend_0", R.layout.item_share_friend);
    }

    /**
     * Private, so LayoutKeys is reached only through its static map.
     */
    private LayoutKeys() {
    }
  }
}
