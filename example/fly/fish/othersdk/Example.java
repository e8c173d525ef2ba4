/*
 * Drives both wrappers as a game would, printing each stub log line and listener result: Kaopu
 * logs in as player1, sets a role that "enter" then uploads, and pays, and Sogou logs in as
 * player2 on subchannel sub7, pays and quits.
 */
package fly.fish.othersdk;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** Plays the game's part with both SDKs, printing what comes back. Run: mvn -B test -Dtest=Example */
public class Example extends GameSide {

	@Test
	public void play() {
		ShadowLog.stream = System.out;
		KaopuSDK514.onCreate(activity);
		KaopuSDK514.initSDK(activity, false, this);
		KaopuSDK514.loginSDK(activity, new Intent());
		// loginSDK only opens the stub's account dialog; the login result arrives when this fills
		// it and presses OK.
		answerDialog("player1");
		KaopuSDK514.setUserGameRole("{serverId:1,serverName:S1,roleId:42,roleName:Hero,roleLevel:3,gameName:demo}");
		KaopuSDK514.setUserGameRole("enter");
		KaopuSDK514.paySDK(activity, new Intent(), "100 gems", "1001");

		SoGouGameSDK.initSDK(activity, false, this);
		SoGouGameSDK.loginSDK(activity, new Intent());
		answerDialog("player2", "sub7");
		SoGouGameSDK.paySDK(activity, new Intent(), "{productId:1001,productName:Gems,"
				+ "productDesc:'100 gems',price:6,count:1,orderId:order1,extension:x}");
		SoGouGameSDK.myQuit(activity);
	}
}
