/*
 * Shows a personal diary screen whose header text view opens a drop-down popup of four radio
 * options. Picking an option changes the header label and closes the popup. The popup content and
 * its radio group are inflated once in onViewCreated and reused on every opening, while each click
 * creates a new PopupWindow. The back button, bound through ButterKnife, delegates to the hosting
 * activity's back handling.
 */
package com.torvorix.aier.app.ui.fragment.homefragment.fragment;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;

public class DiaryPersonalFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Filled by ButterKnife.bind in onCreateView and nulled by ButterKnife.unbind in
     * onDestroyView, so these fields are only valid between the two.
     */
    @Bind(R.id.diary_personal_back_btn)
    Button diaryPersonalBackBtn;
    @Bind(R.id.diary_personal_chectextview)
    CheckedTextView diaryPersonalChectextview;
    /**
     * Holds the most recently shown popup, which cancePopuDialog dismisses; it stays null until
     * the header is first clicked.
     */
    private PopupWindow popupWindow;
    private View contentView;
    private RadioGroup radiogroup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_diary_personal,container,false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setViewLisenner();
    }

    private void setViewLisenner() {
        // Inflated without a parent, so the popup supplies its layout; setRadioGroup runs before
        // check(...) so the listener is already in place when the first option is selected.
        contentView= LayoutInflater.from(getContext()).inflate(R.layout.popuwindow_item_diary,null);
        radiogroup= (RadioGroup) contentView.findViewById(R.id.diary_radiogroup);
        setRadioGroup(contentView);
        radiogroup.check(R.id.diary_radio_btn1);
        // The fragment itself is the listener here, so this click goes to onClick(View), not to
        // the ButterKnife-bound no-argument onClick.
        diaryPersonalChectextview.setOnClickListener(this);
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.diary_personal_back_btn)
    public void onClick() {
        getBaseActivity().onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.diary_personal_chectextview:
                showPopuwindows(diaryPersonalChectextview,contentView);
                break;
        }
    }

    private void setRadioGroup(View contentView) {
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every case follows the same order: set the header label, dismiss any open popup,
                // then pass the checked id on to selectFragmentView.
                switch (checkedId){
                    case R.id.diary_radio_btn1:
                        diaryPersonalChectextview.setText("个人档案");
                        cancePopuDialog();
                        selectFragmentView(checkedId);
                        break;
                    case R.id.diary_radio_btn2:
                        diaryPersonalChectextview.setText("白天记录");
                        cancePopuDialog();
                        selectFragmentView(checkedId);
                        break;
                    case R.id.diary_radio_btn3:
                        diaryPersonalChectextview.setText("夜间记录");
                            cancePopuDialog();
                        selectFragmentView(checkedId);
                        break;
                    case R.id.diary_radio_btn4:
                        diaryPersonalChectextview.setText("用药记录");
                        cancePopuDialog();
                        selectFragmentView(checkedId);
                        break;
                }
            }
        });

    }

    private void selectFragmentView(int checkedId) {

    }

    /**
     * Does nothing before the first popup is created, since popupWindow starts out null.
     */
    private void cancePopuDialog() {
        if (popupWindow!=null){
            popupWindow.dismiss();
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void showPopuwindows(CheckedTextView diaryPersonalChectextview, View contentView) {
        // Focusable and given a background drawable, so the popup takes input focus and closes on
        // a touch outside it; it is anchored below the header, shifted 50 pixels left and 20 down.
        popupWindow=new PopupWindow();
        popupWindow.setContentView(contentView);
        popupWindow.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ActionBar.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.gerendanganbeijingtu));
        popupWindow.showAsDropDown(diaryPersonalChectextview,-50,20);
    }
}
