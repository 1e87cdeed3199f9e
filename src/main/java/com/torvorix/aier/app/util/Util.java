/*
 * Static and instance helpers for an Android app. They read and write login, welcome-page, patient
 * and questionnaire state in the "first" SharedPreferences file, and also cover date and time
 * formatting and arithmetic, dialogs, popups and line-chart models, the storage permission
 * request, APK download, and analytics event reporting. The one state these methods share is the
 * "first" preferences file: setFirstLogin, setFirstWelcom, setHuanZheXinXi and setYiTianXieWenJuan
 * write keys there that isFirstLogin, isWelcom, getLoginfo, getUserId and getYiTianXieWenJuan read
 * back. The chart helpers fit together: initLine builds the lines that iniData wraps, and
 * initViewPort supplies a range covering their points. showPopuwindows relies on
 * setListViewAdapter and getNowYear to fill a month list, then returns the pieces to the caller in
 * a map.
 */
package com.torvorix.aier.app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.text.format.Time;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.lisenner.DialogSweetClickListener;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.adapter.PainNiaoDataListAdapter;
import com.torvorix.aier.app.widget.CustomNumberPicker;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;

public class Util {

    /**
     * Request code handed to requestPermissions; the activity's permission-result callback
     * receives it back to identify this request.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are requested as a pair, while verifyStoragePermissions checks only
     * the write permission before asking.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE" };

    public static void verifyStoragePermissions(Activity activity) {

        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");

        // The prompt appears only when write access is missing. The request is asynchronous, so
        // this method returns before the user answers, and the outcome arrives in the activity's
        // callback with code 1.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    //根据年,月获得改月有多少天的算法
    public int getMaxDay(int year, int month)
    {
        Calendar time = Calendar.getInstance();
        // clear() wipes today's day and time fields so that only year and month decide the result.
        // Without it, a lenient Calendar holding day 31 and set to April would roll into May and
        // report May's length instead of April's.
        time.clear();
        time.set(Calendar.YEAR, year);
        // Example: month 2 becomes index 1, giving 29 in a leap year and 28 otherwise; month 4
        // becomes index 3, giving 30.
        time.set(Calendar.MONTH, month-1);// 注意,Calendar对象默认一月为0
        return time.getActualMaximum(Calendar.DAY_OF_MONTH);// 本月份的天数
    }

    public static String getSign(String timestamp) {
        String sign = null;
        try {
            // The signature is the MD5 of the timestamp string joined with a fixed suffix. If
            // encoding throws, sign stays null and the caller receives null.
            sign = MD5Utils.md5Encode(timestamp + "&SIGN_SECRET_PLACEHOLDER");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign;
    }

    //返回当前时间的时间戳
    public static String  getTimestamp(){
        // Milliseconds since the epoch as a decimal string; getSign can hash exactly this string.
        long currentTime = System.currentTimeMillis();
        String timestamp  = String.valueOf(currentTime);
        return timestamp;
    }
    /**
     * 检测当前手机是否为联网状态(WIFI or GPRS) 2. * 作用:检测是否联网
     */
    public static boolean isNetworkAvailable(Context v) {
        boolean result = false;
        // 得到网络连接信息
        ConnectivityManager cm = (ConnectivityManager) v
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every entry is scanned, and the result is true as soon as any entry typed WIFI or MOBILE
        // reports connected. Entries of other types never make it true.
        NetworkInfo[] netInfos = cm.getAllNetworkInfo();
        // 去遍历的得到的网络信息
        boolean hasMobileCon = false;
        boolean hasWifoCon = false;
        for (NetworkInfo i : netInfos) {
            String typeName = i.getTypeName();
            // Type names are compared case-insensitively, so "wifi" and "WIFI" both count.
            if (typeName.equalsIgnoreCase("WIFI") && i.isConnected()) {
                hasWifoCon = true;
            }

            if (typeName.equalsIgnoreCase("MOBILE") && i.isConnected()) {
                hasMobileCon = true;
            }
        }
        if (hasWifoCon || hasMobileCon) {
            result = true;
        }
        return result;
    }

    //获取保存的登录信息
    public static Map<String, ?> getLoginfo(Context mContext){
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("first", Context.MODE_PRIVATE);
        // Returns every key in "first" at once: login fields, flags, patient data and the
        // questionnaire count. Callers cast the values themselves, as getUserId does.
        Map<String, ?> loninMap = sharedPreferences.getAll();
        return loninMap;
    }

    public String getPath(Context context, Uri uri) {

        // Content URIs are resolved through the "_data" column and file URIs return their path
        // directly. Any other scheme, an empty cursor or any exception during the query yields
        // null.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = { "_data" };
            Cursor cursor = null;

            try {
                cursor = context.getContentResolver().query(uri, projection, null, null, null);
                // getColumnIndexOrThrow throws when the provider has no "_data" column; the catch
                // turns that into a null result. The finally block closes the cursor on every
                // path, including the early return.
                int column_index = cursor.getColumnIndexOrThrow("_data");
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
                // Eat it
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    //判断是否为第一次进入程序,如果是返回true,如果不是返回false.
    public static boolean isFirstLogin(Context mContext){
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("first", Context.MODE_PRIVATE);
        // The default of true means a fresh install, with no key written yet, counts as a first
        // login. setFirstLogin is what changes the flag.
        boolean isFirst = sharedPreferences.getBoolean("isFirst",true);
        return isFirst;
    }

    //判断是否为第一次进入程序,如果是返回true,如果不是返回false.
    public static boolean isWelcom(Context mContext){
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("first", Context.MODE_PRIVATE);
        // Reads the "isWelcom" flag written by setFirstWelcom; it also defaults to true when never
        // written.
        boolean isFirst = sharedPreferences.getBoolean("isWelcom",true);
        return isFirst;
    }

    /**
     * 获取用户密码
     * @param context
     * @return
     */
    public static String getUserPassword(Context context) {
        // Reads through SharedPreferencesUtils using the same key name "password" that
        // setFirstLogin writes.
        String password = SharedPreferencesUtils.getString("password",context);
        return password;
    }
    /**
     * 获取用户手机号
     * @param context
     * @return
     */

    public static String getUserName(Context context) {
        String userName = SharedPreferencesUtils.getString("username",context);
        return userName;
    }

    /**
     * 获取用户头像的URL
     * @param context
     * @return
     */
    public static String getUserTouxiang(Context context) {
        String userTouxiang = SharedPreferencesUtils.getString("userTouxiang",context);
        return userTouxiang;
    }

    /**
     * 获取用户本地头像的URL，用于显示到UI
     * @param context
     * @return
     */
    public static String getUserTouxiangLocal(Context context) {
        String userTouxiangLocal = SharedPreferencesUtils.getString("userTouxiangLocal",context);
        return userTouxiangLocal;
    }

    /**
     * 获取用户id
     * @param context
     * @return
     */
    public static String getUserId(Context context){
        Map<String,?> map = getLoginfo(context);
        // The value is cast to String: a missing key gives null, and a non-String value stored
        // under "userId" would throw ClassCastException.
        String userId  = (String) map.get("userId");
        return userId;
    }
    /**
     * 记录已提交阶段评估的次数
     * @param context
     * @return
     */
    public boolean setYiTianXieWenJuan(Context context){
        // Read, increment, write: the stored count starts at 0, so the first call stores 1 and the
        // next stores 2. commit() writes synchronously and reports whether the write succeeded.
        int cishu = getYiTianXieWenJuan(context);
        cishu = cishu+1;
        SharedPreferences sharedPreferences = context.getSharedPreferences("first", Context.MODE_PRIVATE);
        Editor edite = sharedPreferences.edit();
        edite.putInt("wenjuancishu", cishu);
        boolean c = edite.commit();
        return c;
    }

    /**
     * 获取已提交阶段评估次数
     * @param context
     * @return
     */
    public int getYiTianXieWenJuan(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("first", Context.MODE_PRIVATE);
        // Returns 0 when setYiTianXieWenJuan has never run.
        int isFirst = sharedPreferences.getInt("wenjuancishu",0);
        return isFirst;
    }

    /*
     * 记录首次欢迎页的显示
     */
    public static boolean  setFirstWelcom(Context context,boolean b){
        SharedPreferences sharedPreferences = context.getSharedPreferences("first", Context.MODE_PRIVATE);
        Editor edite = sharedPreferences.edit();
        edite.putBoolean("isWelcom", b);
        // commit() rather than apply(), so the returned boolean reflects whether the write reached
        // disk.
        boolean c = edite.commit();
        return c;
    }

    /**
     * 登录时记录登录状态信息以及用户信息
     * @param isFirst
     * @param context
     * @param userName
     * @param password
     * @return
     */
    public static boolean setFirstLogin(boolean isFirst, Context context, String userName, String password,
                                        String userTouxiang,String userId) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("first", Context.MODE_PRIVATE);
        Editor edite = sharedPreferences.edit();
        // isFirst is always written, but each of the four string fields is written only when
        // non-null, so a null leaves the previously saved value in place. For example,
        // setFirstLogin(false, ctx, null, null, null, null) only flips the flag.
        edite.putBoolean("isFirst", isFirst);
        if (userName != null) {//保存手机号
            edite.putString("username", userName);
        }
        if (password != null) {//保存密码
            edite.putString("password", password);
        }
        if (userTouxiang != null) {//保存userTouxiang
            edite.putString("userTouxiang", userTouxiang);
        }
        if (userId != null) {//保存userId
            edite.putString("userId", userId);
        }
        boolean c = edite.commit();
        return c;
    }

    /**
     * 记录患者信息
     * @param context
     * @param huanzheXingming
     * @param huanzheShouji
     * @param huanzhexingbie
     * @param huanzheShengRi
     * @param huanzheshengao
     * @param huanzhetizhong
     * @param yuhuanzheguanxi
     * @param shifouwanchengdiaocha
     * @param shifouwanshanxinxi
     * @return
     */
    public static boolean  setHuanZheXinXi(Context context, String huanzheXingming, String huanzheShouji,String huanzhexingbie,
                                           String huanzheShengRi, String huanzheshengao, String huanzhetizhong, String yuhuanzheguanxi,
                                           String shifouwanchengdiaocha,String shifouwanshanxinxi){

        SharedPreferences sharedPreferences = context.getSharedPreferences("first", Context.MODE_PRIVATE);
        Editor edite = sharedPreferences.edit();
        // Same rule as setFirstLogin: each patient field is updated independently and a null
        // argument keeps the stored value, so this method can never clear a field.
        if(huanzheXingming!=null){
            edite.putString("huanzheXingming",huanzheXingming);
        }
        if(huanzheShouji!=null){
            edite.putString("huanzheShouji",huanzheShouji);
        }
        if(huanzhexingbie!=null){
            edite.putString("huanzhexingbie",huanzhexingbie);
        }
        if(huanzheShengRi!=null){
            edite.putString("huanzheShengRi",huanzheShengRi);
        }
        if(huanzheshengao!=null){
            edite.putString("huanzheshengao",huanzheshengao);
        }
        if(huanzhetizhong!=null){
            edite.putString("huanzhetizhong",huanzhetizhong);
        }
        if(yuhuanzheguanxi!=null){
            edite.putString("yuhuanzheguanxi",yuhuanzheguanxi);
        }
        if(shifouwanchengdiaocha!=null){
            edite.putString("shifouwanchengdiaocha",shifouwanchengdiaocha);
        }
        if(shifouwanshanxinxi!=null){
            edite.putString("shifouwanshanxinxi",shifouwanshanxinxi);
        }
        boolean c = edite.commit();
        return c;
    }


    /**
     * 两个时间相差的天数
     * @param smdate
     * @param bdate
     * @return
     * @throws ParseException
     */
    public int daysBetween(String smdate,String bdate) throws ParseException{
        // Both strings must match "yyyy-MM-dd HH:mm:ss" exactly, otherwise sdf.parse throws
        // ParseException out to the caller. Parsing uses the default time zone.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        cal.setTime(sdf.parse(smdate));
        long time1 = cal.getTimeInMillis();
        cal.setTime(sdf.parse(bdate));
        long time2 = cal.getTimeInMillis();
        // Integer division truncates toward zero. For example, 10:00 on one day to 09:00 two days
        // later is 47 hours, which gives 1. A bdate earlier than smdate gives a negative count.
        long between_days=(time2-time1)/(1000*3600*24);

        return Integer.parseInt(String.valueOf(between_days));
    }

    /**
     * 返回两个时间相差多少天,多少小时,多少分钟
     * @param millisecond
     * @return
     */
    public String getShijianChaTianshu(long millisecond){
        String str = "";
        // Example: 90,061,000 ms gives day 1; the remainder 3,661,000 gives hour 1; what is left,
        // 61,000, gives minute 1. The result is "1天1小时1分钟".
        long day = millisecond/(24*60*60*1000);
        long hour = (millisecond%(24*60*60*1000))/(60*60*1000);
        long minute = (millisecond%(24*60*60*1000))%(60*60*1000)/(60*1000);
        // Zero parts are skipped and seconds are dropped, so any span under one minute returns an
        // empty string.
        if(day>0){
            str = str+String.valueOf(day)+"天";
        }
        if(hour>0){
            str = str+String.valueOf(hour)+"小时";
        }
        if(minute>0){
            str = str+String.valueOf(minute)+"分钟";
        }
        return str;
    }


    /**
     * 时间戳转日期
     * 时间戳输入精确到毫秒
     * @param times
     * @return
     */
    public String getDateFormt(long times){
        // Formats in the device's default time zone, so the same millisecond value can yield
        // different days on different devices.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        java.sql.Timestamp ts = new Timestamp(times);
        String time = sdf.format(ts);
        return time;
    }
    //获取本地安装apk的版本号
    public PackageInfo getLocalApkInfo(Context mContext){
        PackageManager packageManager = mContext.getPackageManager();
        PackageInfo packageInfo=null;
        try {
            // Looks up the app's own package by name; if that lookup fails, the exception is
            // printed and null is returned.
            packageInfo=packageManager.getPackageInfo("com.torvorix.aier.app",PackageManager.GET_PERMISSIONS);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    //开启下载apk服务
    @TargetApi(16)
    public long startDownloadApk(Context mContext,String downloadUrl,String title,String description){
        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Service.DOWNLOAD_SERVICE);
        // The URL string is parsed as given; DownloadManager.Request accepts only http and https
        // URIs.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        //设置允许使用的网络类型，这里只允许wifi
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);

        //如果我们希望下载的文件可以被系统的Downloads应用扫描到并管理，
        //我们需要调用Request对象的setVisibleInDownloadsUi方法，传递参数true.
        request.setAllowedOverRoaming(false);
        request.setAllowedOverMetered(true);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file is saved as "update.apk" in the app's external Downloads directory, so each new
        // download targets the same name.
        request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, "update.apk");
        request.setTitle(title);
        request.setDescription(description);
        request.setMimeType("application/vnd.android.package-archive");
        request.allowScanningByMediaScanner();
        request.setVisibleInDownloadsUi(true);
        //将下载请求加入下载队列，加入下载队列后会给该任务返回一个long型的id，
        //通过该id可以取消任务，重启任务、获取下载的文件等等
        long downLoadApkId = downloadManager.enqueue(request);

        // The enqueue id is stored under "downLoadApkId" in a separate "downloadcomplete"
        // preferences file, so it outlives this method call.
        SharedPreferences sPreferences = mContext.getSharedPreferences("downloadcomplete", 0);
        sPreferences.edit().putLong("downLoadApkId",downLoadApkId).commit();
        return downLoadApkId;
    }


    //生成图表数据
    public LineChartData iniData(List<Line> line) {
        // Two fixed X-axis labels sit at x = 9 and x = 20, the same x positions as the two points
        // built in initLine.
        List<AxisValue> mAxisXValues = new ArrayList<AxisValue>();
        String[] data = new String[2];
        data[0] = "第一列";
        data[1] = "第二列";
        AxisValue local = new AxisValue(9);
        local.setLabel(data[0]);
        mAxisXValues.add(local);

        AxisValue local1 = new AxisValue(20);

        local1.setLabel(data[1]);
        mAxisXValues.add(local1);
        //填数据
        LineChartData mLineChartData = new LineChartData(line);
        //设置X轴
        Axis axisX = new Axis(mAxisXValues);
        //设置X轴的文字
        axisX.setName("时间");
        axisX.setTextColor(Color.RED);
        //设置Y轴
        Axis axisY = new Axis().setHasLines(true);
        axisY.setName("销量");
        //reset Y axis
        mLineChartData.setAxisYLeft(axisY);
        mLineChartData.setAxisXBottom(axisX);
        mLineChartData.setValueLabelBackgroundColor(Color.BLACK);
        mLineChartData.setValueLabelsTextColor(Color.BLACK);
        mLineChartData.setValueLabelBackgroundColor(Color.BLACK);
        mLineChartData.setValueLabelBackgroundEnabled(false);
        return mLineChartData;

    }
    //设置图表
    public List<Line> initLine(Context mContext) {
        List<Line> reLine = new ArrayList<Line>();
        List<PointValue> mPointValue = new ArrayList<PointValue>();
        // Two fixed points, (9,3) and (20,20), both inside the range set by initViewPort.
        PointValue mpoint = new PointValue(9, 3);
        mPointValue.add(mpoint);
        PointValue mpoint1 = new PointValue(20, 20);
        mPointValue.add(mpoint1);
        Line line = new Line(mPointValue);
        line.setColor(mContext.getResources().getColor(R.color.white));
        line.setShape(ValueShape.CIRCLE);
        line.setFilled(true);
        line.setHasLabels(true);
        // A point radius of 4 plus always-on labels means each point's value is drawn without the
        // user selecting it.
        line.setPointRadius(4);
        line.setHasLabelsOnlyForSelected(false);
        //平滑
        line.setCubic(true);
        reLine.add(line);
        return reLine;
    }


    //设置图表视口范围
    public  Viewport initViewPort(){
        // The visible window spans x from 0 to 30 and y from 0 to 100, which keeps both sample
        // points in view.
        Viewport port = new Viewport();
        port.left=0;//坐标原点在左下
        port.top=100;
        port.right = 30;
        port.bottom=0;
        return port;
    };



    public void jinZhiQuXiaoTanKuang(Dialog dialog,int verType){

        // Only verType 1 locks the dialog; any other value leaves it unchanged.
        if(verType == 1) {
            //点击空白处不做任何操作
            dialog.setCancelable(false);
            //屏蔽返回键
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                    // Returning true swallows the first Back press, and auto-repeats are swallowed
                    // too because they never reach the dialog's default handling... more
                    // precisely, only the initial Back event (repeat count 0) is consumed here,
                    // and every other key passes through.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            // The dialog's content must contain dialog_cance_btn, as the dialog_item layout used
            // by showMyDialog does; otherwise findViewById returns null.
            Button cancel = (Button) dialog.findViewById(R.id.dialog_cance_btn);
            cancel.setVisibility(View.GONE);
        }
    }

    /**
     * 针对所有的dialog,使用时不用添加布局文件
     */
    public Dialog showMyDialog(Context context,String text,final View.OnClickListener onClickListener){
        final Dialog dialog = new Dialog(context);
        // requestWindowFeature has to run before setContentView, because window features cannot be
        // changed once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("温馨提示");
        dialog.setContentView(R.layout.dialog_item);
        TextView tv = (TextView) dialog.findViewById(R.id.dialog_tishi_neirong);
        tv.setText(text);
        Button comit = (Button) dialog.findViewById(R.id.dialog_comit_btn);
        Button cance = (Button) dialog.findViewById(R.id.dialog_cance_btn);
        cance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The confirm button gets only the caller's listener, so the dialog stays open unless that
        // listener dismisses it; the cancel button always dismisses.
        comit.setOnClickListener(onClickListener);
        dialog.show();
        return dialog;
    }
    /**
     * 主要用于显示图片的dialog
     * @param context
     * @return
     */
    public  SweetAlertDialog showDialog2(Context context,String name,String xing){
        // The cancel button is wired to DialogSweetClickListener(0), while no confirm listener is
        // set here.
        SweetAlertDialog pDialog =  new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText(name)
                .setContentText(xing)
                .setCustomImage(R.drawable.ic_launcher)
                .setCancelText("取消")
                .setConfirmText("确定").showCancelButton(true)
                .setCancelClickListener(new DialogSweetClickListener(0));
        pDialog.show();
        return pDialog;
    }
    public  SweetAlertDialog showDialog1(Context context,String name,String xing){
        // The warning dialog is shown immediately and not kept, so the method returns null rather
        // than the dialog.
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(name)
                .setContentText(xing)
                .setConfirmText("确定")
                .show();
        return null;
    }

    /**
     * 方法说明：自定义progressbar
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static Dialog showDialog0(Context context) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        AlertDialog dialog1 = dialog.create();
        // show() comes first: AlertDialog installs its own layout when shown, so the
        // setContentView below only replaces that layout if it runs afterwards.
        dialog1.show();

        WindowManager.LayoutParams lp = dialog1.getWindow().getAttributes();
        // The height is set in raw pixels (800) and is not scaled by screen density.
        lp.height=800;
        dialog1.setCanceledOnTouchOutside(false);

        dialog1.getWindow().setAttributes((WindowManager.LayoutParams) lp);

        View view = LayoutInflater.from(context).inflate(
                R.layout.gundongtiao, null);
        dialog1.setContentView(view);
        ImageView imageV = (ImageView) dialog1.findViewById(R.id.loading2);

        //得到加载动画
        Animation animation = AnimationUtils.loadAnimation(context,
                R.anim.rotate);
        //使用ImageView显示动画
        imageV.startAnimation(animation);
        // A transparent background means only the inflated spinner view is visible.
        dialog1.getWindow().setBackgroundDrawable( new ColorDrawable(0) );
        return dialog1;
    }

    /**
     * 配置手机号验证
     * @param num
     * @return
     */
    public boolean matchingPhone(String num) {
        // Accepts 11 digits: "1", a second digit from 3 to 9, a third digit, then eight more.
        // After "15" the class [^4,\D] excludes 4. For example, "13812345678" matches and
        // "15412345678" does not.
        Pattern p = Pattern.compile("^((13[0-9])|(14[0-9])|(15[^4,\\D])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$");
        Matcher m = p.matcher(num);
        return m.matches();
    }

    /**
     *对ListView改特别的处理
     *
     * @param listView
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {

        // 获取ListView对应的Adapter

        ListAdapter listAdapter = listView.getAdapter();

        // With no adapter, the ListView's height is left untouched.
        if (listAdapter == null) {

            return;

        }

        int totalHeight = 0;

        // Each row is inflated fresh, with no convertView, and measure(0,0) uses UNSPECIFIED
        // specs, so every row is measured at its natural height.
        for (int i = 0,len = listAdapter.getCount(); i < len; i++) {
            // listAdapter.getCount()
            // 返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Row heights plus one divider between each pair of rows. Example: 3 rows of 50 px with 2
        // px dividers gives 150 + 2×2 = 154.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));

        listView.setLayoutParams(params);

    }


    //设置动画,向右旋转90度
    public void setViewRotate90(View v,Context context){
        Animation animation = AnimationUtils.loadAnimation(context,
                R.anim.rotate_90);
        // setFillAfter keeps the view in its rotated end state; without it, the view would snap
        // back when the animation ends.
        animation.setFillAfter(true);
        v.startAnimation(animation);
    }

    //去除分割线
    public void setNumberPickerDividerColor(CustomNumberPicker number,Context context) {
        NumberPicker picker = (NumberPicker) number;
        // Reflection finds NumberPicker's private mSelectionDivider field and replaces it with a
        // ColorDrawable of R.color.toumingse. If no field has that name, the loop changes nothing;
        // failures while setting are printed and ignored.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(picker, new ColorDrawable(context.getResources().getColor(R.color.toumingse)));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    //显示popu_listview
    public Map<String, Object>  showPopuwindows(Context context, TextView tv) {

        PopupWindow popupWindow = new PopupWindow();
        View contentView = LayoutInflater.from(context).inflate(R.layout.baitian_painiao_listdate_item,null);
        ListView lisyview = (ListView) contentView.findViewById(R.id.popup_listview1);
        // The map from setListViewAdapter already holds "listview" and "list". The popup is added
        // under "pop", so the caller gets all three to handle a chosen month and to dismiss the
        // popup.
        Map<String, Object>  map = setListViewAdapter(lisyview,context);

        popupWindow.setContentView(contentView);

        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setTouchable(true);
        // Being touchable and focusable, with a background drawable set, lets the popup take key
        // and touch input away from the window beneath it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.gerendanganbeijingtu));
        // Anchored below tv, shifted 20 px left and 20 px down.
        popupWindow.showAsDropDown(tv, -20, 20);


        map.put("pop", popupWindow);
        return map;

    }

    private Map<String, Object> setListViewAdapter(ListView contentView,Context context) {
        String year = getNowYear();
        ArrayList<String> list = new ArrayList<>();
        // Twelve labels for the current year, from "<year>年1月" to "<year>年12月", with months not
        // zero-padded.
        for(int i =1;i<=12;i++){
            list.add(year+"年"+i+"月");
        }
        contentView.setAdapter(new PainNiaoDataListAdapter(context,list));
        Map<String, Object> map = new HashMap<>();
        map.put("listview",contentView);
        map.put("list",list);
        return map;
    }

    private String getNowYear() {
        Calendar calendar = Calendar.getInstance();
        return "" + calendar.get(Calendar.YEAR);

    }
    //显示时间
    public String getNowYearMonth1(){
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);

        // Calendar.MONTH is zero-based, so January arrives as 0 and is shifted to 1 here.
        int month = calendar.get(Calendar.MONTH);
        month=month+1;
        return year+"年"+month+"月";
    }
    //返回格式为：  2016-07 的时间
    public String getNowYearMonth(){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        String s = format.format(new Date());
        return s;
    }
    //返回格式为：  2016-07-01 的时间
    public String getDangQianNianYueRi(){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String s = format.format(new Date());
        return s;
    }
    public String  getGuDingRiQiGeShi(String s){
        // Expects labels like those built by setListViewAdapter. A one-digit month gives length 7,
        // so the month is the single character at index 5 and gets padded: "7" becomes "07". A
        // two-digit month gives length 8 and takes indexes 5–6. The year is the first four
        // characters.
        String substring = s.substring(0, 4);
        String substring1 ;
        if(s.length()==8){
            substring1=s.substring(5, 7);
        }else{
            substring1 = s.substring(5, 6);
        }

        if(Integer.valueOf(substring1)<10){
            substring1="0"+substring1;
        }
        return substring+"-"+substring1;
    }
    public String[] getGuDingRiQiGeShi2(String s){
        // Same parsing as getGuDingRiQiGeShi, but returns the year and the zero-padded month as
        // separate elements instead of joining them with "-".
        String[] array = new String[2];
        String substring = s.substring(0, 4);
        String substring1 ;
        if(s.length()==8){
            substring1=s.substring(5, 7);
        }else{
            substring1 = s.substring(5, 6);
        }

        if(Integer.valueOf(substring1)<10){
            substring1="0"+substring1;
        }
        array[0]=substring;
        array[1]=substring1;
        return array;
    }
    public String[] getNianYueShuZu(){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        String time = format.format(new Date());
        // Yields two elements: the four-digit year and the zero-padded two-digit month.
        String[] split = time.split("-");
        return split;

    }

    public static String getRealPathFromURI(Uri contentUri,Context context) {
        String res = null;
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        // Only the first row's DATA column is read; an empty cursor leaves res null.
        if (cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
        }
        cursor.close();
        return res;
    }
    //获得当前时间，格式是小时和分钟，返回数组中
    public static int[] getNowTime(){
        // Time.setToNow uses the default time zone; the result array is [hour, minute].
        Time  t=new Time();
        t.setToNow(); // 取得系统时间。
        int hour = t.hour; // 0-23
        int minute = t.minute;
        int[] shuzu={hour,minute};
        return shuzu;
    }
    /**
     * 事件计次
     *
     * 统计应用内的按钮、菜单等控件被点击的次数，以次数进行累加
     *
     * 开发者需要调用API对某一事件ID进行累加的总次数
     * @param mContext
     * @param eventId：在页面中为某一事件ID（event_id对应控件在程序中对应的ID）声明计次，
     * eventId在友盟网站端注册时应保证唯一。
     */
    public void setShiJianCiShu(Context mContext,String eventId){
        // Each call adds one to the analytics count kept for eventId.
        MobclickAgent.onEvent(mContext, eventId);
    }
    /**
     * 按标题统计事件
     * @param activity
     * @param eventId
     * @param advTitle
     */
    public void setWenZhangTongJi(FragmentActivity activity,String eventId,String advTitle){
            Map<String, String> map = new HashMap<String, String>();
            // The title is attached as an event attribute, so counts for one eventId can be split
            // by title.
            map.put("title", advTitle);
            MobclickAgent.onEvent(activity, eventId,map);
    }

}
