/*
 * Declares the requests behind the profile and message screens. Each method takes a
 * MyInfoFragmentLisenner plus the concrete screen it reports back to. The implementation in this
 * document calls that screen's own methods with the result. Extra input comes as a String, a Uri
 * or a Bundle of named strings.
 */
package com.torvorix.aier.app.ui.fragment.myinfofragment;

import android.net.Uri;
import android.os.Bundle;

import com.torvorix.aier.app.ui.myinfoactivity.MyInfoSettingActivity;
import com.torvorix.aier.app.ui.myinfoactivity.PatientInfoActivity;
import com.torvorix.aier.app.ui.myinfoactivity.PatientMessageActivity;
import com.torvorix.aier.app.ui.myinfoactivity.PatientMessageExchangeActivity;
import com.torvorix.aier.app.ui.myinfoactivity.PatientUpdateNicknameActivty;
import com.torvorix.aier.app.ui.myinfoactivity.PatientUpdatePasswordActivity;

public interface MyInfoFragmentInterface {
    void getData(MyInfoFragmentLisenner lisenner,PatientInfoActivity myInfoFragment);

    void getFamilyhistoryList(MyInfoFragmentLisenner lisenner, PatientInfoActivity myInfoFragment);

    void removeFamilyhistoryList(MyInfoFragmentLisenner lisenner, PatientInfoActivity myInfoFragment, String id);
    void addFamilyhistory(MyInfoFragmentLisenner lisenner, PatientInfoActivity myInfoFragment, String familyState);

    void updatePersonInfo(MyInfoFragmentLisenner lisenner,PatientInfoActivity myInfoFragment,Bundle bundle);
    /**
     * The implementation reads the keys oldPasswd and newPasswd from the bundle.
     */
    void changePersonInfoPassword(MyInfoFragmentLisenner lisenner, PatientUpdatePasswordActivity myInfoFragment, Bundle bundle);

    void changePersonInfoName(MyInfoFragmentLisenner lisenner, PatientUpdateNicknameActivty patientUpdateNicknameActivty, String s);

    void changePersonInfoTouxiang(MyInfoFragmentLisenner lisenner, MyInfoSettingActivity myInfoSettingActivity,Uri uri);

    void getDayNightNiao(MyInfoFragmentLisenner lisenner, MyinfoFragment myinfoFragment);

    /**
     * The implementation reads the page number and page size from the bundle under pageNo and
     * pageSize.
     */
    void getMessage(MyInfoFragmentLisenner lisenner, PatientMessageActivity patinfoMessageEntity,Bundle bundle);

    /**
     * Unlike its neighbours, this takes the concrete MyInfoFragmentLisennerImp rather than the
     * MyInfoFragmentLisenner interface.
     */
    void getInfoData(MyInfoFragmentLisennerImp myInfoFragmentLisennerImp, MyinfoFragment myinfoFragment);
    void getFamlilys(MyInfoFragmentLisenner lisenner, PatientInfoActivity myInfoFragment);

    /**
     * These three exchange methods read discussId from the bundle; the reply also reads
     * replyContent, and the reply list also reads pageNo and pageSize.
     */
    void patriarchExchangeWatch(MyInfoFragmentLisenner lisenner, PatientMessageExchangeActivity patriarchExchangeFragment, Bundle bundle);

    void patriarchExchangeReply(MyInfoFragmentLisenner lisenner, PatientMessageExchangeActivity patriarchExchangeFragment, Bundle bundle);

    void patriarchExchangeReplyList(MyInfoFragmentLisenner lisenner, PatientMessageExchangeActivity patriarchExchangeFragment, Bundle bundle);
}
