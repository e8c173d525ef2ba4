// Stand-in for the Kaopu SDK.
package com.kaopu.supersdk.callback;

public interface KPGetCheckUrlCallBack {

	void onGetCheckUrlSuccess(String checkUrl);

	void onGetCheckUrlFailed();
}
