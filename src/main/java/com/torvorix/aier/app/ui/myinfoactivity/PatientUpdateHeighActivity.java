/*
 * Lets the user edit the patient's name and hand it back to the caller. onCreate reads the current
 * name from the "truename" extra. initView fills the edit box and wires the back and OK buttons to
 * onClick. OK returns the edited text through setResult before closing, while the back button
 * closes without setting a result.
 */
package com.torvorix.aier.app.ui.myinfoactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseactivity.BaseActivity;

/**
 * 患者个人信息
 */
public class PatientUpdateHeighActivity extends BaseActivity implements View.OnClickListener{

	private ImageButton backBtn = null;
	private TextView headerTv = null;
	
	private String trueName = "";
	
	private EditText nameEdit = null;
	private Button okButton = null;
	
	/**
	 * A single Intent is reused for the result, and setText puts the one "data" extra into it each
	 * time.
	 */
	Intent intent = new Intent();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_updatename);
		//只有一个数据，所以使用字符串传值。
		trueName = getIntent().getStringExtra("truename");
		initView();
	}
	
	@Override
	protected void setBaseComponent(BaseComponent baseComponent) {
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

	/**
	 * Sends the trimmed text under "data" with result code 1000, then closes the screen so the result
	 * reaches the caller.
	 */
	public void setText() {
		intent.putExtra("data", nameEdit.getText().toString().trim());
		setResult(1000,intent);
		finish();
	}
}
