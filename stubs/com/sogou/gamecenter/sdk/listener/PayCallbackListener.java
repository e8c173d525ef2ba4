// Stand-in for the Sogou SDK.
package com.sogou.gamecenter.sdk.listener;

public interface PayCallbackListener {

	void paySuccess(String orderId, String extension);

	void payFail(int code, String orderId, String extension);
}
