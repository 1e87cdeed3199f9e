/*
 * Shows a patient's profile (name, sex, birthday, height, weight) and a family-history list, and
 * sends each edit to the server through the presenter. onCreate builds the views, then initData
 * starts three requests (profile, family-history list, relation choices) and shows the shared
 * loading dialog. The public setData, setFamilyHistoryList and setfamily methods fill the screen
 * from those results. Each edit path first updates the on-screen text, then puts the one changed
 * field into a Bundle under its key and calls updatePersonInfo, showing the loading dialog again.
 * updateOk, updateError and delFamilyHistoryOK close that dialog, and the OK methods refetch the
 * family list once its adapter exists.
 */
package com.torvorix.aier.app.ui.myinfoactivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bruce.pickerview.popwindow.DatePickerPopWin;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.ui.fragment.myinfofragment.MyInfoFragmentInterface;
import com.torvorix.aier.app.ui.fragment.myinfofragment.MyInfoFragmentInterfaceImp;
import com.torvorix.aier.app.ui.fragment.myinfofragment.MyInfoFragmentLisennerImp;
import com.torvorix.aier.app.ui.pojoentity.FamilyhistoryListEntity;
import com.torvorix.aier.app.ui.pojoentity.HuanZheGuanXIEntity;
import com.torvorix.aier.app.ui.pojoentity.PatientInfoEntity;
import com.torvorix.aier.app.util.SelectGenderPopupWindow;
import com.torvorix.aier.app.util.SelectHeighPopupWindow;
import com.torvorix.aier.app.util.ToastUtil;
import com.torvorix.aier.app.util.Util;
import com.torvorix.aier.app.util.WheelView;
import com.torvorix.aier.app.widget.SettingItemTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 患者具体信息界面
 */
public class PatientInfoActivity extends Activity implements View.OnClickListener {
    private ImageButton backBtn = null;
    private TextView headerTv = null;
    /**
     * Request code for PatientUpdateNameActivity; onActivityResult acts only on results that carry
     * this code.
     */
    private final int updateNameFlag = 1000;

    private SettingItemTextView nameSIText;
    private TextView nameText;

    private SettingItemTextView genderSIText;
    private TextView genderText;

    private SettingItemTextView birthSIText;
    private TextView birthText;

    private SettingItemTextView heighSIText;
    private SelectHeighPopupWindow mHeighMenuView;
    private TextView heighText;

    private SettingItemTextView weightSIText;
    private TextView weightText;
    /**
     * Holds the wheel choices for whichever of height or weight is being edited; showUpdateHeigh
     * rebuilds it on every call, so it always matches the dialog that is open.
     */
    private ArrayList<String> dataList;

    private ApiService apiService;
    private MyInfoFragmentInterface presenter;
    private SelectGenderPopupWindow mMenuView;
    /**
     * One loading dialog shared by all requests; any result method that dismisses it closes it,
     * even while other requests started with it are still pending.
     */
    private Dialog sweetAlertDialog;
    /**
     * Last profile received, possibly null; itemsOnClick reads and updates its sex code.
     */
    private PatientInfoEntity patientInfoEntity;

    private GridView gv_famliy;

    /**
     * Created once in initView and refilled in place by setFamilyHistoryList; each grid adapter
     * reads this same list.
     */
    private ArrayList<FamilyhistoryListEntity.Familyhistory> familyhistories;
    private MyAdatper myAdatper;
    private Button bt_addfmaily;
    private Spinner yiniaoqinyou_spinner;
    /**
     * Relation choices from setfamily; spinner positions index into this list because mItems is
     * built in the same order.
     */
    private List<HuanZheGuanXIEntity.JsondataBean> familyStateList;
    private String[] mItems;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApp.registActivity(this);
        setContentView(R.layout.activity_patient_info);
        apiService = MyApp.getAppMoudles().provideApiService();
        presenter = new MyInfoFragmentInterfaceImp(apiService);
        // Created before initData so the requests started there can show it.
        sweetAlertDialog = Util.showDialog0(this); //加载中对话框

        // initView must run first, because initData's results and the click handlers use the view
        // fields it assigns.
        initView();
        initData();

    }

    private void initData() {
        // All three requests start together, and the dialog is shown once for all of them.
        presenter.getData(new MyInfoFragmentLisennerImp(), this);
        presenter.getFamilyhistoryList(new MyInfoFragmentLisennerImp(),this);
        presenter.getFamlilys(new MyInfoFragmentLisennerImp() ,this );
        sweetAlertDialog.show();
    }

    /**
     * Keeps the profile and fills the five fields only when both the entity and its jsondata are
     * present.
     */
    public void setData(PatientInfoEntity patientInfoEntity) {
        this.patientInfoEntity = patientInfoEntity;
        // The entity is stored even when null; the gender, height and weight edits work without a
        // loaded profile.
        if (patientInfoEntity != null && patientInfoEntity.jsondata != null){
            nameText.setText(patientInfoEntity.jsondata.patientsName);
            // Sex code 1 shows 男; any other code shows 女.
            genderText.setText(patientInfoEntity.jsondata.sex == 1 ? "男" : "女");
            birthText.setText(patientInfoEntity.jsondata.birthday);
            // Units are appended to match the wheel entries, so showUpdateHeigh can find the
            // current value; for example, a height that prints as 120 shows "120cm", which is
            // index 50 of the 70–170 list.
            heighText.setText(patientInfoEntity.jsondata.height + "cm");
            weightText.setText(patientInfoEntity.jsondata.weight + "kg");
        }
    }

    /**
     * Looks up every view, sets the header and routes clicks on each row and its value text to
     * onClick; the family grid's backing list starts empty here.
     */
    private void initView(){
        backBtn = (ImageButton) findViewById(R.id.header_back_btn);
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(this);
        headerTv = (TextView) findViewById(R.id.header_textview);
        headerTv.setText("患者信息");
        nameSIText = (SettingItemTextView) findViewById(R.id.hzinfo_name_tv);
        nameText = (TextView) findViewById(R.id.hz_name_tv);
        nameText.setOnClickListener(this);
        nameSIText.setOnClickListener(this);

        genderSIText = (SettingItemTextView)findViewById(R.id.hzinfo_gender_tv);
        genderText = (TextView)findViewById(R.id.hz_gender_tv);
        genderText.setOnClickListener(this);
        genderSIText.setOnClickListener(this);

        birthSIText = (SettingItemTextView)findViewById(R.id.hzinfo_birth_tv);
        birthText = (TextView)findViewById(R.id.hz_birth_tv);
        birthText.setOnClickListener(this);
        birthSIText.setOnClickListener(this);

        heighSIText = (SettingItemTextView)findViewById(R.id.hzinfo_bodyhigh_tv);
        heighSIText.setOnClickListener(this);
        heighText = (TextView)findViewById(R.id.hz_heigh_tv);
        heighText.setOnClickListener(this);

        weightSIText = (SettingItemTextView)findViewById(R.id.hzinfo_weight_tv);
        weightSIText.setOnClickListener(this);
        weightText = (TextView)findViewById(R.id.hz_weight_tv);
        weightText.setOnClickListener(this);
        gv_famliy = (GridView) findViewById(R.id.gv_famliy);
        familyhistories = new ArrayList<FamilyhistoryListEntity.Familyhistory>();
        yiniaoqinyou_spinner = (Spinner) findViewById(R.id.yiniaoqinyou_spinner);
        bt_addfmaily = (Button) findViewById(R.id.bt_addfmaily);
        bt_addfmaily.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the name cases use this Intent; the other cases ignore it.
        Intent intent = new Intent();
        switch (v.getId()){
            // Both the row and its value text open the name editor, passing the current trimmed
            // name as "truename".
            case R.id.hzinfo_name_tv:
                intent.setClass(this,PatientUpdateNameActivity.class);
                intent.putExtra("truename", nameText.getText().toString().trim());
                startActivityForResult(intent, updateNameFlag);
                break;

            case R.id.hz_name_tv:
                intent.setClass(this,PatientUpdateNameActivity.class);
                intent.putExtra("truename", nameText.getText().toString().trim());
                startActivityForResult(intent, updateNameFlag);
                break;

            case R.id.hzinfo_gender_tv:
                showPopGender();
                break;

            case R.id.hz_gender_tv:
                showPopGender();
                break;

            case R.id.hzinfo_birth_tv:
                chooseBirthDate();
                break;

            case R.id.hz_birth_tv:
                chooseBirthDate();
                break;

            // Flag 0 edits height and flag 1 edits weight, both through the same wheel dialog.
            case R.id.hzinfo_bodyhigh_tv:
                showUpdateHeigh(0);
                break;

            case R.id.hz_heigh_tv:
                showUpdateHeigh(0);
                break;

            case R.id.hzinfo_weight_tv:
                showUpdateHeigh(1);
                break;

            case R.id.hz_weight_tv:
                showUpdateHeigh(1);
                break;
            case R.id.bt_addfmaily:
                // Needs the relation list from setfamily, so the button does nothing until that
                // list arrives. The spinner position picks the matching entry, whose dictionaryId
                // is sent.
                if (familyStateList != null && familyStateList.size() > 0){
                    presenter.addFamilyhistory(new MyInfoFragmentLisennerImp(),this, familyStateList.get( yiniaoqinyou_spinner.getSelectedItemPosition()).dictionaryId);
                }

                break;
            case R.id.header_back_btn:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked; any returned Intent is read for its "data" extra.
        if (data != null){
            String changeName = data.getStringExtra("data");
            switch (requestCode){
                case updateNameFlag:
                    // Uploads only when the name differs from the name shown. The text is
                    // updated before the request, so a failed upload leaves the new name on
                    // screen.
                    if (changeName != null && !changeName.equals(nameText.getText().toString().trim())){
                        nameText.setText(changeName);
                        Bundle bundle = new Bundle();
                        bundle.putString("patientsName", changeName);
                        presenter.updatePersonInfo(new MyInfoFragmentLisennerImp(),this,bundle);
                        sweetAlertDialog.show();
                    }
                    break;
            }
        }
    }

    /**
     * Opens a date picker limited to 1980 through next year, starting at the shown birthday or at
     * a fixed default when the field is empty.
     */
    public void chooseBirthDate() {
        Date date = new Date();
        //实例化SimpleDateFormat对象
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        //调用format（）方法将date转换成字符串，字符串为自定义格式.
        String nowYear = sdf.format(date);
        // The picker's last selectable year is one past this year.
        Integer year = Integer.valueOf(nowYear);
        DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(this, new DatePickerPopWin.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                // The picked date is compared with the birthday shown, so picking the
                // shown date sends nothing.
                if (!dateDesc.equals(birthText.getText().toString())){
                    birthText.setText(dateDesc);
                    Bundle bundle = new Bundle();
                    bundle.putString("birthday", dateDesc);
                    presenter.updatePersonInfo(new MyInfoFragmentLisennerImp(), PatientInfoActivity.this, bundle);
                    sweetAlertDialog.show();
                }

            }
        }).btnTextSize(16).viewTextSize(25)
                .colorConfirm(R.color.md_material_blue)
                .minYear(1980).maxYear(year + 1).dateChose(TextUtils.isEmpty(birthText.getText()) ? "1992-11-17" : birthText.getText().toString()).build();
        // Button labels are set after build and before the picker is shown.
        pickerPopWin.cancelBtn.setText("取消");
        pickerPopWin.confirmBtn.setText("确定");
        pickerPopWin.showPopWin(PatientInfoActivity.this);
    }

    /**
     * Builds the height choices 70cm through 170cm, 101 entries, so an entry's index is its height
     * minus 70.
     */
    private void initListData() {

        dataList = new ArrayList<>();
        int heigh = 70;
        for(int i = heigh; i < 171; i++) {
            dataList.add(i + "cm");
        }
    }

    /**
     * Builds the weight choices 10kg through 50kg, 41 entries, so an entry's index is its weight
     * minus 10.
     */
    private void initWeighListData(){
        dataList = new ArrayList<>();
        int weigh = 10;
        for(int i = weigh; i < 51; i++) {
            dataList.add(i + "kg");
        }
    }

    /**
     * Both flags share dataList and this dialog; the flag picks the list, the title and which
     * field and Bundle key the confirmed value goes to.
     */
    public void showUpdateHeigh(final int flag){
        int highPostion = 0;
        if (flag == 0){
            initListData();
            String curHeigh = heighText.getText().toString().trim();
            // lastIndexOf gives the wheel's starting position; it is -1 when the shown text is not
            // one of the entries.
            highPostion = dataList.lastIndexOf(curHeigh);
        }else if (flag == 1){
            initWeighListData();
            String curWeigh = weightText.getText().toString().trim();
            highPostion = dataList.lastIndexOf(curWeigh);
        }

        View outerView = LayoutInflater.from(this).inflate(R.layout.wheel_view, null);
        final WheelView wv = (WheelView) outerView.findViewById(R.id.wheel_view_wv);
        wv.setOffset(2);
        wv.setItems(dataList);
        wv.setSeletion(highPostion);
        // The listener only logs; the chosen value is read from the wheel when the dialog is
        // confirmed.
        wv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.d("wheelview", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
            }
        });


        String title = "请选择身高";
        if (flag == 0){
            title = "请选择身高";
        }else if (flag == 1){
            title = "请选择体重";
        }

        AlertDialog.Builder dialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(outerView)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Every item ends in a two-letter unit, so dropping the last two
                        // characters leaves the number: "120cm" sends height "120", and "45kg"
                        // sends weight "45".
                        String item = wv.getSeletedItem();

                        // Unlike the name and birthday paths, this path does not compare with the
                        // shown value, so confirming an unchanged value still uploads it.
                        if (flag == 0){
                            heighText.setText(item);
                            Bundle bundle = new Bundle();
                            bundle.putString("height", item.substring(0,item.length() - 2));
                            presenter.updatePersonInfo(new MyInfoFragmentLisennerImp(), PatientInfoActivity.this, bundle);
                            sweetAlertDialog.show();
                        }else if (flag == 1){
                            weightText.setText(item);
                            Bundle bundle = new Bundle();
                            bundle.putString("weight", item.substring(0,item.length() - 2));
                            presenter.updatePersonInfo(new MyInfoFragmentLisennerImp(), PatientInfoActivity.this, bundle);
                            sweetAlertDialog.show();
                        }
                    }
                });
        dialog.show();
    }

    // 为弹出窗口实现监听类
    private View.OnClickListener  itemsOnClick = new View.OnClickListener(){

        public void onClick(View v) {
            // Restores full brightness as the popup closes; the dismiss listener does the same.
            backgroundAlpha(1f);
            // With no profile loaded there is no stored sex; 0 matches neither choice.
            boolean loaded = patientInfoEntity != null && patientInfoEntity.jsondata != null;
            int storedSex = loaded ? patientInfoEntity.jsondata.sex : 0;
            int cacheText = 0;
            switch (v.getId()) {
                case R.id.choose_boy_tv:
                    genderText.setText("男");
                    mMenuView.dismiss();
                    cacheText = 1;
                    break;
                case R.id.choose_girl_tv:
                    genderText.setText("女");
                    mMenuView.dismiss();
                    cacheText = 2;
                    break;
                // Cancel keeps the stored code, so the check below sends nothing.
                case R.id.choose_cannel_tv:
                    mMenuView.dismiss();
                    cacheText = storedSex;
                    break;
                case R.id.cannelButton:
                    mHeighMenuView.dismiss();
                    cacheText = storedSex;
                    break;

                default:
                    break;
            }
            // An upload is sent only when the chosen code differs from the stored sex.
            if (cacheText != storedSex){
                Bundle bundle = new Bundle();
                bundle.putString("sex",cacheText + "");
                presenter.updatePersonInfo(new MyInfoFragmentLisennerImp(),PatientInfoActivity.this,bundle);
                if (loaded) {
                    patientInfoEntity.jsondata.sex = cacheText;
                }
                sweetAlertDialog.show();
            }
        }

    };

    /**
     * Builds a new popup with itemsOnClick on each call, anchors it at the bottom centre of the
     * R.id.main view and dims the window behind it to half.
     */
    public void showPopGender(){
        //实例化SelectGenderPopupWindow
        mMenuView = new SelectGenderPopupWindow(this, itemsOnClick);
        //显示窗口
        mMenuView.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
        mMenuView.setOnDismissListener(new poponDismissListener());
        backgroundAlpha(0.5f);
    }

    /**
     * Restores the window's brightness however the popup closes.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener{
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Sets the alpha of the whole activity window; showPopGender uses 0.5 to dim it and the close
     * paths reset it to 1.
     */
    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Shows a failure toast and closes the loading dialog if it is open; values already changed on
     * screen stay as they are.
     */
    public void updateError(){
        ToastUtil.show(this,"上传失败");

        if (sweetAlertDialog != null && sweetAlertDialog.isShowing()){
            sweetAlertDialog.dismiss();
        }
    }

    /**
     * myAdatper is non-null only after setFamilyHistoryList has run, so the family list is
     * refetched only once it has been shown.
     */
    public void updateOk(){
        if (myAdatper != null){
            //刷新数据
            presenter.getFamilyhistoryList(new MyInfoFragmentLisennerImp(),this);
        }

        if (sweetAlertDialog != null && sweetAlertDialog.isShowing()){
            sweetAlertDialog.dismiss();
        }
    }

    /**
     * Refills the shared list in place, installs a new adapter over it and closes the loading
     * dialog; both the first load and every refetch come through here.
     */
    public void setFamilyHistoryList(FamilyhistoryListEntity familyHistoryList) {
        familyhistories.clear();
        familyhistories.addAll(familyHistoryList.jsondata);
        myAdatper = new MyAdatper(familyhistories);
        gv_famliy.setAdapter(myAdatper);
        if (sweetAlertDialog != null && sweetAlertDialog.isShowing()){
            sweetAlertDialog.dismiss();
        }
    }

    /**
     * Grid adapter over the family-history list, where each item's id is its position.
     */
    class MyAdatper extends BaseAdapter implements View.OnClickListener {
        private final List<FamilyhistoryListEntity.Familyhistory> jsondata;

        public MyAdatper(List<FamilyhistoryListEntity.Familyhistory> jsondata) {
            this.jsondata = jsondata;

        }

        @Override
        public int getCount() {
            return jsondata.size();
        }

        @Override
        public Object getItem(int position) {
            return jsondata.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses a recycled row's ViewHolder through the view tag; the delete listener is replaced
         * on every call, so a recycled row deletes the entry it now shows.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = View.inflate(PatientInfoActivity.this, R.layout.familycomponse_layout, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.iv_del.setOnClickListener(new MyOnclickListener(jsondata.get(position).familyid));
            holder.tv_family_name.setText(jsondata.get(position).familystateValue);
            return convertView;
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Remembers one entry's familyid so that row's delete button removes that entry;
     * delFamilyHistoryOK then refetches the list.
     */
    class MyOnclickListener implements View.OnClickListener {

        private String familyid;

        public MyOnclickListener(String familyid) {
            this.familyid = familyid;

        }

        @Override
        public void onClick(View v) {
            presenter.removeFamilyhistoryList(new MyInfoFragmentLisennerImp(), PatientInfoActivity.this, familyid);
        }
    }

    class ViewHolder {


        @Bind(R.id.iv_del) ImageButton iv_del;
        @Bind(R.id.tv_family_name) TextView tv_family_name;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Same refresh as updateOk, run after a family-history entry is deleted.
     */
    public void delFamilyHistoryOK() {
        if (myAdatper != null) {
            //刷新数据
            presenter.getFamilyhistoryList(new MyInfoFragmentLisennerImp(), this);
        }

        if (sweetAlertDialog != null && sweetAlertDialog.isShowing()) {
            sweetAlertDialog.dismiss();
        }
    }

    /**
     * Copies the relation names into mItems in list order, so spinner position i names
     * familyStateList entry i, which the add button relies on.
     */
    public void setfamily(HuanZheGuanXIEntity family) {
         familyStateList = family.jsondata;
        mItems = new String[familyStateList.size()];
        for (int i=0;i< familyStateList.size();i++){
            mItems[i]=familyStateList.get(i).dictionaryName;
        }
        adapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, mItems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yiniaoqinyou_spinner.setAdapter(adapter);
        if (sweetAlertDialog != null && sweetAlertDialog.isShowing()) {
            sweetAlertDialog.dismiss();
        }
    }
}
