// Stand-in for the Kaopu SDK.
package com.kaopu.supersdk.callback;

import com.kaopu.supersdk.model.UserInfo;

public interface KPLoginCallBack {

	void onLoginSuccess(UserInfo userinfo);

	void onLoginFailed();

	void onLoginCanceled();
}
