/*
 * Shows a web page inside the app, with a header title and a share control. onCreateView binds the
 * views and reads the index and entity arguments, which sets the title; onViewCreated then
 * configures the WebView, shows a loading dialog and loads the page chosen by index. Only the
 * index "lunbotu" is handled: its entity is cast to HomeFragmentEntity.JsondataBean and supplies
 * the title, the page URL and the share data.
 */
package com.torvorix.aier.app.ui.fragment.homefragment.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.cn.sharesdk.onekeyshare.OnekeyShare;
import com.torvorix.aier.app.ui.pojoentity.HomeFragmentEntity;
import com.torvorix.aier.app.util.Util;

public class HomeWebViewFragment extends BaseFragment {


    @Bind(R.id.header_back_btn)
    ImageButton headerBackBtn;
    @Bind(R.id.header_textview)
    TextView headerTextview;
    @Bind(R.id.webview)
    WebView webview;
    /**
     * Both are read from getArguments in getBundler and stay null when no arguments were passed;
     * entity is typed loosely and cast according to index.
     */
    private Parcelable entity;
    private String index;
    private Dialog dialog;
    @Bind(R.id.fexiang_tv)
    TextView fexiangTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_home_web_view, container, false);
        ButterKnife.bind(this, view);
        headerBackBtn.setVisibility(View.VISIBLE);
        fexiangTv.setVisibility(View.VISIBLE);
        // Runs after ButterKnife.bind, since setTitleTv writes to headerTextview.
        getBundler();
        return view;
    }

    private void getBundler() {
        Bundle b=getArguments();
        if (b!=null){
            index=b.getString("index");
            entity=b.getParcelable("entity");
            setTitleTv();
        }
    }

    private void setTitleTv() {
        switch (index){
            case "lunbotu":
                HomeFragmentEntity.JsondataBean entity1= (HomeFragmentEntity.JsondataBean) entity;
                headerTextview.setText(entity1.advTitle);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Deferred to onViewCreated so the WebView is bound and the arguments are already read
        // when the load starts.
        setWebViews(entity,index);
    }

    private void setWebViews(Object entity, String index) {
        // Loading dialog; it is closed in onPageFinished, when no page loads, or when the view is destroyed.
        dialog = Util.showDialog0(getContext());
        webview.getSettings().setJavaScriptEnabled(true);
        // Wide viewport together with overview mode lets the page lay out at its own width and
        // then zoom out to fit the WebView.
        webview.getSettings().setUseWideViewPort(true);//让网页数据能够铺满屏幕
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.setWebViewClient(new WebViewClient(){

            // Loads every followed link in this same WebView and returns true, so no link is
            // handed to an outside browser.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webview.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            // Called for each finished page, including links followed through
            // shouldOverrideUrlLoading.
            @Override
            public void onPageFinished(WebView view, String url) {
                dialog.dismiss();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
        webview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }
        });
        // With index "lunbotu" the page URL is the bean's advUrl; every other value falls to the
        // default branch.
        switch (index){
            case "lunbotu":
                HomeFragmentEntity.JsondataBean entity1= (HomeFragmentEntity.JsondataBean) entity;
                webview.loadUrl(entity1.advUrl);
                break;
            default:
                dialog.dismiss();
                break;
        }

    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        // Checked before super.onDestroyView and unbind so the dialog does not outlive the
        // fragment's view.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.header_back_btn,R.id.fexiang_tv})
    public void onClick(View view) {
        switch (view.getId()){
            case  R.id.header_back_btn:
                getBaseActivity().onBackPressed();
                break;
            case R.id.fexiang_tv:
                // Sharing needs both a reachable network and a non-null entity; otherwise a fixed
                // toast message is shown instead.
                switch (index){
                    case "lunbotu":
                        HomeFragmentEntity.JsondataBean entity1= (HomeFragmentEntity.JsondataBean) entity;
                        if (Util.isNetworkAvailable(getContext())&&entity1!=null){
                            // resUrl is passed as the image URL, advTitle as the title, advUrl as
                            // the link and shareDesc as the share text.
                            fenXiangNeiRongLianJie(entity1.resUrl,entity1.advTitle,entity1.advUrl,entity1.shareDesc,entity1.shareImage);
                        }else {
                            getBaseActivity().showToastMessage("请检查网络");
                        }

                        break;

                }
                break;
        }
    }

    /**
     * Uses url for the title link, the shared link and the site URL alike, with the app name from
     * resources as the site name, then opens the share UI in the current context.
     */
    private void fenXiangNeiRongLianJie(String articleImage, String articleTitle, String url, String shareDesc, String shareImage) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle(articleTitle);
        // titleUrl是标题的网络链接
        oks.setTitleUrl(url);
        // text是分享文本
        oks.setText(shareDesc);
        //分享网络图片
        oks.setImageUrl(articleImage);
        // url是分享链接
        oks.setUrl(url);
        // comment是我对这条分享的评论
        oks.setComment("");
        // site是分享此内容的网站名称
        oks.setSite(getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(url);

        // 启动分享GUI
        oks.show(getContext());
    }

}
