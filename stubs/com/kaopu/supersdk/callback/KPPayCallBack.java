// Stand-in for the Kaopu SDK.
package com.kaopu.supersdk.callback;

public interface KPPayCallBack {

	void onPaySuccess();

	void onPayFailed();

	void onPayCancel();
}
