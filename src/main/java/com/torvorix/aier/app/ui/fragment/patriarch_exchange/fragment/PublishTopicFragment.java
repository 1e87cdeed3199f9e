/*
 * Lets a parent compose a discussion topic with a title, a body and up to nine pictures, then
 * hands them to the presenter for upload. listImageUrl backs the picture grid, and its last entry
 * is normally the addImageurl placeholder tile. Tapping that tile opens the photo picker, and the
 * returned paths are inserted ahead of it. On submit the placeholder is stripped and the list is
 * sent in a Bundle; removeIndex records the removal so that publishError can restore it.
 * setPresenter must be called before submit, and either publish callback dismisses the progress
 * dialog that submit opens.
 */
package com.torvorix.aier.app.ui.fragment.patriarch_exchange.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.PatriarchExchangeIntefaceImp;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.PatriarchExchangeLisennerImp;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.adapter.PublishTopicGridviewAdapter;
import com.torvorix.aier.app.util.Util;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

/**
 * 家长交流-发表话题fragment页面,用于家长创建讨论
 */
public class PublishTopicFragment extends BaseFragment {

    @Bind(R.id.publish_topic_back_btn)
    Button publishTopicBackBtn;
    @Bind(R.id.publish_topic_title_etv1)
    EditText publishTopicTitleEtv1;
    @Bind(R.id.publish_topic_contents)
    EditText publishTopicContents;
    @Bind(R.id.punlish_topic_submit)
    Button punlishTopicSubmit;
    @Bind(R.id.publish_topic_fabu_gridview_iamage)
    GridView publishTopicFabuGridviewIamage;

    private PatriarchExchangeIntefaceImp presenter;

    public void setPresenter(PatriarchExchangeIntefaceImp presenter) {
        this.presenter = presenter;
    }

    private PublishTopicGridviewAdapter gridviewAdapter;
    private ArrayList<String> listImageUrl;
    private static int DELETE_IMAGE = 101;//photo请求码
    /**
     * The cap counts the placeholder tile, so at most nine real photos are held; pageNumber minus
     * the list size is how many more the picker may return.
     */
    private int pageNumber = 10;//最多选择图片总数
    /**
     * Compared with equals to recognise the placeholder tile; submit removes it before the list is
     * sent.
     */
    public String addImageurl = "res://com.torvorix.aier.app/2130837848";//图片添加资源id
    /**
     * True while the placeholder is still in the list. Submit sets it false after removing the
     * placeholder, and publishError sets it true after re-adding it, so the placeholder is removed
     * or restored at most once per attempt.
     */
    boolean removeIndex = true;
    private Dialog sweetAlertDialog;

    public PublishTopicFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_publish_topic, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setGridView();
    }

    private void setGridView() {
        listImageUrl = new ArrayList<>();
        listImageUrl.add(addImageurl);
        gridviewAdapter = new PublishTopicGridviewAdapter(getBaseActivity(), listImageUrl);
        publishTopicFabuGridviewIamage.setAdapter(gridviewAdapter);
        publishTopicFabuGridviewIamage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listImageUrl.size() == 0) {
                    listImageUrl.add(addImageurl);
                    gridviewAdapter.notifyDataSetChanged();
                }
                String url = listImageUrl.get(position);
                // Only the placeholder reacts to taps. Example: with 3 photos plus the placeholder
                // the size is 4, so the picker is asked for 10 - 4 = 6 more.
                if (url.equals(addImageurl)) {
                    selectImage(pageNumber - listImageUrl.size());
                }
            }
        });
    }


    /**
     * Each list change ends by sending message 0, which refreshes the grid through the adapter;
     * any other what value is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    gridviewAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;

            }
        }
    };


    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void publishOk() {
        getBaseActivity().showToastMessage("提交成功");
        getBaseActivity().onBackPressed();
        if (sweetAlertDialog != null && sweetAlertDialog.isShowing()) {
            sweetAlertDialog.dismiss();
        }
    }

    public void publishError() {
        getBaseActivity().showToastMessage("提交失败");
        // Puts the placeholder back only if submit removed it, so a retry sees the same list as
        // the first attempt.
        if (!removeIndex) {
            listImageUrl.add(addImageurl);
            removeIndex = true;
            handler.sendEmptyMessage(0);
        }
        if (sweetAlertDialog != null && sweetAlertDialog.isShowing()) {
            sweetAlertDialog.dismiss();
        }
    }


    @OnClick({R.id.publish_topic_back_btn, R.id.punlish_topic_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.publish_topic_back_btn:
                getBaseActivity().onBackPressed();
                break;
            case R.id.punlish_topic_submit:
                String title = publishTopicTitleEtv1.getText().toString();
                String content = publishTopicContents.getText().toString();
                // An empty title or body stops here, before the network check, so no dialog or
                // request is started.
                if (title.equals("") || content.equals("")) {
                    getBaseActivity().showToastMessage("请将标题和内容填写完整");
                    return;
                }
                if (!Util.isNetworkAvailable(getContext())) {
                    getBaseActivity().showToastMessage("请检查网络");
                    return;
                }
                sweetAlertDialog = Util.showDialog0(getContext());
                Bundle bundle = new Bundle();
                bundle.putString("discussTitle", title);//话题标题
                bundle.putString("discussContent", content);//话题内容
                // A size above 1 means at least one photo is listed. With nine entries, the last
                // one may be the ninth photo or the placeholder after eight photos, so index 8 is
                // checked first. At any other size, the last entry is removed while removeIndex is
                // true.
                if (listImageUrl != null && listImageUrl.size() > 1) {
                    if (listImageUrl.size() == 9) {
                        if (listImageUrl.get(8).equals(addImageurl) && removeIndex) {
                            listImageUrl.remove(listImageUrl.size() - 1);
                            removeIndex = false;
                        }
                    } else {
                        if (removeIndex) {
                            listImageUrl.remove(listImageUrl.size() - 1);
                            removeIndex = false;
                        }
                    }
                    bundle.putStringArrayList("files", listImageUrl);//图片集合
                    presenter.patriarchExchangePublish(new PatriarchExchangeLisennerImp(), this, bundle);
                } else if (listImageUrl.size() == 0) {
                    bundle.putStringArrayList("files", listImageUrl);//图片集合
                    presenter.patriarchExchangePublish(new PatriarchExchangeLisennerImp(), this, bundle);
                } else {
                    if (removeIndex) {
                        listImageUrl.remove(listImageUrl.size() - 1);
                        removeIndex = false;
                    }
                    bundle.putStringArrayList("files", listImageUrl);//图片集合
                    presenter.patriarchExchangePublish(new PatriarchExchangeLisennerImp(), this, bundle);
                }
                break;
        }
    }

    /**
     * 跳转到图片选择界面
     */
    private void selectImage(int num) {
        // The picker reports back through onActivityResult with request code 233, and num caps how
        // many photos may be picked.
        PhotoPicker.builder()
                .setPhotoCount(num)
                .setShowCamera(true)
                .setShowGif(true)
                .setPreviewEnabled(false)
                .start(getContext(), this, 233);
    }

    /**
     * 获取选择的相片
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 233 && data != null) {
            ArrayList<String> photos =
                    data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            // New photos go in front so the placeholder stays last. Example: 8 photos plus the
            // placeholder, with one more picked, gives 10 entries, which equals pageNumber. Index
            // 9, the placeholder, is then dropped, leaving nine photos and no add tile.
            listImageUrl.addAll(0, photos);
            if (listImageUrl.size() == pageNumber) {
                listImageUrl.remove(pageNumber - 1);
            }
            handler.sendEmptyMessage(0);
        }
        if (resultCode == Activity.RESULT_OK && requestCode == DELETE_IMAGE && data != null) {
            ArrayList<String> photos =
                    data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            // DELETE_IMAGE results replace the whole list with the returned photos. The
            // placeholder comes back only when fewer than nine are returned: 5 photos give 6
            // entries, and 9 give 9 entries with no add tile.
            listImageUrl.removeAll(listImageUrl);
            listImageUrl.addAll(photos);
            if (photos.size() < pageNumber - 1) {
                listImageUrl.add(addImageurl);
            }
            handler.sendEmptyMessage(0);
        }
    }
}
