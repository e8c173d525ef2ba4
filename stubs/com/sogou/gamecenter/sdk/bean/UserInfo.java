// Stand-in for the Sogou SDK.
package com.sogou.gamecenter.sdk.bean;

public class UserInfo {
}
