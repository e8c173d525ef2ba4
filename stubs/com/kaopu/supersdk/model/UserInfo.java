// Stand-in for the Kaopu SDK.
package com.kaopu.supersdk.model;

public class UserInfo {

	private final String playersId;
	private final String requestUrl;

	public UserInfo(String playersId, String requestUrl) {
		this.playersId = playersId;
		this.requestUrl = requestUrl;
	}

	public String getPlayersId() {
		return playersId;
	}

	public String getRequestUrl() {
		return requestUrl;
	}
}
