// Stand-in for the Sogou SDK.
package com.sogou.gamecenter.sdk.bean;

import java.util.LinkedHashMap;
import java.util.Map;

public class SogouGameConfig {

	private final Map<String, Object> fields = new LinkedHashMap<>();

	public void setGid(int gid) {
		fields.put("gid", gid);
	}

	public void setManualOpenLogin(boolean manualOpenLogin) {
		fields.put("manualOpenLogin", manualOpenLogin);
	}

	@Override
	public String toString() {
		return fields.toString();
	}
}
