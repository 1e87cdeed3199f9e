/*
 * Lets the user edit the patient's name, like PatientUpdateHeighActivity, but as a plain
 * AppCompatActivity that registers itself with MyApp. The caller's "truename" extra fills the edit
 * box. OK sends the trimmed text back under "data" with result code 1000 and closes. The back
 * button only closes, so the caller then gets no data.
 */
package com.torvorix.aier.app.ui.myinfoactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.app.MyApp;

/**
 * 患者个人信息
 */
public class PatientUpdateNameActivity extends AppCompatActivity implements View.OnClickListener{

	private ImageButton backBtn = null;
	private TextView headerTv = null;
	
	private String trueName = "";
	
	private EditText nameEdit = null;
	private Button okButton = null;
	
	Intent intent = new Intent();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApp.registActivity(this);
		setContentView(R.layout.activity_updatename);
		//只有一个数据，所以使用字符串传值。
		trueName = getIntent().getStringExtra("truename");
		// initView runs after setContentView because every findViewById in it looks up views of
		// the activity_updatename layout; a view missing there would make the following setter
		// throw.
		initView();
	}

	private void initView() {
		backBtn = (ImageButton) findViewById(R.id.header_back_btn);
		backBtn.setVisibility(View.VISIBLE);
		backBtn.setOnClickListener(this);
		headerTv = (TextView) findViewById(R.id.header_textview);
		headerTv.setText("修改患者姓名");
		nameEdit = (EditText) findViewById(R.id.hz_name_edit);
		nameEdit.setText(trueName);
		okButton = (Button) findViewById(R.id.okButton);
		okButton.setOnClickListener(this);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.okButton:
			setText();
			break;
		case R.id.header_back_btn:
			finish();
		default:
			break;
		}

	}
/*
 * 将页面中得到的数据经过intent发送出去
 */
	public void setText() {
		intent.putExtra("data", nameEdit.getText().toString().trim());
		setResult(1000,intent);
		finish();
	}
}
