/*
 * Wraps the Sogou game platform SDK behind static methods. initSDK reads the game id from manifest
 * meta-data, configures the platform for manual login and reports the init result straight to the
 * host listener. loginSDK reports the user and token through CallBackProxy, then shows a floating
 * menu whose switch-user events are also forwarded. paySDK turns a JSON order description into a
 * PayParam and relays the result. loginSDK and myQuit use the stored platform singleton without
 * fetching it again, so initSDK has to run before them.
 */
package fly.fish.othersdk;

import org.json.JSONException;
import org.json.JSONObject;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import com.sogou.gamecenter.sdk.FloatMenu;
import com.sogou.gamecenter.sdk.SogouGamePlatform;
import com.sogou.gamecenter.sdk.bean.PayParam;
import com.sogou.gamecenter.sdk.bean.SogouGameConfig;
import com.sogou.gamecenter.sdk.bean.UserInfo;
import com.sogou.gamecenter.sdk.listener.InitCallbackListener;
import com.sogou.gamecenter.sdk.listener.LoginCallbackListener;
import com.sogou.gamecenter.sdk.listener.OnExitListener;
import com.sogou.gamecenter.sdk.listener.PayCallbackListener;
import com.sogou.gamecenter.sdk.listener.SwitchUserListener;

import fly.fish.aidl.CallBackListener;

public class SoGouGameSDK {

	/**
	 * initSDK sets this, and paySDK and showFloatMenu fetch it again before use.
	 */
	private static SogouGamePlatform mSogouGamePlatform = null;
	private static FloatMenu floatMenu = null;
	private static String appKey = null;
	/**
	 * It stays 0 if the meta-data lookup throws.
	 */
	private static int gid = 0;
	private static Handler handler = null;

	public static void initSDK(Activity context, boolean isdebug, final CallBackListener callbacklistener){
		CallBackProxy.getInstance().setCallBackListener(callbacklistener);
		mSogouGamePlatform = SogouGamePlatform.getInstance();
		try {
			// The game id: the manifest's meta-data "gid", else 0.
			gid = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getInt("gid");
		} catch (Exception e) {
			e.printStackTrace();
		}
		SogouGameConfig sogouGameConfig = new SogouGameConfig();
		sogouGameConfig.setGid(gid);
		sogouGameConfig.setManualOpenLogin(true);
		
		mSogouGamePlatform.setSogouGameConfig(context, sogouGameConfig);
		mSogouGamePlatform.setInitCallbackListener(new InitCallbackListener() {
			@Override
			public void initSuccess() {
				// The init outcome goes to the host listener directly, not through CallBackProxy.
				// On failure the SDK code and message are dropped and 0 and null are sent instead.
				callbacklistener.onSuccess(null);
			}

			@Override
			public void initFail(int code, String msg) {
				callbacklistener.onFailure(0, null);
			}
		});
	}
	
	public static void loginSDK(final Activity context, final Intent it){
		mSogouGamePlatform.login(context, new LoginCallbackListener() {
			public void loginSuccess(String username, String subchannel, String token, final UserInfo userInfo) {
				String mUser;
				// With a subchannel the user becomes "subchannel@username", e.g. "ch1" and "bob"
				// give "ch1@bob". Otherwise it is the username alone.
				if(subchannel!=null){
					mUser = subchannel + "@" + username;
				}else{
					mUser = username;
				}
				CallBackProxy.getInstance().callbackLoginSuccess(mUser, token);
				// The float menu is created only after a successful login.
				showFloatMenu(context, it);
			}

			@Override
			public void loginFail(int code, String msg) {
				CallBackProxy.getInstance().callbackLoginFail();
			}
		});
	}
	
	public static void myQuit(Activity activity){
		mSogouGamePlatform.exit(activity, new OnExitListener() {
			public void onExit() {
				// The platform is terminated only when the exit listener fires.
				mSogouGamePlatform.onTerminate();
			}
		});
	}
	
	public static void paySDK(Activity context, Intent it, String info){
		mSogouGamePlatform = SogouGamePlatform.getInstance();
		JSONObject json = null;
		try {
			json = new JSONObject(info);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		// optString returns "" for missing keys, so a missing productId, price or count makes the
		// Integer.parseInt calls below throw NumberFormatException.
		String productId = json.optString("productId");
		String productName = json.optString("productName");
		String productDesc = json.optString("productDesc");
		String price = json.optString("price");
		String count = json.optString("count");
		String orderId = json.optString("orderId");
		String extension = json.optString("extension");
		String paymentType = json.optString("paymentType");
		// A missing or empty paymentType falls back to "5", which is parsed to pay type 5.
		if(TextUtils.isEmpty(paymentType)){
			paymentType = "5";
		}
		PayParam pay = new PayParam();
		pay.setProductId(Integer.parseInt(productId)); // 道具id
		pay.setProductName(productName); // 道具名称
		pay.setProductDesc(productDesc); // 道具描述
		pay.setPrice(Integer.parseInt(price)); 
		pay.setNum(Integer.parseInt(count));
		pay.setOrderId(orderId); // 订单id
		pay.setPayType(Integer.parseInt(paymentType)); // 支付方式
		pay.setExtension(extension); // 透传字段
		mSogouGamePlatform.pay(context, pay, new PayCallbackListener() {
			@Override
			public void paySuccess(final String orderId, final String extension) {
				// These orderId and extension values come from the SDK callback, not from the
				// request parsed above.
				CallBackProxy.getInstance().callbackPaySuccess(orderId, extension);
			}

			@Override
			public void payFail(int code, final String orderId, final String extension) {
				CallBackProxy.getInstance().callbackPayFail(orderId, extension);
			}
		});
	}
	
	private static void showFloatMenu(Activity activity, Intent it) {
		floatMenu = new FloatMenu(activity);
		mSogouGamePlatform = SogouGamePlatform.getInstance();
		mSogouGamePlatform.addFloatMenu(floatMenu);
		floatMenu.show();
		// The switch-user listener is attached after show().
		floatMenu.setSwitchUserListener(new SwitchUserListener() {
			@Override
			public void switchUser(String username, String token, UserInfo userInfo) {
				/*
				 * 账号安全系统，长按menu和切换小号两个操作，都会触发这个监听
				 */
					if(null == username || username.length() == 0){
						// A null or empty username is ignored. Otherwise only the token is
						// forwarded; username and userInfo are dropped.
						return;
					}
					
					/** 返回用户登陆接口 */
					CallBackProxy.getInstance().callbackSwitchAccountSuccess(token);
			}
		});
	}
	
	// 将字符串逆序
	private static String formatAccount(String account){
		StringBuilder result = new StringBuilder("");
		// The loop walks from the last index down to 0. An empty account gives an empty string,
		// and a null account throws NullPointerException.
		for (int i = account.length() - 1; i >= 0; i--) {
			result.append(account.charAt(i));
		}
		return result.toString();
	}
}
