/*
 * Shows a list of groups, each row a name above a flow of selectable child chips, and keeps one
 * selection across the whole list. Binding rebuilds a row's chips from its group's sub-list and
 * styles each chip from its select flag. A chip tap first rewrites every select flag so only that
 * chip is on and redraws the list. It then hands the group, the child and the child's index to the
 * listener set through setItemListener.
 */
package com.quabezo.widget.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabezo.common.bean.CallMapInfo;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.widget.R;
import com.quabezo.widget.view.FlowLayout;

public class CategorizeAdapter extends BaseQuickAdapter<CallMapInfo.CallMapMainListInfo, BaseViewHolder> {

  /**
   * Each row inflates item_categorize; its views are filled in convert.
   */
  public CategorizeAdapter() {
    super(R.layout.item_categorize);
  }

  @Override protected void convert(BaseViewHolder helper, CallMapInfo.CallMapMainListInfo item) {
    // An empty or null group name leaves the name view's text as it was.
    if (!TextUtils.isEmpty(item.getCallMapMainName())) {
      helper.setText(R.id.tv_item_categorize_name, item.getCallMapMainName());
    }
    FlowLayout flowLayout = helper.getView(R.id.fl_item_categoriz);
    // convert runs again on every rebind, including after notifyDataSetChanged and for a recycled
    // row of another group. Without clearing first, the children would pile up or stay behind.
    flowLayout.removeAllViews();
    // A null or empty sub-list leaves the flow cleared, so the row shows no chips.
    if (item.getCallMapSubList() != null && item.getCallMapSubList().size() > 0) {
      for (int i = 0; i < item.getCallMapSubList().size(); i++) {
        // With attachToRoot false the chip gets layout params suited to the flow, and it is added
        // to the flow explicitly at the end of the loop.
        ConstraintLayout childView = (ConstraintLayout) LayoutInflater.from(flowLayout.getContext()).inflate(R.layout.view_categorize_child, flowLayout, false);
        AppCompatTextView categorize_child = childView.findViewById(R.id.tv_categorize_child);
        ImageView iv_categorize_child = childView.findViewById(R.id.iv_categorize_child);
        CallMapInfo.CallMapSubListInfo categorize = item.getCallMapSubList().get(i);
        if (!TextUtils.isEmpty(categorize.getCallMapSubName())) {
          categorize_child.setText(categorize.getCallMapSubName());
        }
        // Text colour, background and icon all follow the same flag. A selected chip gets blue
        // text, the "on" shape and a visible icon. INVISIBLE keeps the icon's space in the layout
        // in both states.
        categorize_child.setTextColor(categorize.isSelect() ?
          ContextCompat.getColor(getContext(), com.quabezo.common.R.color.c_3270FF) :
          ContextCompat.getColor(getContext(), com.quabezo.common.R.color.c_333333)
        );
        categorize_child.setBackgroundResource(categorize.isSelect() ?
          R.drawable.shape_categorize_on :
          R.drawable.shape_categorize_default
        );
        iv_categorize_child.setVisibility(categorize.isSelect() ? View.VISIBLE : View.INVISIBLE);
        // A copy of i, because the click listener can only capture an effectively final value.
        int index = i;
        childView.setOnClickListener(new NoDoubleClickListener() {
          @Override protected void onNoDoubleClick(View v) {
            // getItemPosition finds the row's current position from the item itself. The flags are
            // rewritten before the listener runs, so the categorize passed on is already marked
            // selected.
            childViewClickChange(getItemPosition(item), index);
            if (itemListener != null) {
              itemListener.onCallBack(v, item, categorize, index);
            }
          }
        });
        flowLayout.addView(childView);
      }
    }
  }

  /**
   * Receives chip taps. While it is null, taps only change the selection.
   */
  private CategorizeItemListener itemListener;

  // Selects only the clicked child of the clicked group and clears every other selection
  private void childViewClickChange(int pPosition, int cPosition) {
    // Example: three groups, tap child 2 of group 1. Group 1's flags become false, false, true and
    // so on, and groups 0 and 2 become all false. Groups with a null sub-list are skipped.
    for (int i = 0; i < getData().size(); i++) {
      if (getData().get(i).getCallMapSubList() == null) {
        continue;
      }
      if (pPosition == i) {
        for (int j = 0; j < getData().get(i).getCallMapSubList().size(); j++) {
          getData().get(i).getCallMapSubList().get(j).setSelect(cPosition == j);
        }
      } else {
        for (int j = 0; j < getData().get(i).getCallMapSubList().size(); j++) {
          getData().get(i).getCallMapSubList().get(j).setSelect(false);
        }
      }
    }
    // A full refresh is needed because any row may have lost its selection. Each rebind rebuilds
    // that row's chips from the new flags.
    notifyDataSetChanged();
  }

  public void setItemListener(CategorizeItemListener itemListener) {
    this.itemListener = itemListener;
  }

  /**
   * cPosition is the child's index within its group's sub-list.
   */
  public interface CategorizeItemListener {
    void onCallBack(View v, CallMapInfo.CallMapMainListInfo item,
      CallMapInfo.CallMapSubListInfo categorize, int cPosition);
  }
}
