/*
 * Screen that picks a water amount in a popup and submits it through a presenter taken from the
 * fragment arguments. Tapping the start text opens a full-screen popup with a seek bar; confirming
 * with the tick stores the number in shuiLiang and shows it with an "ml" suffix. The submit button
 * checks the network and a filled amount, shows a progress dialog and hands shuiLiang and the
 * activity's currDate to the presenter. The presenter reports back through setFanHui, which clears
 * the amount, leaves the screen and closes that dialog. A separate link opens JiLuWebView.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.recordfragment.JiLuWebView;
import com.torvorix.aier.app.ui.fragment.recordfragment.RecorfFragmentInterfaceImp;
import com.torvorix.aier.app.ui.pojoentity.BiaoChiYinShuiEntity;
import com.torvorix.aier.app.ui.pojoentity.WanCanHouYinShuiEntity;
import com.torvorix.aier.app.util.Util;

/**
 * 晚餐后饮水记录
 */

public class WanCanHouYinShuiFragment extends BaseFragment {


    /**
     * Bound by the generated ViewBinder in onCreateView and set back to null in onDestroyView.
     */
    @Bind(R.id.wancanhouyinshui_back_btn)
    Button wancanhouyinshuiBackBtn;

    @Bind(R.id.yejian_wancanyinshui_tijiao)
    Button yejianWancanyinshuiTijiao;
    @Bind(R.id.yejian_biaochi_linearlayout)
    LinearLayout yejianBiaochiLinearlayout;
    @Bind(R.id.wancanyishui_kaishijilu_tv)
    TextView wancanyishuiKaishijiluTv;
    @Bind(R.id.shuilaing)
    TextView shuilaing;
    /**
     * Holds the bare number from the seek bar label with no unit. It is written by the popup's
     * tick button, sent on submit and reset after a successful reply.
     */
    private String shuiLiang = "";
    /**
     * Read from the arguments Bundle under the key "presenter". The fragment therefore must be
     * created with that Parcelable, or getBudler fails.
     */
    RecorfFragmentInterfaceImp presenter;

    @Bind(R.id.chakanzhidaoid)
    TextView chakanzhidaoid;
    /**
     * The hour of the group setBiaoChi is currently in. It is kept across loop iterations so the
     * minute entries know which hour they follow.
     */
    private int xiaoshiNum;
    /**
     * Created in tiJiaoShuiLiang and dismissed in setFanHui, so setFanHui relies on a submit
     * having run first.
     */
    private Dialog dialog;
    private Util util;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_wan_can_hou_yin_shui, container, false);

        // Binding has to come before onViewCreated, which sets a listener on chakanzhidaoid.
        ButterKnife.bind(this, view);

        getBudler();

        return view;
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    private void getBudler() {
        presenter = getArguments().getParcelable("presenter");

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        util = new Util();
        chakanzhidaoid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("index", "查看指导");
                getBaseActivity().setTabSelectionFragmentTwo(JiLuWebView.class, bundle, true);
            }
        });
    }

    private void getBiaoChiData() {
        // Passes the fragment itself so the presenter can deliver its result back to it.
        presenter.getBiaoChiData(Util.getUserId(getContext()), getBaseActivity().currDate, this);

    }


    /**
     * Fills yejianBiaochiLinearlayout with a ruler. num is 24 groups of four: an hour followed by
     * 15, 30 and 45.
     */
    private void setBiaoChi() {

        LayoutInflater inflater = LayoutInflater.from(getContext());

        int[] num = {0, 15, 30, 45, 1, 15, 30, 45, 2, 15, 30, 45, 3, 15, 30, 45, 4, 15, 30, 45, 5, 15, 30, 45, 6,
                15, 30, 45, 7, 15, 30, 45, 8, 15, 30, 45, 9, 15, 30, 45, 10, 15, 30, 45, 11, 15, 30, 45, 12, 15,
                30, 45, 13, 15, 30, 45, 14, 15, 30, 45, 15, 15, 30, 45, 16, 15, 30, 45, 17, 15, 30, 45, 18, 15,
                30, 45, 19, 15, 30, 45, 20, 15, 30, 45, 21, 15, 30, 45, 22, 15, 30, 45, 23, 15, 30, 45};


        for (int i = 0; i < num.length; i++) {


            // Each group holds four entries, so every index divisible by 4 is an hour. For
            // example, i=8 gives hour 2 and i=17 gives minute 15 of hour 4.
            if (i % 4 == 0) {
                xiaoshiNum = num[i];

                // Hour 2 uses the heshui_item marker with blue text instead of the plain
                // xiaoshi_item.
                if (num[i] == 2) {
                    View view0 = inflater.inflate(R.layout.heshui_item, null);
                    TextView shuiLiangTv = (TextView) view0.findViewById(R.id.heshuiliang);
                    util.setViewRotate90(shuiLiangTv, getContext());
                    TextView shuiLiangtv1 = (TextView) view0.findViewById(R.id.shuiliang_tv);
                    shuiLiangtv1.setTextColor(getResources().getColor(R.color.md_material_blue));
                    shuiLiangtv1.setText(String.valueOf(num[i]));
                    yejianBiaochiLinearlayout.addView(view0);
                } else {
                    View view = inflater.inflate(R.layout.xiaoshi_item, null);

                    TextView tv1 = (TextView) view.findViewById(R.id.item_xiaoshi);
                    tv1.setText(String.valueOf(num[i]));

                    yejianBiaochiLinearlayout.addView(view);
                }
            } else {
                // Inside hour 4's group, only the 15 entry (index 17) becomes a heshui_item
                // labelled "200ml" and rotated. Its 30 and 45 entries, like every other minute,
                // fall through to kedu_item.
                if (xiaoshiNum == 4) {
                    if (num[i] == 15) {
                        View view0 = inflater.inflate(R.layout.heshui_item, null);
                        TextView shuiLiangTv = (TextView) view0.findViewById(R.id.heshuiliang);
                        shuiLiangTv.setText("200ml");
                        util.setViewRotate90(shuiLiangTv, getContext());
                        TextView shuiLiangtv1 = (TextView) view0.findViewById(R.id.shuiliang_tv);
                        shuiLiangtv1.setTextSize(10);
                        shuiLiangtv1.setTextColor(getResources().getColor(R.color.baise));
                        shuiLiangtv1.setText(String.valueOf(num[i]));
                        yejianBiaochiLinearlayout.addView(view0);
                    } else {

                        View view = inflater.inflate(R.layout.kedu_item, null);
                        TextView tv2 = (TextView) view.findViewById(R.id.item_kedu);
                        tv2.setText(String.valueOf(num[i]));

                        yejianBiaochiLinearlayout.addView(view);
                    }
                } else {
                    View view = inflater.inflate(R.layout.kedu_item, null);
                    TextView tv2 = (TextView) view.findViewById(R.id.item_kedu);
                    tv2.setText(String.valueOf(num[i]));

                    yejianBiaochiLinearlayout.addView(view);

                }
            }

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.wancanhouyinshui_back_btn,
            R.id.yejian_wancanyinshui_tijiao})
    public void onClick(View view) {
        // Handles only the two buttons. The start text is routed to the no-argument overload
        // instead.
        switch (view.getId()) {
            case R.id.wancanhouyinshui_back_btn:
                getBaseActivity().onBackPressed();
                break;

            case R.id.yejian_wancanyinshui_tijiao:
                // The network is checked before anything is validated or sent, so offline taps
                // only produce a toast.
                boolean b = Util.isNetworkAvailable(getContext());
                if (b == true) {
                    tiJiaoShuiLiang();
                } else {
                    getBaseActivity().showToastMessage("请检查网络");
                }
                break;
            default:
                break;
        }
    }

    private void tiJiaoShuiLiang() {

        // This check reads the displayed text, which only the popup's tick button fills. An amount
        // must therefore be picked before submitting.
        if (shuilaing.getText().toString().equals("")) {
            getBaseActivity().showToastMessage("请填写水量");
        } else {
            // The dialog is shown before the request and stays up until setFanHui dismisses it.
            dialog = Util.showDialog0(getContext());
            // Sends the bare number, for example "250" rather than the displayed "250ml".
            presenter.tiJiaoSuiLiangJilu(Util.getUserId(getContext()), shuiLiang, getBaseActivity().currDate, this);

        }

    }

    @OnClick(R.id.wancanyishui_kaishijilu_tv)
    public void onClick() {
        showPopuWindow(wancanyishuiKaishijiluTv);
    }

    private void showPopuWindow(TextView wancanyishuiKaishijiluTv) {
        // A new popup is built on each tap, so its seek bar always starts from the layout's
        // initial value.
        final PopupWindow popupWindow = new PopupWindow();

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popuwindow_item_1, null);
        ImageView beizi_imageview = (ImageView) contentView.findViewById(R.id.beizi_imageview);
        beizi_imageview.setImageResource(R.drawable.beizi);
        ImageView chaHao = (ImageView) contentView.findViewById(R.id.tijiaojilu_chahao);
        chaHao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        SeekBar seekBar = (SeekBar) contentView.findViewById(R.id.jilu_seekbar);
        final TextView tv = (TextView) contentView.findViewById(R.id.xianshi);
        ImageView duiHao = (ImageView) contentView.findViewById(R.id.tijiaojilu_duihao);
        duiHao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the trimmed seek bar label. For example, progress 250 gives shuiLiang
                // "250" and a display of "250ml". An empty label leaves the display unchanged.
                shuiLiang = tv.getText().toString().trim();
                if (!shuiLiang.equals("")) {
                    shuilaing.setText(shuiLiang + "ml");
                }
                popupWindow.dismiss();
            }
        });
        setSeekBar(seekBar, tv);
        popupWindow.setContentView(contentView);
        // Matching the parent in both directions covers the screen with the semi-transparent
        // bantouming background.
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bantouming));
        popupWindow.setBackgroundDrawable(dw);
        // NO_GRAVITY with -1 offsets positions the full-screen popup, and the anchor view only
        // supplies the window to attach to.
        popupWindow.showAtLocation(wancanyishuiKaishijiluTv, Gravity.NO_GRAVITY, -1, -1);
    }

    private void setSeekBar(final SeekBar seekBar, final TextView tv) {
        // While dragging, the label follows the finger vertically only while progress is below
        // 990. Returning false lets the SeekBar still handle the same touch and update its
        // progress.
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_MOVE:
                        float fY = event.getY();
                        if (seekBar.getProgress() < 990) {
                            tv.setY(fY - 1);
                        }
                        break;

                }


                return false;
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label shows the raw progress. At 999 it is hidden but still holds "999",
                // which the tick button would read.
                tv.setText("" + progress);
                if (progress == 999) {
                    tv.setVisibility(View.GONE);
                } else {
                    tv.setVisibility(View.VISIBLE);

                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


    }

    public void setBiaoChiFanHuiShuJu(BiaoChiYinShuiEntity body) {

    }

    public void setFanHui(WanCanHouYinShuiEntity body) {
        // A null body or any code other than "0" takes the toast branch and keeps the entered
        // amount. The "0" branch shows the server message, clears both the display and shuiLiang,
        // and leaves the screen.
        if (body != null && body.code.equals("0")) {
            getBaseActivity().showToastMessage(body.message);

            shuilaing.setText("");
            shuiLiang = "";

            getBaseActivity().onBackPressed();
        } else {
            getBaseActivity().showToastMessage("检查网络");
        }
        // Runs on both branches, so the progress dialog from tiJiaoShuiLiang is always closed.
        dialog.dismiss();
    }
}
