/*
 * Shows a single web article inside a fragment with a title bar, a back button and a share button.
 * onCreateView binds the views and reads the "index" argument into indexTitle and the header.
 * onViewCreated uses that title to choose WENZHANG_URL and loads the address into the WebView,
 * showing a loading dialog that onPageFinished dismisses. The share button reuses WENZHANG_URL.
 * onDestroyView dismisses any dialog still open, destroys the WebView and releases the bound
 * views.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment;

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
import com.torvorix.aier.app.util.Util;

public class JiLuWebView extends BaseFragment {
    @Bind(R.id.jilu_chakanzhidao_back_btn)
    Button jiluChakanzhidaoBackBtn;
    @Bind(R.id.jilu_chakanzhidao_toptitle_tv)
    TextView jiluChakanzhidaoToptitleTv;
    @Bind(R.id.jilu_fenxiang)
    Button jiluFenxiang;
    @Bind(R.id.jilu_webview)
    WebView jiluWebview;
    /**
     * Written by getBundler and read by setWebViewsIndex; it stays null when the fragment has no
     * arguments.
     */
    private String indexTitle;
    /**
     * Set in setWebViewsIndex, then used both for loading the page and as the shared link.
     */
    private String WENZHANG_URL;
    /**
     * Created in setWeb; either onPageFinished or onDestroyView dismisses it.
     */
    private Dialog dialog;

    public JiLuWebView() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {// Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ji_lu_web_view, container, false);
        // Binding has to come before getBundler, because getBundler writes to the bound title
        // TextView.
        ButterKnife.bind(this, view);
        getBundler();
        return view;
    }

    /**
     * 从参数中读取标题（"index"）并显示
     */
    private void getBundler() {
        Bundle b = getArguments();
        // With no arguments, both the title and the header text are left unchanged.
        if (b != null) {
            indexTitle = b.getString("index");
            jiluChakanzhidaoToptitleTv.setText(indexTitle);
        }

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so indexTitle has already been read by the time the URL is
        // chosen.
        setWebViewsIndex();

    }

    /**
     * 根据bundle传的值，获知需要微哪个页面赋值对应的url
     */
    private void setWebViewsIndex() {
         // Only this one title string assigns an address; for any other title, WENZHANG_URL keeps
         // whatever value it already had.
         if (indexTitle.equals("查看指导")) {
            WENZHANG_URL = "http://www.haodf.com/zhuanjiaguandian/expert_876994136.htm";
        }
        setWeb(WENZHANG_URL);
    }

    private void setWeb(String url) {
        // The dialog is shown before loading starts. onPageFinished dismisses it, and
        // onDestroyView dismisses it if the view is destroyed first.
        dialog = Util.showDialog0(getContext());
        jiluWebview.getSettings().setJavaScriptEnabled(true);
        jiluWebview.loadUrl(url);
        // Wide viewport together with overview mode scales the page out to the WebView's width.
        jiluWebview.getSettings().setUseWideViewPort(true);
        jiluWebview.getSettings().setLoadWithOverviewMode(true);
        jiluWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView
                // instead of passing it on elsewhere.
                jiluWebview.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dialog.dismiss();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only the default handling runs, and the loading dialog is not touched here.
                super.onReceivedError(view, request, error);

            }
        });
        jiluWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before setWeb created the dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The WebView is destroyed before unbinding, while the field still refers to it.
        jiluWebview.destroy();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.jilu_chakanzhidao_back_btn, R.id.jilu_fenxiang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jilu_chakanzhidao_back_btn:
                getBaseActivity().onBackPressed();
                break;
            case R.id.jilu_fenxiang:
                // Sharing goes ahead only when the network is available; otherwise the user sees a
                // toast instead.
                if(Util.isNetworkAvailable(getContext())){
                    // The title is fixed, and the null image URL is ignored because
                    // feXiangWenZhang replaces it.
                    feXiangWenZhang(WENZHANG_URL,"液体摄入指导",null);
                }else {
                    getBaseActivity().showToastMessage("请检查网络");
                }

                break;
        }
    }

    /**
     * 分享
     * @param WENZHANG_URL url
     * @param title  标题
     * @param imageUrl 不使用，固定分享同一张图片
     */
    private void feXiangWenZhang( String WENZHANG_URL,String title,String imageUrl) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(title);
        // titleUrl是标题的网络链接
        oks.setTitleUrl(WENZHANG_URL);
        // text是我们的内容,含义和title一样
        oks.setText(title);
        // This overwrites the imageUrl argument, so every share carries the same picture.
        imageUrl="http://images.example/userIcon.png";
        // setImageUrl是网络图片的url链接
        oks.setImageUrl(imageUrl);
        // The same address serves as the title link, the content link and the site URL.
        oks.setUrl(WENZHANG_URL);
        // comment是我们对这条分享的评论
        oks.setComment(title);
        // site是分享此内容的网站名称
        oks.setSite(getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(WENZHANG_URL);
        // 啟动分享GUI
        oks.show(getContext());
    }
}
