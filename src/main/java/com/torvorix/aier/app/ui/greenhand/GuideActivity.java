/*
 * Shows a guide as a swipeable pager of three pages with a row of indicator dots, one per page.
 * onCreate binds the views, fills the pager and builds the dots, then passes false to
 * Util.setFirstWelcom. The page-change callback moves the disabled state between dots using index
 * and hides the row on the last page. That page's button opens HomeActivity and closes this guide.
 */
package com.torvorix.aier.app.ui.greenhand;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseactivity.BaseActivity;
import com.torvorix.aier.app.ui.homeactivity.HomeActivity;
import com.torvorix.aier.app.util.Util;

/**
 *  新手引导页
 */
public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener{

    /**
     * The first two entries are drawable ids shown as images; instantiateItem inflates the last
     * entry as a layout, so the final entry must stay a layout and the others drawables.
     */
    int[] pagerImage = new int[]{R.mipmap.xzj_guide_one,R.mipmap.xzj_guide_two,R.layout.third_guide};//引导页的资源
    @Bind(R.id.guide_viewpager) ViewPager guideViewpager;//引导页
    @Bind(R.id.guide_linearlayout) LinearLayout guideLinearlayout;//指示圆点的位置布局
    /**
     * Starts at 0, matching the first dot that setNavigtionView disables.
     */
    int  index;//标识滑动的时候获取到的位置索引
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApp.registActivity(this);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        setViewPager();
        setNavigtionView();
        Util.setFirstWelcom(this,false);

    }


    @Override
    protected void setBaseComponent(BaseComponent mBaseComponent) {

    }

    private void setViewPager(){
        guideViewpager.setAdapter(new ViewPagerAdapter());
        guideViewpager.addOnPageChangeListener(this);

    }
    private void setNavigtionView(){

        // Each dot is 20 by 20 pixels with a 15 pixel left gap; all dots share this one params
        // object.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);

        params.leftMargin = 15;

        for (int i = 0; i<pagerImage.length; i++){
            View view = new View(this);
            view.setLayoutParams(params);
            view.setBackgroundResource(R.drawable.guiselect);
            guideLinearlayout.addView(view);
        }
        // The dot set disabled marks the current page, so page 0 is marked at start.
        guideLinearlayout.getChildAt(0).setEnabled(false);
    }

    class ViewPagerAdapter extends PagerAdapter{

        @Override
        public int getCount() {
            return pagerImage.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so an identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            if (position == (pagerImage.length-1)){
                View view   =   View.inflate(GuideActivity.this,pagerImage[position],null);
                // The last layout must hold a Button with id guide_bt, or the cast and listener
                // setup fail here.
                Button btn =(Button)view.findViewById(R.id.guide_bt);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent  = new  Intent(GuideActivity.this,HomeActivity.class);
                        startActivity(intent);
                        // Finishing after starting HomeActivity keeps Back from returning to the
                        // guide.
                        finish();
                    }
                });
                container.addView(view);
                return view;

            }else{
                ImageView imageView =    new ImageView(GuideActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setBackgroundResource(pagerImage[position]);
                container.addView(imageView);
                return imageView;
            }


        }

        @Override
        public void  destroyItem(ViewGroup container,int position,Object  object){
            container.removeView((View)object);
        }
    }





    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {


        // On the last page the dot row is set GONE, and it is shown again when the user swipes
        // back.
        if(position==(pagerImage.length-1)){
            guideLinearlayout.setVisibility(View.GONE);
        }else{
            guideLinearlayout.setVisibility(View.VISIBLE);
        }

        // Example: swiping from page 0 to 1 re-enables dot 0, disables dot 1 and stores 1 in
        // index, so exactly one dot stays disabled.
        guideLinearlayout.getChildAt(index).setEnabled(true);

        guideLinearlayout.getChildAt(position).setEnabled(false);
        index=position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
