/*
 * Shows a single message that was passed in through the intent. After binding the header and five
 * text views and registering with MyApp, it reads the serialized MessageData stored under the
 * "message" key. It then picks a title from the message's news_type and copies four of the
 * message's fields into the views.
 */
package com.torvorix.aier.app.ui.myinfoactivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.ui.pojoentity.PatinfoMessageEntity;

public class MessageDetialActivity extends AppCompatActivity {


    @Bind(R.id.header_textview)
    TextView headerTextview;
    @Bind(R.id.tv_message_title)
    TextView tv_message_title;
    @Bind(R.id.tv_message_time)
    TextView tv_message_time;
    @Bind(R.id.tv_message_content)
    TextView tv_message_content;
    @Bind(R.id.tv_from)
    TextView tv_from;
    @Bind(R.id.tv_message)
    TextView tv_message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detial);
        // Binding must come before any use of the fields below, because they stay null until it
        // runs.
        ButterKnife.bind(this);
        MyApp.registActivity(this);

        PatinfoMessageEntity.MessageData message= (PatinfoMessageEntity.MessageData) getIntent().getSerializableExtra("message");
        // news_type is a string code: "0" means a system message, "1" means Q&A, and "2" means a
        // reply to a community post. Any other value leaves the header and title as the layout
        // sets them.
        switch (message.news_type){
            case "0":
                headerTextview .setText("系统消息");
                tv_message_title.setText("系统消息");
                break;
            case "1":
                headerTextview.setText("问答");
                tv_message_title.setText("问答");
                break;
            case "2":
                headerTextview.setText("交流圈帖子回复");
                tv_message_title.setText("交流圈帖子回复");
                break;
        }

        // The pairing follows the code: news_content fills tv_message, message fills
        // tv_message_content, dateTime fills tv_message_time, and accept_type fills tv_from.
        tv_message.setText(message.news_content);
        tv_message_content.setText(message.message);
        tv_message_time.setText(message.dateTime);
        tv_from.setText(message.accept_type);


    }
}
