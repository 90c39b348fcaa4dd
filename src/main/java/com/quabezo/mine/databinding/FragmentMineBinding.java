/*
 * Gives typed access to the eighteen required child views of the fragment_mine layout, plus its
 * ConstraintLayout root. inflate builds the tree from the layout and passes the root to bind. bind
 * finds each child by id in a fixed order and either returns a holder with every field filled or
 * throws at the first id it cannot find. The holder's fields are final and set only in the private
 * constructor, so a returned instance never holds a null view.
 */
package com.quabezo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quabezo.mine.R;
import com.quabezo.widget.view.MineMenuView;

/**
 * Holds one reference per view id that bind checks. The fields keep the declared view classes, so
 * callers use these widget types without casting.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMineUser;

  @NonNull
  public final ConstraintLayout clMineVip;

  @NonNull
  public final ImageView ivMineVip;

  @NonNull
  public final ImageView ivMineVipOpen;

  @NonNull
  public final ImageView ivVip;

  /**
   * The six MineMenuView fields are found separately by their own ids. Each is a distinct view
   * even though they share a type.
   */
  @NonNull
  public final MineMenuView mmvAboutUs;

  @NonNull
  public final MineMenuView mmvAccount;

  @NonNull
  public final MineMenuView mmvContact;

  @NonNull
  public final MineMenuView mmvEncourage;

  @NonNull
  public final MineMenuView mmvSetting;

  @NonNull
  public final MineMenuView mmvShare;

  /**
   * Typed as RoundedImageView from the makeramen library. A layout entry of any other class under
   * riv_mine makes bind throw ClassCastException at its lookup.
   */
  @NonNull
  public final RoundedImageView rivMine;

  @NonNull
  public final AppCompatTextView tvMineGold;

  @NonNull
  public final AppCompatTextView tvMineGoldName;

  @NonNull
  public final AppCompatTextView tvMineUserName;

  @NonNull
  public final AppCompatTextView tvMineVip;

  @NonNull
  public final AppCompatTextView tvMineVipDesc;

  @NonNull
  public final AppCompatTextView tvMineVipOpen;

  /**
   * Arguments follow the order in which bind finds them. Because several share a type, swapping
   * two of the same type would still compile but bind the wrong views.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMineUser, @NonNull ConstraintLayout clMineVip,
      @NonNull ImageView ivMineVip, @NonNull ImageView ivMineVipOpen, @NonNull ImageView ivVip,
      @NonNull MineMenuView mmvAboutUs, @NonNull MineMenuView mmvAccount,
      @NonNull MineMenuView mmvContact, @NonNull MineMenuView mmvEncourage,
      @NonNull MineMenuView mmvSetting, @NonNull MineMenuView mmvShare,
      @NonNull RoundedImageView rivMine, @NonNull AppCompatTextView tvMineGold,
      @NonNull AppCompatTextView tvMineGoldName, @NonNull AppCompatTextView tvMineUserName,
      @NonNull AppCompatTextView tvMineVip, @NonNull AppCompatTextView tvMineVipDesc,
      @NonNull AppCompatTextView tvMineVipOpen) {
    this.rootView = rootView;
    this.clMineUser = clMineUser;
    this.clMineVip = clMineVip;
    this.ivMineVip = ivMineVip;
    this.ivMineVipOpen = ivMineVipOpen;
    this.ivVip = ivVip;
    this.mmvAboutUs = mmvAboutUs;
    this.mmvAccount = mmvAccount;
    this.mmvContact = mmvContact;
    this.mmvEncourage = mmvEncourage;
    this.mmvSetting = mmvSetting;
    this.mmvShare = mmvShare;
    this.rivMine = rivMine;
    this.tvMineGold = tvMineGold;
    this.tvMineGoldName = tvMineGoldName;
    this.tvMineUserName = tvMineUserName;
    this.tvMineVip = tvMineVip;
    this.tvMineVipDesc = tvMineVipDesc;
    this.tvMineVipOpen = tvMineVipOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, narrowing the View return type that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters from the XML have no container to resolve
    // against, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself. Adding it to
    // the parent afterwards gives the same result as attaching, while bind still receives the
    // root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw. It
    // works like an early exit, with id keeping the id being searched when the lookup failed.
    missingId: {
      id = R.id.cl_mine_user;
      ConstraintLayout clMineUser = ViewBindings.findChildViewById(rootView, id);
      if (clMineUser == null) {
        break missingId;
      }

      id = R.id.cl_mine_vip;
      ConstraintLayout clMineVip = ViewBindings.findChildViewById(rootView, id);
      if (clMineVip == null) {
        break missingId;
      }

      id = R.id.iv_mine_vip;
      ImageView ivMineVip = ViewBindings.findChildViewById(rootView, id);
      if (ivMineVip == null) {
        break missingId;
      }

      id = R.id.iv_mine_vip_open;
      ImageView ivMineVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivMineVipOpen == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // From here to mmv_share, the menu views are searched one after another. A missing
      // mmv_account stops the search there, so mmv_contact and later ids are never looked up.
      id = R.id.mmv_about_us;
      MineMenuView mmvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (mmvAboutUs == null) {
        break missingId;
      }

      id = R.id.mmv_account;
      MineMenuView mmvAccount = ViewBindings.findChildViewById(rootView, id);
      if (mmvAccount == null) {
        break missingId;
      }

      id = R.id.mmv_contact;
      MineMenuView mmvContact = ViewBindings.findChildViewById(rootView, id);
      if (mmvContact == null) {
        break missingId;
      }

      id = R.id.mmv_encourage;
      MineMenuView mmvEncourage = ViewBindings.findChildViewById(rootView, id);
      if (mmvEncourage == null) {
        break missingId;
      }

      id = R.id.mmv_setting;
      MineMenuView mmvSetting = ViewBindings.findChildViewById(rootView, id);
      if (mmvSetting == null) {
        break missingId;
      }

      id = R.id.mmv_share;
      MineMenuView mmvShare = ViewBindings.findChildViewById(rootView, id);
      if (mmvShare == null) {
        break missingId;
      }

      id = R.id.riv_mine;
      RoundedImageView rivMine = ViewBindings.findChildViewById(rootView, id);
      if (rivMine == null) {
        break missingId;
      }

      // The generic lookup result is cast to the declared type on assignment. An id that exists
      // under a view of another class throws ClassCastException rather than taking the break path.
      id = R.id.tv_mine_gold;
      AppCompatTextView tvMineGold = ViewBindings.findChildViewById(rootView, id);
      if (tvMineGold == null) {
        break missingId;
      }

      id = R.id.tv_mine_gold_name;
      AppCompatTextView tvMineGoldName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineGoldName == null) {
        break missingId;
      }

      id = R.id.tv_mine_user_name;
      AppCompatTextView tvMineUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUserName == null) {
        break missingId;
      }

      id = R.id.tv_mine_vip;
      AppCompatTextView tvMineVip = ViewBindings.findChildViewById(rootView, id);
      if (tvMineVip == null) {
        break missingId;
      }

      id = R.id.tv_mine_vip_desc;
      AppCompatTextView tvMineVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMineVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_mine_vip_open;
      AppCompatTextView tvMineVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvMineVipOpen == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null values. The root cast assumes the
      // layout's top element is a ConstraintLayout.
      return new FragmentMineBinding((ConstraintLayout) rootView, clMineUser, clMineVip, ivMineVip,
          ivMineVipOpen, ivVip, mmvAboutUs, mmvAccount, mmvContact, mmvEncourage, mmvSetting,
          mmvShare, rivMine, tvMineGold, tvMineGoldName, tvMineUserName, tvMineVip, tvMineVipDesc,
          tvMineVipOpen);
    }
    // Turns the stored int id back into its resource name, so the message names the layout entry
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle it. A layout missing
    // any of these ids fails at bind time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
