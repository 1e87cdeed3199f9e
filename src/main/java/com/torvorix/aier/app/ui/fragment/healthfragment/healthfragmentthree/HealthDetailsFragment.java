/*
 * Shows one health article in a WebView, with a header title, a back button and a share button.
 * onCreateView binds the views and reads the arguments: the serialized article under "title" and
 * the header text under "biaotilan". onViewCreated then chooses the address to load. Two specific
 * header texts map to fixed addresses; anything else uses the article's own URL. The page loads
 * behind a progress dialog. The chosen address stays in WENZHANG_URL so sharing reuses it with the
 * article's title, image and description. onDestroyView closes any open dialog, destroys the
 * WebView and unbinds the views.
 */
package com.torvorix.aier.app.ui.fragment.healthfragment.healthfragmentthree;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.cn.sharesdk.onekeyshare.OnekeyShare;
import com.torvorix.aier.app.ui.pojoentity.WenZhangLiBiaoEntity;
import com.torvorix.aier.app.util.Util;

public class HealthDetailsFragment extends BaseFragment {
    @Bind(R.id.yiniaozhishi_back_btn)
    Button yiniaozhishiBackBtn;
    @Bind(R.id.jkkp_two_toptitle_tv)
    TextView jkkpTwoToptitleTv;
    @Bind(R.id.jkkp_fenxiang)
    Button jkkpFenxiang;
    @Bind(R.id.fenxiang_webview)
    WebView fenxiangWebview;
    private String biaoTiLan;
    /**
     * The initial value is always replaced in setWebViewsIndex before any load or share.
     */
    private String WENZHANG_URL = "www.baidu.com";
    private Dialog dialog;
    /**
     * Stays null when the fragment has no arguments; the share branch checks for that.
     */
    private WenZhangLiBiaoEntity.JsondataBean bean;

    @Override
    protected void setBaseComponent(BaseComponent mBaseComponent) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_details, container, false);
        ButterKnife.bind(this, view);
        getBundler();
        return view;
    }

    /**
     * It runs after ButterKnife.bind because it writes into the bound title view. Without
     * arguments, both bean and biaoTiLan stay null.
     */
    private void getBundler() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            bean = (WenZhangLiBiaoEntity.JsondataBean) bundle.getSerializable("title");
            biaoTiLan = bundle.getString("biaotilan");
            jkkpTwoToptitleTv.setText(biaoTiLan);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView, so biaoTiLan and the bound WebView are already set.
        setWebViewsIndex();
    }

    private void setWebViewsIndex() {
        // A null header text fails both equals checks, because the literal is the receiver, so
        // control falls through to the article's URL.
        if ("尿床是种病".equals(biaoTiLan)) {
            WENZHANG_URL = "http://www.120ask.com/question/13452896.htm";
        } else if ("尿床怎么办".equals(biaoTiLan)) {
            WENZHANG_URL = "http://life.yxlady.com/health/201508/212570.shtml";
        } else {
            WENZHANG_URL = bean.articleUrl;// 从上一页面获得url
        }
        setWeb(WENZHANG_URL);
    }

    private void setWeb(String url) {
        // The dialog is dismissed in onPageFinished (again after each followed link), or in
        // onDestroyView if the view is destroyed first.
        dialog = Util.showDialog0(getContext());
        fenxiangWebview.getSettings().setJavaScriptEnabled(true);
        fenxiangWebview.loadUrl(url);
        // Used together with overview mode, this makes pages built for wide screens zoom out to
        // fit the WebView's width.
        fenxiangWebview.getSettings().setUseWideViewPort(true);
        fenxiangWebview.getSettings().setLoadWithOverviewMode(true);

        fenxiangWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Followed links load in this same WebView instead of leaving for another app.
                // Returning true marks the navigation as handled, and the resulting onPageFinished
                // dismisses the dialog again.
                fenxiangWebview.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view,
                                      String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dialog.dismiss();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors are left to the default handling only, so a failed page does not dismiss
                // the dialog here.
                super.onReceivedError(view, request, error);
            }

        });
        // This progress callback does nothing; loading feedback comes only from the dialog.
        fenxiangWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog may already be gone, or never created if the view died early, so it is
        // dismissed only while still showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The WebView is destroyed before unbind, while the field still holds it.
        fenxiangWebview.destroy();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.yiniaozhishi_back_btn, R.id.jkkp_fenxiang})
    public void onClick(View view) {
        switch (view.getId()) {
            // 点击上一页跳出当前
            case R.id.yiniaozhishi_back_btn:
                getBaseActivity().onBackPressed();
                break;
            case R.id.jkkp_fenxiang:
                // Sharing needs both a network connection and an article; if either is missing,
                // the user sees a toast instead.
                if (Util.isNetworkAvailable(getContext()) && bean != null) {
                    // 分享页面设置
                    feXiangWenZhang(WENZHANG_URL, bean.articleTitle, bean.articleImage);
                } else {
                    getBaseActivity().showToastMessage("请检查网络");
                }
                break;
        }
    }

    /**
     * The WENZHANG_URL parameter shadows the field of the same name; the caller passes the field,
     * so both hold the same address.
     */
    private void feXiangWenZhang(String WENZHANG_URL, String biaoti, String
            tupian) {
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(biaoti);
        // titleUrl标题链接
        oks.setTitleUrl(WENZHANG_URL);
        // text是分享文本，仅在有描述时设置
        if ((bean.articleDescription != null) && (!bean.articleDescription.isEmpty())) {
            oks.setText(bean.articleDescription);
        }

        // imageUrl是图片的网络路径
        oks.setImageUrl(tupian);
        // url是分享链接
        oks.setUrl(WENZHANG_URL);
        // comment是我对这条分享的评论
        oks.setComment("");
        // site是分享此内容的网站名称
        oks.setSite(getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(WENZHANG_URL);

        // 启动分享GUI
        oks.show(getContext());
    }
}
