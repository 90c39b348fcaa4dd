/*
 * Binds ContactsInfo rows for the phone book list and filters them by a search string. convert
 * puts a letter header only on the first row of each letter, found through getPositionForSection.
 * It fills the avatar with a loaded photo or a coloured oval plus letter, and view tags keep async
 * results from landing on a rebound row. getFilter searches fullContacts when the adapter already
 * shows an earlier result, and publishResults swaps the result in while recording the pre-search
 * list, so the two list fields together track which list is the full one. Item taps go to an
 * AdapterItemCallBack with the row's current position.
 */
package com.quabezo.phonebook.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quabezo.common.picture_select.GlideEngine;
import com.quabezo.common.picture_select.LoadPicCallBack;
import com.quabezo.common.util.AsyncThreadPoolUtils;
import com.quabezo.common.util.ContactsUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.phonebook.R;
import com.quabezo.phonebook.bean.ContactsInfo;
import com.quabezo.phonebook.util.PhoneNumberHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class PhoneBookAdapter extends BaseQuickAdapter<ContactsInfo, BaseViewHolder> implements Filterable {
    private AdapterItemCallBack itemCallBack;
    /**
     * List shown before a search began; later searches scan it instead of the current result.
     */
    private List<ContactsInfo> fullContacts;
    /**
     * Last result list, compared by reference with getData() to tell whether the adapter is
     * showing a search result.
     */
    private List<ContactsInfo> filteredContacts;


    public PhoneBookAdapter() {
        super(R.layout.item_phone_book);

    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, ContactsInfo item) {

        final String letter = item.getFirstLetter();

        AppCompatTextView tvLetter = helper.getView(R.id.tv_item_phone_book_title);
        // The header shows only on the first row carrying this letter; e.g. rows with letters A,
        // A, B show headers at 0 and 2. If same-letter rows are not adjacent, only the first of
        // them gets a header.
        if (getItemPosition(item) == getPositionForSection(letter)) {
            tvLetter.setVisibility(View.VISIBLE);
            //设置字母
            if (!TextUtils.isEmpty(item.getFirstLetter())) {
                tvLetter.setText(item.getFirstLetter().toUpperCase());
            }

        } else {
            tvLetter.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tv_item_phone_book_user_name, item.getName());
        } else {
            helper.setText(R.id.tv_item_phone_book_user_name, "未知");
        }

        if (!TextUtils.isEmpty(item.getPhone())) {
            helper.setText(R.id.tv_item_phone_book_user_phone, item.getPhone());
        } else {
            helper.setText(R.id.tv_item_phone_book_user_phone, "--");
        }

        ConstraintLayout clAll = helper.getView(R.id.cl_item_phone_book);
        RoundedImageView rivPhoto = helper.getView(R.id.riv_item_phone_book);
        AppCompatTextView tvPhotoLetter = helper.getView(R.id.tv_item_phone_book_letter);
        // Each async callback below compares this tag by reference with its own item, so a result
        // for a row since rebound to another contact is dropped.
        rivPhoto.setTag(R.id.riv_item_phone_book, item);

        // Clears the previous contact's image while the photo loads.
        if (!TextUtils.isEmpty(item.getPhoto())) {
            //显示照片
            rivPhoto.setImageDrawable(null);
            GlideEngine.getInstance().loadImagePicture(item.getPhoto(), new LoadPicCallBack() {
                @Override
                public void onLoadStarted() {

                }

                @Override
                public void onResourceReady(Bitmap bitmap) {
                    if (bitmap != null && rivPhoto.getTag(R.id.riv_item_phone_book) == item) {
                        rivPhoto.setImageBitmap(bitmap);
                        tvPhotoLetter.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onLoadFailed() {
                    // On failure, falls back to a random coloured oval with the contact's letter,
                    // or a fixed symbol when there is no letter.
                    if (rivPhoto.getTag(R.id.riv_item_phone_book) != item) {
                        return;
                    }
                    GradientDrawable drawable = gradientDrawable();
                    rivPhoto.setImageDrawable(drawable);
                    if (!TextUtils.isEmpty(letter)) {
                        tvPhotoLetter.setText(letter);
                    } else {
                        tvPhotoLetter.setText("\u2640");
                    }
                    tvPhotoLetter.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadCleared() {

                }
            });

            clAll.setVisibility(View.VISIBLE);
        } else {
            // Without a photo, a drawable cached by PhoneNumberHelper under phone joined with
            // contact id is reused; e.g. phone 5550100 and id 42 give key 555010042. A cached null
            // value gets a fresh random oval.
            Map<String, GradientDrawable> mapDrawable = PhoneNumberHelper.getInstance().getPicMaps();
            String phone = item.getPhone() + item.getContactId();
            if (mapDrawable != null && mapDrawable.containsKey(phone)) {
                GradientDrawable drawable = mapDrawable.get(phone);
                if (drawable != null) {
                    rivPhoto.setImageDrawable(drawable);
                } else {
                    drawable = gradientDrawable();
                    rivPhoto.setImageDrawable(drawable);
                }
                rivPhoto.setVisibility(View.VISIBLE);
            } else {
                // On a cache miss a random oval is built on the thread pool and applied only if
                // the row still shows this contact; it is not written into the map.
                AsyncThreadPoolUtils.getInstance().execAsyncTask(new AsyncThreadPoolUtils.AsyncThreadTask() {
                    @Override
                    public Object getTaskResult() {
                        return gradientDrawable();
                    }

                    @Override
                    public void onTaskComplete(Object result) {
                        GradientDrawable drawable = (GradientDrawable) result;
                        if (drawable != null && rivPhoto.getTag(R.id.riv_item_phone_book) == item) {
                            rivPhoto.setImageDrawable(drawable);
                            rivPhoto.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
            //设置字母
            if (!TextUtils.isEmpty(letter)) {
                tvPhotoLetter.setText(letter);
            } else {
                tvPhotoLetter.setText("\u2640");
            }
            tvPhotoLetter.setVisibility(View.VISIBLE);
        }

        helper.getView(R.id.cl_item_phone_book).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (itemCallBack != null) {
                    // Reports the item's position at tap time, which after a search is its index
                    // in the filtered list.
                    itemCallBack.onItemCallBack(getItemPosition(item), item);
                }
            }
        });
    }

    private GradientDrawable gradientDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        //形状
        drawable.setShape(GradientDrawable.OVAL);
        Random random = new Random();
        //颜色
        Integer[] colors = ContactsUtils.getInstance().colors();
        // colors() must return at least one colour, because nextInt(0) throws; each call picks one
        // uniformly.
        drawable.setColor(colors[random.nextInt(colors.length)]);
        return drawable;
    }


    /**
     * 获取分类的第一个位置
     */
    public int getPositionForSection(String str) {
        // Linear scan returning the first index whose first letter equals str ignoring case; a
        // null or empty str, or no match, gives -1. convert runs it once for each bound row.
        for (int i = 0; i < getData().size(); i++) {
            String letter = getData().get(i).getFirstLetter();
            if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(letter) && str.equalsIgnoreCase(letter)) {
                return i;
            }
        }
        return -1;
    }

    public void setItemCallBack(AdapterItemCallBack itemCallBack) {
        this.itemCallBack = itemCallBack;
    }

    public interface AdapterItemCallBack {
        void onItemCallBack(int pos, ContactsInfo info);
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                //过滤器过滤逻辑
                String charString = constraint.toString();
                // performFiltering runs on the Filter's worker thread. If the adapter shows the
                // last result, the saved full list is searched; otherwise the shown data is itself
                // the full list.
                List<ContactsInfo> source = getData() == filteredContacts ? fullContacts : getData();
                List<ContactsInfo> searchContacts = new ArrayList<>();
                if (!TextUtils.isEmpty(charString)) {
                    if (source != null && source.size() > 0) {
                        for (ContactsInfo info : source) {
                            // Name and phone match as case-sensitive substrings, and the first
                            // letter against the upper-cased query, so query z matches contacts
                            // whose first letter contains Z. The else-if chain adds each contact
                            // at most once.
                            if (!TextUtils.isEmpty(info.getName()) && info.getName().contains(charString)) {
                                searchContacts.add(info);
                            } else if (!TextUtils.isEmpty(info.getPhone()) && info.getPhone().contains(charString)) {
                                searchContacts.add(info);
                            } else if (!TextUtils.isEmpty(info.getFirstLetter()) && info.getFirstLetter().contains(charString.toUpperCase())) {
                                searchContacts.add(info);
                            }
                        }
                    }
                }
                // An empty query yields an empty list.
                FilterResults filterResults = new FilterResults();
                filterResults.values = searchContacts;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                List<ContactsInfo> searchContacts = (List<ContactsInfo>) results.values;
                // The full list is kept aside so later searches always scan every contact.
                if (searchContacts != null) {
                    // Captures the shown list as full only when it is not the previous result, as
                    // on the first search or after the fragment restored its default list.
                    if (getData() != filteredContacts) {
                        fullContacts = getData();
                    }
                    filteredContacts = searchContacts;
                    setNewInstance(searchContacts);
                }
            }
        };
    }
}
