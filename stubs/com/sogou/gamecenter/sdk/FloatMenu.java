// Stand-in for the Sogou SDK.
package com.sogou.gamecenter.sdk;

import java.util.UUID;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import com.sogou.gamecenter.sdk.bean.UserInfo;
import com.sogou.gamecenter.sdk.listener.SwitchUserListener;

public class FloatMenu {

	private final Activity activity;
	private SwitchUserListener switchUserListener;

	public FloatMenu(Activity activity) {
		this.activity = activity;
	}

	public void setSwitchUserListener(SwitchUserListener switchUserListener) {
		this.switchUserListener = switchUserListener;
	}

	public void show() {
		EditText account = new EditText(activity);
		new AlertDialog.Builder(activity).setTitle("Switch to account").setView(account)
				.setPositiveButton("OK", (dialog, which) -> {
					switchUserListener.switchUser(account.getText().toString(),
							UUID.randomUUID().toString(), new UserInfo());
				}).show();
	}
}
