// Stand-in for the Sogou SDK.
package com.sogou.gamecenter.sdk.listener;

public interface InitCallbackListener {

	void initSuccess();

	void initFail(int code, String msg);
}
