/*
 * Checks the Kaopu wrapper through the KPSuperSDK stub's log lines and the bundles the listener
 * kept. login runs onCreate, initSDK and loginSDK, then answers the account dialog, so in these
 * tests the login result sits at successes[0].
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.security.Permission;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import android.content.Intent;
import android.content.res.Configuration;

import org.junit.Test;

public class KaopuSDK514Test extends GameSide {

	private static List<String> logs(String prefix) {
		return logs("KPSuperSDK", prefix);
	}

	private void login(String account) {
		KaopuSDK514.onCreate(activity);
		KaopuSDK514.initSDK(activity, false, this);
		KaopuSDK514.loginSDK(activity, new Intent());
		answerDialog(account);
	}

	@Test
	public void lifecycleCallsReachTheSdkAndOnDestroyOnce() {
		KaopuSDK514.AppAttach(activity);
		KaopuSDK514.AppCreate();
		KaopuSDK514.onCreate(activity);
		KaopuSDK514.onStart(activity);
		KaopuSDK514.onRestart(activity);
		KaopuSDK514.onResume(activity);
		KaopuSDK514.onNewIntent(activity, new Intent());
		KaopuSDK514.onActivityResult(3, 4, null);
		KaopuSDK514.ConfigurationChanged(new Configuration());
		KaopuSDK514.ConfigurationChanged(activity, new Configuration());
		KaopuSDK514.onPause(activity);
		KaopuSDK514.onStop(activity);
		KaopuSDK514.onDestroy(activity);
		// Each call must log exactly once and in call order, and nothing else may be logged.
		assertEquals(Arrays.asList("AppAttach", "AppCreate", "onCreate", "onStart", "onRestart", "onResume",
				"onNewIntent", "onActivityResult 3 4", "ConfigurationChanged", "ConfigurationChanged activity",
				"onPause", "onStop", "onDestroy"), logs(""));
	}

	@Test
	public void loginGivesTheAccountAndRequestUrlToTheGame() {
		login("p1");
		assertEquals("login", successes.get(0).getString("type"));
		assertEquals("p1", successes.get(0).getString("user"));
		// The token handed to the game is the very URL the wrapper passed to sendRequestUrl, and
		// that call happens only once.
		assertEquals(logs("sendRequestUrl "), Arrays.asList(successes.get(0).getString("token")));
		assertEquals(1, logs("showFloatView").size());
	}

	@Test
	public void payTakesATimedOrderIdAndTheCheckUrl() {
		login("p2");
		KaopuSDK514.setUserGameRole("{gameName:g}");
		KaopuSDK514.paySDK(activity, new Intent(), "desc", "42");
		// Quoted because the URL holds ? and . characters; the stub posted it during login, and
		// the looper idling in answerDialog delivered it.
		String checkUrl = Pattern.quote(logs("onGetCheckUrlSuccess ").get(0));
		// productId is the second paySDK argument, gameOrderId is 13 digits followed by the role's
		// gameName, and the stub always answers onPayFailed.
		assertTrue(logs("pay ").get(0).matches(
				"\\{productId=42, gameOrderId=\\d{13}g, payNotifyUrl=" + checkUrl + "\\} -> onPayFailed"));
	}

	@Test
	public void enterUploadsTheRoleAndMalformedJsonKeepsIt() {
		login("p3");
		KaopuSDK514.setUserGameRole("{serverId:s1,serverName:One,roleId:r1,roleName:Hero,roleLevel:7}");
		KaopuSDK514.setUserGameRole("enter");
		KaopuSDK514.setUserGameRole("{bad");
		KaopuSDK514.setUserGameRole("enter");
		// playerId comes from the login account and rank from roleLevel; "{bad" must leave the
		// stored role intact, so both enters upload the same data.
		String upload = "{type=1, playerId=p3, serverId=s1, serverName=One, roleId=r1, roleName=Hero, roleType=1, rank=7}";
		assertEquals(Arrays.asList(upload, upload), logs("uploadDataOnServer "));
	}

	@Test
	public void exitEndsTheProcessWithStatusZero() {
		// Lets every permission through except exit, which it turns into an exception carrying the
		// status.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			KaopuSDK514.exit(activity);
			fail();
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
	}
}
