/*
 * Feeds an expandable list with FAQ data. Each group is one JsondataBean, shown by its type name,
 * and its children are the entries of that bean's question list, shown by their titles. Group and
 * child views are reused when the list offers them and inflated otherwise.
 */
package com.torvorix.aier.app.ui.fragment.enuresis_equiry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.ui.pojoentity.ChangJianWenTiEntity1;

import java.util.List;

/**
 * 常见问题的适配器: 组为问题分类,子项为该分类下的问题标题
 */
public class FAQExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * The adapter keeps this reference and does not copy it. Changes the caller makes show after
     * notifyDataSetChanged.
     */
    private List<ChangJianWenTiEntity1.JsondataBean> list;

    public FAQExpandableAdapter(Context context, List<ChangJianWenTiEntity1.JsondataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<ChangJianWenTiEntity1.JsondataBean.CommonQuestionsListBean> children = list.get(groupPosition).getCommonQuestionsList();
        // A group whose question list is null counts as having no children, so the list never asks
        // for a child view in that group.
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Only called for indexes below getChildrenCount, so the question list here is not null.
        return list.get(groupPosition).getCommonQuestionsList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is only the child's position, so children at the same position in different
        // groups share an id. That is why hasStableIds returns false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating against the parent without attaching keeps the layout's own LayoutParams.
            // The list attaches the view itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.faq_group_item, parent, false);
        }
        TextView groupTv = (TextView) convertView.findViewById(R.id.faq_group_tv);
        groupTv.setText(list.get(groupPosition).getTypeName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.faq_child_item, parent, false);
        }
        TextView childTv = (TextView) convertView.findViewById(R.id.faq_child_tv);
        childTv.setText(list.get(groupPosition).getCommonQuestionsList().get(childPosition).getQuestionTitle());
        return convertView;
    }

    //子项可点击,点击后打开问题详情
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
