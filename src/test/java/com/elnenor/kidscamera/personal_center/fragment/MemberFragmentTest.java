/*
 * Drives MemberFragment and the family data page. The first test writes member rows for family 5
 * and user 2 straight into the database and loads them through FamilyManager. It then checks the
 * role slots: the own member shows on its slot, an invited member shows an invited line, an empty
 * slot shows the add badge and opens InviteActivity, and a delete notice sent to the manager's
 * listeners empties a slot again. The second test goes through the server: the dad invites the
 * mom, the mom publishes and uploads a picture, and on the dad's family data page each avatar
 * click leads either to the profile editor or to the mom's works, whose row opens the detail.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.elnenor.frame.database.DbOpenHelper;
import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.main.bean.LabelInfoBean;
import com.elnenor.kidscamera.main.bean.PublishStsBean;
import com.elnenor.kidscamera.main.network.SocialNetHelper;
import com.elnenor.kidscamera.main.network.SocialRequestParams;
import com.elnenor.kidscamera.main.task.OssUploadTask;
import com.elnenor.kidscamera.personal_center.Key;
import com.elnenor.kidscamera.personal_center.activity.FamilyDataActivity;
import com.elnenor.kidscamera.personal_center.activity.InviteActivity;
import com.elnenor.kidscamera.personal_center.activity.PublishActivity;
import com.elnenor.kidscamera.personal_center.activity.PublishDetailActivity;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.data.database.MemberHelper;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.data.manager.OnUpdateListener;
import com.elnenor.kidscamera.personal_center.bean.PublishListBean;
import com.elnenor.kidscamera.personal_center.network.PersonalNetHelper;
import com.elnenor.kidscamera.personal_center.network.RequestParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import server.Servers;

@RunWith(RobolectricTestRunner.class)
public class MemberFragmentTest {

    /**
     * Stores a member row for family 5 and user 2 and returns it; role, status and self are the
     * raw ints that the fragment reads.
     */
    private static MemberBean member(long memberId, int role, int status, int self) {
        MemberBean member = new MemberBean();
        member.setMemberId(memberId);
        member.setFamilyId(5);
        member.setUserId(2);
        member.setRole(role);
        member.setStatus(status);
        member.setSelf(self);
        MemberHelper.getInstance().insertOrUpdate(member);
        return member;
    }

    /**
     * The add badge inside a member slot; its visibility tells an empty slot from a filled one.
     */
    private static View badge(View memberView) {
        return memberView.findViewById(R.id.personal_center_member_add);
    }

    /**
     * The slot's remark text, which may carry a second line after a newline.
     */
    private static String remark(View memberView) {
        return ((TextView) memberView.findViewById(R.id.personal_center_member_remark)).getText().toString();
    }

    @Test
    public void eachMemberSitsOnItsRoleAndAnEmptyRoleInvites() {
        // The database has to be opened before FamilyManager sets up its tables and before
        // member() writes any rows.
        DbOpenHelper.init(RuntimeEnvironment.getApplication());
        FamilyManager.getInstance().initDataBase();
        // Member 21 (role 1, status 1, self 1) is the signed-in user's own row, and member 22
        // (role 5, status 3) is someone else. The assertions show role 1 lands on the father slot,
        // role 5 on the grandma slot, and that status 3 reads as invited.
        member(21, 1, 1, 1);
        member(22, 5, 3, 0);
        // FamilyManager loads user 2's rows before the fragment exists, so the fragment builds its
        // slots from the loaded state.
        FamilyManager.getInstance().updateByUserId(2);
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow creates the fragment's views right away, so the findViewById calls below find
        // them.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MemberFragment.newInstance(5, true)).commitNow();

        View father = activity.findViewById(R.id.member_father);
        View grandma = activity.findViewById(R.id.member_grandma);
        View mom = activity.findViewById(R.id.member_mom);
        // The own member's remark gets (我) and its badge is hidden, the invited grandma gets a
        // second line, and the mom slot, with no member, shows the badge.
        assertEquals("爸比(我)", remark(father));
        assertEquals(View.GONE, badge(father).getVisibility());
        assertEquals("奶奶\n已邀请", remark(grandma));
        assertEquals(View.VISIBLE, badge(mom).getVisibility());

        // Tapping the empty mom slot's icon starts InviteActivity, whose extras hold the slot
        // name, invite tag 0 and the current member, here the own row 21.
        mom.findViewById(R.id.personal_center_member_icon).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(InviteActivity.class.getName(), intent.getComponent().getClassName());
        Bundle data = intent.getBundleExtra("base_data");
        assertEquals("妈咪", data.getString(Key.INVITE_WHO));
        assertEquals(0, data.getInt(Key.INVITE_TAG));
        assertEquals(21, ((MemberBean) data.getSerializable(Key.MEMBERBEN_CURRENT)).getMemberId());

        // The listener list is copied so listeners can unregister during the loop. Calling each
        // one with DELETE_MEMBER and id 22 reaches the fragment, which is among them.
        for (OnUpdateListener listener : new ArrayList<>(FamilyManager.getInstance().getOnUpdateListenerList())) {
            listener.onUpdate(OnUpdateListener.DELETE_MEMBER, 22L);
        }
        // After the delete, the grandma slot loses its invited line and shows the add badge, just
        // like an empty slot.
        assertEquals("奶奶", remark(grandma));
        assertEquals(View.VISIBLE, badge(grandma).getVisibility());
    }

    /**
     * Signed in with a second member (the mom) who has published a picture: one's own avatar on
     * the family data page opens the profile editor over it, the mom's opens her works, and a work
     * opens its detail.
     */
    @Test
    public void ownAvatarOpensTheProfileEditorAndAnotherMembersOpensHerWorks() throws Exception {
        // The dad signs in and creates a family with one baby; his id and the family id are
        // checked later on the works intent.
        Servers.start();
        String dad = "13810000001";
        String mom = "13810000002";
        long dadId = Servers.signIn(dad);
        long familyId = Servers.family("豆豆").getFamilyId();
        // The dad invites the mom's phone with invited role 2; later, clicking the mom slot leads
        // to her works, so role 2 maps to that slot.
        Servers.answer(call -> new PersonalNetHelper(RetrofitHelper.Status.BUSINESS).postSendInvite(RequestParams.requestWithParamsWithUserId(
                Servers.param("familyId", familyId, "userId", dadId, "phone", mom, "inviteType", 1, "babyName", "豆豆", "invitedRole", 2)), call));
        // The picture below is published while the mom is signed in, and the works list later
        // shows it under her id.
        long momId = Servers.signIn(mom);
        // The photo is a few text bytes in the cache directory; its name, walk.jpg, is the same
        // file name given to publishWork and to the upload.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "walk.jpg");
        Files.write(photo.toPath(), "jpeg".getBytes(StandardCharsets.UTF_8));
        LabelInfoBean.DataBean picture = new LabelInfoBean.DataBean();
        picture.setUrl(photo.getPath());
        // publishWork sends the work with its text and returns a PublishStsBean, whose data is
        // passed to the upload call below.
        PublishStsBean sts = Servers.answer(call -> SocialNetHelper.getInstance().publishWork(SocialRequestParams.getPublishPicturesJson(1,
                Collections.singletonList(picture), "会走路了", Collections.singletonList("walk.jpg"), 0,
                FamilyManager.getInstance().getCurrentBaby(), new ArrayList<>(), 1, null, "", "", "", "", ""), call));
        // The listener is a dynamic proxy, so none of the interface's methods has to be written
        // out. Only onUploadPicturesSuccess sets the flag, and the one-element array lets the
        // lambda change it.
        final boolean[] uploaded = new boolean[1];
        OssUploadTask.getInstance().setOnOssUploadListener((OssUploadTask.OnOssUploadListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{OssUploadTask.OnOssUploadListener.class}, (proxy, method, args) -> {
                    uploaded[0] |= method.getName().equals("onUploadPicturesSuccess");
                    return null;
                }));
        OssUploadTask.getInstance().uploadPicturesFiles2(Collections.singletonList(photo.getPath()), sts.getData(), Collections.singletonList("walk.jpg"), 1);
        // The upload reports back through the listener, not by returning, so the test waits on the
        // flag; the dad then signs in again to view the page.
        Servers.await(() -> uploaded[0]);
        Servers.signIn(dad);

        FamilyDataActivity page = Robolectric.setupActivity(FamilyDataActivity.class);
        // Idling the main looper lets the page finish its posted work before the slots are
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.member_mom).findViewById(R.id.personal_center_member_icon).performClick();
        Intent works = shadowOf(page).getNextStartedActivity();
        assertEquals(PublishActivity.class.getName(), works.getComponent().getClassName());
        Bundle data = works.getBundleExtra("base_data");
        // The works intent names the mom as master and the dad as watcher, carries the family id
        // as a string, and marks the list as not the viewer's own.
        assertEquals(momId, data.getLong(Key.PERSONAL_WORK_MASTERID));
        assertEquals(dadId, data.getLong(Key.PERSONAL_WORK_WATCHERID));
        assertEquals(String.valueOf(familyId), data.getString(Key.PERSONAL_WORK_FAMILYIDS));
        assertEquals(false, data.getBoolean(Key.PERSONAL_WORK_IS_SELF));

        // Tapping the dad's own avatar starts no activity; it shows the profile editor fragment
        // and hides the member fragment.
        page.findViewById(R.id.member_father).findViewById(R.id.personal_center_member_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, page.getSupportFragmentManager().findFragmentByTag(PersonalEditFragment.TAG).isVisible());
        assertEquals(true, page.getSupportFragmentManager().findFragmentByTag(MemberFragment.TAG).isHidden());
        // Tapping the avatar row inside the editor puts something into the editor's container; the
        // test checks only that its view is shown.
        page.findViewById(R.id.personal_setting_layout_avatar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, page.getSupportFragmentManager().findFragmentById(R.id.frame_personal_edit_container).getView().isShown());

        // The works list is started from the same intent the mom's avatar produced, so it loads
        // her works with the dad as watcher.
        PublishActivity list = Robolectric.buildActivity(PublishActivity.class, works).setup().visible().get();
        RecyclerView rows = list.findViewById(R.id.personal_publish_recycler);
        // Rows appear only after the list has loaded, so the test waits for a child view; exactly
        // one work, the one published above, is listed.
        Servers.await(() -> rows.getChildCount() > 0);
        assertEquals(1, rows.getAdapter().getItemCount());
        // Tapping the row opens the detail with the work's bean, whose content is the text given
        // to publishWork.
        rows.getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(PublishDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("会走路了", ((PublishListBean.DataBeanX.DataBean) detail.getBundleExtra("base_data")
                .getSerializable(Key.PERSONAL_WORK_BEAN)).getContent());
    }
}
