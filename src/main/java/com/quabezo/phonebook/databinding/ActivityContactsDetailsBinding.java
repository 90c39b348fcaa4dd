/*
 * Holds typed references to the views of the activity_contacts_details layout, so callers do not
 * have to look each view up by id. Both inflate overloads build the layout and pass its root to
 * bind. bind finds each child by id in a fixed order and creates the binding only when every view
 * is present. If a lookup fails, bind throws a NullPointerException that names the missing id's
 * resource. bind casts the root to ConstraintLayout without checking, so the layout's top element
 * must be one.
 */
package com.quabezo.phonebook.databinding;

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
import com.quabezo.phonebook.R;
import com.quabezo.widget.view.TitleBar;

/**
 * All view fields are final and are set once by the private constructor, so instances come only
 * from bind or from the inflate methods.
 */
public final class ActivityContactsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContacts;

  @NonNull
  public final ImageView ivContactsMessage;

  @NonNull
  public final ImageView ivContactsPhone;

  @NonNull
  public final RoundedImageView rivContacts;

  @NonNull
  public final TitleBar tbContacts;

  @NonNull
  public final AppCompatTextView tvContactsLetter;

  @NonNull
  public final AppCompatTextView tvContactsPhone;

  @NonNull
  public final AppCompatTextView tvContactsPhoneType;

  @NonNull
  public final AppCompatTextView tvContactsUserName;

  private ActivityContactsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContacts, @NonNull ImageView ivContactsMessage,
      @NonNull ImageView ivContactsPhone, @NonNull RoundedImageView rivContacts,
      @NonNull TitleBar tbContacts, @NonNull AppCompatTextView tvContactsLetter,
      @NonNull AppCompatTextView tvContactsPhone, @NonNull AppCompatTextView tvContactsPhoneType,
      @NonNull AppCompatTextView tvContactsUserName) {
    this.rootView = rootView;
    this.clContacts = clContacts;
    this.ivContactsMessage = ivContactsMessage;
    this.ivContactsPhone = ivContactsPhone;
    this.rivContacts = rivContacts;
    this.tbContacts = tbContacts;
    this.tvContactsLetter = tvContactsLetter;
    this.tvContactsPhone = tvContactsPhone;
    this.tvContactsPhoneType = tvContactsPhoneType;
    this.tvContactsUserName = tvContactsUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityContactsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from the
    // parent without adding the view; attaching is decided on the next lines.
    View root = inflater.inflate(R.layout.activity_contacts_details, parent, false);
    // A true attachToParent needs a non-null parent. The one-argument overload passes null and
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call, and id is left
    // holding the id that was not found.
    missingId: {
      id = R.id.cl_contacts;
      // findChildViewById searches the descendants of rootView but not rootView itself, so views
      // nested inside cl_contacts are still found.
      ConstraintLayout clContacts = ViewBindings.findChildViewById(rootView, id);
      if (clContacts == null) {
        break missingId;
      }

      id = R.id.iv_contacts_message;
      ImageView ivContactsMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivContactsMessage == null) {
        break missingId;
      }

      id = R.id.iv_contacts_phone;
      ImageView ivContactsPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivContactsPhone == null) {
        break missingId;
      }

      id = R.id.riv_contacts;
      RoundedImageView rivContacts = ViewBindings.findChildViewById(rootView, id);
      if (rivContacts == null) {
        break missingId;
      }

      id = R.id.tb_contacts;
      TitleBar tbContacts = ViewBindings.findChildViewById(rootView, id);
      if (tbContacts == null) {
        break missingId;
      }

      id = R.id.tv_contacts_letter;
      AppCompatTextView tvContactsLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsLetter == null) {
        break missingId;
      }

      id = R.id.tv_contacts_phone;
      AppCompatTextView tvContactsPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsPhone == null) {
        break missingId;
      }

      id = R.id.tv_contacts_phone_type;
      AppCompatTextView tvContactsPhoneType = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsPhoneType == null) {
        break missingId;
      }

      id = R.id.tv_contacts_user_name;
      AppCompatTextView tvContactsUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsUserName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityContactsDetailsBinding((ConstraintLayout) rootView, clContacts,
          ivContactsMessage, ivContactsPhone, rivContacts, tbContacts, tvContactsLetter,
          tvContactsPhone, tvContactsPhoneType, tvContactsUserName);
    }
    // Because id keeps the last id tried, the message names the first absent view in lookup order.
    // For example, a layout without tv_contacts_letter reports that id's full resource name even
    // if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
