/*
 * Shows the messages as a paged list with pull-to-refresh and pull-to-load. onCreate sends the
 * request for page 0 through the presenter. setdata takes a page of results, appends its rows and
 * records the page count, and updateError handles a failed request. onRefresh clears the list and
 * asks for page 0 again, while onLoad asks for the next page until pageNo reaches the last one.
 * MessageAdapter draws rows straight from the shared messageDatas list, and tapping a row opens a
 * screen chosen by its news_type.
 */
package com.torvorix.aier.app.ui.myinfoactivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.ui.fragment.myinfofragment.MyInfoFragmentInterfaceImp;
import com.torvorix.aier.app.ui.fragment.myinfofragment.MyInfoFragmentLisennerImp;
import com.torvorix.aier.app.ui.pojoentity.PatinfoMessageEntity;
import com.torvorix.aier.app.util.ToastUtil;
import com.torvorix.aier.app.util.Util;
import com.pelveto.pulllayout.PullLayout;
import com.pelveto.pulllayout.base.BasePullLayout;

import java.util.ArrayList;

public class PatientMessageActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, BasePullLayout.OnPullCallBackListener {
     @Bind(R.id.header_textview)
     TextView headerTextview;
     @Bind(R.id.lv_message)
     ListView lv_message;
     @Bind(R.id.lv_message_pulllayout)
     PullLayout lvMessagePulllayout;
     private ApiService apiService;
     private MyInfoFragmentInterfaceImp presenter;
     private ArrayList<PatinfoMessageEntity.MessageData> messageDatas;
     private MessageAdapter messageAdapter;
     /**
      * Used only to post the delayed finishPull calls; it is created on the main thread along with
      * the activity, so those calls run there.
      */
     private Handler handler = new Handler() {
          @Override
          public void handleMessage(Message msg) {
               super.handleMessage(msg);
          }
     };
     /**
      * pageNo is the last page requested. pageSum is only set from the server's pageCount in
      * setdata. With pageSum 3, page 0 comes with the first load, pulls request pages 1 and 2, and
      * the next pull shows the no-data toast.
      */
     int pageNo = 0;
     int pageSum = 0;
     /**
      * Sent by onLoad; onCreate and onRefresh send the literal "20" instead, so the two must
      * change together.
      */
     int pageSize = 20;
     /**
      * Latest progress dialog from onLoad, dismissed by setdata or updateError; null until the
      * first onLoad request.
      */
     private Dialog dialog;

     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_patient_message);
          MyApp.registActivity(this);
          // Binding must follow setContentView, since the bound views are looked up in that layout
          // and headerTextview is used on the next line.
          ButterKnife.bind(this);
          headerTextview.setText("我的消息");

          apiService = MyApp.getAppMoudles().provideApiService();
          presenter = new MyInfoFragmentInterfaceImp(apiService);
          Bundle bundle = new Bundle();
          bundle.putString("pageNo", "0");
          bundle.putString("pageSize", "20");
          // messageDatas and the adapter are only created below, so this result has to arrive
          // after onCreate returns for setdata to find them.
          presenter.getMessage(new MyInfoFragmentLisennerImp(), this, bundle);
          messageDatas = new ArrayList<>();
          messageAdapter = new MessageAdapter();
          lv_message.setAdapter(messageAdapter);
          lv_message.setOnItemClickListener(this);
          lvMessagePulllayout.setOnPullListener(this);
     }

     /**
      * pageCount is parsed with Integer.parseInt, so a null or non-numeric value throws before any
      * rows are added. The pull indicator is closed two seconds later through the handler.
      */
     public void setdata(PatinfoMessageEntity data) {
          handler.postDelayed(new Runnable() {
               @Override
               public void run() {
                    lvMessagePulllayout.finishPull();
               }
          }, 2000);
          pageSum = Integer.parseInt(data.pageCount);
          messageDatas.addAll(data.jsondata);
          messageAdapter.notifyDataSetChanged();
          if (dialog != null) {
               dialog.dismiss();
          }
     }

     /**
      * Leaves pageNo and the rows unchanged; only the toast and the dialog are handled here.
      */
     public void updateError() {
          ToastUtil.show(this, "请求失败");
          if (dialog != null) {
               dialog.dismiss();
          }
     }

     /**
      * Only news_type "0" and "2" open a screen; "1" and any other value do nothing. The row is
      * passed under the "message" extra, which PatientMessageExchangeActivity reads back with
      * getSerializableExtra.
      */
     @Override
     public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          if ("0".equals(messageDatas.get(position).news_type)) {
               Intent intent = new Intent(this, MessageDetialActivity.class);
               intent.putExtra("message", messageDatas.get(position));
               startActivity(intent);

          } else if ("2".equals(messageDatas.get(position).news_type)) {
               Intent intent = new Intent(this, PatientMessageExchangeActivity.class);
               intent.putExtra("message", messageDatas.get(position));
               startActivity(intent);
          }

     }

     @Override
     public void onRefresh() {
          // The list is emptied before the request so the reloaded page 0 is not appended after
          // the old rows.
          pageNo = 0;
          messageDatas.clear();
          messageAdapter.notifyDataSetChanged();
          Bundle bundle = new Bundle();
          bundle.putString("pageNo", "0");
          bundle.putString("pageSize", "20");
          presenter.getMessage(new MyInfoFragmentLisennerImp(), this, bundle);
     }

     @Override
     public void onLoad() {
          // Stops requesting once the last page (pageSum - 1, pages count from 0) has been loaded.
          if (pageNo + 1 >= pageSum) {
               // This branch is also taken before any page has arrived: pageSum is still 0, so 0 +
               // 1 >= 0.
               ToastUtil.show(this, "暂无数据");
               lvMessagePulllayout.finishPull();
          } else {
               // Closes the pull indicator after two seconds whether or not the request below is
               // sent.
               handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                         lvMessagePulllayout.finishPull();
                    }
               }, 2000);
               // pageNo advances only when the request is sent, so an offline pull asks for the
               // same page next time.
               if (Util.isNetworkAvailable(this)) {
                    dialog = Util.showDialog0(this);
                    pageNo++;
                    Bundle bundle = new Bundle();
                    bundle.putString("pageNo", pageNo + "");
                    bundle.putString("pageSize", pageSize + "");
                    presenter.getMessage(new MyInfoFragmentLisennerImp(), this, bundle);
               } else {
                    ToastUtil.show(this, "请检查网络");
               }
          }
     }

     /**
      * Reads messageDatas directly, so each change to that list needs notifyDataSetChanged, as
      * setdata and onRefresh do; item ids are plain positions.
      */
     class MessageAdapter extends BaseAdapter {

          @Override
          public int getCount() {
               return messageDatas.size();
          }

          @Override
          public Object getItem(int position) {
               return messageDatas.get(position);
          }

          @Override
          public long getItemId(int position) {
               return position;
          }

          @Override
          public View getView(int position, View convertView, ViewGroup parent) {
               ViewHolder holder = null;
               // A new row view is inflated and keeps its ViewHolder as the tag; a recycled one
               // gets its holder back from the tag. All three fields are set on every call so no
               // text from the row's previous item remains.
               if (convertView == null) {
                    convertView = View.inflate(PatientMessageActivity.this, R.layout.patient_message, null);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);

               } else {
                    holder = (ViewHolder) convertView.getTag();

               }

               holder.tv_message_content.setText(messageDatas.get(position).message);
               holder.tv_message_time.setText(messageDatas.get(position).dateTime);
               // A null news_type throws here. For an unknown type the title is cleared.
               switch (messageDatas.get(position).news_type) {
                    case "0":
                         holder.tv_message_title.setText("系统消息");
                         break;
                    case "1":
                         holder.tv_message_title.setText("问答");
                         break;
                    case "2":
                         holder.tv_message_title.setText("交流圈帖子回复");
                         break;
                    default:
                         holder.tv_message_title.setText("");
                         break;
               }
               return convertView;
          }

          class ViewHolder {
               @Bind(R.id.tv_message_title)
               TextView tv_message_title;
               @Bind(R.id.tv_message_time)
               TextView tv_message_time;
               @Bind(R.id.tv_message_content)
               TextView tv_message_content;

               /**
                * Binds the three fields from this row view once, when the row is first inflated.
                */
               ViewHolder(View view) {
                    ButterKnife.bind(this, view);
               }
          }
     }

}
