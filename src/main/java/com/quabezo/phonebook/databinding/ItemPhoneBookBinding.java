/*
 * Holds typed references to the views of one item_phone_book row: an inner container, a user
 * layout, an image, and four text views for the letter, title, user name and phone. The inflate
 * overloads inflate the row layout and pass its root to bind. bind resolves the seven children by
 * id in a fixed order and returns a binding only when all exist; otherwise it throws a
 * NullPointerException naming the first missing id. The row root itself must be a
 * ConstraintLayout, because bind casts it unchecked.
 */
package com.quabezo.phonebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quabezo.phonebook.R;

/**
 * rootView and clItemPhoneBook are separate views: rootView is the layout's top element, and
 * cl_item_phone_book is a ConstraintLayout somewhere beneath it.
 */
public final class ItemPhoneBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemPhoneBook;

  @NonNull
  public final LinearLayoutCompat llcUser;

  @NonNull
  public final RoundedImageView rivItemPhoneBook;

  @NonNull
  public final AppCompatTextView tvItemPhoneBookLetter;

  @NonNull
  public final AppCompatTextView tvItemPhoneBookTitle;

  @NonNull
  public final AppCompatTextView tvItemPhoneBookUserName;

  @NonNull
  public final AppCompatTextView tvItemPhoneBookUserPhone;

  private ItemPhoneBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemPhoneBook, @NonNull LinearLayoutCompat llcUser,
      @NonNull RoundedImageView rivItemPhoneBook,
      @NonNull AppCompatTextView tvItemPhoneBookLetter,
      @NonNull AppCompatTextView tvItemPhoneBookTitle,
      @NonNull AppCompatTextView tvItemPhoneBookUserName,
      @NonNull AppCompatTextView tvItemPhoneBookUserPhone) {
    this.rootView = rootView;
    this.clItemPhoneBook = clItemPhoneBook;
    this.llcUser = llcUser;
    this.rivItemPhoneBook = rivItemPhoneBook;
    this.tvItemPhoneBookLetter = tvItemPhoneBookLetter;
    this.tvItemPhoneBookTitle = tvItemPhoneBookTitle;
    this.tvItemPhoneBookUserName = tvItemPhoneBookUserName;
    this.tvItemPhoneBookUserPhone = tvItemPhoneBookUserPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the row gets layout parameters that match the container, but it is
    // not attached here. Attaching depends only on attachToParent below.
    View root = inflater.inflate(R.layout.item_phone_book, parent, false);
    // Passing true requires a non-null parent. The one-argument inflate always passes null and
    // false, so it returns a detached row.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each missing view breaks out of this block with id set to that view's id, which skips the
    // constructor and goes straight to the exception.
    missingId: {
      id = R.id.cl_item_phone_book;
      // findChildViewById searches only below rootView, so the root cannot satisfy this lookup
      // even if it carries the same id.
      ConstraintLayout clItemPhoneBook = ViewBindings.findChildViewById(rootView, id);
      if (clItemPhoneBook == null) {
        break missingId;
      }

      id = R.id.llc_user;
      LinearLayoutCompat llcUser = ViewBindings.findChildViewById(rootView, id);
      if (llcUser == null) {
        break missingId;
      }

      id = R.id.riv_item_phone_book;
      RoundedImageView rivItemPhoneBook = ViewBindings.findChildViewById(rootView, id);
      if (rivItemPhoneBook == null) {
        break missingId;
      }

      id = R.id.tv_item_phone_book_letter;
      AppCompatTextView tvItemPhoneBookLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPhoneBookLetter == null) {
        break missingId;
      }

      id = R.id.tv_item_phone_book_title;
      AppCompatTextView tvItemPhoneBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPhoneBookTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_phone_book_user_name;
      AppCompatTextView tvItemPhoneBookUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPhoneBookUserName == null) {
        break missingId;
      }

      id = R.id.tv_item_phone_book_user_phone;
      AppCompatTextView tvItemPhoneBookUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPhoneBookUserPhone == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast of rootView throws
      // ClassCastException if the row's top element is not a ConstraintLayout.
      return new ItemPhoneBookBinding((ConstraintLayout) rootView, clItemPhoneBook, llcUser,
          rivItemPhoneBook, tvItemPhoneBookLetter, tvItemPhoneBookTitle, tvItemPhoneBookUserName,
          tvItemPhoneBookUserPhone);
    }
    // id holds the last id tried, so the message names the first absent view in lookup order. For
    // example, a row layout missing llc_user reports that id even if later text views are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
