/*
 * Holds static state shared by the login and registration screens. It has one slot per activity
 * type, two string constants, and the selected question indices that GetQuestionAdapter writes and
 * reads. clearAllActivity calls exitFinish on every slot that is not null, so the whole flow can
 * be closed at once. A slot is reset only by its own activity, as UserAgreementActivity does in
 * onDestroy.
 */
package com.elnenor.kidscamera.login.config;

import com.elnenor.kidscamera.login.FamilyInviteActivity;
import com.elnenor.kidscamera.login.FamilyMemberActivity;
import com.elnenor.kidscamera.login.ForgetPassWordActivity;
import com.elnenor.kidscamera.login.LoginActivity;
import com.elnenor.kidscamera.login.MyBabyActivity;
import com.elnenor.kidscamera.login.NewPassWordActivity;
import com.elnenor.kidscamera.login.RegistActivity;
import com.elnenor.kidscamera.login.SecretLoginActivity;
import com.elnenor.kidscamera.login.UserAgreementActivity;

public class LoginRegisteConfig {
	public static int a = 0;

	public static final String ADD_BABY_FAMILY_ID = "ADD_BABY_FAMILY_ID";
	public static final String ADD_BABY_ROLE = "ADD_BABY_ROLE";
	public static FamilyInviteActivity familyInviteActivity = null;
	public static FamilyMemberActivity familyMemberActivity = null;
	public static ForgetPassWordActivity forgetPassWordActivity = null;
	public static LoginActivity loginActivity = null;
	public static MyBabyActivity myBabyActivity = null;
	public static NewPassWordActivity newPassWordActivity = null;
	public static RegistActivity registActivity = null;
	public static SecretLoginActivity secretLoginActivity = null;
	public static UserAgreementActivity userAgreementActivity = null;

	/**
	 * getquestionadapter中记录问题选中状态
	 */
	public static int positionOne = -1;
	/**
	 * Same rule for the second question slot, written when GetQuestionAdapter's witch is not 0.
	 */
	public static int positionTwo = -1;


	/**
	 * The slots are not nulled here; each one stays set until its activity clears it, so a later
	 * call may reach the same instances again.
	 */
	public static void clearAllActivity() {
		if (familyInviteActivity != null) {
			familyInviteActivity.exitFinish();
		}
		if (familyMemberActivity != null) {
			familyMemberActivity.exitFinish();
		}
		if (forgetPassWordActivity != null) {
			forgetPassWordActivity.exitFinish();
		}
		if (loginActivity != null) {
			loginActivity.exitFinish();
		}
		if (myBabyActivity != null) {
			myBabyActivity.exitFinish();
		}
		if (newPassWordActivity != null) {
			newPassWordActivity.exitFinish();
		}
		if (registActivity != null) {
			registActivity.exitFinish();
		}
		if (secretLoginActivity != null) {
			secretLoginActivity.exitFinish();
		}
		if (userAgreementActivity != null) {
			userAgreementActivity.exitFinish();
		}
	}
}
