/*
 * Maps each data-binding layout of this module to its generated binding class, so the data binding
 * runtime can build a binding for an inflated view. A layout resource id is first turned into a
 * dense local number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks the
 * root view's tag against the expected tag string, and only an exact match constructs the binding.
 * getLayoutId goes the other way, from a tag string back to a resource id, through a table filled
 * with the same 63 tag strings, so the two tables and the switch must list the same layouts.
 * convertBrIdToString knows only the id 0, collectDependencies returns two further mappers built
 * fresh on each call, and all state is static, filled in static initializers and only read by this
 * file afterwards.
 */
package com.garriren.merchant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garriren.merchant.databinding.ActivityAccessStatisticsBindingImpl;
import com.garriren.merchant.databinding.ActivityActhortyManagementBindingImpl;
import com.garriren.merchant.databinding.ActivityAddEditQxBindingImpl;
import com.garriren.merchant.databinding.ActivityAddGoodsBindingImpl;
import com.garriren.merchant.databinding.ActivityAddGoodsDetailBindingImpl;
import com.garriren.merchant.databinding.ActivityAddGoodsGgBindingImpl;
import com.garriren.merchant.databinding.ActivityAddNewStaffBindingImpl;
import com.garriren.merchant.databinding.ActivityAllGoodsBindingImpl;
import com.garriren.merchant.databinding.ActivityApplyForWithdrawBindingImpl;
import com.garriren.merchant.databinding.ActivityBalanceDetailsBindingImpl;
import com.garriren.merchant.databinding.ActivityBindAlipayBindingImpl;
import com.garriren.merchant.databinding.ActivityBusinessSettingBindingImpl;
import com.garriren.merchant.databinding.ActivityCancleCodeBindingImpl;
import com.garriren.merchant.databinding.ActivityCancleCodeResultBindingImpl;
import com.garriren.merchant.databinding.ActivityCancleCodeResultDetailListBindingImpl;
import com.garriren.merchant.databinding.ActivityConversationBindingImpl;
import com.garriren.merchant.databinding.ActivityDataSelectBindingImpl;
import com.garriren.merchant.databinding.ActivityDetailsBindingImpl;
import com.garriren.merchant.databinding.ActivityDynamicDetailsBindingImpl;
import com.garriren.merchant.databinding.ActivityGgOrQaBindingImpl;
import com.garriren.merchant.databinding.ActivityGoodsBindingImpl;
import com.garriren.merchant.databinding.ActivityGoodsManagerBindingImpl;
import com.garriren.merchant.databinding.ActivityListBindingImpl;
import com.garriren.merchant.databinding.ActivityLoginBindingImpl;
import com.garriren.merchant.databinding.ActivityMainBindingImpl;
import com.garriren.merchant.databinding.ActivityMyCodeBindingImpl;
import com.garriren.merchant.databinding.ActivityMyInfoBindingImpl;
import com.garriren.merchant.databinding.ActivityMyRewardBindingImpl;
import com.garriren.merchant.databinding.ActivityMyTaskBindingImpl;
import com.garriren.merchant.databinding.ActivityOrderDetailsBindingImpl;
import com.garriren.merchant.databinding.ActivityPlayBindingImpl;
import com.garriren.merchant.databinding.ActivityRefundAfterSaleDetailNewBindingImpl;
import com.garriren.merchant.databinding.ActivityRefundAfterSaleNewBindingImpl;
import com.garriren.merchant.databinding.ActivityResetPwdBindingImpl;
import com.garriren.merchant.databinding.ActivityStaffAccountBindingImpl;
import com.garriren.merchant.databinding.ActivityStaffAccountCompileBindingImpl;
import com.garriren.merchant.databinding.ActivityStoreNewsBindingImpl;
import com.garriren.merchant.databinding.ActivityStoreOrderDetailsBindingImpl;
import com.garriren.merchant.databinding.ActivityStoreRrevenueBindingImpl;
import com.garriren.merchant.databinding.ActivitySystemGgListBindingImpl;
import com.garriren.merchant.databinding.ActivitySystemListBindingImpl;
import com.garriren.merchant.databinding.ActivityTheMallBindingImpl;
import com.garriren.merchant.databinding.ActivityWelcomeBindingImpl;
import com.garriren.merchant.databinding.ActivityXyBindingImpl;
import com.garriren.merchant.databinding.ActivityphoneviewBindingImpl;
import com.garriren.merchant.databinding.ActivityshoppingguidereleasedBindingImpl;
import com.garriren.merchant.databinding.FragmentActhortyListBindingImpl;
import com.garriren.merchant.databinding.FragmentBalanceDetailsBindingImpl;
import com.garriren.merchant.databinding.FragmentIncomeAllBindingImpl;
import com.garriren.merchant.databinding.FragmentMessageBindingImpl;
import com.garriren.merchant.databinding.FragmentMessageGoodsBindingImpl;
import com.garriren.merchant.databinding.FragmentMineBindingImpl;
import com.garriren.merchant.databinding.FragmentMyTaskBindingImpl;
import com.garriren.merchant.databinding.FragmentQrcodeBindingImpl;
import com.garriren.merchant.databinding.FragmentRefundAfterSaleBindingImpl;
import com.garriren.merchant.databinding.FragmentStoreDynamicBindingImpl;
import com.garriren.merchant.databinding.FragmentTheMallBindingImpl;
import com.garriren.merchant.databinding.FragmentWorkspaceBindingImpl;
import com.garriren.merchant.databinding.ItemDynamicBindingImpl;
import com.garriren.merchant.databinding.ItemValanceDetailsBindingImpl;
import com.garriren.merchant.databinding.ShoppingguideactivityBindingImpl;
import com.garriren.merchant.databinding.TipoffactivityBindingImpl;
import com.garriren.merchant.databinding.TipoffmoreactivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper that overrides five methods: two
 * getDataBinder variants, getLayoutId, convertBrIdToString and collectDependencies. Instances have
 * no fields of their own, so every instance behaves the same and works from the shared static
 * tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run densely from 1 to 63 and are never 0. SparseIntArray.get returns 0 for an absent
   * key, so 0 has to stay free to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYACCESSSTATISTICS = 1;

  /**
   * Each constant is used twice: as a value stored in INTERNAL_LAYOUT_ID_LOOKUP and as a case
   * label in getDataBinder. The constants are private, so their numbers never leave this class,
   * and renumbering them changes nothing outside it as long as the table and the switch stay in
   * step.
   */
  private static final int LAYOUT_ACTIVITYACTHORTYMANAGEMENT = 2;

  private static final int LAYOUT_ACTIVITYADDEDITQX = 3;

  private static final int LAYOUT_ACTIVITYADDGOODS = 4;

  private static final int LAYOUT_ACTIVITYADDGOODSDETAIL = 5;

  private static final int LAYOUT_ACTIVITYADDGOODSGG = 6;

  private static final int LAYOUT_ACTIVITYADDNEWSTAFF = 7;

  private static final int LAYOUT_ACTIVITYALLGOODS = 8;

  private static final int LAYOUT_ACTIVITYAPPLYFORWITHDRAW = 9;

  private static final int LAYOUT_ACTIVITYBALANCEDETAILS = 10;

  private static final int LAYOUT_ACTIVITYBINDALIPAY = 11;

  private static final int LAYOUT_ACTIVITYBUSINESSSETTING = 12;

  private static final int LAYOUT_ACTIVITYCANCLECODE = 13;

  private static final int LAYOUT_ACTIVITYCANCLECODERESULT = 14;

  private static final int LAYOUT_ACTIVITYCANCLECODERESULTDETAILLIST = 15;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 16;

  private static final int LAYOUT_ACTIVITYDATASELECT = 17;

  private static final int LAYOUT_ACTIVITYDETAILS = 18;

  private static final int LAYOUT_ACTIVITYDYNAMICDETAILS = 19;

  private static final int LAYOUT_ACTIVITYGGORQA = 20;

  private static final int LAYOUT_ACTIVITYGOODS = 21;

  private static final int LAYOUT_ACTIVITYGOODSMANAGER = 22;

  private static final int LAYOUT_ACTIVITYLIST = 23;

  private static final int LAYOUT_ACTIVITYLOGIN = 24;

  private static final int LAYOUT_ACTIVITYMAIN = 25;

  private static final int LAYOUT_ACTIVITYMYCODE = 26;

  private static final int LAYOUT_ACTIVITYMYINFO = 27;

  private static final int LAYOUT_ACTIVITYMYREWARD = 28;

  private static final int LAYOUT_ACTIVITYMYTASK = 29;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 30;

  private static final int LAYOUT_ACTIVITYPLAY = 31;

  private static final int LAYOUT_ACTIVITYREFUNDAFTERSALEDETAILNEW = 32;

  private static final int LAYOUT_ACTIVITYREFUNDAFTERSALENEW = 33;

  private static final int LAYOUT_ACTIVITYRESETPWD = 34;

  private static final int LAYOUT_ACTIVITYSTAFFACCOUNT = 35;

  private static final int LAYOUT_ACTIVITYSTAFFACCOUNTCOMPILE = 36;

  private static final int LAYOUT_ACTIVITYSTORENEWS = 37;

  private static final int LAYOUT_ACTIVITYSTOREORDERDETAILS = 38;

  private static final int LAYOUT_ACTIVITYSTORERREVENUE = 39;

  private static final int LAYOUT_ACTIVITYSYSTEMGGLIST = 40;

  private static final int LAYOUT_ACTIVITYSYSTEMLIST = 41;

  private static final int LAYOUT_ACTIVITYTHEMALL = 42;

  private static final int LAYOUT_ACTIVITYWELCOME = 43;

  private static final int LAYOUT_ACTIVITYXY = 44;

  /**
   * The numbers follow the sort order of the layout names. activity_xy gets 44 and
   * activityphoneview gets 45 because the underscore sorts before a lowercase letter, which also
   * places activityphoneview after every activity_ name.
   */
  private static final int LAYOUT_ACTIVITYPHONEVIEW = 45;

  private static final int LAYOUT_ACTIVITYSHOPPINGGUIDERELEASED = 46;

  /**
   * From here to 58 the constants cover the fragment_ layouts, then the item_ layouts take 59 and
   * 60 and the three unprefixed layouts take 61 to 63. The grouping only follows from the name
   * order; the switch treats every layout the same way.
   */
  private static final int LAYOUT_FRAGMENTACTHORTYLIST = 47;

  private static final int LAYOUT_FRAGMENTBALANCEDETAILS = 48;

  private static final int LAYOUT_FRAGMENTINCOMEALL = 49;

  private static final int LAYOUT_FRAGMENTMESSAGE = 50;

  private static final int LAYOUT_FRAGMENTMESSAGEGOODS = 51;

  private static final int LAYOUT_FRAGMENTMINE = 52;

  private static final int LAYOUT_FRAGMENTMYTASK = 53;

  private static final int LAYOUT_FRAGMENTQRCODE = 54;

  private static final int LAYOUT_FRAGMENTREFUNDAFTERSALE = 55;

  private static final int LAYOUT_FRAGMENTSTOREDYNAMIC = 56;

  private static final int LAYOUT_FRAGMENTTHEMALL = 57;

  private static final int LAYOUT_FRAGMENTWORKSPACE = 58;

  private static final int LAYOUT_ITEMDYNAMIC = 59;

  private static final int LAYOUT_ITEMVALANCEDETAILS = 60;

  private static final int LAYOUT_SHOPPINGGUIDEACTIVITY = 61;

  private static final int LAYOUT_TIPOFFACTIVITY = 62;

  /**
   * 63 is also the capacity given to both lookup tables. Adding a layout means adding a constant
   * here, an entry in each table and a case in the switch.
   */
  private static final int LAYOUT_TIPOFFMOREACTIVITY = 63;

  /**
   * Turns a layout resource id into this class's dense local number, which is what the switch in
   * getDataBinder is keyed on. Both getDataBinder overloads read it and nothing else in the class
   * does.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Runs once, when DataBinderMapperImpl is initialized, so the table is complete before any
    // getDataBinder call can read it. SparseIntArray.put with a key that is already present
    // replaces the old value, so a layout listed twice would keep only the later constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_access_statistics, LAYOUT_ACTIVITYACCESSSTATISTICS);
    // Keys are the generated R.layout fields, so their actual ints come from the resource build;
    // only the values on the right are fixed by this file.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_acthorty_management, LAYOUT_ACTIVITYACTHORTYMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_qx, LAYOUT_ACTIVITYADDEDITQX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_goods, LAYOUT_ACTIVITYADDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_goods_detail, LAYOUT_ACTIVITYADDGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_goods_gg, LAYOUT_ACTIVITYADDGOODSGG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_staff, LAYOUT_ACTIVITYADDNEWSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_goods, LAYOUT_ACTIVITYALLGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_for_withdraw, LAYOUT_ACTIVITYAPPLYFORWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_details, LAYOUT_ACTIVITYBALANCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_alipay, LAYOUT_ACTIVITYBINDALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_setting, LAYOUT_ACTIVITYBUSINESSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancle_code, LAYOUT_ACTIVITYCANCLECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancle_code_result, LAYOUT_ACTIVITYCANCLECODERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancle_code_result_detail_list, LAYOUT_ACTIVITYCANCLECODERESULTDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_select, LAYOUT_ACTIVITYDATASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_details, LAYOUT_ACTIVITYDYNAMICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gg_or_qa, LAYOUT_ACTIVITYGGORQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods, LAYOUT_ACTIVITYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_manager, LAYOUT_ACTIVITYGOODSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_code, LAYOUT_ACTIVITYMYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_info, LAYOUT_ACTIVITYMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_reward, LAYOUT_ACTIVITYMYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_task, LAYOUT_ACTIVITYMYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play, LAYOUT_ACTIVITYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_after_sale_detail_new, LAYOUT_ACTIVITYREFUNDAFTERSALEDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_after_sale_new, LAYOUT_ACTIVITYREFUNDAFTERSALENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_account, LAYOUT_ACTIVITYSTAFFACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_account_compile, LAYOUT_ACTIVITYSTAFFACCOUNTCOMPILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_news, LAYOUT_ACTIVITYSTORENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_order_details, LAYOUT_ACTIVITYSTOREORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_rrevenue, LAYOUT_ACTIVITYSTORERREVENUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_gg_list, LAYOUT_ACTIVITYSYSTEMGGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_list, LAYOUT_ACTIVITYSYSTEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_the_mall, LAYOUT_ACTIVITYTHEMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xy, LAYOUT_ACTIVITYXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activityphoneview, LAYOUT_ACTIVITYPHONEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activityshoppingguidereleased, LAYOUT_ACTIVITYSHOPPINGGUIDERELEASED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_acthorty_list, LAYOUT_FRAGMENTACTHORTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance_details, LAYOUT_FRAGMENTBALANCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_income_all, LAYOUT_FRAGMENTINCOMEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_goods, LAYOUT_FRAGMENTMESSAGEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_task, LAYOUT_FRAGMENTMYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qrcode, LAYOUT_FRAGMENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_after_sale, LAYOUT_FRAGMENTREFUNDAFTERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_dynamic, LAYOUT_FRAGMENTSTOREDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_the_mall, LAYOUT_FRAGMENTTHEMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workspace, LAYOUT_FRAGMENTWORKSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic, LAYOUT_ITEMDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_valance_details, LAYOUT_ITEMVALANCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shoppingguideactivity, LAYOUT_SHOPPINGGUIDEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tipoffactivity, LAYOUT_TIPOFFACTIVITY);
    // Last of the 63 puts; after it, size() is 63 and each positive result the table can give has
    // a matching case in the switch below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tipoffmoreactivity, LAYOUT_TIPOFFMOREACTIVITY);
  }

  /**
   * Builds the binding for a single root view, given the resource id of the layout it was inflated
   * from. It returns null for a layout this mapper does not know and returns a new binding when
   * the view's tag is the one expected for that layout; otherwise it throws. Each successful call
   * constructs a fresh binding object; nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get does a binary search over its sorted keys and yields 0 when layoutId was
    // never put, for example a layout from another module or any arbitrary int. That result skips
    // straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value passes this test, so it amounts to asking whether layoutId is one of the
    // 63 layouts put into the table.
    if(localizedLayoutId > 0) {
      // The tag is read once here and then compared with a string literal in the matching case.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with a RuntimeException before the
      // switch is reached, whichever of the 63 layouts was asked for.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 63 cases has the same shape: compare the tag, construct one specific Impl
      // class on a match, and throw IllegalArgumentException otherwise. There is no default
      // branch; every value the table can return has a case, and a local id without one would fall
      // out of the switch and reach return null.
      switch(localizedLayoutId) {
        // Worked example: layoutId is R.layout.activity_access_statistics, the lookup gives 1 and
        // this case runs. A view tagged layout/activity_access_statistics_0 then yields a new
        // ActivityAccessStatisticsBindingImpl built from the same component and view.
        case  LAYOUT_ACTIVITYACCESSSTATISTICS: {
          // With the literal on the left, equals is called on a string that is never null. A tag
          // that is not a String at all, such as an Integer, compares unequal and leads to the
          // exception below rather than to a ClassCastException.
          if ("layout/activity_access_statistics_0".equals(tag)) {
            return new ActivityAccessStatisticsBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which calls the tag's toString, so the mismatching value shows in the
          // exception text.
          throw new IllegalArgumentException("The tag for activity_access_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTHORTYMANAGEMENT: {
          if ("layout/activity_acthorty_management_0".equals(tag)) {
            return new ActivityActhortyManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_acthorty_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDEDITQX: {
          if ("layout/activity_add_edit_qx_0".equals(tag)) {
            return new ActivityAddEditQxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_edit_qx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDGOODS: {
          if ("layout/activity_add_goods_0".equals(tag)) {
            return new ActivityAddGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDGOODSDETAIL: {
          if ("layout/activity_add_goods_detail_0".equals(tag)) {
            return new ActivityAddGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDGOODSGG: {
          if ("layout/activity_add_goods_gg_0".equals(tag)) {
            return new ActivityAddGoodsGgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_goods_gg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDNEWSTAFF: {
          if ("layout/activity_add_new_staff_0".equals(tag)) {
            return new ActivityAddNewStaffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_new_staff is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLGOODS: {
          if ("layout/activity_all_goods_0".equals(tag)) {
            return new ActivityAllGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYFORWITHDRAW: {
          if ("layout/activity_apply_for_withdraw_0".equals(tag)) {
            return new ActivityApplyForWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_for_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCEDETAILS: {
          if ("layout/activity_balance_details_0".equals(tag)) {
            return new ActivityBalanceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDALIPAY: {
          if ("layout/activity_bind_alipay_0".equals(tag)) {
            return new ActivityBindAlipayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_alipay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSSETTING: {
          if ("layout/activity_business_setting_0".equals(tag)) {
            return new ActivityBusinessSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCLECODE: {
          if ("layout/activity_cancle_code_0".equals(tag)) {
            return new ActivityCancleCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancle_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCLECODERESULT: {
          if ("layout/activity_cancle_code_result_0".equals(tag)) {
            return new ActivityCancleCodeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancle_code_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCLECODERESULTDETAILLIST: {
          if ("layout/activity_cancle_code_result_detail_list_0".equals(tag)) {
            return new ActivityCancleCodeResultDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancle_code_result_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATION: {
          if ("layout/activity_conversation_0".equals(tag)) {
            return new ActivityConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATASELECT: {
          if ("layout/activity_data_select_0".equals(tag)) {
            return new ActivityDataSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILS: {
          if ("layout/activity_details_0".equals(tag)) {
            return new ActivityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICDETAILS: {
          if ("layout/activity_dynamic_details_0".equals(tag)) {
            return new ActivityDynamicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGGORQA: {
          if ("layout/activity_gg_or_qa_0".equals(tag)) {
            return new ActivityGgOrQaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gg_or_qa is invalid. Received: " + tag);
        }
        // activity_goods and activity_goods_manager are separate cases with separate tags. Because
        // equals compares the whole string, layout/activity_goods_0 never matches the
        // activity_goods_manager case, and the reverse is also true.
        case  LAYOUT_ACTIVITYGOODS: {
          if ("layout/activity_goods_0".equals(tag)) {
            return new ActivityGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSMANAGER: {
          if ("layout/activity_goods_manager_0".equals(tag)) {
            return new ActivityGoodsManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if ("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        // Trace of a mismatch: getDataBinder(component, view, R.layout.activity_login) with a view
        // tagged layout/activity_main_0 looks up 24 and enters this case. The equals check fails
        // and the method throws a message ending in Received: layout/activity_main_0. It does not
        // fall back to the activity_main case.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCODE: {
          if ("layout/activity_my_code_0".equals(tag)) {
            return new ActivityMyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINFO: {
          if ("layout/activity_my_info_0".equals(tag)) {
            return new ActivityMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYREWARD: {
          if ("layout/activity_my_reward_0".equals(tag)) {
            return new ActivityMyRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTASK: {
          if ("layout/activity_my_task_0".equals(tag)) {
            return new ActivityMyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAY: {
          if ("layout/activity_play_0".equals(tag)) {
            return new ActivityPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play is invalid. Received: " + tag);
        }
        // Cases 32 and 33 differ only by detail in their names. The exact tag comparison keeps
        // them apart, so a view inflated from one of these layouts is never bound with the other's
        // Impl class.
        case  LAYOUT_ACTIVITYREFUNDAFTERSALEDETAILNEW: {
          if ("layout/activity_refund_after_sale_detail_new_0".equals(tag)) {
            return new ActivityRefundAfterSaleDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_after_sale_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDAFTERSALENEW: {
          if ("layout/activity_refund_after_sale_new_0".equals(tag)) {
            return new ActivityRefundAfterSaleNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_after_sale_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPWD: {
          if ("layout/activity_reset_pwd_0".equals(tag)) {
            return new ActivityResetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAFFACCOUNT: {
          if ("layout/activity_staff_account_0".equals(tag)) {
            return new ActivityStaffAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staff_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAFFACCOUNTCOMPILE: {
          if ("layout/activity_staff_account_compile_0".equals(tag)) {
            return new ActivityStaffAccountCompileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staff_account_compile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORENEWS: {
          if ("layout/activity_store_news_0".equals(tag)) {
            return new ActivityStoreNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREORDERDETAILS: {
          if ("layout/activity_store_order_details_0".equals(tag)) {
            return new ActivityStoreOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORERREVENUE: {
          if ("layout/activity_store_rrevenue_0".equals(tag)) {
            return new ActivityStoreRrevenueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_rrevenue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMGGLIST: {
          if ("layout/activity_system_gg_list_0".equals(tag)) {
            return new ActivitySystemGgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_gg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMLIST: {
          if ("layout/activity_system_list_0".equals(tag)) {
            return new ActivitySystemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEMALL: {
          if ("layout/activity_the_mall_0".equals(tag)) {
            return new ActivityTheMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_the_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXY: {
          if ("layout/activity_xy_0".equals(tag)) {
            return new ActivityXyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xy is invalid. Received: " + tag);
        }
        // For layouts named without underscores the tag still has the form layout/ plus the layout
        // name plus the same ending, here layout/activityphoneview_0. The Impl class name follows
        // the same form, ActivityphoneviewBindingImpl.
        case  LAYOUT_ACTIVITYPHONEVIEW: {
          if ("layout/activityphoneview_0".equals(tag)) {
            return new ActivityphoneviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activityphoneview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGGUIDERELEASED: {
          if ("layout/activityshoppingguidereleased_0".equals(tag)) {
            return new ActivityshoppingguidereleasedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activityshoppingguidereleased is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTHORTYLIST: {
          if ("layout/fragment_acthorty_list_0".equals(tag)) {
            return new FragmentActhortyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_acthorty_list is invalid. Received: " + tag);
        }
        // fragment_balance_details (48) and activity_balance_details (10) share most of their
        // names but have separate resource ids, tags and Impl classes. The lookup result alone
        // decides which case runs.
        case  LAYOUT_FRAGMENTBALANCEDETAILS: {
          if ("layout/fragment_balance_details_0".equals(tag)) {
            return new FragmentBalanceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_balance_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCOMEALL: {
          if ("layout/fragment_income_all_0".equals(tag)) {
            return new FragmentIncomeAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_income_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEGOODS: {
          if ("layout/fragment_message_goods_0".equals(tag)) {
            return new FragmentMessageGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // fragment_my_task (53) and activity_my_task (29) construct different classes. The
        // resource id, not the tag, picks the case, and the tag must then agree with that case.
        case  LAYOUT_FRAGMENTMYTASK: {
          if ("layout/fragment_my_task_0".equals(tag)) {
            return new FragmentMyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRCODE: {
          if ("layout/fragment_qrcode_0".equals(tag)) {
            return new FragmentQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFUNDAFTERSALE: {
          if ("layout/fragment_refund_after_sale_0".equals(tag)) {
            return new FragmentRefundAfterSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refund_after_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREDYNAMIC: {
          if ("layout/fragment_store_dynamic_0".equals(tag)) {
            return new FragmentStoreDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEMALL: {
          if ("layout/fragment_the_mall_0".equals(tag)) {
            return new FragmentTheMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_the_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKSPACE: {
          if ("layout/fragment_workspace_0".equals(tag)) {
            return new FragmentWorkspaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workspace is invalid. Received: " + tag);
        }
        // Item layouts take the same single-view path as activity and fragment layouts; nothing in
        // this method depends on where the view is used.
        case  LAYOUT_ITEMDYNAMIC: {
          if ("layout/item_dynamic_0".equals(tag)) {
            return new ItemDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVALANCEDETAILS: {
          if ("layout/item_valance_details_0".equals(tag)) {
            return new ItemValanceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_valance_details is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGGUIDEACTIVITY: {
          if ("layout/shoppingguideactivity_0".equals(tag)) {
            return new ShoppingguideactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shoppingguideactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_TIPOFFACTIVITY: {
          if ("layout/tipoffactivity_0".equals(tag)) {
            return new TipoffactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tipoffactivity is invalid. Received: " + tag);
        }
        // Highest local id. Every case returns or throws before the switch ends, so the code after
        // the switch is reached only for layouts that are not in the table.
        case  LAYOUT_TIPOFFMOREACTIVITY: {
          if ("layout/tipoffmoreactivity_0".equals(tag)) {
            return new TipoffmoreactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tipoffmoreactivity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning layoutId is not among the 63 layouts put into
    // the table; null tells the caller that this mapper has no binding for it.
    return null;
  }

  /**
   * Overload for a layout whose inflation produced several root views. It returns null when the
   * array is null or empty and when the layout is unknown. For a known layout it reads the tag of
   * the first view and throws if that tag is null. Every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload, giving 0 for any layoutId outside this
    // module's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception and message as the single-view overload uses for a missing tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view does have a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. For example, layout/fragment_mine_0
   * gives R.layout.fragment_mine, and passing that id to getDataBinder reaches case 52. Returns 0
   * for null and for any string that is not a key in the table, including a correct layout name
   * with a different ending.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also return null here, since no null key is ever put. The early
    // return skips touching InnerLayoutIdLookup, so a null tag does not cause that class to be
    // initialized.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers the nested class's initialization. The
    // 63-entry map is therefore built on the first getLayoutId call with a non-null tag, not when
    // this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // get returns an Integer, or null for a missing key; the ternary turns null into 0 and
    // otherwise unboxes the value. 0 works as the not-found result because Android resource ids
    // are never 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. The only entry pairs 0 with _all, so
   * convertBrIdToString(0) returns _all and every other id returns null, because SparseArray.get
   * yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call reads sKeys and so initializes InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to be consulted alongside this one. A new list holding two new
   * mapper instances is built on every call, so a caller may keep or change it without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Listed first: the mapper from the data binding library's baseAdapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Listed second: the mapper from another module's package. The list order is the order of
    // these adds.
    result.add(new com.zaldavan.im_kit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-variable name table. It is kept in its own class so that its static
   * initializer runs only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // With only this key, size() is 1, and the lookup in convertBrIdToString can succeed for 0
      // alone.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table behind getLayoutId. Its keys are the same 63 strings the switch in
   * getDataBinder compares against, so a tag that getLayoutId resolves is also a tag that
   * getDataBinder accepts for the resulting layout id. Like InnerBrLookup, it is initialized on
   * first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The table holds one entry per layout, 63 in all, matching the number of LAYOUT_ constants.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Round trip example: the key layout/activity_access_statistics_0 gives
      // R.layout.activity_access_statistics. INTERNAL_LAYOUT_ID_LOOKUP turns that into 1, and case
      // 1 expects exactly this key as the tag.
      sKeys.put("layout/activity_access_statistics_0", R.layout.activity_access_statistics);
      sKeys.put("layout/activity_acthorty_management_0", R.layout.activity_acthorty_management);
      sKeys.put("layout/activity_add_edit_qx_0", R.layout.activity_add_edit_qx);
      sKeys.put("layout/activity_add_goods_0", R.layout.activity_add_goods);
      sKeys.put("layout/activity_add_goods_detail_0", R.layout.activity_add_goods_detail);
      sKeys.put("layout/activity_add_goods_gg_0", R.layout.activity_add_goods_gg);
      sKeys.put("layout/activity_add_new_staff_0", R.layout.activity_add_new_staff);
      sKeys.put("layout/activity_all_goods_0", R.layout.activity_all_goods);
      sKeys.put("layout/activity_apply_for_withdraw_0", R.layout.activity_apply_for_withdraw);
      sKeys.put("layout/activity_balance_details_0", R.layout.activity_balance_details);
      sKeys.put("layout/activity_bind_alipay_0", R.layout.activity_bind_alipay);
      sKeys.put("layout/activity_business_setting_0", R.layout.activity_business_setting);
      sKeys.put("layout/activity_cancle_code_0", R.layout.activity_cancle_code);
      sKeys.put("layout/activity_cancle_code_result_0", R.layout.activity_cancle_code_result);
      sKeys.put("layout/activity_cancle_code_result_detail_list_0", R.layout.activity_cancle_code_result_detail_list);
      sKeys.put("layout/activity_conversation_0", R.layout.activity_conversation);
      sKeys.put("layout/activity_data_select_0", R.layout.activity_data_select);
      sKeys.put("layout/activity_details_0", R.layout.activity_details);
      sKeys.put("layout/activity_dynamic_details_0", R.layout.activity_dynamic_details);
      sKeys.put("layout/activity_gg_or_qa_0", R.layout.activity_gg_or_qa);
      sKeys.put("layout/activity_goods_0", R.layout.activity_goods);
      sKeys.put("layout/activity_goods_manager_0", R.layout.activity_goods_manager);
      sKeys.put("layout/activity_list_0", R.layout.activity_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_code_0", R.layout.activity_my_code);
      sKeys.put("layout/activity_my_info_0", R.layout.activity_my_info);
      sKeys.put("layout/activity_my_reward_0", R.layout.activity_my_reward);
      sKeys.put("layout/activity_my_task_0", R.layout.activity_my_task);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_play_0", R.layout.activity_play);
      sKeys.put("layout/activity_refund_after_sale_detail_new_0", R.layout.activity_refund_after_sale_detail_new);
      sKeys.put("layout/activity_refund_after_sale_new_0", R.layout.activity_refund_after_sale_new);
      sKeys.put("layout/activity_reset_pwd_0", R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_staff_account_0", R.layout.activity_staff_account);
      sKeys.put("layout/activity_staff_account_compile_0", R.layout.activity_staff_account_compile);
      sKeys.put("layout/activity_store_news_0", R.layout.activity_store_news);
      sKeys.put("layout/activity_store_order_details_0", R.layout.activity_store_order_details);
      sKeys.put("layout/activity_store_rrevenue_0", R.layout.activity_store_rrevenue);
      sKeys.put("layout/activity_system_gg_list_0", R.layout.activity_system_gg_list);
      sKeys.put("layout/activity_system_list_0", R.layout.activity_system_list);
      sKeys.put("layout/activity_the_mall_0", R.layout.activity_the_mall);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_xy_0", R.layout.activity_xy);
      // Keys use the layout name as written, so the names without underscores appear as
      // layout/activityphoneview_0 and layout/activityshoppingguidereleased_0. These are the same
      // strings that cases 45 and 46 compare against.
      sKeys.put("layout/activityphoneview_0", R.layout.activityphoneview);
      sKeys.put("layout/activityshoppingguidereleased_0", R.layout.activityshoppingguidereleased);
      sKeys.put("layout/fragment_acthorty_list_0", R.layout.fragment_acthorty_list);
      sKeys.put("layout/fragment_balance_details_0", R.layout.fragment_balance_details);
      sKeys.put("layout/fragment_income_all_0", R.layout.fragment_income_all);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_message_goods_0", R.layout.fragment_message_goods);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_task_0", R.layout.fragment_my_task);
      sKeys.put("layout/fragment_qrcode_0", R.layout.fragment_qrcode);
      sKeys.put("layout/fragment_refund_after_sale_0", R.layout.fragment_refund_after_sale);
      sKeys.put("layout/fragment_store_dynamic_0", R.layout.fragment_store_dynamic);
      sKeys.put("layout/fragment_the_mall_0", R.layout.fragment_the_mall);
      sKeys.put("layout/fragment_workspace_0", R.layout.fragment_workspace);
      sKeys.put("layout/item_dynamic_0", R.layout.item_dynamic);
      sKeys.put("layout/item_valance_details_0", R.layout.item_valance_details);
      sKeys.put("layout/shoppingguideactivity_0", R.layout.shoppingguideactivity);
      sKeys.put("layout/tipoffactivity_0", R.layout.tipoffactivity);
      // Last of the 63 entries. HashMap.put with a repeated key would replace the earlier value,
      // so every tag string here has to be distinct, which holds because every layout name is.
      sKeys.put("layout/tipoffmoreactivity_0", R.layout.tipoffmoreactivity);
    }
  }
}
