/*
 * A form for posting a question with a title, content and picked photos. The grid shows
 * listImageUrl, which keeps picked paths first and the add-image placeholder last; tapping the
 * placeholder opens PhotoPicker, whose result is merged back in onActivityResult. Submitting
 * validates the text, strips the placeholder once, and hands everything to the processor, which
 * replies through setWendaTiJiaoMessage. The handler then refreshes the grid or leaves the screen.
 */
package com.torvorix.aier.app.ui.fragment.enuresis_equiry.fragment;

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
import com.torvorix.aier.app.ui.fragment.enuresis_equiry.EnuresisEquiryInterfaceImp;
import com.torvorix.aier.app.ui.fragment.enuresis_equiry.adapter.PostChangJianWenTiGridviewAdapter;
import com.torvorix.aier.app.ui.pojoentity.NiaoChaungWeDaFaBu;
import com.torvorix.aier.app.util.Util;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

public class PostChangJianWenTiFragment extends BaseFragment {
    @Bind(R.id.post_changjian_back_btn)
    Button postChangjianBackBtn;
    @Bind(R.id.post_changjianwenti_title_etv1)
    EditText postChangjianwentiTitleEtv1;
    @Bind(R.id.post_changjianwenti_contents)
    EditText postChangjianwentiContents;
    @Bind(R.id.changjianwenti_fabu_gridview_iamage)
    GridView changjianwentiFabuGridviewIamage;
    @Bind(R.id.post_changjian_submit)
    Button postChangjianSubmit;
    private PostChangJianWenTiGridviewAdapter gridviewAdapter;
    /**
     * Photo paths in pick order, with addImageurl as the last entry while room is left.
     */
    private List<String> listImageUrl;
    EnuresisEquiryInterfaceImp processor;

    // Placeholder item that opens the photo picker
    public String addImageurl = "res://com.torvorix.aier.app/2130837848";
    private String doctorId;
    /**
     * Cap on listImageUrl's size, placeholder included.
     */
    private int pageNumber = 10;
    private Dialog dialog;
    /**
     * what 0 refreshes the grid; 1 (success) and 2 (failure) both leave the screen.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    gridviewAdapter.notifyDataSetChanged();
                    break;
                case 1:
                    getBaseActivity().onBackPressed();
                    break;
                case 2:
                    getBaseActivity().onBackPressed();
                    break;
            }
        }

    };
    /**
     * Guards the placeholder removal in tiJiaoShuJu so a repeated submit does not delete a real
     * photo.
     */
    boolean removeIndex = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_post_chang_jian_wen_ti, container, false);
        ButterKnife.bind(this, view);
        getBundler();
        return view;
    }

    private void getBundler() {
        Bundle bundle = getArguments();
        // Like the FAQ screen, this requires a "processor" parcelable in the arguments.
        processor = bundle.getParcelable("processor");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setGridView();
    }

    private void setGridView() {
        listImageUrl = new ArrayList<>();
        listImageUrl.add(addImageurl);
        gridviewAdapter = new PostChangJianWenTiGridviewAdapter(getBaseActivity(), listImageUrl);
        changjianwentiFabuGridviewIamage.setAdapter(gridviewAdapter);
        changjianwentiFabuGridviewIamage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String url = listImageUrl.get(position);
                // Only the placeholder tile opens the picker; tapping a photo does nothing.
                if (url.equals(addImageurl)) {
                    try {
                        Util.verifyStoragePermissions(getBaseActivity());
                        // Allowed picks are the cap minus the current size: with only the
                        // placeholder, 10 - 1 = 9; with three photos plus the placeholder, 10 - 4
                        // = 6.
                        selectImage(pageNumber - listImageUrl.size());
                    } catch (Exception e) {
                        getBaseActivity().showToastMessage("没有访问权限");
                    }
                }
            }
        });
    }


    private void selectImage(int num) {
        PhotoPicker.builder()
                .setPhotoCount(num)
                .setShowCamera(true)
                .setShowGif(true)
                .setPreviewEnabled(false)
                .start(getContext(), this, PhotoPicker.REQUEST_CODE);
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PhotoPicker.REQUEST_CODE) {
                if (data != null) {
                    ArrayList<String> photos =
                            data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);

                    // Inserting at index 0 keeps the placeholder at the end.
                    listImageUrl.addAll(0, photos);
                    // Reaching the cap means nine photos plus the placeholder, so the placeholder
                    // at index 9 is dropped and the grid shows no add tile.
                    if (listImageUrl.size() == pageNumber) {
                        listImageUrl.remove(pageNumber - 1);
                    }
                    handler.sendEmptyMessage(0);
                }
            }
        }
    }

    @OnClick({R.id.post_changjian_back_btn, R.id.post_changjian_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.post_changjian_back_btn:
                getBaseActivity().onBackPressed();
                break;
            case R.id.post_changjian_submit:
                tiJiaoShuJu();
                break;
        }
    }

    private void tiJiaoShuJu() {
        String title = postChangjianwentiTitleEtv1.getText().toString();
        if (title.isEmpty()) {
            getBaseActivity().showToastMessage("请填写标题");
            return;
        }
        ;
        String content = postChangjianwentiContents.getText().toString();
        if (content.isEmpty()) {
            getBaseActivity().showToastMessage("内容");
            return;
        }
        ;
        // Drop the trailing "add image" placeholder before uploading
        if (listImageUrl.size() > 1) {
            // With nine entries, index 8 is either the placeholder (eight photos) and is removed,
            // or a photo (nine photos, placeholder already dropped) and is kept.
            if (listImageUrl.size() == 9) {
                if (listImageUrl.get(8).equals(addImageurl) && removeIndex) {
                    listImageUrl.remove(listImageUrl.size() - 1);
                    removeIndex = false;
                }
            } else {
                // Sizes 2 to 8 always end with the placeholder, so the last entry is removed.
                if (removeIndex) {
                    listImageUrl.remove(listImageUrl.size() - 1);
                    removeIndex = false;
                }
            }

        }
        // A single entry can only be the untouched placeholder, so the upload list becomes empty.
        if (listImageUrl.size() == 1) {
            if (removeIndex) {
                listImageUrl.remove(listImageUrl.size() - 1);
                removeIndex = false;
            }
        }
        boolean isNet = Util.isNetworkAvailable(getContext());
        if (isNet) {
            // The progress dialog opened here is the one setWendaTiJiaoMessage dismisses.
            dialog = Util.showDialog0(getContext());
            // This fragment is passed as the callback target; doctorId goes through exactly as it
            // stands in the field.
            processor.faBuShuJuQenTi(Util.getUserId(getContext()), doctorId, title, content, listImageUrl, this);

        } else
            getBaseActivity().showToastMessage("请检查网络");
    }

    /**
     * Success requires a non-null body with code "0". Both outcomes post a message that goes back,
     * and the dialog from tiJiaoShuJu is dismissed either way.
     */
    public void setWendaTiJiaoMessage(NiaoChaungWeDaFaBu body) {
        if (body != null && body.code.equals("0")) {
            getBaseActivity().showToastMessage("提交成功");
            handler.sendEmptyMessage(1);
        } else {
            handler.sendEmptyMessage(2);
            getBaseActivity().showToastMessage("提交失败");
        }
        dialog.dismiss();
    }
}
