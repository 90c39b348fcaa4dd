/*
 * Hosts the dial pad and the call record list as two child fragments in separate containers, with
 * two tab headers switching between them. loadData adds both in one transaction, so switching only
 * flips container visibility and tab styling and each child keeps its state. destroy removes both
 * again.
 */
package com.quabezo.phone.ui;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quabezo.common.base.BaseBindingFragment;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.phone.R;
import com.quabezo.phone.databinding.FragmentPhoneBinding;

/**
 * description:电话
 */
@Route(path = "/phone/ui/phoneFragment")
public class PhoneFragment extends BaseBindingFragment<FragmentPhoneBinding> {

    private FragmentManager fragmentManager;
    private CallPhoneFragment phoneFragment;
    private PhoneRecordFragment recordFragment;

    @Override
    public FragmentPhoneBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container, boolean b) {
        return FragmentPhoneBinding.inflate(inflater,container,b);
    }

    @Override
    protected void loadData() {
        // The child fragment manager ties both fragments to this fragment's lifecycle;
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // cost of it not being restored.
        fragmentManager = getChildFragmentManager();
        phoneFragment = CallPhoneFragment.newInstance();
        recordFragment = PhoneRecordFragment.newInstance();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fl_call_phone,phoneFragment).add(R.id.fl_phone_record,recordFragment).commitAllowingStateLoss();
        // Taps on the tab headers go through NoDoubleClickListener to onNoDoubleClick.
        mBinding.llcCallPhone.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                clickCallPhone();
            }
        });

        mBinding.llcPhoneRecord.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                clickPhoneRecord();
            }
        });

    }

    @Override
    protected void destroy() {
        if (fragmentManager != null && (phoneFragment != null || recordFragment != null)){
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(phoneFragment).remove(recordFragment).commitAllowingStateLoss();
        }
    }

    /**
     * GONE hides the other container, while the indicator views use INVISIBLE so the tab row keeps
     * its layout. The active tab gets the c_3270FF colour and bold text, and the other gets
     * c_999999 and normal text.
     */
    private void clickCallPhone(){
        mBinding.flPhoneRecord.setVisibility(View.GONE);
        mBinding.flCallPhone.setVisibility(View.VISIBLE);
        mBinding.vPhoneRecord.setVisibility(View.INVISIBLE);
        mBinding.vCallPhone.setVisibility(View.VISIBLE);
        mBinding.tvCallPhone.setTextColor(ContextCompat.getColor(getContext(), com.quabezo.common.R.color.c_3270FF));
        mBinding.tvPhoneRecord.setTextColor(ContextCompat.getColor(getContext(), com.quabezo.common.R.color.c_999999));
        mBinding.tvPhoneRecord.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        mBinding.tvCallPhone.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
    }

    /**
     * Mirrors clickCallPhone with the two tabs swapped.
     */
    private void clickPhoneRecord(){
        mBinding.flCallPhone.setVisibility(View.GONE);
        mBinding.flPhoneRecord.setVisibility(View.VISIBLE);
        mBinding.vCallPhone.setVisibility(View.INVISIBLE);
        mBinding.vPhoneRecord.setVisibility(View.VISIBLE);
        mBinding.tvCallPhone.setTextColor(ContextCompat.getColor(getContext(), com.quabezo.common.R.color.c_999999));
        mBinding.tvPhoneRecord.setTextColor(ContextCompat.getColor(getContext(), com.quabezo.common.R.color.c_3270FF));
        mBinding.tvCallPhone.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        mBinding.tvPhoneRecord.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
    }
}
