package fly.fish.othersdk;

import android.os.Bundle;

import fly.fish.aidl.CallBackListener;

/**
 * Hands the wrappers' results to the CallBackListener that the game gave to initSDK, each in a
 * Bundle of its values and under "type" the result it is: "login", "pay" or "switchAccount".
 */
public class CallBackProxy {

	private static final CallBackProxy instance = new CallBackProxy();
	private CallBackListener callbacklistener = null;

	public static CallBackProxy getInstance() {
		return instance;
	}

	public void setCallBackListener(CallBackListener callbacklistener) {
		this.callbacklistener = callbacklistener;
	}

	public void callbackLoginSuccess(String user, String token) {
		callbacklistener.onSuccess(result("login", "user", user, "token", token));
	}

	public void callbackLoginFail() {
		callbacklistener.onFailure(0, result("login"));
	}

	public void callbackPaySuccess(String orderId, String extension) {
		callbacklistener.onSuccess(result("pay", "orderId", orderId, "extension", extension));
	}

	public void callbackPayFail(String orderId, String extension) {
		callbacklistener.onFailure(0, result("pay", "orderId", orderId, "extension", extension));
	}

	public void callbackSwitchAccountSuccess(String token) {
		callbacklistener.onSuccess(result("switchAccount", "token", token));
	}

	/** keysAndValues: a key, then its value, and so on. */
	private static Bundle result(String type, String... keysAndValues) {
		Bundle info = new Bundle();
		info.putString("type", type);
		for (int i = 0; i < keysAndValues.length; i += 2) {
			info.putString(keysAndValues[i], keysAndValues[i + 1]);
		}
		return info;
	}
}
