/*
 * Lets the user pick a time as an hour and a quarter hour for one of three records, chosen by the
 * "type" argument ("起床", "晚餐" or "睡觉"), and submit it for the host activity's currDate. getBundle
 * first reads the presenter, the time and the type. A non-empty "time" of the form "HH:mm" presets
 * both pickers; an empty one presets them from Util.getNowTime(). The picked values are held in
 * xiaoshi and kedu, set by the pickers' listeners and by the initial setup. Submit opens a
 * progress dialog and calls the presenter with this fragment, and setWanCanTiJiaoFanHui shows the
 * outcome and closes that dialog.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.recordfragment.RecorfFragmentInterfaceImp;
import com.torvorix.aier.app.ui.pojoentity.ChengGongEntity;
import com.torvorix.aier.app.util.Util;
import com.torvorix.aier.app.widget.CustomNumberPicker;

public class GetUpTimeFragment extends BaseFragment
{
    @Bind(R.id.get_up_time_back_btn)
    Button getUpTimeBackBtn;
    @Bind(R.id.getup_zaochen)
    TextView getupZaochen;
    @Bind(R.id.getup_time_tv1)
    TextView getupTimeTv1;
    @Bind(R.id.getup_time_tv2)
    TextView getupTimeTv2;
    @Bind(R.id.get_up_time_number_pick_xiaoshi)
    CustomNumberPicker getUpTimeNumberPickXiaoshi;
    @Bind(R.id.get_up_time_number_pick_kedu)
    CustomNumberPicker getUpTimeNumberPickKedu;
    @Bind(R.id.getup_submit)
    Button getupSubmit;
    @Bind(R.id.type_title)
    TextView typeTitle;


    private RecorfFragmentInterfaceImp presenter;

    /**
     * Filled only when no time was passed; index 0 is used as the hour and index 1 as the minute.
     */
    private int[] timeArr1;
    /**
     * Filled only when a time was passed; onViewCreated sets exactly one of timeArr and timeArr1,
     * and both picker setups test timeArr for null to choose how they start.
     */
    private String[] timeArr;
    private String time = "";
    private String type;
    /**
     * Submit sends this hour (0 to 23) and kedu's minute (0, 15, 30 or 45); either stays 0 when a
     * passed time matches no picker entry.
     */
    private int xiaoshi;
    private int kedu;
    private Dialog dialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_get_up_time, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        getBundle();
        // time must not be null here, so the "time" argument has to be present even when it is
        // empty.
        if (!time.equals("")) //如果传入起床时间为空,则为当前时刻
        {
            // For "07:30" this gives ["07", "30"], shown as "07:" and "30"; a value without ':'
            // has no second part, and timeArr[1] throws.
            timeArr = time.split(":");
            getupTimeTv1.setText(timeArr[0] + ":");
            getupTimeTv2.setText(timeArr[1]);
        }
        else
        {
            timeArr1 = Util.getNowTime();
        }
        // Runs after timeArr or timeArr1 has been set, since both picker setups branch on them.
        setViewLisenner();
    }

    private void getBundle()
    {
        Bundle b = getArguments();
        presenter = (RecorfFragmentInterfaceImp) b.getParcelable("presenter");
        time = b.getString("time");
        type = b.getString("type");
        // type must not be null, because a switch on a null String throws; "起床" keeps the layout's
        // own texts, and any other value changes nothing here and makes submit do nothing.
        switch (type)
        {
            case "起床":

                break;
            case "晚餐":
                typeTitle.setText("晚餐时间");
                getupZaochen.setText("晚餐");
                break;
            case "睡觉":
                typeTitle.setText("睡觉时间");
                getupZaochen.setText("睡觉");
                break;
        }

    }

    private void setViewLisenner()
    {
        //小时选择器
        setNumberPick1();
        //刻度
        setNumberPick2();
    }

    private void setNumberPick2()
    {
        final String[] kd = {"00", "15", "30", "45"};
        Util util = new Util();
        util.setNumberPickerDividerColor(getUpTimeNumberPickKedu, getContext());
        // Blocking descendant focus keeps the picker's text field from taking focus and opening
        // the keyboard, so values come only from the wheel.
        getUpTimeNumberPickKedu.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        getUpTimeNumberPickKedu.setDisplayedValues(kd);
        getUpTimeNumberPickKedu.setMaxValue(kd.length - 1);
        getUpTimeNumberPickKedu.setMinValue(0);
        getUpTimeNumberPickKedu.setWrapSelectorWheel(true);
        // Picker positions 0 to 3 map into kd; for example, position 2 shows "30" and sets kedu to
        // 30.
        getUpTimeNumberPickKedu.setOnValueChangedListener(new NumberPicker.OnValueChangeListener()
        {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal)
            {
                getupTimeTv2.setText(kd[newVal]);
                kedu = Integer.valueOf(kd[newVal]);
            }
        });
        //初始化
        if (timeArr != null) //如果不为空,说明不是当前时间,而是之前的相应时间
        {
            // setValue does not call the change listener, so kedu is set by hand; a minute not in
            // kd, such as "20", leaves the picker where it was and kedu unchanged.
            for (int i = 0; i < kd.length; i++)
            {
                if (timeArr[1].equals(kd[i]))
                {
                    getUpTimeNumberPickKedu.setValue(i);
                    kedu = Integer.valueOf(kd[i]);
                    break;
                }
            }
        }
        else
        {
            // Rounds the current minute down to a quarter: 37 falls in 30 to 44 and selects
            // position 2, "30".
            if (timeArr1[1] >= 0 && timeArr1[1] < 15)
            {
                getUpTimeNumberPickKedu.setValue(0);
                getupTimeTv2.setText(kd[0]);
                kedu = Integer.valueOf(kd[0]);
            }
            else if (15 <= timeArr1[1] && timeArr1[1] < 30)
            {
                getUpTimeNumberPickKedu.setValue(1);
                getupTimeTv2.setText(kd[1]);
                kedu = Integer.valueOf(kd[1]);
            }
            else if (30 <= timeArr1[1] && timeArr1[1] < 45)
            {
                getUpTimeNumberPickKedu.setValue(2);
                getupTimeTv2.setText(kd[2]);
                kedu = Integer.valueOf(kd[2]);
            }
            else if (45 <= timeArr1[1])
            {
                getUpTimeNumberPickKedu.setValue(3);
                getupTimeTv2.setText(kd[3]);
                kedu = Integer.valueOf(kd[3]);
            }
        }
    }

    private void setNumberPick1()
    {
        //小时选择器
        getUpTimeNumberPickXiaoshi.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        getUpTimeNumberPickXiaoshi.setMinValue(0);
        getUpTimeNumberPickXiaoshi.setMaxValue(23);
        Util util = new Util();
        util.setNumberPickerDividerColor(getUpTimeNumberPickXiaoshi, getContext());
        // The formatter changes only what the wheel shows: 7 is drawn as "07" while the value
        // stays 7.
        getUpTimeNumberPickXiaoshi.setFormatter(new NumberPicker.Formatter()
        {
            @Override
            public String format(int value)
            {
                String tmpStr = String.valueOf(value);
                if (value < 10)
                {
                    tmpStr = "0" + tmpStr;
                }
                return tmpStr;
            }
        });

        getUpTimeNumberPickXiaoshi.setOnValueChangedListener(new NumberPicker.OnValueChangeListener()
        {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal)
            {
                // Pads the label the same way as the formatter, so 9 reads "09:".
                if (newVal < 10)
                {
                    String strtime = "0" + newVal + ":";
                    getupTimeTv1.setText(strtime);
                }
                else
                    getupTimeTv1.setText(newVal + ":");
                xiaoshi = newVal;
            }
        });

        //初始化
        if (timeArr != null) //如果不为空,说明不是当前时间,而是之前的相应时间
        {
            // Compares the padded form of each hour with the passed text, so "07" matches 7 but
            // "7" matches nothing and leaves xiaoshi at its previous value.
            for (int i = 0; i < 24; i++)
            {
                String tmpStr = i + "";
                if (i < 10)
                {
                    tmpStr = "0" + tmpStr;
                }
                if (timeArr[0].equals(tmpStr))
                {
                    getUpTimeNumberPickXiaoshi.setValue(i);
                    xiaoshi = i;
                    break;
                }
            }
        } //如果是当时时间
        else
        {
            // setValue does not fire the listener, so the label and xiaoshi are set here as well.
            getupTimeTv1.setText((timeArr1[0] < 10 ? "0" : "") + timeArr1[0] + ":");
            getUpTimeNumberPickXiaoshi.setValue(timeArr1[0]);
            xiaoshi = timeArr1[0];
        }

    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent)
    {

    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.get_up_time_back_btn, R.id.getup_submit})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.get_up_time_back_btn:
                getBaseActivity().onBackPressed();
                break;
            case R.id.getup_submit: //提交
                // Maps type to the code tiJiaoWanCanShiJiao expects: "起床" is 0, "晚餐" is 1 and "睡觉"
                // is 2.
                switch (type)
                {
                    case "起床":
                        tiJiaoWanCanShiJiao(0);
                        break;
                    case "晚餐":
                        tiJiaoWanCanShiJiao(1);
                        break;
                    case "睡觉":
                        tiJiaoWanCanShiJiao(2);
                        break;
                }
                break;
        }
    }

    private void tiJiaoWanCanShiJiao(int i)
    {
        // Kept in a field because setWanCanTiJiaoFanHui closes it.
        dialog = Util.showDialog0(getContext());
        switch (i)
        {
            case 0: //起床
                // Each call passes this fragment, the activity's currDate and the hour and minute,
                // for example 7 and 30 for 07:30.
                presenter.tiJiaoQiChuangTime(GetUpTimeFragment.this, Util.getUserId(getActivity()), getBaseActivity().currDate, xiaoshi, kedu);
                break;
            case 1: //晚餐
                presenter.tiJiaoWanCanShijianTime(GetUpTimeFragment.this, Util.getUserId(getActivity()), getBaseActivity().currDate, xiaoshi, kedu);
                break;
            case 2: //睡觉
                presenter.tiJiaoWanShangShuiJiaoTime(GetUpTimeFragment.this, Util.getUserId(getActivity()), getBaseActivity().currDate, xiaoshi, kedu);
                break;
        }
    }

    public void setWanCanTiJiaoFanHui(ChengGongEntity body)
    {
        // "0" is the success code, and the server's message is shown; a null body or any other
        // code shows a network hint instead.
        if (body != null && body.code.equals("0"))
        {
            getBaseActivity().showToastMessage(body.message);
        }
        else
        {
            getBaseActivity().showToastMessage("请检查网络");
        }
        // Closed on both outcomes; dialog is set only by a submit, so this call has to follow one.
        dialog.dismiss();
    }

}
