/*
 * Maps this app's layout resources and root-view tags to their data-binding classes, so the
 * binding library can build the right ViewDataBinding when one of these layouts is inflated.
 * getDataBinder turns a resource ID into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then checks the root view's tag against one exact "layout/<name>_0" string and constructs the
 * matching *BindingImpl. getLayoutId goes the other way, from tag to resource ID, through
 * InnerLayoutIdLookup; convertBrIdToString turns a numeric variable ID into a name through
 * InnerBrLookup; and collectDependencies returns the androidx base-adapters mapper. The three
 * static tables and the switch must list the same 44 layouts with matching strings, so adding or
 * renaming a layout means editing every one of them together.
 */
package com.elranor.tecmark;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elranor.tecmark.databinding.ActivityAddProgramBindingImpl;
import com.elranor.tecmark.databinding.ActivityChangePasswordBindingImpl;
import com.elranor.tecmark.databinding.ActivityEditAccountInfoBindingImpl;
import com.elranor.tecmark.databinding.ActivityPickStoreBindingImpl;
import com.elranor.tecmark.databinding.ActivityResetPasswordBindingImpl;
import com.elranor.tecmark.databinding.ActivityRewardsInfoBindingImpl;
import com.elranor.tecmark.databinding.ActivitySplashBindingImpl;
import com.elranor.tecmark.databinding.ActivitySwitchProgramBindingImpl;
import com.elranor.tecmark.databinding.ActivityTermsBindingImpl;
import com.elranor.tecmark.databinding.ActivityWelcomeBindingImpl;
import com.elranor.tecmark.databinding.FragmentAccountBindingImpl;
import com.elranor.tecmark.databinding.FragmentAccountInfoBindingImpl;
import com.elranor.tecmark.databinding.FragmentAlternativeThankYouBindingImpl;
import com.elranor.tecmark.databinding.FragmentDialogValuePickerBindingImpl;
import com.elranor.tecmark.databinding.FragmentFaqBindingImpl;
import com.elranor.tecmark.databinding.FragmentFeedbackBindingImpl;
import com.elranor.tecmark.databinding.FragmentForgotPasswordBindingImpl;
import com.elranor.tecmark.databinding.FragmentHomeBindingImpl;
import com.elranor.tecmark.databinding.FragmentJoinEmailStepTwoBindingImpl;
import com.elranor.tecmark.databinding.FragmentJoinWithEmailBindingImpl;
import com.elranor.tecmark.databinding.FragmentLoginBindingImpl;
import com.elranor.tecmark.databinding.FragmentMoreBindingImpl;
import com.elranor.tecmark.databinding.FragmentMyOffersBindingImpl;
import com.elranor.tecmark.databinding.FragmentNewsAndEventsBindingImpl;
import com.elranor.tecmark.databinding.FragmentPickStoreBindingImpl;
import com.elranor.tecmark.databinding.FragmentPurchasesBindingImpl;
import com.elranor.tecmark.databinding.FragmentRemodelledHomeBindingImpl;
import com.elranor.tecmark.databinding.FragmentRewardsBindingImpl;
import com.elranor.tecmark.databinding.FragmentRewardsProgramBindingImpl;
import com.elranor.tecmark.databinding.FragmentSignUpOptionsBindingImpl;
import com.elranor.tecmark.databinding.FragmentSignUpStepOneBindingImpl;
import com.elranor.tecmark.databinding.FragmentSignUpStepTwoBindingImpl;
import com.elranor.tecmark.databinding.FragmentSocialJoinBindingImpl;
import com.elranor.tecmark.databinding.FragmentSocialMediaBindingImpl;
import com.elranor.tecmark.databinding.FragmentStoresBindingImpl;
import com.elranor.tecmark.databinding.FragmentStoresListBindingImpl;
import com.elranor.tecmark.databinding.FragmentStoresMapBindingImpl;
import com.elranor.tecmark.databinding.FragmentThankYouBindingImpl;
import com.elranor.tecmark.databinding.FragmentUseCodeOrPhoneBindingImpl;
import com.elranor.tecmark.databinding.ItemAdvertisementBindingImpl;
import com.elranor.tecmark.databinding.ItemDiscountInstantBindingImpl;
import com.elranor.tecmark.databinding.ItemMoreBindingImpl;
import com.elranor.tecmark.databinding.ItemOfferBindingImpl;
import com.elranor.tecmark.databinding.ItemStoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup reads static tables filled in static initializers, so any
 * number of instances behave identically and share the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys run from 1 to 44 with no gaps and none is 0, because SparseIntArray.get returns 0
   * for a missing key; the "> 0" tests in getDataBinder rely on that to tell an unknown layout
   * from a known one.
   */
  private static final int LAYOUT_ACTIVITYADDPROGRAM = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYEDITACCOUNTINFO = 3;

  private static final int LAYOUT_ACTIVITYPICKSTORE = 4;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYREWARDSINFO = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_ACTIVITYSWITCHPROGRAM = 8;

  private static final int LAYOUT_ACTIVITYTERMS = 9;

  private static final int LAYOUT_ACTIVITYWELCOME = 10;

  private static final int LAYOUT_FRAGMENTACCOUNT = 11;

  private static final int LAYOUT_FRAGMENTACCOUNTINFO = 12;

  private static final int LAYOUT_FRAGMENTALTERNATIVETHANKYOU = 13;

  private static final int LAYOUT_FRAGMENTDIALOGVALUEPICKER = 14;

  private static final int LAYOUT_FRAGMENTFAQ = 15;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 16;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 17;

  private static final int LAYOUT_FRAGMENTHOME = 18;

  private static final int LAYOUT_FRAGMENTJOINEMAILSTEPTWO = 19;

  private static final int LAYOUT_FRAGMENTJOINWITHEMAIL = 20;

  private static final int LAYOUT_FRAGMENTLOGIN = 21;

  private static final int LAYOUT_FRAGMENTMORE = 22;

  private static final int LAYOUT_FRAGMENTMYOFFERS = 23;

  private static final int LAYOUT_FRAGMENTNEWSANDEVENTS = 24;

  private static final int LAYOUT_FRAGMENTPICKSTORE = 25;

  private static final int LAYOUT_FRAGMENTPURCHASES = 26;

  private static final int LAYOUT_FRAGMENTREMODELLEDHOME = 27;

  private static final int LAYOUT_FRAGMENTREWARDS = 28;

  private static final int LAYOUT_FRAGMENTREWARDSPROGRAM = 29;

  private static final int LAYOUT_FRAGMENTSIGNUPOPTIONS = 30;

  private static final int LAYOUT_FRAGMENTSIGNUPSTEPONE = 31;

  private static final int LAYOUT_FRAGMENTSIGNUPSTEPTWO = 32;

  private static final int LAYOUT_FRAGMENTSOCIALJOIN = 33;

  private static final int LAYOUT_FRAGMENTSOCIALMEDIA = 34;

  private static final int LAYOUT_FRAGMENTSTORES = 35;

  private static final int LAYOUT_FRAGMENTSTORESLIST = 36;

  private static final int LAYOUT_FRAGMENTSTORESMAP = 37;

  private static final int LAYOUT_FRAGMENTTHANKYOU = 38;

  private static final int LAYOUT_FRAGMENTUSECODEORPHONE = 39;

  /**
   * Keys 40 to 44 belong to the item_* layouts; they go through the same switch and tag check as
   * the activity and fragment layouts.
   */
  private static final int LAYOUT_ITEMADVERTISEMENT = 40;

  private static final int LAYOUT_ITEMDISCOUNTINSTANT = 41;

  private static final int LAYOUT_ITEMMORE = 42;

  private static final int LAYOUT_ITEMOFFER = 43;

  /**
   * The highest key equals the number of layouts, 44, which is also the initial capacity given to
   * the SparseIntArray and HashMap tables below.
   */
  private static final int LAYOUT_ITEMSTORE = 44;

  /**
   * Keys are R.layout resource IDs and values are the LAYOUT_* constants above. SparseIntArray
   * keeps its keys sorted and looks them up by binary search, so the 44 entries cost about six
   * comparisons per get; the 44 passed here is a starting capacity, not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Runs once when the class is initialized. Each line pairs one resource with one constant, so
    // R.layout.fragment_login yields 21 and selects the fragment_login case in getDataBinder; a
    // layout left out of this block is treated as unknown there and gets null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_program, LAYOUT_ACTIVITYADDPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_account_info, LAYOUT_ACTIVITYEDITACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_store, LAYOUT_ACTIVITYPICKSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewards_info, LAYOUT_ACTIVITYREWARDSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_program, LAYOUT_ACTIVITYSWITCHPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_info, LAYOUT_FRAGMENTACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alternative_thank_you, LAYOUT_FRAGMENTALTERNATIVETHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_value_picker, LAYOUT_FRAGMENTDIALOGVALUEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join_email_step_two, LAYOUT_FRAGMENTJOINEMAILSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join_with_email, LAYOUT_FRAGMENTJOINWITHEMAIL);
    // Its key here must be the same constant that labels its switch case; pairing a resource with
    // another layout's constant would route it to that layout's tag check, which then throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_offers, LAYOUT_FRAGMENTMYOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_and_events, LAYOUT_FRAGMENTNEWSANDEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pick_store, LAYOUT_FRAGMENTPICKSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchases, LAYOUT_FRAGMENTPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remodelled_home, LAYOUT_FRAGMENTREMODELLEDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards_program, LAYOUT_FRAGMENTREWARDSPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_options, LAYOUT_FRAGMENTSIGNUPOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_step_one, LAYOUT_FRAGMENTSIGNUPSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_step_two, LAYOUT_FRAGMENTSIGNUPSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_join, LAYOUT_FRAGMENTSOCIALJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_media, LAYOUT_FRAGMENTSOCIALMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stores, LAYOUT_FRAGMENTSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stores_list, LAYOUT_FRAGMENTSTORESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stores_map, LAYOUT_FRAGMENTSTORESMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thank_you, LAYOUT_FRAGMENTTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_use_code_or_phone, LAYOUT_FRAGMENTUSECODEORPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advertisement, LAYOUT_ITEMADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount_instant, LAYOUT_ITEMDISCOUNTINSTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more, LAYOUT_ITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer, LAYOUT_ITEMOFFER);
    // Last of the 44 entries; a layout added to the switch but not here is never reached, because
    // its resource ID maps to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store, LAYOUT_ITEMSTORE);
  }

  /**
   * Builds the binding for a single root view. The resource ID picks a case, the tag confirms the
   * view really came from that layout, and the matching BindingImpl is created with the given
   * component and view. An ID this mapper does not know returns null instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource ID absent from the table, get yields 0, which skips the whole block and
    // reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so views from unrelated layouts are never
      // required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is a hard failure rather than a null result, because
      // returning null here would be read the same way as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. Every value the table can return, 1 to 44, has a case,
      // and each case either returns or throws; only a constant placed in the table without a case
      // would fall through to return null.
      switch(localizedLayoutId) {
        // Worked case: R.layout.activity_add_program maps to 1, so control lands here; with a root
        // tag of "layout/activity_add_program_0" the result is a new
        // ActivityAddProgramBindingImpl, and with any other tag the next statement throws.
        case  LAYOUT_ACTIVITYADDPROGRAM: {
          // equals is called on the string literal, so a tag of any type is accepted without a
          // cast; an Integer or other non-String tag simply fails the comparison and leads to the
          // exception.
          if("layout/activity_add_program_0".equals(tag)) {
            return new ActivityAddProgramBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch such as a root whose tag was
          // replaced through View.setTag shows what was actually found.
          throw new IllegalArgumentException("The tag for activity_add_program is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITACCOUNTINFO: {
          if("layout/activity_edit_account_info_0".equals(tag)) {
            return new ActivityEditAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKSTORE: {
          if("layout/activity_pick_store_0".equals(tag)) {
            return new ActivityPickStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDSINFO: {
          if("layout/activity_rewards_info_0".equals(tag)) {
            return new ActivityRewardsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewards_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHPROGRAM: {
          if("layout/activity_switch_program_0".equals(tag)) {
            return new ActivitySwitchProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_program is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTINFO: {
          if("layout/fragment_account_info_0".equals(tag)) {
            return new FragmentAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALTERNATIVETHANKYOU: {
          if("layout/fragment_alternative_thank_you_0".equals(tag)) {
            return new FragmentAlternativeThankYouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alternative_thank_you is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGVALUEPICKER: {
          if("layout/fragment_dialog_value_picker_0".equals(tag)) {
            return new FragmentDialogValuePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_value_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQ: {
          if("layout/fragment_faq_0".equals(tag)) {
            return new FragmentFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        // fragment_home and fragment_remodelled_home have separate constants, tags and binding
        // classes; a view inflated from one is rejected by the other's case.
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOINEMAILSTEPTWO: {
          if("layout/fragment_join_email_step_two_0".equals(tag)) {
            return new FragmentJoinEmailStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_join_email_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOINWITHEMAIL: {
          if("layout/fragment_join_with_email_0".equals(tag)) {
            return new FragmentJoinWithEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_join_with_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYOFFERS: {
          if("layout/fragment_my_offers_0".equals(tag)) {
            return new FragmentMyOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSANDEVENTS: {
          if("layout/fragment_news_and_events_0".equals(tag)) {
            return new FragmentNewsAndEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_and_events is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKSTORE: {
          if("layout/fragment_pick_store_0".equals(tag)) {
            return new FragmentPickStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pick_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASES: {
          if("layout/fragment_purchases_0".equals(tag)) {
            return new FragmentPurchasesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchases is invalid. Received: " + tag);
        }
        // The tag must name this layout exactly; the fragment_home tag is a different string, so a
        // view inflated from fragment_home would throw here.
        case  LAYOUT_FRAGMENTREMODELLEDHOME: {
          if("layout/fragment_remodelled_home_0".equals(tag)) {
            return new FragmentRemodelledHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remodelled_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDS: {
          if("layout/fragment_rewards_0".equals(tag)) {
            return new FragmentRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDSPROGRAM: {
          if("layout/fragment_rewards_program_0".equals(tag)) {
            return new FragmentRewardsProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_program is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPOPTIONS: {
          if("layout/fragment_sign_up_options_0".equals(tag)) {
            return new FragmentSignUpOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPSTEPONE: {
          if("layout/fragment_sign_up_step_one_0".equals(tag)) {
            return new FragmentSignUpStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPSTEPTWO: {
          if("layout/fragment_sign_up_step_two_0".equals(tag)) {
            return new FragmentSignUpStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALJOIN: {
          if("layout/fragment_social_join_0".equals(tag)) {
            return new FragmentSocialJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_join is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALMEDIA: {
          if("layout/fragment_social_media_0".equals(tag)) {
            return new FragmentSocialMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_media is invalid. Received: " + tag);
        }
        // equals compares whole strings, so "layout/fragment_stores_0" does not satisfy the
        // stores_list or stores_map cases below even though it shares their leading text; each of
        // the three layouts needs its own tag.
        case  LAYOUT_FRAGMENTSTORES: {
          if("layout/fragment_stores_0".equals(tag)) {
            return new FragmentStoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stores is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORESLIST: {
          if("layout/fragment_stores_list_0".equals(tag)) {
            return new FragmentStoresListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stores_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORESMAP: {
          if("layout/fragment_stores_map_0".equals(tag)) {
            return new FragmentStoresMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stores_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHANKYOU: {
          if("layout/fragment_thank_you_0".equals(tag)) {
            return new FragmentThankYouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thank_you is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSECODEORPHONE: {
          if("layout/fragment_use_code_or_phone_0".equals(tag)) {
            return new FragmentUseCodeOrPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_use_code_or_phone is invalid. Received: " + tag);
        }
        // Item layouts follow the same rule as the others: a recycled view whose root tag was
        // overwritten would throw here rather than produce a binding.
        case  LAYOUT_ITEMADVERTISEMENT: {
          if("layout/item_advertisement_0".equals(tag)) {
            return new ItemAdvertisementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advertisement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOUNTINSTANT: {
          if("layout/item_discount_instant_0".equals(tag)) {
            return new ItemDiscountInstantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discount_instant is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORE: {
          if("layout/item_more_0".equals(tag)) {
            return new ItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFER: {
          if("layout/item_offer_0".equals(tag)) {
            return new ItemOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer is invalid. Received: " + tag);
        }
        // Last case; its constant, 44, is also the table size used for both lookup maps.
        case  LAYOUT_ITEMSTORE: {
          if("layout/item_store_0".equals(tag)) {
            return new ItemStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource ID is not in INTERNAL_LAYOUT_ID_LOOKUP, which means this
    // mapper does not handle the layout.
    return null;
  }

  /**
   * Overload for a layout whose content is given as several root views. Only the first view's tag
   * is examined: a null tag on a known layout throws, and every other path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, which would otherwise throw a
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-unknown rule as the single-view overload, so unknown layouts skip the
    // tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Matches the single-view method: a known layout with an untagged first root is an error,
        // not an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
    }
    // The tag value itself is never compared here, so a known layout with any non-null tag also
    // returns null.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given a root tag, returns the layout resource ID it
   * names, or 0 when the tag is null or not listed. 0 is a safe "not found" value because Android
   * resource IDs are never 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup so a null tag yields 0 rather than depending on how HashMap
    // treats a null key.
    if (tag == null) {
      return 0;
    }
    // The lookup matches the whole string exactly, so "layout/item_store_0" gives
    // R.layout.item_store, while "layout/item_store" or a different suffix gives null here and 0
    // below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check; unboxing a missing entry directly would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable ID into its name through InnerBrLookup; an ID not in the
   * table returns null because SparseArray.get returns null for missing keys. For example, 2
   * returns "offer" and 4 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call to this method triggers InnerBrLookup's initialization, so that table is
    // built only when a name is first requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new single-element list on each call, holding a fresh androidx base-adapters mapper;
   * callers get their own list and may change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: Java initializes it, and runs its static block, only on first access to
   * sKeys, so the names stay unbuilt until convertBrIdToString needs them.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 3 are dense, so the capacity of 4 holds every entry without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // ID 0 maps to "_all" and IDs 1 to 3 to the variable names used by the layouts; a variable
      // added to a layout needs a new entry here, or its ID converts to null.
      sKeys.put(0, "_all");
      sKeys.put(1, "advertisement");
      sKeys.put(2, "offer");
      // 3 is the highest ID known, so convertBrIdToString(3) returns "store" and anything above 3
      // returns null.
      sKeys.put(3, "store");
    }
  }

  /**
   * Holder class for the tag-to-resource table, initialized lazily on the first getLayoutId call.
   * Its strings must be exactly the literals compared in getDataBinder:
   * getLayoutId("layout/fragment_faq_0") returns R.layout.fragment_faq, which maps to 15, whose
   * case accepts that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 44 gives a HashMap table of 64 buckets with a resize threshold of 48 at the
     * default 0.75 load factor, so the 44 entries below fit without any rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each tag string must be unique; putting a duplicate key would silently replace the earlier
      // resource ID, and getLayoutId would then return only the later one.
      sKeys.put("layout/activity_add_program_0", R.layout.activity_add_program);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_edit_account_info_0", R.layout.activity_edit_account_info);
      sKeys.put("layout/activity_pick_store_0", R.layout.activity_pick_store);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_rewards_info_0", R.layout.activity_rewards_info);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_switch_program_0", R.layout.activity_switch_program);
      sKeys.put("layout/activity_terms_0", R.layout.activity_terms);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_account_info_0", R.layout.fragment_account_info);
      sKeys.put("layout/fragment_alternative_thank_you_0", R.layout.fragment_alternative_thank_you);
      sKeys.put("layout/fragment_dialog_value_picker_0", R.layout.fragment_dialog_value_picker);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      // The join_email_step_two and join_with_email tags are distinct keys; each one resolves only
      // to its own resource ID.
      sKeys.put("layout/fragment_join_email_step_two_0", R.layout.fragment_join_email_step_two);
      sKeys.put("layout/fragment_join_with_email_0", R.layout.fragment_join_with_email);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_my_offers_0", R.layout.fragment_my_offers);
      sKeys.put("layout/fragment_news_and_events_0", R.layout.fragment_news_and_events);
      sKeys.put("layout/fragment_pick_store_0", R.layout.fragment_pick_store);
      sKeys.put("layout/fragment_purchases_0", R.layout.fragment_purchases);
      sKeys.put("layout/fragment_remodelled_home_0", R.layout.fragment_remodelled_home);
      sKeys.put("layout/fragment_rewards_0", R.layout.fragment_rewards);
      sKeys.put("layout/fragment_rewards_program_0", R.layout.fragment_rewards_program);
      sKeys.put("layout/fragment_sign_up_options_0", R.layout.fragment_sign_up_options);
      sKeys.put("layout/fragment_sign_up_step_one_0", R.layout.fragment_sign_up_step_one);
      sKeys.put("layout/fragment_sign_up_step_two_0", R.layout.fragment_sign_up_step_two);
      sKeys.put("layout/fragment_social_join_0", R.layout.fragment_social_join);
      sKeys.put("layout/fragment_social_media_0", R.layout.fragment_social_media);
      sKeys.put("layout/fragment_stores_0", R.layout.fragment_stores);
      sKeys.put("layout/fragment_stores_list_0", R.layout.fragment_stores_list);
      sKeys.put("layout/fragment_stores_map_0", R.layout.fragment_stores_map);
      sKeys.put("layout/fragment_thank_you_0", R.layout.fragment_thank_you);
      sKeys.put("layout/fragment_use_code_or_phone_0", R.layout.fragment_use_code_or_phone);
      sKeys.put("layout/item_advertisement_0", R.layout.item_advertisement);
      sKeys.put("layout/item_discount_instant_0", R.layout.item_discount_instant);
      sKeys.put("layout/item_more_0", R.layout.item_more);
      sKeys.put("layout/item_offer_0", R.layout.item_offer);
      // Final entry; this map, INTERNAL_LAYOUT_ID_LOOKUP and the switch each cover the same 44
      // layouts, and one missing from any of them breaks either the forward or the reverse lookup
      // for that layout.
      sKeys.put("layout/item_store_0", R.layout.item_store);
    }
  }
}
