// Stand-in for the Sogou SDK.
package com.sogou.gamecenter.sdk.listener;

import com.sogou.gamecenter.sdk.bean.UserInfo;

public interface SwitchUserListener {

	void switchUser(String username, String token, UserInfo userInfo);
}
