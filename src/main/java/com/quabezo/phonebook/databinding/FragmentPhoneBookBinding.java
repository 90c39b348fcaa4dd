/*
 * Holds typed references to the six views of the fragment_phone_book layout: the search field,
 * error view, animation view, list, side bar and title bar. Each inflate overload creates the
 * layout and passes its root to bind. bind looks up each view by id in declaration order and
 * builds the binding only if every one is found. Otherwise it throws a NullPointerException naming
 * the first missing id. bind casts the root to ConstraintLayout without a check.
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
 * The private constructor means instances exist only after bind has confirmed that all six views
 * are present.
 */
public final class FragmentPhoneBookBinding implements ViewBinding {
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

  private FragmentPhoneBookBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentPhoneBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false gives the root the parent's layout parameters
    // without adding it; adding is decided separately below.
    View root = inflater.inflate(R.layout.fragment_phone_book, parent, false);
    // When attachToParent is true, parent must not be null. The one-argument overload passes null
    // with false, so it skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup exits this block early, and id keeps the id of the view that could not be
    // found.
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
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tb_phone_book;
      TitleBar tbPhoneBook = ViewBindings.findChildViewById(rootView, id);
      if (tbPhoneBook == null) {
        break missingId;
      }

      // Runs only when all six views were found. The cast fails with ClassCastException if the
      // fragment layout's root is not a ConstraintLayout.
      return new FragmentPhoneBookBinding((ConstraintLayout) rootView, etPhoneBookSearch,
          evPhoneBook, lavPhoneBook, rvPhoneBook, sideBar, tbPhoneBook);
    }
    // id still holds the last id tried, so the message reports the first missing view in lookup
    // order, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
