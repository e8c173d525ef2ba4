// Stand-in for the Kaopu SDK.
package com.kaopu.supersdk.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.EditText;

import com.kaopu.supersdk.callback.*;
import com.kaopu.supersdk.model.*;

public class KPSuperSDK {

	private static final String TAG = "KPSuperSDK";
	private static final KPSuperSDK instance = new KPSuperSDK();
	private Activity activity;
	private KPGetCheckUrlCallBack checkUrlListener;

	public static KPSuperSDK getInstance() {
		return instance;
	}

	public void onCreate(Activity activity) {
		Log.i(TAG, "onCreate");
	}

	public void AppAttach(Context baseContext) {
		Log.i(TAG, "AppAttach");
	}

	public void AppCreate() {
		Log.i(TAG, "AppCreate");
	}

	public void onStart(Activity activity) {
		Log.i(TAG, "onStart");
	}

	public void onRestart(Activity activity) {
		Log.i(TAG, "onRestart");
	}

	public void onResume(Activity activity) {
		Log.i(TAG, "onResume");
	}

	public void onPause(Activity activity) {
		Log.i(TAG, "onPause");
	}

	public void onStop(Activity activity) {
		Log.i(TAG, "onStop");
	}

	public void onDestroy(Activity activity) {
		Log.i(TAG, "onDestroy");
	}

	public void onNewIntent(Activity activity, Intent intent) {
		Log.i(TAG, "onNewIntent");
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
	}

	public void ConfigurationChanged(Configuration newConfig) {
		Log.i(TAG, "ConfigurationChanged");
	}

	public void ConfigurationChanged(Activity activity, Configuration newConfig) {
		Log.i(TAG, "ConfigurationChanged activity");
	}

	/**
	 * This stub answers onAuthSuccess at once and never onAuthFailed, unlike the Kaopu SDK, whose
	 * callback can also report a failed init.
	 */
	public void initSDK(Activity activity, KPAuthCallBack callBack) {
		this.activity = activity;
		callBack.onAuthSuccess();
	}

	public void setLogoutListener(KPLogoutCallBack callBack) {
	}

	public void login(KPLoginCallBack callBack) {
		EditText account = new EditText(activity);
		new AlertDialog.Builder(activity).setTitle("Account").setView(account)
				.setPositiveButton("OK", (dialog, which) -> {
					String playersId = account.getText().toString();
					if (playersId.isEmpty()) {
						callBack.onLoginFailed();
					} else {
						callBack.onLoginSuccess(new UserInfo(playersId,
								"http://localhost/verify?player=" + Uri.encode(playersId)));
					}
				}).show();
	}

	public void setGetCheckUrlListener(KPGetCheckUrlCallBack callBack) {
		checkUrlListener = callBack;
	}

	public void sendRequestUrl(String url) {
		Log.i(TAG, "sendRequestUrl " + url);
		new Handler(Looper.getMainLooper()).post(() -> {
			String checkUrl = "http://localhost/check?request=" + Uri.encode(url);
			Log.i(TAG, "onGetCheckUrlSuccess " + checkUrl);
			checkUrlListener.onGetCheckUrlSuccess(checkUrl);
		});
	}

	public void showFloatView() {
		Log.i(TAG, "showFloatView");
	}

	public void setRoleid(String roleId) {
		Log.i(TAG, "setRoleid " + roleId);
	}

	public void uploadDataOnServer(UpLoadData data) {
		Log.i(TAG, "uploadDataOnServer " + data);
	}

	/**
	 * Here pay only logs its params and always answers onPayFailed, where the Kaopu SDK runs its
	 * payment screens and can report success or cancel.
	 */
	public void pay(PayParams params, KPPayCallBack callBack) {
		Log.i(TAG, "pay " + params + " -> onPayFailed");
		callBack.onPayFailed();
	}

	public void exit(Activity activity, KPExitCallBack callBack) {
		Log.i(TAG, "exit");
		callBack.exitSuccess();
	}
}
