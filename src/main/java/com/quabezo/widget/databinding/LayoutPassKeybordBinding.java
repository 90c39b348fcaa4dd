/*
 * Gives typed access to the views of the layout_pass_keybord layout: a LinearLayoutCompat root, an
 * inner LinearLayoutCompat, a RecyclerView, a title AppCompatTextView and six TextViews. The
 * inflate overloads inflate the layout and hand the root to bind. bind resolves all nine children
 * in a fixed order and passes them to the private constructor, which stores them in final fields.
 * bind stops at the first id it cannot find and throws a NullPointerException carrying that id's
 * resource name. The binding keeps no other state after construction.
 */
package com.quabezo.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.widget.R;

/**
 * 密码键盘布局
 */

public final class LayoutPassKeybordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llcPass;

  @NonNull
  public final RecyclerView rvPassKeybord;

  @NonNull
  public final AppCompatTextView tvPassTitle;

  @NonNull
  public final TextView vPassFive;

  @NonNull
  public final TextView vPassFour;

  @NonNull
  public final TextView vPassOne;

  @NonNull
  public final TextView vPassSix;

  @NonNull
  public final TextView vPassThree;

  @NonNull
  public final TextView vPassTwo;

  /**
   * The six TextView parameters share a type, so their order here must match the argument order in
   * bind. Swapping two of them would still compile but would store the wrong view in each field.
   */
  private LayoutPassKeybordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llcPass, @NonNull RecyclerView rvPassKeybord,
      @NonNull AppCompatTextView tvPassTitle, @NonNull TextView vPassFive,
      @NonNull TextView vPassFour, @NonNull TextView vPassOne, @NonNull TextView vPassSix,
      @NonNull TextView vPassThree, @NonNull TextView vPassTwo) {
    this.rootView = rootView;
    this.llcPass = llcPass;
    this.rvPassKeybord = rvPassKeybord;
    this.tvPassTitle = tvPassTitle;
    this.vPassFive = vPassFive;
    this.vPassFour = vPassFour;
    this.vPassOne = vPassOne;
    this.vPassSix = vPassSix;
    this.vPassThree = vPassThree;
    this.vPassTwo = vPassTwo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPassKeybordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPassKeybordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added manually,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_pass_keybord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPassKeybordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup first assigns id, so the error path after this block always names the view that
    // was not found.
    missingId: {
      id = R.id.llc_pass;
      LinearLayoutCompat llcPass = ViewBindings.findChildViewById(rootView, id);
      if (llcPass == null) {
        break missingId;
      }

      id = R.id.rv_pass_keybord;
      RecyclerView rvPassKeybord = ViewBindings.findChildViewById(rootView, id);
      if (rvPassKeybord == null) {
        break missingId;
      }

      id = R.id.tv_pass_title;
      AppCompatTextView tvPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassTitle == null) {
        break missingId;
      }

      // The six TextViews are looked up in the alphabetical order of their id names (five, four,
      // one, six, three, two), not in numeric order. If v_pass_one and v_pass_two are both
      // missing, the message therefore names v_pass_one.
      id = R.id.v_pass_five;
      TextView vPassFive = ViewBindings.findChildViewById(rootView, id);
      if (vPassFive == null) {
        break missingId;
      }

      id = R.id.v_pass_four;
      TextView vPassFour = ViewBindings.findChildViewById(rootView, id);
      if (vPassFour == null) {
        break missingId;
      }

      id = R.id.v_pass_one;
      TextView vPassOne = ViewBindings.findChildViewById(rootView, id);
      if (vPassOne == null) {
        break missingId;
      }

      id = R.id.v_pass_six;
      TextView vPassSix = ViewBindings.findChildViewById(rootView, id);
      if (vPassSix == null) {
        break missingId;
      }

      id = R.id.v_pass_three;
      TextView vPassThree = ViewBindings.findChildViewById(rootView, id);
      if (vPassThree == null) {
        break missingId;
      }

      id = R.id.v_pass_two;
      TextView vPassTwo = ViewBindings.findChildViewById(rootView, id);
      if (vPassTwo == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all nine lookups succeed. A root of
      // another type throws ClassCastException here.
      return new LayoutPassKeybordBinding((LinearLayoutCompat) rootView, llcPass, rvPassKeybord,
          tvPassTitle, vPassFive, vPassFour, vPassOne, vPassSix, vPassThree, vPassTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
