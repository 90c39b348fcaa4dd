/*
 * Gives typed, non-null handles to the 25 child views of the activity_member_center layout: two
 * ConstraintLayouts, five ImageViews, a RoundedImageView, three LinearLayoutCompats, two
 * RecyclerViews, a TitleBar and eleven AppCompatTextViews. Callers obtain an instance from
 * inflate, which loads the layout and defers to bind, or from bind directly when the view tree
 * already exists. bind looks the children up one by one and builds the object only once every id
 * has resolved, so code reading these public final fields can skip null checks. The class only
 * holds references; it sets no adapters, listeners or text on any of them.
 */
package com.quabezo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quabezo.mine.R;
import com.quabezo.widget.view.TitleBar;

public final class ActivityMemberCenterBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout, which the cast in bind guarantees.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAliPay;

  @NonNull
  public final ConstraintLayout clWeichatPay;

  /**
   * The five ImageView fields share one type, so mixing them up would compile; only the id used in
   * bind ties each field to its view.
   */
  @NonNull
  public final ImageView ivPayAli;

  @NonNull
  public final ImageView ivPayAliSelect;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivWeichatPay;

  @NonNull
  public final ImageView ivWeichatPaySelect;

  @NonNull
  public final LinearLayoutCompat llcMemberCenterPay;

  @NonNull
  public final LinearLayoutCompat llcMemberCenterUser;

  @NonNull
  public final LinearLayoutCompat llcPay;

  /**
   * Declared as RoundedImageView, so the view with id riv_member_center must be that class or a
   * subclass; a plain ImageView there would throw ClassCastException when bind assigns it.
   */
  @NonNull
  public final RoundedImageView rivMemberCenter;

  /**
   * Both RecyclerViews are handed over as found, and any adapter must be attached by the caller
   * before they show rows.
   */
  @NonNull
  public final RecyclerView rvGold;

  @NonNull
  public final RecyclerView rvSubscribe;

  @NonNull
  public final TitleBar tbMemberCenter;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvGoldRechargeInstructions;

  @NonNull
  public final AppCompatTextView tvMemberCenterAccount;

  @NonNull
  public final AppCompatTextView tvMemberCenterAccountTime;

  @NonNull
  public final AppCompatTextView tvMemberCenterPay;

  @NonNull
  public final AppCompatTextView tvPrivacyAgreement;

  @NonNull
  public final AppCompatTextView tvRenewAgreement;

  @NonNull
  public final AppCompatTextView tvSelectPay;

  @NonNull
  public final AppCompatTextView tvSubscribe;

  @NonNull
  public final AppCompatTextView tvSubscribeRechargeInstructions;

  @NonNull
  public final AppCompatTextView tvUserAgreement;

  /**
   * Arguments are positional and many share a type (eleven AppCompatTextViews, five ImageViews),
   * so the call in bind must list them in exactly this order; a swap would compile yet point a
   * field at the wrong view.
   */
  private ActivityMemberCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAliPay, @NonNull ConstraintLayout clWeichatPay,
      @NonNull ImageView ivPayAli, @NonNull ImageView ivPayAliSelect, @NonNull ImageView ivVip,
      @NonNull ImageView ivWeichatPay, @NonNull ImageView ivWeichatPaySelect,
      @NonNull LinearLayoutCompat llcMemberCenterPay,
      @NonNull LinearLayoutCompat llcMemberCenterUser, @NonNull LinearLayoutCompat llcPay,
      @NonNull RoundedImageView rivMemberCenter, @NonNull RecyclerView rvGold,
      @NonNull RecyclerView rvSubscribe, @NonNull TitleBar tbMemberCenter,
      @NonNull AppCompatTextView tvGold, @NonNull AppCompatTextView tvGoldRechargeInstructions,
      @NonNull AppCompatTextView tvMemberCenterAccount,
      @NonNull AppCompatTextView tvMemberCenterAccountTime,
      @NonNull AppCompatTextView tvMemberCenterPay, @NonNull AppCompatTextView tvPrivacyAgreement,
      @NonNull AppCompatTextView tvRenewAgreement, @NonNull AppCompatTextView tvSelectPay,
      @NonNull AppCompatTextView tvSubscribe,
      @NonNull AppCompatTextView tvSubscribeRechargeInstructions,
      @NonNull AppCompatTextView tvUserAgreement) {
    this.rootView = rootView;
    this.clAliPay = clAliPay;
    this.clWeichatPay = clWeichatPay;
    this.ivPayAli = ivPayAli;
    this.ivPayAliSelect = ivPayAliSelect;
    this.ivVip = ivVip;
    this.ivWeichatPay = ivWeichatPay;
    this.ivWeichatPaySelect = ivWeichatPaySelect;
    this.llcMemberCenterPay = llcMemberCenterPay;
    this.llcMemberCenterUser = llcMemberCenterUser;
    this.llcPay = llcPay;
    this.rivMemberCenter = rivMemberCenter;
    this.rvGold = rvGold;
    this.rvSubscribe = rvSubscribe;
    this.tbMemberCenter = tbMemberCenter;
    this.tvGold = tvGold;
    this.tvGoldRechargeInstructions = tvGoldRechargeInstructions;
    this.tvMemberCenterAccount = tvMemberCenterAccount;
    this.tvMemberCenterAccountTime = tvMemberCenterAccountTime;
    this.tvMemberCenterPay = tvMemberCenterPay;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRenewAgreement = tvRenewAgreement;
    this.tvSelectPay = tvSelectPay;
    this.tvSubscribe = tvSubscribe;
    this.tvSubscribeRechargeInstructions = tvSubscribeRechargeInstructions;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the later addView. The inflater itself is never asked to
    // attach, so the root is added once and the returned binding points at the inflated root
    // rather than at the parent.
    View root = inflater.inflate(R.layout.activity_member_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberCenterBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in field-name order, and only the first absent id is reported; fixing it may
    // expose the next missing one on the following run.
    missingId: {
      id = R.id.cl_ali_pay;
      // findChildViewById searches the views under rootView, so the root's own id never satisfies
      // one of these lookups.
      ConstraintLayout clAliPay = ViewBindings.findChildViewById(rootView, id);
      if (clAliPay == null) {
        break missingId;
      }

      id = R.id.cl_weichat_pay;
      ConstraintLayout clWeichatPay = ViewBindings.findChildViewById(rootView, id);
      if (clWeichatPay == null) {
        break missingId;
      }

      id = R.id.iv_pay_ali;
      ImageView ivPayAli = ViewBindings.findChildViewById(rootView, id);
      if (ivPayAli == null) {
        break missingId;
      }

      id = R.id.iv_pay_ali_select;
      ImageView ivPayAliSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivPayAliSelect == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_weichat_pay;
      ImageView ivWeichatPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWeichatPay == null) {
        break missingId;
      }

      id = R.id.iv_weichat_pay_select;
      ImageView ivWeichatPaySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivWeichatPaySelect == null) {
        break missingId;
      }

      id = R.id.llc_member_center_pay;
      LinearLayoutCompat llcMemberCenterPay = ViewBindings.findChildViewById(rootView, id);
      if (llcMemberCenterPay == null) {
        break missingId;
      }

      id = R.id.llc_member_center_user;
      LinearLayoutCompat llcMemberCenterUser = ViewBindings.findChildViewById(rootView, id);
      if (llcMemberCenterUser == null) {
        break missingId;
      }

      id = R.id.llc_pay;
      LinearLayoutCompat llcPay = ViewBindings.findChildViewById(rootView, id);
      if (llcPay == null) {
        break missingId;
      }

      id = R.id.riv_member_center;
      RoundedImageView rivMemberCenter = ViewBindings.findChildViewById(rootView, id);
      if (rivMemberCenter == null) {
        break missingId;
      }

      id = R.id.rv_gold;
      RecyclerView rvGold = ViewBindings.findChildViewById(rootView, id);
      if (rvGold == null) {
        break missingId;
      }

      id = R.id.rv_subscribe;
      RecyclerView rvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscribe == null) {
        break missingId;
      }

      id = R.id.tb_member_center;
      TitleBar tbMemberCenter = ViewBindings.findChildViewById(rootView, id);
      if (tbMemberCenter == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_gold_recharge_instructions;
      AppCompatTextView tvGoldRechargeInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldRechargeInstructions == null) {
        break missingId;
      }

      id = R.id.tv_member_center_account;
      AppCompatTextView tvMemberCenterAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCenterAccount == null) {
        break missingId;
      }

      id = R.id.tv_member_center_account_time;
      AppCompatTextView tvMemberCenterAccountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCenterAccountTime == null) {
        break missingId;
      }

      id = R.id.tv_member_center_pay;
      AppCompatTextView tvMemberCenterPay = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCenterPay == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      AppCompatTextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_renew_agreement;
      AppCompatTextView tvRenewAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewAgreement == null) {
        break missingId;
      }

      id = R.id.tv_select_pay;
      AppCompatTextView tvSelectPay = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPay == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      AppCompatTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_recharge_instructions;
      AppCompatTextView tvSubscribeRechargeInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeRechargeInstructions == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      AppCompatTextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The ConstraintLayout cast on rootView is the
      // last check, so a root of another type fails here with ClassCastException rather than with
      // the missing-view message.
      return new ActivityMemberCenterBinding((ConstraintLayout) rootView, clAliPay, clWeichatPay,
          ivPayAli, ivPayAliSelect, ivVip, ivWeichatPay, ivWeichatPaySelect, llcMemberCenterPay,
          llcMemberCenterUser, llcPay, rivMemberCenter, rvGold, rvSubscribe, tbMemberCenter, tvGold,
          tvGoldRechargeInstructions, tvMemberCenterAccount, tvMemberCenterAccountTime,
          tvMemberCenterPay, tvPrivacyAgreement, tvRenewAgreement, tvSelectPay, tvSubscribe,
          tvSubscribeRechargeInstructions, tvUserAgreement);
    }
    // Example: if tv_privacy_agreement is absent, id holds R.id.tv_privacy_agreement, and the
    // message ends with its name in the package:id/tv_privacy_agreement form; the five lookups
    // after it are not attempted.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, because the return type is marked NonNull and every field
    // must hold a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
