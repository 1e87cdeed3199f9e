/*
 * Shows one FAQ entry's page in a WebView and lets the user share it. onCreateView inflates and
 * binds the header widgets. onViewCreated then reads the entry from the fragment arguments and
 * starts loading its URL behind a progress dialog. Header clicks either go back or, when a network
 * is available, open a share sheet filled from the same entry. onDestroyView tears down the dialog
 * and the WebView before the bound fields are cleared.
 */
package com.torvorix.aier.app.ui.fragment.enuresis_equiry.webview;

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
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.cn.sharesdk.onekeyshare.OnekeyShare;
import com.torvorix.aier.app.ui.fragment.enuresis_equiry.EnuresisEquiryInterfaceImp;
import com.torvorix.aier.app.ui.pojoentity.ChangJianWenTiEntity1;
import com.torvorix.aier.app.util.Util;

public class EnuresisFAQWebViewFragment extends BaseFragment {


    @Bind(R.id.header_back_btn)
    ImageButton headerBackBtn;
    @Bind(R.id.header_textview)
    TextView headerTextview;
    @Bind(R.id.fexiang_tv)
    TextView fexiangTv;
    @Bind(R.id.faqs_webview)
    WebView faqsWebview;
    /**
     * Shared by setWebViews, the page-finished callback and onDestroyView, so whichever runs first
     * closes it.
     */
    private Dialog dialog;
    private String bendiImageurl = "file:///android_asset/ic_launcher1.png";
    /**
     * Source of both the URL to load and every field of the share content; set in getBundler.
     */
    private ChangJianWenTiEntity1.JsondataBean.CommonQuestionsListBean childEntity;
    EnuresisEquiryInterfaceImp processor;

    public EnuresisFAQWebViewFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enuresis_faqweb_view, container, false);
        ButterKnife.bind(this, view);
        headerBackBtn.setVisibility(View.VISIBLE);
        fexiangTv.setVisibility(View.VISIBLE);
        headerTextview.setText("常见问题详情");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getBundler must run before setWebViews, because the load call at the end of setWebViews
        // reads childEntity's URL.
        getBundler();
        setWebViews();
    }

    /**
     * Configures the WebView and starts loading the entry's question URL.
     */
    private void setWebViews() {
        // This dialog is dismissed in onPageFinished, or in onDestroyView if the view is destroyed
        // first.
        dialog = Util.showDialog0(getContext());
        faqsWebview.getSettings().setJavaScriptEnabled(true);
        faqsWebview.getSettings().setUseWideViewPort(true);  //这两步是自适应屏幕
        faqsWebview.getSettings().setLoadWithOverviewMode(true);
        faqsWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                faqsWebview.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // May run once for each page loaded; dismissing a dialog that is already closed
                // has no effect.
                dialog.dismiss();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
        faqsWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
        faqsWebview.loadUrl(childEntity.getQuestionUrl());
    }

    /**
     * Expects the arguments bundle to hold parcelables under the keys childEntity and processor.
     */
    private void getBundler() {
        Bundle b = getArguments();
        childEntity = (ChangJianWenTiEntity1.JsondataBean.CommonQuestionsListBean) b.getParcelable("childEntity");
        processor = (EnuresisEquiryInterfaceImp) b.getParcelable("processor");
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The WebView must be destroyed before unbinding, since unbind sets faqsWebview to null.
        faqsWebview.destroy();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.header_back_btn, R.id.fexiang_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_back_btn:
                getBaseActivity().onBackPressed();
                break;
            case R.id.fexiang_tv:
                fenxiangUrl();
                break;
        }
    }

    /**
     * Opens the share sheet only when a network connection is reported; otherwise it just shows a
     * toast.
     */
    private void fenxiangUrl() {
        if (Util.isNetworkAvailable(getContext())) {
            fenXiangNeiRongLianJie();
        } else {
            getBaseActivity().showToastMessage("请检查网络");
        }
    }

    /**
     * 设置分享内容后打开分享界面
     */
    private void fenXiangNeiRongLianJie() {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(childEntity.getQuestionTitle());
        // titleUrl标题链接
        oks.setTitleUrl(childEntity.getQuestionUrl());
        // text是分享文本
        oks.setText(childEntity.getQuestionDescription());
        String imageUrl = childEntity.getQuestionImage();
        // Uses the entry's own image when it is non-null and non-empty; for example, an empty
        // string falls back to the fixed default image.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            oks.setImageUrl(childEntity.getQuestionImage());
        } else {
            oks.setImageUrl("http://images.example/share/userIcon.png");
        }

        oks.setUrl(childEntity.getQuestionUrl());

        oks.setComment(childEntity.getQuestionDescription());

        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl(childEntity.getQuestionUrl());
        // 启动分享GUI
        oks.show(getContext());
    }
}
