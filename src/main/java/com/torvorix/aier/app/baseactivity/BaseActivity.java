/*
 * Abstract base activity that hosts four tab fragments in one container and swaps other fragments
 * into four more, passing the shared component to subclasses on creation. onCreate rebuilds the
 * tab list through findRestored after the superclass has restored saved fragments, so tab
 * selection reuses restored instances; BaseFragment calls findRestored for its diary screens too.
 * The replace-style methods create a fragment by reflection, attach optional arguments, can push
 * the change on the back stack and then commit it. The back key pops that stack while it has
 * entries and otherwise asks for a second press before leaving.
 */
package com.torvorix.aier.app.baseactivity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.healthfragment.HealthFragment;
import com.torvorix.aier.app.ui.fragment.homefragment.HomeFragment;
import com.torvorix.aier.app.ui.fragment.myinfofragment.MyinfoFragment;
import com.torvorix.aier.app.ui.fragment.recordfragment.RecordFragment;
import com.torvorix.aier.app.ui.pojoentity.PaiBianEntity;
import com.torvorix.aier.app.util.Util;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends FragmentActivity {
    public String currDate;
    public PaiBianEntity paiBianEntity;
    /**
     * Rebuilt in every onCreate; after recreation it holds the instances the manager restored.
     */
    List<BaseFragment> fragmentList;
    private static final String TAB_TAG = "baseactivity_tab_";
    /**
     * True while the next back press with an empty back stack should only warn; backIsTrurFalse
     * clears it for a short window.
     */
    private boolean back = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate must run first: it restores saved fragments, which getFragments then
        // finds by tag instead of creating duplicates.
        super.onCreate(savedInstanceState);
        getFragments();
        // The component comes from the static MyApp.baseComponent, which must be built before any
        // BaseActivity is created.
        setBaseComponent(MyApp.baseComponent);
        Util.verifyStoragePermissions(this);
        // ShareSDK setup runs on the app's thread pool so it does not block onCreate; it may still
        // be running when the activity first appears.
        MyApp.app.fixedThreadPool.submit(new Runnable() {
            @Override
            public void run() {
                ShareSDK.initSDK(BaseActivity.this);
            }
        });
    }

    private void getFragments() {
        fragmentList = new ArrayList<>();
        // Index i pairs with tag baseactivity_tab_i, the same tag setTabSelectionFragmentOne uses
        // when adding, so a restored tab is reused on the next selection.
        fragmentList.add(findRestored(TAB_TAG + 0, new HomeFragment()));
        fragmentList.add(findRestored(TAB_TAG + 1, new RecordFragment()));
        fragmentList.add(findRestored(TAB_TAG + 2, new HealthFragment()));
        fragmentList.add(findRestored(TAB_TAG + 3, new MyinfoFragment()));
    }

    /**
     * The fragment the manager restored under this tag after a re-creation, or fresh if there is
     * none.
     */
    public BaseFragment findRestored(String tag, BaseFragment fresh) {
        // The cast assumes anything stored under these tags is a BaseFragment; a fragment of
        // another type there throws ClassCastException.
        BaseFragment restored = (BaseFragment) getSupportFragmentManager().findFragmentByTag(tag);
        return restored != null ? restored : fresh;
    }

    protected abstract void setBaseComponent(BaseComponent baseComponent);

    public void showToastMessage(Context ctx,String msg) {
        // Messages longer than 15 characters get the short duration and the rest the long one; for
        // example, a 20-character message shows briefly. A null message throws.
        if (msg.length()>15) {
            Toast.makeText(ctx,msg,Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(ctx,msg,Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same rule as above, with this activity as the context.
     */
    public void showToastMessage(String msg) {
       if (msg.length()>15) {
           Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
       } else{
           Toast.makeText(this,msg,Toast.LENGTH_LONG).show();
       }
    }


    protected void setTabSelectionFragmentOne(int num) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hides every tab already added, then shows the chosen one if it was added before, or adds
        // it under its tag; for example, num 1 on first use adds RecordFragment as
        // baseactivity_tab_1 in activity_framelayout_one. num must be 0 to 3.
        hideAllFragment(transaction);
        if (fragmentList.get(num).isAdded()) {
            transaction.show(fragmentList.get(num));
        } else {
            transaction.add(R.id.activity_framelayout_one, fragmentList.get(num), TAB_TAG + num);
        }
        transaction.commit();
    }

    private void hideAllFragment(FragmentTransaction transaction) {
        for (int i = 0; i < fragmentList.size(); i++) {
            if (fragmentList.get(i).isAdded()) {
                transaction.hide(fragmentList.get(i));
            }
        }
    }

    /**
     * Each call starts a new transaction, which can be committed only once.
     */
    private FragmentTransaction getTransaction() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        return transaction;
    }

    public void removeFragment(BaseFragment fragment) {
        FragmentTransaction tran = getTransaction();
        tran.remove(fragment);
        // commitNow applies the removal before returning, and it cannot be combined with a back
        // stack entry.
        tran.commitNow();
    }

    public void setTabSelectionFragmentTwo(Class<? extends BaseFragment> fragment, Bundle bundle, boolean isAddToBackStack) {
        FragmentTransaction transaction = getTransaction();
        BaseFragment fragment1 = null;
        // newInstance needs a public no-argument constructor in the given class.
        try {
            fragment1 = fragment.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        if (bundle != null) {
            fragment1.setArguments(bundle);
        }
        // With a back stack entry, the back key undoes this replace and brings back the previous
        // fragment in the container.
        if (isAddToBackStack) {
            transaction.addToBackStack(null);
        }
        // replace removes every fragment currently in activity_framelayout_two before adding the
        // new one.
        transaction.replace(R.id.activity_framelayout_two, fragment1);
        transaction.commit();
    }

    /**
     * Same flow as setTabSelectionFragmentTwo, but it returns the new instance so the caller can
     * keep a reference; the fragment is attached only when the commit runs.
     */
    public BaseFragment setTabSelectionFragmentTwo2(Class<? extends BaseFragment> fragment, Bundle bundle, boolean isAddToBackStack) {
        FragmentTransaction transaction = getTransaction();
        BaseFragment fragment1 = null;
        try {
            fragment1 = fragment.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        if (bundle != null) {
            fragment1.setArguments(bundle);
        }
        if (isAddToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.replace(R.id.activity_framelayout_two, fragment1);
        transaction.commit();
        return fragment1;
    }

    /**
     * Same flow, targeting activity_framelayout_third.
     */
    public void setTabSelectionFragmentThrid(Class<? extends BaseFragment> fragment, Bundle bundle, boolean isAddToBackStack) {
        FragmentTransaction transaction = getTransaction();
        BaseFragment fragment1 = null;
        try {
            fragment1 = fragment.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        if (bundle != null) {
            fragment1.setArguments(bundle);
        }
        if (isAddToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.replace(R.id.activity_framelayout_third, fragment1);
        transaction.commit();
    }

    public void selectRegistFragment(Class<? extends BaseFragment> fragment, Bundle bundle, boolean isAddToBackStack) {
        FragmentTransaction transaction = getTransaction();
        BaseFragment fragment1 = null;
        try {
            fragment1 = fragment.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        if (bundle != null) {
            fragment1.setArguments(bundle);
        }
        if (isAddToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.replace(R.id.lonin_fragment_regist, fragment1);
        // commitAllowingStateLoss lets this run even after the activity state is saved, at the
        // cost that the change may be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Same as selectRegistFragment, but for the main_fragment_regist container.
     */
    public void selectMainFragment(Class<? extends BaseFragment> fragment, Bundle bundle, boolean isAddToBackStack) {
        FragmentTransaction transaction = getTransaction();
        BaseFragment fragment1 = null;
        try {
            fragment1 = fragment.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        if (bundle != null) {
            fragment1.setArguments(bundle);
        }
        if (isAddToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.replace(R.id.main_fragment_regist, fragment1);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Every key press re-locks the screen to portrait, not only the back key.
        inLandPortrait();
        int sss = getSupportFragmentManager().getBackStackEntryCount();
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // With an empty back stack the double-press exit applies; otherwise back pops
                    // the top entry. Only ACTION_DOWN of the back key is consumed, and other keys
                    // return false.
                    if (sss == 0) {
                        backIsTrurFalse();
                    } else {
                        onBackPressed();
                    }
                    handled = true;
                    break;
            }
        }
        return handled;
    }

    public void inLandPortrait() {
        int pp = getResources().getConfiguration().orientation;
        // Requesting portrait while in landscape can make the system recreate the activity.
        if (pp != Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    // Exits only on a second back press within three seconds.
    public void backIsTrurFalse() {
        if (back) {
            back = false;
            showToastMessage(this, "在按一次退出！");
            // The Handler posts to the current thread's looper, here the main thread, and re-arms
            // the warning after 3000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    back = true;
                }
            }, 3000);
        } else {
            // Calls FragmentActivity's onBackPressed directly, skipping any override in
            // subclasses.
            super.onBackPressed();
        }
    }
    public void ClearAllFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction();
        // Pops every back stack entry at once and synchronously, leaving only fragments that were
        // added without a back stack entry.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
