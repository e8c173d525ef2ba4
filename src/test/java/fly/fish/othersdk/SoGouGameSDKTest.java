/*
 * Checks the Sogou wrapper through the SogouGamePlatform stub, with init run before each test.
 * Init's success arrives with a null bundle at successes[0], so login, switch and pay results
 * start at index 1.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;

import com.sogou.gamecenter.sdk.SogouGamePlatform;

public class SoGouGameSDKTest extends GameSide {

	@Before
	public void init() {
		SoGouGameSDK.initSDK(activity, false, this);
	}

	private void login(String account, String subchannel) {
		SoGouGameSDK.loginSDK(activity, new Intent());
		answerDialog(account, subchannel);
	}

	@Test
	public void initSucceedsWithTheGidFromMetaData() {
		assertNull(successes.get(0));
		assertEquals("{gid=9, manualOpenLogin=true}", logs("SogouGamePlatform", "config ").get(0));
	}

	@Test
	public void loginNamesTheUserBySubchannelAndAccount() {
		login("u1", "s1");
		login("u2", "");
		login("", "s1");
		// u1 on s1 gives s1@u1, an empty subchannel leaves the bare account, and an empty account
		// fails, which is why only three successes exist.
		assertEquals("s1@u1", successes.get(1).getString("user"));
		assertFalse(successes.get(1).getString("token").isEmpty());
		assertEquals("u2", successes.get(2).getString("user"));
		assertEquals(3, successes.size());
		assertEquals("login", failures.get(0).getString("type"));
	}

	@Test
	public void floatMenuSwitchesAccountUnlessTheAccountIsEmpty() {
		login("u1", "");
		// After a login the latest dialog is the float menu's account switch. u9 reports
		// switchAccount, while the later empty answer reports nothing, so successes end at four.
		answerDialog("u9");
		login("u1", "");
		answerDialog("");
		assertEquals(4, successes.size());
		assertEquals("switchAccount", successes.get(2).getString("type"));
		assertFalse(successes.get(2).getString("token").isEmpty());
	}

	@Test
	public void payAnswersReachTheGameAndPaymentTypeDefaultsTo5() {
		String info = "{productId:7,productName:Gem,productDesc:d,price:6,count:2,orderId:o1,extension:e1}";
		SoGouGameSDK.paySDK(activity, new Intent(), info);
		// paid is static, so it is reset in finally to keep other tests' payments failing.
		SogouGamePlatform.paid = true;
		try {
			SoGouGameSDK.paySDK(activity, new Intent(), info);
		} finally {
			SogouGamePlatform.paid = false;
		}
		assertEquals("o1", failures.get(0).getString("orderId"));
		assertEquals("e1", failures.get(0).getString("extension"));
		assertEquals("o1", successes.get(1).getString("orderId"));
		// count becomes num, and payType is 5 because the order JSON has none.
		assertEquals("{productId=7, productName=Gem, productDesc=d, price=6, num=2, orderId=o1, payType=5, extension=e1}",
				logs("SogouGamePlatform", "pay ").get(0));
	}

	@Test
	public void myQuitTerminatesThePlatform() {
		SoGouGameSDK.myQuit(activity);
		assertTrue(logs("SogouGamePlatform", "").contains("onTerminate"));
	}
}
