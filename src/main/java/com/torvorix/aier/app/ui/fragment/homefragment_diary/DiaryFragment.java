/*
 * Diary screen fragment in which a label opens a drop-down popup of four radio buttons. Picking a
 * button renames the label, closes the popup and switches the child view to index 0 to 3, passing
 * along the injected presenter. Views are bound when the view is created and unbound in
 * onDestroyView. The popup content is inflated once and reused by every popup.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.component.DaggerDiaryComponent;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.modules.DiaryModul;

import javax.inject.Inject;

public class DiaryFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.diary_personal_back_btn)
    Button diaryPersonalBackBtn;
    @Bind(R.id.diary_personal_chectextview)
    CheckedTextView diaryPersonalChectextview;
    @Bind(R.id.diary_framelayout_5)
    FrameLayout diaryFramelayout5;
    /**
     * Filled by the diary component's injector in setBaseComponent and null until that runs.
     */
    @Inject
    DiaryInterfaceImp presenter;
    private RadioGroup radiogroup;
    /**
     * Null until the label is first tapped; each tap replaces it with a new window.
     */
    private PopupWindow popupWindow;
    private View contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_diary_personal, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void setBaseComponent(BaseComponent component) {
        // Builds the diary component on the shared base component and injects presenter into this
        // fragment.
        DaggerDiaryComponent.builder()
                .baseComponent(component)
                .diaryModul(new DiaryModul())
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setViewLisenner();
    }

    private void setViewLisenner() {
        // Inflated without a parent because it becomes the PopupWindow's content and not part of
        // the fragment's hierarchy.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.popuwindow_item_diary, null);
        radiogroup = (RadioGroup) contentView.findViewById(R.id.diary_radiogroup);
        // The listener goes in before button 1 is checked, so that first check runs it. The label
        // gets its first text, cancePopuDialog does nothing while popupWindow is null, and child
        // index 0 is selected.
        setRadioGroup(contentView);
        ((RadioButton)contentView.findViewById(R.id.diary_radio_btn1)).setChecked(true);
        diaryPersonalChectextview.setOnClickListener(this);
        diaryFramelayout5.setOnClickListener(this);
    }

    private void setRadioGroup(View contentView) {
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case sets the label, closes the popup and shows the matching child; any
                // other id is ignored.
                switch (checkedId) {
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null so the fragment does not hold the destroyed view
        // hierarchy.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.diary_personal_back_btn})
    public void onClick() {
        // Delegates to the host activity's back handling, as if the system back key were pressed.
        getBaseActivity().onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Only the label's id opens the popup; any other view routed here takes no action.
        switch (v.getId()) {
            case R.id.diary_personal_chectextview:
                showPopuwindows(diaryPersonalChectextview, contentView);
                break;
        }
    }

    private void cancePopuDialog() {
        // Guarded because no window exists until the label has been tapped once.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

    }

    @TargetApi(19)
    private void showPopuwindows(CheckedTextView diaryPersonalChectextview, View contentView) {
        // Each tap builds a new window around the same content view; focusable lets it receive key
        // events such as back.
        popupWindow = new PopupWindow();
        popupWindow.setContentView(contentView);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.gerendanganbeijingtu));
        // Shown below the label, 50 pixels left and 20 pixels down from its bottom-left corner.
        popupWindow.showAsDropDown(diaryPersonalChectextview, -50, 20);
    }

    private void selectFragmentView(int checkedId){
            // Maps buttons 1 to 4 onto child indexes 0 to 3; for example, diary_radio_btn3 gives
            // index 2.
            switch (checkedId){
                case R.id.diary_radio_btn1:
                    fragmentChildFragmentManggerSelect(0,presenter);
                    break;
                case R.id.diary_radio_btn2:
                    fragmentChildFragmentManggerSelect(1,presenter);
                    break;
                case R.id.diary_radio_btn3:
                    fragmentChildFragmentManggerSelect(2,presenter);
                    break;
                case R.id.diary_radio_btn4:
                    fragmentChildFragmentManggerSelect(3,presenter);

                    break;
            }

    }
}
