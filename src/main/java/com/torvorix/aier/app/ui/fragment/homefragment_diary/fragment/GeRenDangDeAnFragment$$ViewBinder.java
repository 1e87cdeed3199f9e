/*
 * Connects GeRenDangDeAnFragment to its inflated layout. bind looks up each view by resource id in
 * source, casts it to the field's declared type and stores it in target, and unbind sets every one
 * of those fields back to null. Two of the views, gerendanganWenjuanS and chakanzongfenxibiaoRelS,
 * also get click listeners that forward to the target's single onClick(View), which tells them
 * apart by id. The fragment treats a null gerendanganXingmingS as a sign that there are no views
 * left to update.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

/**
 * Typed on GeRenDangDeAnFragment or a subclass and assigns its fields directly, so those fields
 * cannot be private.
 */
public class GeRenDangDeAnFragment$$ViewBinder<T extends GeRenDangDeAnFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Here source is the root view the fragment inflated; each quoted string only names the field or
   * method in the error raised when a lookup or cast fails.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one local view is reused for every lookup, so each listener has to be attached right
    // after its own lookup and before the next one.
    view = finder.findRequiredView(source, R.id.gerendangan_xingming_s, "field 'gerendanganXingmingS'");
    target.gerendanganXingmingS = finder.castView(view, R.id.gerendangan_xingming_s, "field 'gerendanganXingmingS'");
    view = finder.findRequiredView(source, R.id.gerendangan_xingbie_tv_s, "field 'gerendanganXingbieTvS'");
    target.gerendanganXingbieTvS = finder.castView(view, R.id.gerendangan_xingbie_tv_s, "field 'gerendanganXingbieTvS'");
    view = finder.findRequiredView(source, R.id.gerendangan_shengao_tv_s, "field 'gerendanganShengaoTvS'");
    target.gerendanganShengaoTvS = finder.castView(view, R.id.gerendangan_shengao_tv_s, "field 'gerendanganShengaoTvS'");
    view = finder.findRequiredView(source, R.id.gerendangan_tizhong_tv_s, "field 'gerendanganTizhongTvS'");
    target.gerendanganTizhongTvS = finder.castView(view, R.id.gerendangan_tizhong_tv_s, "field 'gerendanganTizhongTvS'");
    view = finder.findRequiredView(source, R.id.gerendangan_shengri_tv_s, "field 'gerendanganShengriTvS'");
    target.gerendanganShengriTvS = finder.castView(view, R.id.gerendangan_shengri_tv_s, "field 'gerendanganShengriTvS'");
    view = finder.findRequiredView(source, R.id.gerendangan_wenjuan_s, "field 'gerendanganWenjuanS' and method 'onClick'");
    target.gerendanganWenjuanS = finder.castView(view, R.id.gerendangan_wenjuan_s, "field 'gerendanganWenjuanS'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // p0 is the clicked view, whose id onClick switches on to choose which fragment to open.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pangguang_tv_s, "field 'pangguangTvS'");
    target.pangguangTvS = finder.castView(view, R.id.pangguang_tv_s, "field 'pangguangTvS'");
    view = finder.findRequiredView(source, R.id.rijianzuidaniaoliang_tv_s, "field 'rijianzuidaniaoliangTvS'");
    target.rijianzuidaniaoliangTvS = finder.castView(view, R.id.rijianzuidaniaoliang_tv_s, "field 'rijianzuidaniaoliangTvS'");
    view = finder.findRequiredView(source, R.id.niaochuangpinlv_tv_s, "field 'niaochuangpinlvTvS'");
    target.niaochuangpinlvTvS = finder.castView(view, R.id.niaochuangpinlv_tv_s, "field 'niaochuangpinlvTvS'");
    view = finder.findRequiredView(source, R.id.yejianzuidaniaoliang_tv_s, "field 'yejianzuidaniaoliangTvS'");
    target.yejianzuidaniaoliangTvS = finder.castView(view, R.id.yejianzuidaniaoliang_tv_s, "field 'yejianzuidaniaoliangTvS'");
    view = finder.findRequiredView(source, R.id.chakanzongfenxibiao_rel_s, "field 'chakanzongfenxibiaoRelS' and method 'onClick'");
    target.chakanzongfenxibiaoRelS = finder.castView(view, R.id.chakanzongfenxibiao_rel_s, "field 'chakanzongfenxibiaoRelS'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Cast to GridView; the fragment gives it a JiaZuBingShiAdapter when family-history data
    // arrives.
    view = finder.findRequiredView(source, R.id.jiazu_bingshi_gradview, "field 'jiazuBingshiGradview'");
    target.jiazuBingshiGradview = finder.castView(view, R.id.jiazu_bingshi_gradview, "field 'jiazuBingshiGradview'");
    view = finder.findRequiredView(source, R.id.anzhaonianling_gusuanzhi, "field 'anzhaonianlingGusuanzhi'");
    target.anzhaonianlingGusuanzhi = finder.castView(view, R.id.anzhaonianling_gusuanzhi, "field 'anzhaonianlingGusuanzhi'");
    view = finder.findRequiredView(source, R.id.rijianzuidacankaozhi_tv, "field 'rijianzuidacankaozhiTv'");
    target.rijianzuidacankaozhiTv = finder.castView(view, R.id.rijianzuidacankaozhi_tv, "field 'rijianzuidacankaozhiTv'");
    view = finder.findRequiredView(source, R.id.yejianzongniaoliangcankaozhi_tv, "field 'yejianzongniaoliangcankaozhiTv'");
    target.yejianzongniaoliangcankaozhiTv = finder.castView(view, R.id.yejianzongniaoliangcankaozhi_tv, "field 'yejianzongniaoliangcankaozhiTv'");
  }

  /**
   * Clears every bound field so the fragment holds no reference to the destroyed views; the
   * listeners set in bind stay on those old views.
   */
  @Override public void unbind(T target) {
    target.gerendanganXingmingS = null;
    target.gerendanganXingbieTvS = null;
    target.gerendanganShengaoTvS = null;
    target.gerendanganTizhongTvS = null;
    target.gerendanganShengriTvS = null;
    target.gerendanganWenjuanS = null;
    target.pangguangTvS = null;
    target.rijianzuidaniaoliangTvS = null;
    target.niaochuangpinlvTvS = null;
    target.yejianzuidaniaoliangTvS = null;
    target.chakanzongfenxibiaoRelS = null;
    target.jiazuBingshiGradview = null;
    target.anzhaonianlingGusuanzhi = null;
    target.rijianzuidacankaozhiTv = null;
    target.yejianzongniaoliangcankaozhiTv = null;
  }
}
