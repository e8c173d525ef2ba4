// Stand-in for the Sogou SDK.
package com.sogou.gamecenter.sdk.listener;

import com.sogou.gamecenter.sdk.bean.UserInfo;

public interface LoginCallbackListener {

	void loginSuccess(String username, String subchannel, String token, UserInfo userInfo);

	void loginFail(int code, String msg);
}
