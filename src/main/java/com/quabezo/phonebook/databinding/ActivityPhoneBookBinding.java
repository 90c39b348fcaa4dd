/*
 * Holds typed references to the six views of the activity_phone_book layout: the search field,
 * error view, animation view, list, side bar and title bar. The inflate overloads build the layout
 * and pass its root to bind. bind resolves each view by id in declaration order and creates the
 * binding only if all are found; otherwise it throws a NullPointerException naming the first
 * missing id. The root must be a ConstraintLayout, because bind casts it without a check.
 */
package com.quabezo.phonebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quabezo.phonebook.R;
import com.quabezo.widget.pinyin.SideBar;
import com.quabezo.widget.view.ErrorView;
import com.quabezo.widget.view.TitleBar;

/**
 * Instances are immutable and can be created only through bind or inflate, because the constructor
 * is private.
 */
public final class ActivityPhoneBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etPhoneBookSearch;

  @NonNull
  public final ErrorView evPhoneBook;

  @NonNull
  public final LottieAnimationView lavPhoneBook;

  @NonNull
  public final RecyclerView rvPhoneBook;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TitleBar tbPhoneBook;

  private ActivityPhoneBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etPhoneBookSearch, @NonNull ErrorView evPhoneBook,
      @NonNull LottieAnimationView lavPhoneBook, @NonNull RecyclerView rvPhoneBook,
      @NonNull SideBar sideBar, @NonNull TitleBar tbPhoneBook) {
    this.rootView = rootView;
    this.etPhoneBookSearch = etPhoneBookSearch;
    this.evPhoneBook = evPhoneBook;
    this.lavPhoneBook = lavPhoneBook;
    this.rvPhoneBook = rvPhoneBook;
    this.sideBar = sideBar;
    this.tbPhoneBook = tbPhoneBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters here but is not attached, so attaching happens at most
    // once, on the next line.
    View root = inflater.inflate(R.layout.activity_phone_book, parent, false);
    // A true attachToParent needs a non-null parent. The single-argument inflate always passes
    // null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still set to the unresolved view's id.
    // This skips the return and goes to the exception.
    missingId: {
      id = R.id.et_phone_book_search;
      AppCompatEditText etPhoneBookSearch = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneBookSearch == null) {
        break missingId;
      }

      id = R.id.ev_phone_book;
      ErrorView evPhoneBook = ViewBindings.findChildViewById(rootView, id);
      if (evPhoneBook == null) {
        break missingId;
      }

      id = R.id.lav_phone_book;
      LottieAnimationView lavPhoneBook = ViewBindings.findChildViewById(rootView, id);
      if (lavPhoneBook == null) {
        break missingId;
      }

      id = R.id.rv_phone_book;
      RecyclerView rvPhoneBook = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneBook == null) {
        break missingId;
      }

      id = R.id.side_bar;
      // The lookup is by the side_bar id, so the layout must keep that id even though the field is
      // named sideBar.
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tb_phone_book;
      TitleBar tbPhoneBook = ViewBindings.findChildViewById(rootView, id);
      if (tbPhoneBook == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null views. The root cast throws
      // ClassCastException if the layout's top element is another type.
      return new ActivityPhoneBookBinding((ConstraintLayout) rootView, etPhoneBookSearch, evPhoneBook,
          lavPhoneBook, rvPhoneBook, sideBar, tbPhoneBook);
    }
    // getResourceName turns the leftover id into its full resource name so the exception shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
