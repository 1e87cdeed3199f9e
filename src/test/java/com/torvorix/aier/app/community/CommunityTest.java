/*
 * Drives the Q&A, common-question and parents' exchange screens through their views, against a
 * backend seeded with post(). Every test logs a new member in and opens Home, then moves on with
 * tap(), pull(), item clicks and pickPhotos(). Each step waits with waitFor() for answers that
 * arrive on other threads. All helpers look views up through the home field, so it must be set
 * first; openFaq() sets it itself.
 */
package com.torvorix.aier.app.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.torvorix.aier.app.AppTest;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.ui.homeactivity.HomeActivity;
import com.torvorix.aier.app.ui.pojoentity.EnuresisEquiryEntity;
import com.torvorix.aier.app.ui.pojoentity.PatriarchExchangeListEntity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** The bedwetting Q&A, the common questions and their sharing, and the parents' exchange, from Home's tiles. */
public class CommunityTest extends AppTest {
    /**
     * Home screen of the running test; every view lookup below goes through it, so it stays null
     * until openHome() or openFaq() has run.
     */
    private HomeActivity home;

    // ---------------------------------------------------------------- Q&A

    @Test
    public void askQuestionWithPhotoThenFindItInListAndDetail() throws Exception {
        openFaq();
        tap(R.id.wei_jie_jue_btn);
        waitFor(() -> home.findViewById(R.id.changjianwenti_fabu_gridview_iamage) != null);
        pickPhotos(R.id.changjianwenti_fabu_gridview_iamage, 1);
        // Submitting first with no title, then with a title but no content, checks each refusal
        // toast before the complete submission goes through.
        tap(R.id.post_changjian_submit);
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        type(R.id.post_changjianwenti_title_etv1, "孩子五岁还尿床");
        tap(R.id.post_changjian_submit);
        assertEquals("内容", ShadowToast.getTextOfLatestToast());
        type(R.id.post_changjianwenti_contents, "每周尿床三四次");
        tap(R.id.post_changjian_submit);
        // Success both toasts and returns to the common-questions screen, so the wait needs both.
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()) && faqShown());

        home.onBackPressed();  // to the list, which loads page 1 again
        // The list counts as reloaded once it exists and the latest dialog is no longer showing.
        waitFor(() -> list(R.id.enuresis_equiry_listview1) != null && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, list(R.id.enuresis_equiry_listview1).getCount());
        EnuresisEquiryEntity.JsondataBean first = (EnuresisEquiryEntity.JsondataBean) list(R.id.enuresis_equiry_listview1).getItemAtPosition(0);
        assertEquals("孩子五岁还尿床", first.questionTitle);
        shadowOf(list(R.id.enuresis_equiry_listview1)).performItemClick(0);
        // The detail fills in from several answers, so the wait needs the replies present and the
        // description set before any of them is checked.
        waitFor(() -> group(R.id.enuresis_equiry_detail_battom_listview2) != null
                && group(R.id.enuresis_equiry_detail_battom_listview2).getChildCount() > 0
                && !text(R.id.enuresis_equiry_detail_wentimiaoshu).isEmpty());
        assertEquals("每周尿床三四次", text(R.id.enuresis_equiry_detail_wentimiaoshu));
        assertEquals(1, group(R.id.enuresis_equiry_detail_iamge_listview).getChildCount());
        assertTrue(((TextView) group(R.id.enuresis_equiry_detail_battom_listview2).getChildAt(0)
                .findViewById(R.id.patrarch_post_comment_content_tv)).getText().toString().contains("排尿日记"));
    }

    @Test
    public void browseQuestionsPullUpForMoreAndDownToRefresh() throws Exception {
        // Twenty-one questions are one more than the twenty the first page shows, so a pull-up at
        // the end must add the 21st, and a pull-down at the top must return to twenty.
        String me = loggedIn();
        for (int i = 0; i < 21; i++) post("rest/member/bedquestion/add?memberId=" + me + "&questionTitle=q" + i);
        home = openHome();
        openQa();
        ListView questions = list(R.id.enuresis_equiry_listview1);
        waitFor(() -> questions.getCount() == 20);
        // Selecting the last loaded row puts the list at its end before the upward drag; idle()
        // lets it lay out.
        questions.setSelection(19);
        idle();
        pull(R.id.niaochuangwenda_pull_layout, -400);
        waitFor(() -> questions.getCount() > 20);
        questions.setSelection(0);
        idle();
        pull(R.id.niaochuangwenda_pull_layout, 400);
        waitFor(() -> questions.getCount() == 20);
        // q20 was added last, so finding it at position 0 shows the refreshed page lists the
        // newest first.
        assertEquals("q20", ((EnuresisEquiryEntity.JsondataBean) questions.getItemAtPosition(0)).questionTitle);
    }

    @Test
    public void browseCommonQuestionsByGroupAndReadOne() throws Exception {
        openFaq();
        ExpandableListView faq = home.findViewById(R.id.faq_expandable_listview);
        assertEquals("基础知识", ((TextView) faq.getChildAt(0).findViewById(R.id.faq_group_tv)).getText().toString());
        // readFaq() leaves the detail screen open; its header text and the WebView's last URL
        // identify the question read.
        readFaq(faq);
        assertEquals("常见问题详情", text(R.id.header_textview));
        assertTrue(shadowOf((WebView) home.findViewById(R.id.faqs_webview)).getLastLoadedUrl().endsWith("/page/faq/4"));
    }

    @Test
    public void shareCommonQuestionThroughSharePanel() throws Exception {
        openFaq();
        readFaq(home.findViewById(R.id.faq_expandable_listview));
        // Tapping share opens a dialog; find() locates its GridView anywhere in the dialog's view
        // tree, and the first platform in it is tapped.
        tap(R.id.fexiang_tv);
        Dialog panel = ShadowDialog.getLatestDialog();
        GridView platforms = find(panel.getWindow().getDecorView(), GridView.class);
        platforms.getChildAt(0).performClick();
        // The share is read from the application's record of started activities as a chooser,
        // whose EXTRA_INTENT carries the question title as subject and its page URL as text.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("治疗多久能见效？", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/page/faq/4"));
        assertTrue(!panel.isShowing());
    }

    // ---------------------------------------------------------------- parents' exchange

    @Test
    public void browseTopicsPinnedAndHotFirstPullUpForMore() throws Exception {
        // Twenty-one topics plus three replies on the oldest, t0, set up the order checked below:
        // the pinned notice first, then t0 with its reply count and biaoqian label.
        String me = loggedIn();
        for (int i = 0; i < 21; i++) post("rest/member/discuss/add?memberId=" + me + "&discussTitle=t" + i + "&discussContent=c");
        // The reply requests need t0's id on the server, which is read back from the topic list.
        String oldest = topicId(me, "t0");
        for (int i = 0; i < 3; i++) post("rest/member/discuss/reply?memberId=" + me + "&discussId=" + oldest + "&replyContent=r" + i);
        home = openHome();
        openForum();
        ListView topics = list(R.id.patriarch_exchange_listview1);
        // The first page holds twenty rows, with the pinned notice among them at position 0.
        waitFor(() -> topics.getCount() == 20);
        assertEquals("家长交流区须知", topic(topics, 0).title);
        topics.setSelection(19);
        idle();
        pull(R.id.jiazhangjiaolius_pull_layout, -400);
        waitFor(() -> topics.getCount() > 20);
        topics.setSelection(0);
        idle();
        // Back at the top after the extra load, position 0 has istop 1 and position 1 is t0;
        // getChildAt(1) is that same row, because row 0 is the first one shown.
        assertEquals(1, topic(topics, 0).istop);
        assertEquals("t0", topic(topics, 1).title);
        assertEquals("3", ((TextView) topics.getChildAt(1).findViewById(R.id.pinglun_textview)).getText().toString());
        assertEquals("热点", ((TextView) topics.getChildAt(1).findViewById(R.id.biaoqian)).getText().toString());
        assertEquals(View.VISIBLE, topics.getChildAt(1).findViewById(R.id.biaoqian).getVisibility());

        // a pull-up past the last page, then back before its pull indicator closes
        topics.setSelection(topics.getCount() - 1);
        idle();
        pull(R.id.jiazhangjiaolius_pull_layout, -400);
        home.onBackPressed();
        // Running the main looper a second ahead lets the delayed work left by the pull and the
        // back press run inside this test instead of a later one.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void publishTopicWithNinePhotosThenReadIt() throws Exception {
        loggedIn();
        home = openHome();
        openForum();
        tap(R.id.patriarch_exchange_fabu);
        waitFor(() -> home.findViewById(R.id.publish_topic_fabu_gridview_iamage) != null);
        GridView grid = pickPhotos(R.id.publish_topic_fabu_gridview_iamage, 9);
        assertEquals(9, grid.getCount());  // nine photos and no more "add" tile
        type(R.id.publish_topic_title_etv1, "分享经验");
        tap(R.id.punlish_topic_submit);
        assertEquals("请将标题和内容填写完整", ShadowToast.getTextOfLatestToast());
        type(R.id.publish_topic_contents, "坚持记录排尿日记");
        tap(R.id.punlish_topic_submit);
        // Publishing returns to the topic list, where the new topic is found by title rather than
        // by a fixed position.
        waitFor(() -> list(R.id.patriarch_exchange_listview1) != null && positionOf("分享经验") >= 0);
        shadowOf(list(R.id.patriarch_exchange_listview1)).performItemClick(positionOf("分享经验"));
        waitFor(() -> home.findViewById(R.id.patriarch_post_title_tv) != null && text(R.id.patriarch_post_title_tv).equals("分享经验"));
        assertEquals("坚持记录排尿日记", text(R.id.patriarch_post_wenzimiaoshu));
        assertEquals(9, group(R.id.patriarch_post_iamge_listview).getChildCount());
    }

    @Test
    public void replyToTopicEmptyReplyRefused() throws Exception {
        String me = loggedIn();
        post("rest/member/discuss/add?memberId=" + me + "&discussTitle=reply-me&discussContent=c");
        home = openHome();
        openForum();
        waitFor(() -> positionOf("reply-me") >= 0);
        shadowOf(list(R.id.patriarch_exchange_listview1)).performItemClick(positionOf("reply-me"));
        waitFor(() -> home.findViewById(R.id.patrarch_post_dend_btn) != null);
        // A send with empty input must only toast; the send after typing must add exactly one
        // reply and clear the input field.
        tap(R.id.patrarch_post_dend_btn);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        type(R.id.patriarch_post_input_content_etv, "我家也是，一起加油");
        tap(R.id.patrarch_post_dend_btn);
        ViewGroup replies = group(R.id.patriarch_post_battom_listview2);
        waitFor(() -> replies.getChildCount() == 1);
        assertEquals("我家也是，一起加油", ((TextView) replies.getChildAt(0).findViewById(R.id.patrarch_post_comment_content_tv)).getText().toString());
        assertEquals("", text(R.id.patriarch_post_input_content_etv));
    }

    // ---------------------------------------------------------------- helpers

    private void openQa() throws Exception {
        // Waits until the question list both exists and has an adapter set, so callers can read
        // its rows.
        tap(R.id.enuresis_equiry);
        waitFor(() -> list(R.id.enuresis_equiry_listview1) != null && list(R.id.enuresis_equiry_listview1).getAdapter() != null);
    }

    private void openForum() throws Exception {
        tap(R.id.patriarch_exchange);
        waitFor(() -> list(R.id.patriarch_exchange_listview1) != null && list(R.id.patriarch_exchange_listview1).getAdapter() != null);
    }

    /**
     * Logs a new member in, opens Home, then the Q&A list and, from its post button, the
     * common-questions screen; it sets home, so callers need no openHome().
     */
    private void openFaq() throws Exception {
        loggedIn();
        home = openHome();
        openQa();
        tap(R.id.EnuresisEquiry_post);
        waitFor(this::faqShown);
    }

    /**
     * True once the expandable list exists with its adapter; it also detects the return to this
     * screen after a question is submitted.
     */
    private boolean faqShown() {
        ExpandableListView faq = home.findViewById(R.id.faq_expandable_listview);
        return faq != null && faq.getExpandableListAdapter() != null;
    }

    /** Opens the second group ("治疗") and its second question. */
    private void readFaq(ExpandableListView faq) throws Exception {
        // Flat positions count group headers and open children together: clicking 1 expands the
        // second group, so with the first group closed its questions sit at 2 and 3, and 3 is the
        // second one.
        shadowOf(faq).performItemClick(1);
        idle();
        assertEquals("治疗多久能见效？", ((TextView) faq.getChildAt(3)).getText().toString());
        shadowOf(faq).performItemClick(3);
        waitFor(() -> home.findViewById(R.id.faqs_webview) != null);
    }

    /** Taps the grid's "add" tile and returns n new image files as the photo picker does. */
    private GridView pickPhotos(int gridId, int n) throws Exception {
        GridView grid = home.findViewById(gridId);
        // The add tile is the grid's last item, so clicking count - 1 starts the picker for a
        // result.
        shadowOf(grid).performItemClick(grid.getCount() - 1);
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            File f = File.createTempFile("photo", ".png", RuntimeEnvironment.getApplication().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(f)) {
                // Each path names a real 40 by 30 PNG in the app's cache directory, so code that
                // decodes the picked files gets an image.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(f.getAbsolutePath());
        }
        Intent picked = new Intent().putStringArrayListExtra("SELECTED_PHOTOS", paths);
        // The result answers the request the tap above started, so it must come after that tap;
        // idle() lets the grid show the new photos.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        idle();
        return grid;
    }

    private String topicId(String me, String title) throws Exception {
        // Reads up to 100 of the member's topics through post(), so an answer with a code other
        // than 0 fails the test; a title that is not found throws an AssertionError naming it.
        for (com.google.gson.JsonElement t : post("rest/member/discuss/list?pageSize=100&memberId=" + me).getAsJsonArray("jsondata")) {
            if (t.getAsJsonObject().get("title").getAsString().equals(title)) return t.getAsJsonObject().get("id").getAsString();
        }
        throw new AssertionError(title);
    }

    private static PatriarchExchangeListEntity.PatriarchExchangeLisData topic(AdapterView<?> topics, int position) {
        return (PatriarchExchangeListEntity.PatriarchExchangeLisData) topics.getItemAtPosition(position);
    }

    /**
     * Scans the loaded rows in order and returns -1 when the title is absent, which keeps waitFor
     * conditions waiting; title.equals keeps a row with a null title from throwing.
     */
    private int positionOf(String title) {
        ListView topics = list(R.id.patriarch_exchange_listview1);
        for (int i = 0; i < topics.getCount(); i++) if (title.equals(topic(topics, i).title)) return i;
        return -1;
    }

    /** A drag on the pull layout: down (dy > 0) refreshes at the list's top, up loads more at its end. */
    private void pull(int layoutId, float dy) {
        // Four events from the layout's centre, 10 ms apart: down, a move by half of dy, a move by
        // all of it, then up. With dy = -400 on an 800 px high layout, y goes 400, 200, 0, 0.
        View layout = home.findViewById(layoutId);
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /**
     * Depth-first search: returns v itself when it matches, else the first match among its
     * descendants in child order, or null.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** A tap, then the main looper runs (ButterKnife ignores a second tap before that). */
    private void tap(int id) {
        home.findViewById(id).performClick();
        idle();
    }

    private void type(int id, String s) {
        ((EditText) home.findViewById(id)).setText(s);
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private ListView list(int id) {
        return home.findViewById(id);
    }

    private ViewGroup group(int id) {
        return home.findViewById(id);
    }

    /**
     * Runs every task due now on the main looper, including answers already handed to it.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
