/*
 * Reuses PostChangJianWenTiGridviewAdapter unchanged. The constructor only passes the activity and
 * list on, so every row and count behaviour comes from that superclass.
 */
package com.torvorix.aier.app.ui.fragment.patriarch_exchange.adapter;

import com.torvorix.aier.app.baseactivity.BaseActivity;
import com.torvorix.aier.app.ui.fragment.enuresis_equiry.adapter.PostChangJianWenTiGridviewAdapter;

import java.util.List;

/**
 * 发表话题时选择图片的适配器,与发布常见问题的相同
 */
public class PublishTopicGridviewAdapter extends PostChangJianWenTiGridviewAdapter {

    public PublishTopicGridviewAdapter(BaseActivity activity, List<String> list) {
        super(activity, list);
    }
}
