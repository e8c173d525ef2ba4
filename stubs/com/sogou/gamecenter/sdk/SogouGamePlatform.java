// Stand-in for the Sogou SDK.
package com.sogou.gamecenter.sdk;

import java.util.UUID;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sogou.gamecenter.sdk.bean.*;
import com.sogou.gamecenter.sdk.listener.*;

public class SogouGamePlatform {

	private static final String TAG = "SogouGamePlatform";
	private static final SogouGamePlatform instance = new SogouGamePlatform();
	/** Set by tests alone: pay then answers paid. */
	public static boolean paid = false;

	public static SogouGamePlatform getInstance() {
		return instance;
	}

	public void setSogouGameConfig(Activity context, SogouGameConfig config) {
		Log.i(TAG, "config " + config);
	}

	public void setInitCallbackListener(InitCallbackListener listener) {
		listener.initSuccess();
	}

	public void login(Activity activity, LoginCallbackListener listener) {
		EditText account = new EditText(activity);
		EditText subchannel = new EditText(activity);
		account.setHint("account");
		subchannel.setHint("subchannel");
		LinearLayout fields = new LinearLayout(activity);
		fields.setOrientation(LinearLayout.VERTICAL);
		fields.addView(account);
		fields.addView(subchannel);
		new AlertDialog.Builder(activity).setTitle("Login").setView(fields)
				.setPositiveButton("OK", (dialog, which) -> {
					String username = account.getText().toString();
					String sub = subchannel.getText().toString();
					if (username.isEmpty()) {
						listener.loginFail(-1, "no account");
					} else {
						listener.loginSuccess(username, sub.isEmpty() ? null : sub,
								UUID.randomUUID().toString(), new UserInfo());
					}
				}).show();
	}

	public void addFloatMenu(FloatMenu floatMenu) {
		Log.i(TAG, "addFloatMenu");
	}

	/**
	 * Answers at once from the static paid flag, with code -1 on failure, where the Sogou SDK
	 * first takes the player through its own payment screens.
	 */
	public void pay(Activity context, PayParam payParam, PayCallbackListener listener) {
		Log.i(TAG, "pay " + payParam);
		if (paid) {
			listener.paySuccess(payParam.getOrderId(), payParam.getExtension());
		} else {
			listener.payFail(-1, payParam.getOrderId(), payParam.getExtension());
		}
	}

	public void exit(Activity activity, OnExitListener listener) {
		listener.onExit();
	}

	public void onTerminate() {
		Log.i(TAG, "onTerminate");
	}
}
