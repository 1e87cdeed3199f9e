/*
 * Opens the patient avatar screen by showing the activity_patient_update_avater layout and
 * registering the activity with MyApp; onCreate does nothing else, and the class adds no other
 * behavior.
 */
package com.torvorix.aier.app.ui.myinfoactivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.Bind;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.app.MyApp;

public class PatientUpdateAvater extends AppCompatActivity {

    @Bind(R.id.header_textview)
    TextView headerTextview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_update_avater);
        MyApp.registActivity(this);
    }
}
