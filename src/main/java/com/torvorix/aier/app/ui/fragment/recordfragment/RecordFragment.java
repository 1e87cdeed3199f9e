/*
 * Shows a month calendar grid with per-day bed and defecation marks fetched through the injected
 * presenter. The left and right arrows page between months, and tapping a cell sets the base
 * activity's currDate and requests that day's data. Below the grid, a tab strip and ViewPager host
 * three record pages. Shared state ties these together: timeLiang is the month offset, nowDate
 * holds the shown day, month and year, list holds the grid cells with 0 for blanks, and index is
 * the picked cell. Day data and defecation states go out as Otto bus posts, and the bus
 * registration lasts from onCreateView to onDestroy.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.astuetz.PagerSlidingTabStrip;
import com.squareup.otto.Subscribe;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.recordfragment.adapter.RiQiAdapter;
import com.torvorix.aier.app.ui.fragment.recordfragment.component.DaggerRecordComponent;
import com.torvorix.aier.app.ui.fragment.recordfragment.fragment.DataCallBack;
import com.torvorix.aier.app.ui.fragment.recordfragment.fragment.DayTimeRecordFragment;
import com.torvorix.aier.app.ui.fragment.recordfragment.fragment.JiLuYeJianFragment;
import com.torvorix.aier.app.ui.fragment.recordfragment.fragment.JiLuZhiLiaoJiLuFragment;
import com.torvorix.aier.app.ui.fragment.recordfragment.fragment.TodayRecordFragment;
import com.torvorix.aier.app.ui.fragment.recordfragment.modules.RecordModules;
import com.torvorix.aier.app.ui.pojoentity.ChengGongEntity;
import com.torvorix.aier.app.ui.pojoentity.MarkCalendar;
import com.torvorix.aier.app.ui.pojoentity.RecMarkEntity;
import com.torvorix.aier.app.ui.pojoentity.YongHuDangTianShuJu;
import com.torvorix.aier.app.util.LogUtil;
import com.torvorix.aier.app.util.TimeUtil;
import com.torvorix.aier.app.util.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class RecordFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    @Bind(R.id.record_left)
    ImageView recordLeft;
    @Bind(R.id.record_right)
    ImageView recordRight;
    @Bind(R.id.jin_ri_ji_lu)
    TextView jinRiJiLu;
    @Bind(R.id.record_tabs)
    PagerSlidingTabStrip recordTabs;
    @Bind(R.id.record_pager)
    ViewPager recordPager;
    @Bind(R.id.riqi_gridview)
    GridView riqiGridview;
    @Bind(R.id.now_time)
    TextView nowTime;

    @Bind(R.id.record_empty_view)
    RelativeLayout emptyView;
    @Inject
    RecorfFragmentInterfaceImp presenter;
    /**
     * currentMonth is year*12+month of the real current month, taken once while timeLiang is still
     * 0, so months compare as single ints. For example, year 2024 month 3 gives 2024*12+3 = 24291.
     */
    private int maxDay, currentMonth;
    /**
     * Index 0 is the day of month, 1 is the month (1–12) and 2 is the year, for today shifted by
     * timeLiang months.
     */
    private int[] nowDate;
    //日历格子显示的日期，0为空格
    private List<Integer> list = new ArrayList<>();
    /**
     * Months away from the real current month: the left arrow lowers it by one and the right arrow
     * raises it by one.
     */
    private int timeLiang = 0;
    private RiQiAdapter adapter;
    private String selectDay;
    //刚进入默认时间为当天
    private int index = 100;
    /**
     * The highlighted cell view; the previous one is reset to the white background when another
     * day is picked.
     */
    private View indexView = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_record, container, false);
        ButterKnife.bind(this, view);
        MyApp.bus.register(this);
        nowDate = getNianYueRi();
        currentMonth = nowDate[2] * 12 + nowDate[1];
        return view;
    }

    /**
     * 获取当月的标记天数
     */

    private void getData() {
        // Without a network the grid is given a new adapter for the shown month with no marks.
        if (!Util.isNetworkAvailable(getBaseActivity())) {
            getBaseActivity().showToastMessage("请检查网络");
            setDates(null);
        } else {
            // Asks for the marks between the first and last day of the shown month. Only the
            // success path feeds setDates.
            presenter.getCalendarMark(getActivity(),
                    TimeUtil.getFristDayOfMonth(nowDate[2], nowDate[1]),
                    TimeUtil.getLastDayOfMonth(nowDate[2], nowDate[1]),
                    new DataCallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            RecMarkEntity recMarkEntity = (RecMarkEntity) data;
                            List<RecMarkEntity.JsondataEntity> List = recMarkEntity.getJsondata();
                            setDates(List);
                        }
                    });
        }
    }

    //设置已标记的时间
    private void setDates(List<RecMarkEntity.JsondataEntity> rlist) {
        // Built parallel to list, with one MarkCalendar per cell at the same index. Each starts
        // with its day text and "0" for isbed and isdefecate, and blank cells get the text "0".
        List<MarkCalendar> mList = new ArrayList<>();
        try {
            for (int i = 0; i < list.size(); i++) {
                mList.add(new MarkCalendar(list.get(i) + "", "0", "0"));
            }
            if (rlist != null && rlist.size() > 0) {
                for (int i = 0; i < rlist.size(); i++) {
                    // Takes the part after the second hyphen, so a daytime ending in "-07" gives
                    // 7.
                    int day = Integer.parseInt(rlist.get(i).getDaytime().split("-")[2]);
                    for (int j = 0; j < list.size(); j++) {
                        // Blank cells hold 0 and real days start at 1, so the first match is the
                        // day's real cell. The break stops after that cell.
                        if (day == list.get(j)) {
                            mList.get(j).setIsbed(rlist.get(i).getIsbed());
                            mList.get(j).setIsdefecate(rlist.get(i).getIsdefecate());
                            break;
                        }
                    }
                }
            }

            // Any parse or cast failure lands in the catch before this point, leaving the previous
            // adapter in place.
            // The adapter marks the picked day, the one that currDate names.
            adapter = new RiQiAdapter(getContext(), mList, Integer.parseInt(getBaseActivity().currDate.split("-")[2]),handler);
            riqiGridview.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {
        // Fills presenter; getData, the day request and the pager pages all call through it.
        DaggerRecordComponent.builder()
                .baseComponent(baseComponent)
                .recordModules(new RecordModules())
                .build().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The grid must be built first, because the click listener reads list, nowDate and
        // adapter.
        setRiQiGridview();
        //日历GridView的点击事件
        riqiGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //某天的数据进行拉取
                if (list.get(position) == nowDate[0]) {
                    index = 100;
                    if (indexView != null) {
                        indexView.setBackgroundResource(R.drawable.datetime_background_baise);
                    }
                } else {
                    index = position;
                    if (indexView != null) {
                        indexView.setBackgroundResource(R.drawable.datetime_background_baise);
                        indexView = view;
                        indexView.setBackgroundResource(R.color.huise);
                    } else {
                        indexView = view;
                        indexView.setBackgroundResource(R.color.huise);
                    }
                }
                //选择月早于本月
                if (nowDate[2] * 12 + nowDate[1] < currentMonth) {
                    if (list.get(position) != 0) {
                        getBaseActivity().currDate = nowDate[2] + "-" + nowDate[1] + "-" + list.get(position);
                        emptyView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                } else if (nowDate[2] * 12 + nowDate[1] == currentMonth && list.get(position) <= nowDate[0] && list.get(position) != 0) {
                    emptyView.setVisibility(View.GONE);
                    getBaseActivity().currDate = nowDate[2] + "-" + nowDate[1] + "-" + list.get(position);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    getBaseActivity().currDate = nowDate[2] + "-" + nowDate[1] + "-" + nowDate[0];
                    index = 100;
                }
                LogUtil.e("当前选择的时间=" + getBaseActivity().currDate);
                // Requests data for currDate even when the tap did not change it.
                huoQueYongHuDangTianShuJu(getBaseActivity().currDate);
               // Maps the tapped cell's defecation mark to a bus string: "0" is unset, "1" is yes
               // and "2" is no. Any other value posts nothing.
               String shifoubaibian= adapter.list.get(position).getIsdefecate();
                switch (shifoubaibian){
                    case "0":
                        MyApp.bus.post("排便未设");
                        break;
                    case "1":
                        MyApp.bus.post("排便是");
                        break;
                    case "2":
                        MyApp.bus.post("排便否");
                        break;
                }
            }
        });
        setViewPager();
        // setRiQiGridview has already set currDate to the shown day, so this loads that day on
        // first display.
        huoQueYongHuDangTianShuJu(getBaseActivity().currDate);
    }

    /**
     * 获取当天的数据
     */
    private void huoQueYongHuDangTianShuJu(String currDate) {
        if (Util.isNetworkAvailable(getContext())) {
            presenter.getDangTianXingWei(Util.getUserId(getContext()), currDate, this);
        } else {
            getBaseActivity().showToastMessage("请检查网络");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreateView; a missing unregister would keep this fragment
        // receiving events.
        MyApp.bus.unregister(this);
    }

    /**
     * 设置日历格子的显示
     */
    private void setRiQiGridview() {
        // Recomputes nowDate from timeLiang and resets the pick to nowDate's day. indexView keeps
        // its old reference.
        nowDate = getNianYueRi();
        nowTime.setText(nowDate[2] + "年" + nowDate[1] + "月");
        //默认选中今天
        selectDay = nowDate[2] + "-" + nowDate[1];
        getBaseActivity().currDate = nowDate[2] + "-" + nowDate[1] + "-" + nowDate[0];
        index = 100;
        LogUtil.e("当前选择的时间=" + getBaseActivity().currDate);

        maxDay = getMaxDay(nowDate[2], nowDate[1]);
        if (list.size() > 0) {
            list.clear();
        }
        // Days 1..maxDay are appended after clearing, then blanks are added by setGridViewList.
        list.addAll(getDayList(maxDay));
        int week = getOneDayWeek(nowDate[2], nowDate[1]);
        setGridViewList(week);

        //选择月大于本月时显示空视图
        LogUtil.e("本月=" + currentMonth + "选择的月=" + nowDate[1]);
        // Months after the current month have no records, so the empty view covers the pages.
        if (nowDate[2] * 12 + nowDate[1] > currentMonth) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // Runs last because setDates reads both the rebuilt list and the new currDate.
        getData();
    }

    /**
     * Prepends one blank for each weekday before day 1 (Sunday is 0), so day 1 lands in column
     * week. The list is then padded to 35 cells. For example, week 3 with 30 days gives 33 cells
     * plus 2 trailing blanks. Week 6 with 31 days gives 37 cells plus 5 blanks, which makes 42
     * cells in six rows.
     */
    private void setGridViewList(int week) {
        switch (week) {
            case 1:
                list.add(0, 0);
                break;
            case 2:
                list.add(0, 0);
                list.add(0, 0);
                break;
            case 3:
                list.add(0, 0);
                list.add(0, 0);
                list.add(0, 0);
                break;
            case 4:
                list.add(0, 0);
                list.add(0, 0);
                list.add(0, 0);
                list.add(0, 0);
                break;
            case 5:
                list.add(0, 0);
                list.add(0, 0);
                list.add(0, 0);
                list.add(0, 0);
                list.add(0, 0);
                break;
            case 6:
                list.add(0, 0);
                list.add(0, 0);
                list.add(0, 0);
                list.add(0, 0);
                list.add(0, 0);
                list.add(0, 0);
                if (maxDay == 31) {
                    for (int j = 0; j < 5; j++) {
                        list.add(0);
                    }
                }
                break;
        }
        int size = list.size();
        for (int i = 0; i < 35 - size; i++) {
            list.add(0);
        }
    }

    /**
     * 计算某月1日是星期几，周日为0
     */
    @SuppressWarnings("static-access")
    private int getOneDayWeek(int year, int month) {
        // Day is set to 1 after year and month, and DAY_OF_WEEK runs 1..7 from Sunday, so the
        // result runs 0..6.
        Calendar current = Calendar.getInstance();
        current.set(current.YEAR, year);
        current.set(current.MONTH, month - 1);
        current.set(current.DATE, 1);
        int w = current.get(current.DAY_OF_WEEK) - 1;
        return w;
    }


    //获取要显示的日期值
    private List<Integer> getDayList(int maxDay) {
        // This local list shadows the field; the caller appends it to the field.
        List<Integer> list = new ArrayList<>();
        for (int i = 1; i <= maxDay; i++) {
            list.add(i);
        }
        return list;
    }


    //得到年月日
    private int[] getNianYueRi() {
        int[] d = new int[3];
        Calendar calendar = Calendar.getInstance();
        // Adding months rolls the year over and clamps the day. For example, day 31 plus one month
        // into a 30-day month gives day 30.
        calendar.add(Calendar.MONTH, timeLiang);
        d[0] = calendar.get(calendar.DAY_OF_MONTH);
        d[1] = calendar.get(Calendar.MONTH) + 1;
        d[2] = calendar.get(Calendar.YEAR);
        return d;
    }

    public int getMaxDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        // Setting day 1 first stops today's day, such as 31, from spilling into the next month.
        // Rolling back by one then wraps within the month to its last day, such as 30, without
        // changing the month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
        int maxDate = calendar.get(Calendar.DAY_OF_MONTH);
        return maxDate;
    }

    /**
     * 设置ViewPager
     */

    private void setViewPager() {
        // A limit of 3 keeps all three pages alive, so switching tabs does not recreate them.
        recordPager.setOffscreenPageLimit(3);
        recordPager.setAdapter(new RecordAdapter(getChildFragmentManager()));
        recordTabs.setViewPager(recordPager);
        // The strip takes the pager's page-change slot and forwards events, so the listener goes
        // on the strip.
        recordTabs.setOnPageChangeListener(this);
        setTabTextColor(0);
    }

    private void setTabTextColor(int i) {
        // The strip's first child holds one TextView per tab: the picked tab turns blue and the
        // others grey.
        LinearLayout l = (LinearLayout) recordTabs.getChildAt(0);
        for (int d = 0; d < l.getChildCount(); d++) {
            TextView t = (TextView) l.getChildAt(d);
            t.setTextSize(15);
            if (d == i) {
                t.setTextColor(getResources().getColor(R.color.md_material_blue));
            } else {
                t.setTextColor(getResources().getColor(R.color.huise));
            }
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.record_left, R.id.record_right, R.id.jin_ri_ji_lu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.record_left:
                // Both arrows shift the month and rebuild the grid, which resets the pick to
                // nowDate's day.
                timeLiang--;
                setRiQiGridview();
                break;
            case R.id.record_right:
                timeLiang++;
                setRiQiGridview();
                break;
            case R.id.jin_ri_ji_lu:
                // The title becomes the year and month text plus the day and "日". selectDay is
                // "year-month-day" without zero padding. A blank cell shows a toast and stops
                // without opening the page.
                String selectTime = nowTime.getText().toString().trim();
                if (index == 100) {
                    selectTime += nowDate[0] + "日";
                    selectDay = nowDate[2] + "-" + nowDate[1] + "-" + nowDate[0];
                } else {
                    Integer i = list.get(index);
                    if (i == 0) {
                        getBaseActivity().showToastMessage("选择的日期不对");
                        break;
                    } else {
                        selectTime = selectTime + i + "日";
                        selectDay = nowDate[2] + "-" + nowDate[1] + "-" + i;
                    }
                }

                Bundle b = new Bundle();
                b.putString("day", selectTime);
               b.putString("selectDay",selectDay);
                // Putting presenter into the bundle requires RecorfFragmentInterfaceImp to be
                // Parcelable.
                b.putParcelable("presenter", presenter);
                getBaseActivity().setTabSelectionFragmentTwo(TodayRecordFragment.class, b, true);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setTabTextColor(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * The three pages are created once, each with presenter, and getItem returns these same
     * instances. getCount uses title.length, so title and list must stay the same length.
     */
    class RecordAdapter extends FragmentStatePagerAdapter {
        String[] title = {"白天记录", "夜间记录", "治疗记录 "};
        List<BaseFragment> list = new ArrayList<>();

        public RecordAdapter(FragmentManager fm) {
            super(fm);
            list.add(new DayTimeRecordFragment(presenter));
            list.add(new JiLuYeJianFragment(presenter));
            list.add(new JiLuZhiLiaoJiLuFragment(presenter));
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return title.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }

    }

    /**
     * Only a body with code "0" and non-null jsondata is posted on the bus; anything else is
     * dropped without notice.
     */
    public void setdangTianXingWeiXinXi(YongHuDangTianShuJu body) {
        if (body != null) {
            if (body.code.equals("0")) {
                if (body.jsondata != null) {
                    MyApp.bus.post(body);
                }
            }
        }
    }

    /**
     * A success event refetches the marks; the picked day and currDate stay.
     */
    @Subscribe
    public void gengXinRiLi(ChengGongEntity shiFouPaiBian) {
        getData();
    }

    /**
     * Given to RiQiAdapter; what 1 posts "yes" and 2 posts "no", as in the tap path, and other
     * values are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    MyApp.bus.post("排便是");
                    break;
                case 2:
                    MyApp.bus.post("排便否");
                    break;
            }
        }
    };
    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one in onPause so the analytics start and end pair up.
        MobclickAgent.onPageStart("RecordFragment");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RecordFragment");
    }
}
