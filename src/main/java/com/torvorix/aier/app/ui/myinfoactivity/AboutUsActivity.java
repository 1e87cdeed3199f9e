/*
 * Shows the static about-us page. It loads the layout, registers itself with MyApp, sets the
 * header text, draws the two title views in synthetic bold and shows the header back button, whose
 * tap closes the screen.
 */
package com.torvorix.aier.app.ui.myinfoactivity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.app.MyApp;

/**
 * 个人信息->关于我们界面
 */
public class AboutUsActivity extends Activity {

    ImageButton backButton;

    TextView appTitle;
    TextView tianyouTitle;
    TextView pageTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        MyApp.registActivity(this);

        appTitle = (TextView)findViewById(R.id.app_title);
        tianyouTitle = (TextView)findViewById(R.id.tianyou_title);

        //设置标题
        pageTitle = (TextView) findViewById(R.id.header_textview);
        pageTitle.setText("关于我们");

        // setFakeBoldText thickens the regular glyphs as they are drawn, so the titles appear bold
        // without needing a bold typeface.
        TextPaint tp1 = appTitle.getPaint();
        tp1.setFakeBoldText(true);

        TextPaint tp2 = tianyouTitle.getPaint();
        tp2.setFakeBoldText(true);

        backButton = (ImageButton)findViewById(R.id.header_back_btn);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish closes only this activity, which returns the user to the screen that
                // started it.
                finish();
            }
        });


    }


}
