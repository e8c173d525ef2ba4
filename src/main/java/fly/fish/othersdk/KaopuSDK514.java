/*
 * Wraps the Kaopu super SDK behind static methods for the host game. Lifecycle hooks pass straight
 * through to the KPSuperSDK singleton, while initSDK, loginSDK, setUserGameRole and paySDK share
 * static state. onCreate has to run first, because it stores the activity that initSDK hands to
 * the SDK. A successful login stores the verification URL and player id and reports them through
 * CallBackProxy, setUserGameRole caches the server and role fields, and paySDK later reads the URL
 * and game name to build an order. The init, pay, logout and login-failure callbacks report
 * nothing back to the host.
 */
package fly.fish.othersdk;

import org.json.JSONException;
import org.json.JSONObject;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.kaopu.supersdk.api.KPSuperSDK;
import com.kaopu.supersdk.callback.KPAuthCallBack;
import com.kaopu.supersdk.callback.KPExitCallBack;
import com.kaopu.supersdk.callback.KPGetCheckUrlCallBack;
import com.kaopu.supersdk.callback.KPLoginCallBack;
import com.kaopu.supersdk.callback.KPLogoutCallBack;
import com.kaopu.supersdk.callback.KPPayCallBack;
import com.kaopu.supersdk.model.PayParams;
import com.kaopu.supersdk.model.UpLoadData;
import com.kaopu.supersdk.model.UserInfo;

import fly.fish.aidl.CallBackListener;

public class KaopuSDK514 {

	/**
	 * Only onCreate sets this. initSDK passes this field, not its own activity argument, so it
	 * stays null if onCreate has not run.
	 */
	private static Activity mActivity = null;
	/**
	 * Server verification URL. A successful login writes it, and so does a later check-URL
	 * callback. paySDK reads it as the pay notify URL.
	 */
	private static String kp_url = null;
	/**
	 * Player id from the last successful login. It is reported as the login user and sent in the
	 * "enter" role upload.
	 */
	private static String playerId = null;
	private static String serverId = null;
	private static String serverName = null;
	private static String roleId = null;
	private static int roleLevel = 0;
	private static String roleName = null;
	/**
	 * Role fields cached by setUserGameRole. gamename also becomes the suffix of every game order
	 * id.
	 */
	private static String gamename = null;

	public static void onCreate(Activity activity) {
		KPSuperSDK.getInstance().onCreate(activity);
		mActivity = activity;
	}

	public static void AppAttach(Context baseContext) {
		KPSuperSDK.getInstance().AppAttach(baseContext);
	}

	public static void initSDK(Activity context, boolean isdebug,
			CallBackListener callbacklistener) {
		// The host listener is registered on the shared proxy before the SDK starts, so later
		// login reports have a target.
		CallBackProxy.getInstance().setCallBackListener(callbacklistener);
		KPSuperSDK.getInstance().initSDK(mActivity, new KPAuthCallBack() {
			@Override
			public void onAuthSuccess() {
				// 鉴权成功回调
			}

			@Override
			public void onAuthFailed() {
				// 鉴权失败回调
			}
		});
	}

	/**
	 * Three steps run in order: install the logout listener, start login, then install the
	 * check-URL listener. The last one is registered only after login() has been called.
	 */
	public static void loginSDK(Activity context, Intent it) {
		///////////////// 登出监听 /////////////////////
		KPSuperSDK.getInstance().setLogoutListener(new KPLogoutCallBack() {
			@Override
			public void onLogout(boolean isSwitch) {
				// 登出回调 isSwitch 是判断是否是切换帐号，true 是游戏内切换，false 是登出
			}
		});

		//////////////// 登录 ////////////////////////
		 KPSuperSDK.getInstance().login(new KPLoginCallBack() {
		        @Override
		        public void onLoginSuccess(UserInfo userinfo) { // 登录成功回调 返回 UserInfo 类型用户信息；
		            // A null UserInfo is ignored: no state changes, no callback to the host and no
		            // float view.
		            if (userinfo != null) {
		                kp_url = userinfo.getRequestUrl(); // 游戏服务器验证 URL
		                playerId = userinfo.getPlayersId();
		                KPSuperSDK.getInstance().sendRequestUrl(kp_url);
		                
		                //回调登录成功              
		                // The token handed to CallBackProxy is the server verification URL, and
		                // the user is the players id.
		                CallBackProxy.getInstance().callbackLoginSuccess(playerId, kp_url);
		                // 显示浮动窗
		                KPSuperSDK.getInstance().showFloatView();
		            }
		        }

				@Override
				public void onLoginFailed() {
					// 登录失败回调
				}

				@Override
				public void onLoginCanceled() {
					// 登录取消
				}
			});    
			
			// Each check URL overwrites kp_url, so later pay calls use the newest address.
			KPSuperSDK.getInstance().setGetCheckUrlListener(
		        new KPGetCheckUrlCallBack() {
		            @Override
		            public void onGetCheckUrlSuccess(String checkUrl) {
		                kp_url = checkUrl; // 服务器验证地址

		            }

					@Override
					public void onGetCheckUrlFailed() {

					}
		        });
	}

	public static void paySDK(Activity context, Intent it, String desc, String productId) { 
		
		// The order id is the current millis with the game name appended, e.g. 123456 and "demo"
		// give "123456demo". Before setUserGameRole runs, gamename is null and the suffix is the
		// text "null".
		String cp_orderid = System.currentTimeMillis()+gamename;
		PayParams mPayParams = new PayParams();
		mPayParams.setProductId(productId);
		mPayParams.setGameOrderId(cp_orderid); // 拿到订单信息
		// This stays null until a login or check-URL callback has delivered a URL.
		mPayParams.setPayNotifyUrl(kp_url); // 支付回调地址
		KPSuperSDK.getInstance().pay(mPayParams, new KPPayCallBack() {
			@Override
			public void onPaySuccess() {
			}

			@Override
			public void onPayFailed() {
			}

			@Override
			public void onPayCancel() {
			}
		});
		
	}
	
	
	
	/**
	 * Parses type as JSON and caches the role fields statically for later uploads. If parsing
	 * throws, the static fields keep their earlier values.
	 */
	public static void setUserGameRole(final String type){
		
		try {
			// optString gives "" and optInt gives 0 for absent keys, so a valid JSON string that
			// lacks a field overwrites the cached value with empty or zero.
			JSONObject json = new JSONObject(type);
			serverId = json.optString("serverId");
			serverName = json.optString("serverName");
			roleId = json.optString("roleId");
			roleLevel = json.optInt("roleLevel");
			roleName = json.optString("roleName");
			gamename = json.optString("gameName");
			
			KPSuperSDK.getInstance().setRoleid(roleId);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// The upload runs only when the raw argument equals "enter". It then sends whatever role
		// fields are already cached from earlier calls.
		if("enter".equals(type)){
			
			UpLoadData mData = new UpLoadData();
			mData.setType(1); // 1：选择服务器,2:创建角色，3：角色升级
			mData.setPlayerId(playerId);
			mData.setServerId(serverId); // 设置服务器ID
			mData.setServerName(serverName); // 设置服务器名字
			mData.setRoleId(roleId); // 设置角色ID
			mData.setRoleName(roleName); // 设置角色名
			mData.setRoleType(1); // 默认填1
			mData.setRank(roleLevel); // 设置角色等级
			KPSuperSDK.getInstance().uploadDataOnServer(mData);
		}
	}
	
	/**
	 * This and the lifecycle methods below forward their arguments unchanged to the SDK singleton,
	 * to be called from the matching activity callbacks.
	 */
	public static void onResume(Activity activity) {
		KPSuperSDK.getInstance().onResume(activity);
	}

	public static void onPause(Activity activity) {
		KPSuperSDK.getInstance().onPause(activity);
	}

	public static void onDestroy(Activity activity) {
		KPSuperSDK.getInstance().onDestroy(activity);
	}

	public static void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		KPSuperSDK.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	public static void onStart(Activity activity) {
		KPSuperSDK.getInstance().onStart(activity);
	}

	public static void onStop(Activity activity) {
		KPSuperSDK.getInstance().onStop(activity);
	}

	public static void AppCreate() {
		KPSuperSDK.getInstance().AppCreate();
	}

	/**
	 * There are two ConfigurationChanged overloads; this one passes no activity to the SDK.
	 */
	public static void ConfigurationChanged(Configuration newConfig) {
		KPSuperSDK.getInstance().ConfigurationChanged(newConfig);
	}
	
	public static void exit(Activity activity) {
		// 退出游戏
		KPSuperSDK.getInstance().exit(activity, new KPExitCallBack() {
			
			@Override
			public void exitSuccess() {
				// The process ends with status 0 once the SDK confirms exit, so nothing runs after
				// that point.
				System.exit(0);
			}
		});
	}

	public static void ConfigurationChanged(Activity activity,
			Configuration newConfig) {

		KPSuperSDK.getInstance().ConfigurationChanged(activity, newConfig);
	}

	public static void onRestart(Activity activity) {
		KPSuperSDK.getInstance().onRestart(activity);
	}

	public static void onNewIntent(Activity activity, Intent intent) {
		KPSuperSDK.getInstance().onNewIntent(activity, intent);
	}
}
