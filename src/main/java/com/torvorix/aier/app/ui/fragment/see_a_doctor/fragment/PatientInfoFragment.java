/*
 * Collects a patient's details on one screen and submits them through a presenter passed in the
 * fragment arguments. When the view is created, it shows a progress dialog and asks the presenter
 * for a region list and a relation list. The presenter answers through setAllChengShi and
 * setHuanZheGuanXI, which fill the spinners; picking a first-level region rebuilds the
 * second-level spinner from that entry's children. The next button checks the inputs, shows the
 * dialog again and calls presenter.tiJiaoHuanZheXinXi, and the reply arrives in
 * setHuanZheXinXiTiJiaoFanHui. The region list is also serialized to a file in external storage.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bruce.pickerview.popwindow.DatePickerPopWin;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.SeeDoctorInterfaceImp;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.adpter.HuanZheXinXiSpinnerAdapter;
import com.torvorix.aier.app.ui.homeactivity.HomeActivity;
import com.torvorix.aier.app.ui.pojoentity.AllShengFenEntity;
import com.torvorix.aier.app.ui.pojoentity.HuanZheGuanXIEntity;
import com.torvorix.aier.app.ui.pojoentity.TiJiaoHuanZheEntity;
import com.torvorix.aier.app.util.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PatientInfoFragment extends BaseFragment {
    @Bind(R.id.patient_info_back_btn)
    Button patientInfoBackBtn;
    @Bind(R.id.huanzhexinxi_tishi_1)
    TextView huanzhexinxiTishi1;
    @Bind(R.id.huanzhexinxi_tishi_2)
    TextView huanzhexinxiTishi2;
    @Bind(R.id.huanzhexinxi_tishi_3)
    TextView huanzhexinxiTishi3;
    @Bind(R.id.huanzhexinxi_name)
    EditText huanzhexinxiName;
    @Bind(R.id.huanzhexinxi_name_linearlayout)
    LinearLayout huanzhexinxiNameLinearlayout;
    @Bind(R.id.huanzhexinxi_chushen_riqi)
    TextView huanzhexinxiChushenRiqi;
    @Bind(R.id.huanzhexinxichushengnianyue_liearlayout)
    LinearLayout huanzhexinxichushengnianyueLiearlayout;
    @Bind(R.id.huanzhexinxi_radiogroup)
    RadioGroup huanzhexinxiRadiogroup;
    @Bind(R.id.huanzhexinxi_expandablelistview_shi)
    Spinner huanzhexinxiSpinnerChengShi;
    @Bind(R.id.huanzhexinxi_expandablelistview_qu)
    Spinner huanzhexinxiSpinnerChengQu;
    @Bind(R.id.huanzhexinxi_spinner)
    Spinner huanzhexinxiSpinner;
    @Bind(R.id.huanzhexinxi_tiaxieshoujihao)
    EditText huanzhexinxiTiaxieshoujihao;
    @Bind(R.id.huanzhexinxi_next)
    Button huanzhexinxiNext;
    /**
     * Filled only by shaiXuanHuanZheGuanXi and shown by setSpinnerView's adapter. Entries are
     * appended and never cleared, so a second relation reply would add duplicates.
     */
    private ArrayList<String>listSpinner=new ArrayList<String>();
    /**
     * Stays empty until the date picker completes; while empty, submission is refused.
     */
    private String chuShengNianYue="";
    private HuanZheXinXiSpinnerAdapter spinnerAdapter;
    /**
     * Null until the relation spinner reports a selection; null or empty blocks submission.
     */
    private String guanxiName;
    /**
     * 0 means no choice yet and blocks submission; the radio listener sets 1 or 2.
     */
    private int sexIndex;
    /**
     * One progress dialog slot shared by getData and the submit path; each callback that dismisses
     * it releases whichever dialog was stored last.
     */
    private Dialog dialog;
    SeeDoctorInterfaceImp presenter;
    private AllShengFenEntity shengshi;
    private ArrayAdapter<String> chengQuSpinnerAdapter;
    private String chengshiString;
    private String chengQu;
    /**
     * 1000 marks that no first-level region has been picked yet; the second-level listener ignores
     * selections while it holds this value.
     */
    private int shiIndex=1000;
    /**
     * Stays empty unless the arguments carry "main"; it decides where a successful submission
     * navigates.
     */
    private String main="";
    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.patient_infofragment, container, false);
        // Binding has to come before getBundler and onViewCreated, because the listeners set up
        // later use the bound fields.
        ButterKnife.bind(this, view);
        getBundler();
        return view;
    }
    private void getBundler() {
        Bundle b=getArguments();
        // Arguments must be present and hold a Parcelable presenter under "presenter", since
        // getData calls it right away.
        presenter=b.getParcelable("presenter");
        if(b.getString("main")!=null){
            main=b.getString("main");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requests go out before listeners are attached. The spinner listeners are set only when
        // the replies arrive.
        getData();
        setViewLisenner();
    }


    private void setViewLisenner() {
        huanzhexinxiNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tiJiaoHuanZheXinXi();
            }
        });
        patientInfoBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBaseActivity().onBackPressed();
            }
        });
        setChushengRiQi();
        huanzhexinxiRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id other than the two radio buttons leaves sexIndex unchanged.
                switch (checkedId){
                    case R.id.nan_radio1:
                        sexIndex=1;
                        break;
                    case R.id.nv_radio2:
                        sexIndex=2;
                        break;
                }
            }
        });

    }

    /**
     * Checks the fields in this order: name, birth date, sex, empty phone, phone format through
     * Util.matchingPhone, then relation. The first failure shows a toast and returns, so only one
     * message appears at a time. Region ids are passed as they are and can still be null if no
     * region was picked.
     */
    private void tiJiaoHuanZheXinXi() {
        String name=huanzhexinxiName.getText().toString();
        if(name.isEmpty()){
            getBaseActivity().showToastMessage("请填写患者姓名");
            return;
        }else if(chuShengNianYue.isEmpty()){
            getBaseActivity().showToastMessage("请填写患者出生日期");
            return;
        } else if(sexIndex==0) {
            getBaseActivity().showToastMessage("请填写患者性别");
            return;
        }
        String phone=huanzhexinxiTiaxieshoujihao.getText().toString();
        if(phone.isEmpty()){
            getBaseActivity().showToastMessage("请填写手机号码");
            return;
        }else if(! new Util().matchingPhone(phone)){
            getBaseActivity().showToastMessage("请填写正确手机号码");
            return;
        }else if(guanxiName==null||guanxiName.isEmpty()){
            getBaseActivity().showToastMessage("请填写患者关系");
            return;
        }
        dialog= Util.showDialog0(getContext());
        // Passes this fragment as well, so the presenter can report back through
        // setHuanZheXinXiTiJiaoFanHui.
        presenter.tiJiaoHuanZheXinXi(Util.getUserId(getContext()),name,chuShengNianYue,sexIndex,phone,guanxiName,chengshiString,chengQu,this);
    }
    private void setChushengRiQi() {
        huanzhexinxiChushenRiqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date date=new Date();
                SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy");
                String riqi1=simpleDateFormat.format(date);
                // The current four-digit year parsed as a number; the picker's top year is this
                // value plus one.
                Integer riqi=Integer.valueOf(riqi1);
                DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(getContext(), new DatePickerPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        huanzhexinxiChushenRiqi.setText(dateDesc);
                        // The picker's description text is stored unchanged as the submitted birth
                        // date.
                        chuShengNianYue=dateDesc;
                    }
                }).btnTextSize(16).viewTextSize(25).colorConfirm(R.color.md_material_blue)
                        .minYear(1980) //min year in loop
                        .maxYear(riqi+1) // max year in loop
                        .dateChose("2016-11-11") // date chose when init popwindow
                        .build();
                pickerPopWin.cancelBtn.setText("取消");
                pickerPopWin.confirmBtn.setText("确定");
                pickerPopWin.showPopWin(getActivity());
            }
        });
    }

    private void setChengShiSpinnerView(final AllShengFenEntity allEntity) {
        // The field is null once ButterKnife.unbind has run, so a reply arriving after the view is
        // gone is ignored.
        if (huanzhexinxiSpinnerChengShi == null) {
            return;
        }
        // Kept in a field so the second-level listener can look up children by shiIndex.
        shengshi=allEntity;
        List<String> mItems=getChengshiList(allEntity);
        ArrayAdapter<String> chenShiSpinnerAdapter = new ArrayAdapter<String>(getContext(),
                R.layout.spinner_checked_text, mItems);
        chenShiSpinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        huanzhexinxiSpinnerChengShi.setAdapter(chenShiSpinnerAdapter);
        huanzhexinxiSpinnerChengShi.setOnItemSelectedListener(new SpinnerChengShiLisenner(allEntity));  //成市
        huanzhexinxiSpinnerChengQu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(shiIndex!=1000) {
                    // Takes the areaId of the child at the chosen position under the first-level
                    // entry at shiIndex. This works because both spinners list entries in the same
                    // order as the entity's lists.
                    chengQu = shengshi.jsondata.province.get(shiIndex).childern.get(position).areaId;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Lists each province entry's areaName in order, so spinner position i maps to province index
     * i.
     */
    private List<String> getChengshiList(AllShengFenEntity allEntity) {
        ArrayList<String> shengList=new ArrayList<>();
        for(int i=0;i<allEntity.jsondata.province.size();i++){
            shengList.add(allEntity.jsondata.province.get(i).areaName);
        }
        return shengList;
    }

    /**
     * Listens on the first-level spinner and keeps the region state in step with the selection.
     */
    class SpinnerChengShiLisenner implements AdapterView.OnItemSelectedListener{
        private AllShengFenEntity allEntity;

        public SpinnerChengShiLisenner(AllShengFenEntity allEntity) {
            this.allEntity = allEntity;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Records the position first, so that later second-level selections index into this
            // entry.
            shiIndex=position;
            chengshiString=shengshi.jsondata.province.get(position).areaId;
            // A new adapter is built on every first-level selection, replacing the second-level
            // items with this entry's children.
            chengQuSpinnerAdapter=new ArrayAdapter<String>(getContext(),
                    R.layout.spinner_checked_text, getShiList(allEntity,position));
            chengQuSpinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            huanzhexinxiSpinnerChengQu.setAdapter(chengQuSpinnerAdapter);
        }

        /**
         * Returns the areaName of each child of the entry at position, in list order.
         */
        private List<String> getShiList(AllShengFenEntity allEntity,int position) {
            ArrayList<String> list=new ArrayList<>();
            for (int i=0;i<allEntity.jsondata.province.get(position).childern.size();i++){
                list.add(allEntity.jsondata.province.get(position).childern.get(i).areaName);
            }
            return list;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    private void setSpinnerView() {
        // Null after unbind, so a late relation reply leaves the view untouched.
        if (huanzhexinxiSpinner == null) {
            return;
        }
        spinnerAdapter = new HuanZheXinXiSpinnerAdapter(listSpinner, getBaseActivity());
        huanzhexinxiSpinner.setAdapter(spinnerAdapter);
        huanzhexinxiSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int post, long id) {
                // Marks the chosen row by making its image visible, then takes the row's text as
                // the relation.
                setSelectUI(view);
                // Relies on the adapter's getItem returning the relation text, because toString of
                // that item is submitted.
                guanxiName = parent.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    private void setSelectUI(View view) {
        // The selected row layout must contain spinner_imageview1 as an ImageView, or the cast or
        // call fails.
        ImageView linearLayout = (ImageView) view.findViewById(R.id.spinner_imageview1);       //设置view控件
        linearLayout.setVisibility(View.VISIBLE);
    }
    private void getData() {
        // One dialog covers both requests; setHuanZheGuanXI dismisses it.
        dialog= Util.showDialog0(getContext());
        presenter.getDiQuShengFenLieBiao(this);     //城市地址放
        presenter.getHuanZheGuanXi(this);   //关系
    }

    /**
     * Reads a serialized AllShengFenEntity from getPath. Any caught failure is printed and null is
     * returned. Closing objectIn also closes the file stream beneath it.
     */
    private AllShengFenEntity getFileAllShengFenEntity() {
        AllShengFenEntity allEntity=null;
        FileInputStream fileIn=null;
        ObjectInputStream objectIn=null;
        File file=null;
        try {
            file=new File(getPath());
            fileIn=new FileInputStream(file);
            objectIn=new ObjectInputStream(fileIn);
            allEntity=(AllShengFenEntity)objectIn.readObject();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }finally {
            try {
                if(objectIn!=null) {
                    objectIn.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return allEntity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, which is why the spinner setup methods check for null.
        ButterKnife.unbind(this);
    }
    /*
   * 拦截返回键
   */
    private View.OnKeyListener backlistener=new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if(event.getAction() == KeyEvent.ACTION_DOWN
                    &&keyCode==KeyEvent.KEYCODE_BACK)
            {

                return  true;
            }
            return false;
        }
    };

    /**
     * Succeeds only when body is non-null with code "0": the names are copied into listSpinner,
     * then the spinner is built. Otherwise a toast is shown. The dialog is dismissed on every
     * path.
     */
    public void setHuanZheGuanXI(HuanZheGuanXIEntity body) {
        // A reply after the screen was left finds no activity: only the dialog is released.
        if (getBaseActivity() == null) {
            dialog.dismiss();
            return;
        }
        if(body!=null&& body.code.equals("0")) {
            shaiXuanHuanZheGuanXi(body);
            setSpinnerView();
        }else {
            getBaseActivity().showToastMessage("请检查网络");
        }
        dialog.dismiss();
    }

    private void shaiXuanHuanZheGuanXi(HuanZheGuanXIEntity body) {
        // Appends each entry's dictionaryName in reply order.
        for (int i=0;i<body.jsondata.size();i++){
            listSpinner.add(body.jsondata.get(i).dictionaryName);
        }
    }

    public void setAllChengShi(AllShengFenEntity body) {
        // A reply after the screen was left finds no activity: it is dropped.
        if (getBaseActivity() == null) {
            return;
        }
        // On success the entity is written to the file first, then shown in the first-level
        // spinner.
        if(body!=null&& body.code.equals("0")) {
            saveChengshi(body);
            setChengShiSpinnerView(body);
        }else {
            getBaseActivity().showToastMessage("请检查网络");
        }

    }

    /**
     * On success the server's message is shown. If main is empty the screen goes back; if it is
     * "main", HomeActivity starts and the current activity finishes. Any other value leaves the
     * screen open. The dialog is dismissed on every path.
     */
    public void setHuanZheXinXiTiJiaoFanHui(TiJiaoHuanZheEntity body) {
        // A reply after the screen was left finds no activity: only the dialog is released.
        if (getBaseActivity() == null) {
            dialog.dismiss();
            return;
        }
        if(body!=null&& body.code.equals("0")) {
            getBaseActivity().showToastMessage(body.message);
            if(main.equals("")) {
                getBaseActivity().onBackPressed();
            }else if(main.equals("main")){
                Intent intent = new Intent(getContext(), HomeActivity.class);
                startActivity(intent);
                getBaseActivity().finish();
            }
        }else {
            getBaseActivity().showToastMessage("请检查网络");
        }
        dialog.dismiss();
    }

    /**
     * Replaces the file's contents, because append is false, with the serialized entity, which
     * therefore must be Serializable. Errors are printed and ignored.
     */
    private void saveChengshi(AllShengFenEntity body) {
        File file=new File(getPath());
        FileOutputStream fileOutputStream;
        ObjectOutputStream out;
        try {
            fileOutputStream = new FileOutputStream(file,false);
            out = new ObjectOutputStream(fileOutputStream);
            out.writeObject(body);
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private String getPath() {
        String path= Environment.getExternalStorageDirectory().getPath();
        // A fixed name under the external storage root, shared by the read and the write.
        return path+"/chengshilist1.txt";
    }

    /**
     * True when the region file is already present at getPath.
     */
    private boolean isFileExiex() {
        File file=new File(getPath());
        return file.exists();
    }
}
