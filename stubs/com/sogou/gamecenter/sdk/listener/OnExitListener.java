// Stand-in for the Sogou SDK.
package com.sogou.gamecenter.sdk.listener;

public interface OnExitListener {

	void onExit();
}
